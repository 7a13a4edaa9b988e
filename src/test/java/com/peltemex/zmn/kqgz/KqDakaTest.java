/*
 * Tests the per-person daily attendance screen reached from a cell of the month sheet. fromSheet
 * finds the person's row, taps the day's cell, checks the date passed in the intent, and waits for
 * the day's single shift. The tests preview the head picture, edit and delete a remark, add a
 * remark with a drawn signature, and edit a shift's overtime, piece work and fixed amount. Each
 * change is checked on a day reopened from the sheet and, where stored, in the records read
 * through att and last.
 */
package com.peltemex.zmn.kqgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZJiJianActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMorehActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZOptionActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZPersonlAddActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQzdJinEActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

public class KqDakaTest extends KqgzTestBase {

    /** A person's day from the month sheet's cell. */
    private static KQGZDaKaActivity fromSheet(String name, int day) {
        KQBiaoMainActivity kqb = sheet();
        // Rows are found by the person's name, because a row index could shift as people change.
        ListView rows = kqb.findViewById(R.id.lv_data);
        // The sheet must be laid out before getChildAt can return the person's row view.
        layout(kqb);
        int row = rowOf(kqb, name);
        KQGZDaKaActivity d = go(KQGZDaKaActivity.class,
                () -> tapIn(rows.getChildAt(row).findViewById(R.id.lv_content), day - 1, R.id.content_ly));
        // The date is passed as the month with a two-digit day, for example day 3 gives MONTH +
        // "-03".
        assertEquals(MONTH + String.format("-%02d", day), d.getIntent().getStringExtra("dateQuery"));
        RecyclerView shifts = d.findViewById(R.id.ry_shift);
        // Exactly one shift is expected on the tested days.
        waitFor("the day's shifts", () -> shifts.getAdapter() != null && shifts.getAdapter().getItemCount() == 1);
        layout(d);
        return d;
    }

    /**
     * On the phone's screen: a person's day from the sheet, its punches and remark; its head picture tapped
     * (查看大图) lies on the screen with 关闭 below it, and 关闭 hides it; the remark, edited, stays on the day with its
     * new text, and is deleted.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void dayDetailsAndRemarkDelete() {
        // Gives userId 13, 王夜班, a head picture path in the stored people, so the head image has a
        // picture to load.
        changeRecords("kqPeople", p -> p.get("userId").getAsInt() == 13, p -> p.addProperty("personalImg", "${base}upload/0/jkz1.jpg")); // 王夜班's head picture
        KQGZDaKaActivity d = fromSheet("王夜班", 1);
        assertEquals("王夜班", text(d, R.id.tv_real_name));
        View screen = d.getWindow().getDecorView(), head = d.findViewById(R.id.img_personalImg), preview = d.findViewById(R.id.rl_show_img);
        ImageView big = d.findViewById(R.id.img_viewArea);
        // The picture must be loaded before the tap, so the preview has something to enlarge.
        waitFor("the head picture", () -> ((ImageView) head).getDrawable() != null);
        layOut(d);
        // Touches the screen at the head picture's spot rather than calling click, so the tap goes
        // through normal touch dispatch.
        touch(screen, head);
        waitFor("the big picture", () -> preview.getVisibility() == View.VISIBLE && big.getDrawable() != null);
        layOut(d);
        // Screen rectangles for the whole window, the big picture and the close button are
        // compared below.
        Rect all = onScreen(screen), picture = onScreen(big), close = onScreen(d.findViewById(R.id.close_btn));
        // The picture needs a real height and must lie wholly on the screen. The 关闭 button must
        // start at or below its bottom edge, also on the screen.
        assertTrue("the big picture " + picture + " on the screen " + all, picture.height() > 0 && all.contains(picture));
        assertTrue("关闭 " + close + " below the picture " + picture + " on the screen", close.top >= picture.bottom && all.contains(close));
        touch(screen, d.findViewById(R.id.close_btn));
        // The preview is gone after the touch on 关闭.
        assertEquals(View.GONE, preview.getVisibility());
        RecyclerView shifts = d.findViewById(R.id.ry_shift);
        assertTrue(texts(shifts).toString().contains("外出办事"));
        // The shift row's edit button opens the remark editor, and the remark is changed to
        // 外出办事半天.
        KQGZDaKaRemarkActivity edit = go(KQGZDaKaRemarkActivity.class, () -> tapIn(shifts, 0, R.id.btn_desc_gai));
        ((EditText) edit.findViewById(R.id.ed_desc)).setText("外出办事半天");
        click(edit.findViewById(R.id.btn_sure));
        waitFor("the edit", edit::isFinishing);
        // Reopens the day from the sheet, so the edited remark is read from storage.
        RecyclerView edited = fromSheet("王夜班", 1).findViewById(R.id.ry_shift);
        assertTrue(texts(edited).toString().contains("外出办事半天"));
        // Deleting asks for confirmation, and the 删除成功 toast marks its completion.
        tapIn(edited, 0, R.id.btn_desc_del);
        yes();
        waitFor("the delete", () -> String.valueOf(latestToastText()).contains("删除成功"));
        KQGZDaKaActivity again = fromSheet("王夜班", 1);
        // No remark text is left on the reopened day.
        assertFalse(texts(again.findViewById(R.id.ry_shift)).toString().contains("外出办事"));
    }

    /** A day from the sheet → more → remark with a reason, a note and a drawn signature; the day shows it. */
    @Test
    public void remarkWithSignatureIsSent() {
        KQGZDaKaActivity d = fromSheet("李班长", 3);
        click(d.findViewById(R.id.more_fl_more));
        KQGZMorehActivity more = open(KQGZMorehActivity.class, waitForStarted(KQGZMorehActivity.class));
        // The more menu's btn_ly4_1 opens a new remark for the day's shift, 早班.
        KQGZDaKaRemarkActivity remark = go(KQGZDaKaRemarkActivity.class, () -> more.findViewById(R.id.btn_ly4_1).performClick());
        assertEquals("早班", text(remark, R.id.tv_shift_name));
        // The first preset reason is picked, then a note is typed.
        tapRow(remark.findViewById(R.id.lv_desc), 0);
        ((EditText) remark.findViewById(R.id.ed_desc)).setText("手机没电");
        click(remark.findViewById(R.id.btn_sign));
        Intent si = waitForStarted(KQGZDaKaSignActivity.class);
        KQGZDaKaSignActivity sign = open(KQGZDaKaSignActivity.class, si);
        draw(sign);
        click(sign.findViewById(R.id.btn_staff_save));
        // The signing screen's result returns to the remark screen through the request si before
        // it is sent.
        back(remark, si, sign);
        click(remark.findViewById(R.id.btn_sure));
        waitFor("the remark", remark::isFinishing);
        // The last kqRemarks record is the one just sent: 李班长's userId 12, with a signature image
        // stored under upload/.
        JsonObject sent = last("kqRemarks");
        assertEquals(12, sent.get("userId").getAsInt());
        assertTrue(sent.get("signImg").getAsString().contains("upload/"));
        KQGZDaKaActivity again = fromSheet("李班长", 3);
        assertTrue(texts(again.findViewById(R.id.ry_shift)).toString().contains("手机没电"));
    }

