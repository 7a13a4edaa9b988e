package com.peltemex.zmn.kqgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQBiaoMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZDaKaActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZDaKaRemarkActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZDaKaSignActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMorehActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZOptionActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZPersonlAddActivity;

import org.junit.Test;

public class KqDakaTest extends KqgzTestBase {

    private static KQGZDaKaActivity daka(KQGZDaKaActivity d) {
        RecyclerView shifts = d.findViewById(R.id.ry_shift);
        waitFor("the day's shifts", () -> shifts.getAdapter() != null && shifts.getAdapter().getItemCount() == 1);
        return d;
    }

    /** Job 74: a person's day from the sheet, its punches and remark; delete the remark. */
    @Test
    public void dayDetailsAndRemarkDelete() {
        KQBiaoMainActivity kqb = sheet();
        ListView rows = kqb.findViewById(R.id.lv_data);
        layout(kqb);
        KQGZDaKaActivity d = daka(go(KQGZDaKaActivity.class,
                () -> tapIn(rows.getChildAt(2).findViewById(R.id.lv_content), 0, R.id.content_ly)));
        assertEquals(MONTH + "-01", d.getIntent().getStringExtra("dateQuery"));
        assertEquals("王五", text(d, R.id.tv_real_name));
        RecyclerView shifts = d.findViewById(R.id.ry_shift);
        layout(d);
        assertTrue(texts(shifts).contains("外出办事"));
        tapIn(shifts, 0, R.id.btn_desc_del);
        yes();
        waitFor("the delete", () -> String.valueOf(latestToastText()).contains("删除成功"));
        assertNull(record("kqgzRemark", 6));
    }

    /** Job 75: more → remark with a reason, a note and a signature. */
    @Test
    public void remarkWithSignatureIsSent() {
        MainActivity main = signIn();
        KQGZDaKaActivity d = daka(go(KQGZDaKaActivity.class, () -> UIHelper.showKQGZDaKa(main, 1, 12, MONTH + "-03", 0, 2)));
        click(d.findViewById(R.id.more_fl_more));
        KQGZMorehActivity more = open(KQGZMorehActivity.class, waitForStarted(KQGZMorehActivity.class));
        KQGZDaKaRemarkActivity remark = go(KQGZDaKaRemarkActivity.class, () -> more.findViewById(R.id.btn_ly4_1).performClick());
        assertEquals("早班", text(remark, R.id.tv_shift_name));
        tapRow(remark.findViewById(R.id.lv_desc), 0);
        ((EditText) remark.findViewById(R.id.ed_desc)).setText("手机没电");
        click(remark.findViewById(R.id.btn_sign));
        Intent si = waitForStarted(KQGZDaKaSignActivity.class);
        KQGZDaKaSignActivity sign = open(KQGZDaKaSignActivity.class, si);
        draw(sign);
        click(sign.findViewById(R.id.btn_staff_save));
        back(remark, si, sign);
        int before = table("kqgzRemark").size();
        click(remark.findViewById(R.id.btn_sure));
        waitFor("the remark", remark::isFinishing);
        assertEquals(before + 1, table("kqgzRemark").size());
        JsonObject sent = last("kqgzRemark");
        assertEquals("手机没电", sent.get("desc").getAsString());
        assertEquals("1,", sent.get("descIdStr").getAsString());
        assertEquals(12, sent.get("userId").getAsInt());
        assertTrue(sent.get("signImg").getAsString().contains("upload/"));
    }

    /** Job 72: a shift of the day → edit the person's overtime → save. */
    @Test
    public void personsShiftEditIsSaved() {
        MainActivity main = signIn();
        KQGZDaKaActivity d = daka(go(KQGZDaKaActivity.class, () -> UIHelper.showKQGZDaKa(main, 1, 12, MONTH + "-03", 0, 2)));
        KQGZPersonlAddActivity add = go(KQGZPersonlAddActivity.class,
                () -> tapIn(d.findViewById(R.id.ry_shift), 0, R.id.btn_gai));
        click(add.findViewById(R.id.btn_ly_2));
        Intent oi = waitForStarted(KQGZOptionActivity.class);
        KQGZOptionActivity option = open(KQGZOptionActivity.class, oi);
        click(option.findViewById(R.id.btn_choose_name));
        pickItem(0);
        click(option.findViewById(R.id.btn_choose_time));
        pickTime(1, 30);
        click(option.findViewById(R.id.btn_staff_save));
        back(add, oi, option);
        click(add.findViewById(R.id.btn_staff_save));
        waitFor("the save", add::isFinishing);
        JsonObject saved = last("kqgzKaoqinSave");
        assertEquals("12", saved.get("userIdStr").getAsString());
        assertEquals("1:30", saved.get("jiabanStr").getAsString());
        assertEquals("1", saved.get("jiabanIdStr").getAsString());
    }
}
