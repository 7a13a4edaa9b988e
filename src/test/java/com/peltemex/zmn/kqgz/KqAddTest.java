package com.peltemex.zmn.kqgz;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.ChoosePeopleNActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.KaoqinOptionActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQBiaoMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZAddActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMorehActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZUserBatchActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQShiftActivity;

import org.junit.Test;

public class KqAddTest extends KqgzTestBase {

    private static KQGZAddActivity loaded(KQGZAddActivity add) {
        ListView left = add.findViewById(R.id.lv_left);
        waitFor("the shift's people", () -> left.getAdapter() != null && left.getCount() == 2);
        return add;
    }

    private static JsonObject save(KQGZAddActivity add) {
        int before = table("kqgzKaoqinSave").size();
        click(add.findViewById(R.id.btn_staff_save));
        waitFor("the save", add::isFinishing);
        assertEquals(before + 1, table("kqgzKaoqinSave").size());
        assertEquals("考勤数据提交成功", latestToastText().trim());
        return last("kqgzKaoqinSave");
    }

    /** Job 71: a day of the sheet, a shift, tick who attended, save. */
    @Test
    public void dayOfShiftIsRecorded() {
        KQBiaoMainActivity kqb = sheet();
        RecyclerView dates = kqb.findViewById(R.id.lv_title);
        waitFor("the days", () -> dates.getAdapter() != null && dates.getAdapter().getItemCount() == 3);
        KQShiftActivity shift = go(KQShiftActivity.class, () -> tapIn(dates, 0, R.id.btn_ly));
        RecyclerView shifts = shift.findViewById(R.id.ry_shift);
        waitFor("the shifts", () -> shifts.getAdapter() != null && shifts.getAdapter().getItemCount() == 2);
        KQGZAddActivity add = loaded(go(KQGZAddActivity.class, () -> tapIn(shifts, 0, R.id.btn_ly)));
        assertEquals("早班", text(add, R.id.tv_shift_name));
        tapRow(add.findViewById(R.id.lv_left), 1);
        JsonObject saved = save(add);
        assertEquals(MONTH + "-01", saved.get("dateShift").getAsString());
        assertEquals("11,12,", saved.get("userIdStr").getAsString());
        assertEquals("8:0,8:0,", saved.get("chuqinStr").getAsString());
        assertEquals("0:0,0:0,", saved.get("tiaoxiuStr").getAsString());
    }

    /** Job 73: more → batch edit → pick people and overtime → back to the day, save. */
    @Test
    public void batchOvertimeForChosenPeople() {
        MainActivity main = signIn();
        KQGZAddActivity add = loaded(go(KQGZAddActivity.class, () -> UIHelper.showKQGZAdd(main, 1, MONTH + "-02", 1)));
        click(add.findViewById(R.id.more_fl_more));
        Intent mi = waitForStarted(KQGZMorehActivity.class);
        KQGZMorehActivity more = open(KQGZMorehActivity.class, mi);
        click(more.findViewById(R.id.btn_ly2_1));
        Intent bi = waitForStarted(KQGZUserBatchActivity.class);
        KQGZUserBatchActivity batch = open(KQGZUserBatchActivity.class, bi);
        click(batch.findViewById(R.id.btn_choose_again));
        Intent ci = waitForStarted(ChoosePeopleNActivity.class);
        ChoosePeopleNActivity choose = open(ChoosePeopleNActivity.class, ci);
        tapRow(choose.findViewById(R.id.lv_data), 1);
        click(choose.findViewById(R.id.fl_right));
        back(batch, ci, choose);
        click(batch.findViewById(R.id.btn_ly_jiaban));
        Intent oi = waitForStarted(KaoqinOptionActivity.class);
        KaoqinOptionActivity option = open(KaoqinOptionActivity.class, oi);
        click(option.findViewById(R.id.btn_choose_name));
        pickItem(0);
        click(option.findViewById(R.id.btn_choose_time));
        pickTime(2, 0);
        click(option.findViewById(R.id.fl_right));
        back(batch, oi, option);
        click(batch.findViewById(R.id.btn_go));
        back(more, bi, batch);
        back(add, mi, more);
        JsonObject saved = save(add);
        assertEquals("0:0,2:0,", saved.get("jiabanStr").getAsString());
        assertEquals("0,1,", saved.get("jiabanIdStr").getAsString());
        assertEquals("8:0,2:0,", saved.get("chuqinStr").getAsString());
    }
}