    /** A day from the sheet → its shift → the person's overtime, piece work and fixed amount → save; the day shows them. */
    @Test
    public void personsShiftEditIsSaved() {
        KQGZDaKaActivity d = fromSheet("李班长", 3);
        KQGZPersonlAddActivity add = go(KQGZPersonlAddActivity.class,
                () -> tapIn(d.findViewById(R.id.ry_shift), 0, R.id.btn_gai));
        click(add.findViewById(R.id.btn_ly_1));
        pickTime(7, 15);
        // The picked 7:15 is shown as hours and minutes.
        assertEquals("the picked attendance time", "7小时15分钟", text(add, R.id.tv_1));
        click(add.findViewById(R.id.btn_ly_2));
        Intent oi = waitForStarted(KQGZOptionActivity.class);
        // The overtime option screen takes the first kind and 1:30, and its result returns through
        // oi.
        KQGZOptionActivity option = open(KQGZOptionActivity.class, oi);
        click(option.findViewById(R.id.btn_choose_name));
        pickItem(0);
        click(option.findViewById(R.id.btn_choose_time));
        pickTime(1, 30);
        click(option.findViewById(R.id.btn_staff_save));
        back(add, oi, option);
        click(add.findViewById(R.id.btn_ly_6));
        Intent ji = waitForStarted(KQGZJiJianActivity.class);
        KQGZJiJianActivity pieces = open(KQGZJiJianActivity.class, ji);
        layout(pieces);
        ((EditText) pieces.findViewById(R.id.ed_count)).setText("3"); // 清洗地毯
        click(pieces.findViewById(R.id.btn_staff_save));
        back(add, ji, pieces);
        click(add.findViewById(R.id.btn_ly_11));
        Intent ai = waitForStarted(KQzdJinEActivity.class);
        KQzdJinEActivity amount = open(KQzdJinEActivity.class, ai);
        ((EditText) amount.findViewById(R.id.ed_money)).setText("50");
        click(amount.findViewById(R.id.btn_staff_save));
        back(add, ai, amount);
        // Each button shows its label and the value it received, which confirms that both results
        // arrived before the save.
        assertEquals(Arrays.asList("计件", "总数3"), texts(add.findViewById(R.id.btn_ly_6)));
        assertEquals(Arrays.asList("指定金额", "50元"), texts(add.findViewById(R.id.btn_ly_11)));
        click(add.findViewById(R.id.btn_staff_save));
        waitFor("the save", add::isFinishing);
        // The stored record for userId 12 on day 3 holds 30 in workSum22 after 1:30 was picked.
        assertEquals(30, att(12, 3, 1).get("workSum22").getAsInt());
        KQGZDaKaActivity again = fromSheet("李班长", 3);
        String shift = texts(again.findViewById(R.id.ry_shift)).toString();
        // The reopened day shows both the overtime and the piece count.
        assertTrue(shift, shift.contains("1小时30分钟") && shift.contains("计件：总数3"));
    }
}
