/*
 * Tests entering a day's attendance for a shift from the month sheet. dayOfShift walks from the
 * sheet to a day's header, then to its shift list and to the entry screen, and waits for the
 * shift's two people. The tests change entries, directly or through the batch editor, and save;
 * save requires the success toast. They then check both a reopened entry screen and the stored
 * attendance records read through att.
 */
package com.peltemex.zmn.kqgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.ChoosePeopleNActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.KaoqinOptionActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQBiaoMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZAddActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMorehActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZUserBatchActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQShiftActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

public class KqAddTest extends KqgzTestBase {

    /**
     * Exactly two people belong to the shift, so the wait ends only when both are listed.
     */
    private static KQGZAddActivity loaded(KQGZAddActivity add) {
        ListView left = add.findViewById(R.id.lv_left);
        waitFor("the shift's people", () -> left.getAdapter() != null && left.getCount() == 2);
        return add;
    }

    private static void save(KQGZAddActivity add) {
        click(add.findViewById(R.id.btn_staff_save));
        // The screen closes only after the save succeeds, and only then is the toast read.
        waitFor("the save", add::isFinishing);
        assertEquals("考勤数据提交成功", latestToastText().trim());
    }

    /** A day's entry of the early shift, from the sheet: the day's header, then the shift. */
    private static KQGZAddActivity dayOfShift(int day) {
        KQBiaoMainActivity kqb = sheet();
        RecyclerView dates = kqb.findViewById(R.id.lv_title);
        // There is one header per day of the current month, so the sheet opens on today's month:
        // 30 headers in a 30-day month.
        waitFor("the days", () -> dates.getAdapter() != null && dates.getAdapter().getItemCount() == LocalDate.now().lengthOfMonth());
        // Days are 1-based and adapter positions 0-based, so day 2 taps position 1.
        KQShiftActivity shift = go(KQShiftActivity.class, () -> tapIn(dates, day - 1, R.id.btn_ly));
        RecyclerView shifts = shift.findViewById(R.id.ry_shift);
        // Of the two shifts, position 0 is taken, and the test confirms it is 早班.
        waitFor("the shifts", () -> shifts.getAdapter() != null && shifts.getAdapter().getItemCount() == 2);
        return loaded(go(KQGZAddActivity.class, () -> tapIn(shifts, 0, R.id.btn_ly)));
    }

    /** A day of the sheet, a shift: untick who was off, save; the day then shows it. */
    @Test
    public void dayOfShiftIsRecorded() {
        KQGZAddActivity add = dayOfShift(2);
        assertEquals("早班", text(add, R.id.tv_shift_name));
        // Each person starts ticked, shown by the ✔ after the name.
        assertEquals("[张保洁✔, 李班长✔]", texts(add.findViewById(R.id.lv_left)).toString());
        tapRow(add.findViewById(R.id.lv_left), 1); // 李班长 was off: 调休
        assertEquals("[张保洁✔, 李班长]", texts(add.findViewById(R.id.lv_left)).toString());
        ListView data = add.findViewById(R.id.lv_data); // 张保洁: 7:30 by hand, then 20 minutes late
        // The list is laid out before its first row is read, because rows exist as children only
        // after layout.
        layout(add);
        // tv_32 opens a time picker for the row, and 7:30 is picked.
        click(data.getChildAt(0).findViewById(R.id.tv_32));
        pickTime(7, 30);
        // The list is laid out again after the pick, so the row's views are current before tv_34
        // opens the minute entry.
        layout(add);
        click(data.getChildAt(0).findViewById(R.id.tv_34));
        ((EditText) add.findViewById(R.id.ed_minute)).setText("20");
        // Confirms the 20 late minutes before saving.
        click(add.findViewById(R.id.btn_sure));
        save(add);
        // Reopening from the sheet shows that 李班长's unticked state was stored.
        KQGZAddActivity again = dayOfShift(2);
        assertEquals("[张保洁✔, 李班长]", texts(again.findViewById(R.id.lv_left)).toString());
        // att(12, 2, 1) reads 李班长's stored record for day 2; userId 12 is the one the remark test
        // asserts for 李班长.
        JsonObject li = att(12, 2, 1);
        assertEquals(0, li.get("workSum11").getAsInt());
        assertEquals(8, li.get("workSum41").getAsInt());
        assertEquals(7, att(11, 2, 1).get("workSum11").getAsInt()); // 张保洁's late day is kept
        assertEquals("the time picked by hand", 30, att(11, 2, 1).get("workSum12").getAsInt());
        assertEquals(20, att(11, 2, 1).get("workSum8").getAsInt());
    }

    /** A day of the sheet → more → batch edit → pick people and overtime → back to the day, save; the day shows it. */
    @Test
    public void batchOvertimeForChosenPeople() {
        KQGZAddActivity add = dayOfShift(2);
        // Each intent (mi, bi, ci, oi) is kept so that back can hand each child's result to its
        // parent for the matching request.
        click(add.findViewById(R.id.more_fl_more));
        Intent mi = waitForStarted(KQGZMorehActivity.class);
        KQGZMorehActivity more = open(KQGZMorehActivity.class, mi);
        click(more.findViewById(R.id.btn_ly2_1));
        Intent bi = waitForStarted(KQGZUserBatchActivity.class);
        KQGZUserBatchActivity batch = open(KQGZUserBatchActivity.class, bi);
        List<String> rows = texts(batch.getWindow().getDecorView()); // 保洁一部 has 加班, 请假 and 调休 only
        assertFalse(rows.toString(), rows.contains("甲方加班") || rows.contains("旷工") || rows.contains("顶岗"));
        // Chooses the people for the batch. Tapping row 1 selects one person before the list's
        // right button confirms.
        click(batch.findViewById(R.id.btn_choose_again));
        Intent ci = waitForStarted(ChoosePeopleNActivity.class);
        ChoosePeopleNActivity choose = open(ChoosePeopleNActivity.class, ci);
        tapRow(choose.findViewById(R.id.lv_data), 1);
        click(choose.findViewById(R.id.fl_right));
        // Results unwind innermost first: chooser to batch here, then option to batch, batch to
        // more, and more to the entry screen.
        back(batch, ci, choose);
        click(batch.findViewById(R.id.btn_ly_jiaban));
        Intent oi = waitForStarted(KaoqinOptionActivity.class);
        KaoqinOptionActivity option = open(KaoqinOptionActivity.class, oi);
        click(option.findViewById(R.id.btn_choose_name));
        // The first overtime kind and 2:00 are picked. The stored record below shows this kind as
        // 平时加班 with workSum21 of 2.
        pickItem(0);
        click(option.findViewById(R.id.btn_choose_time));
        pickTime(2, 0);
        click(option.findViewById(R.id.fl_right));
        back(batch, oi, option);
        click(batch.findViewById(R.id.btn_go));
        back(more, bi, batch);
        back(add, mi, more);
        // The batch changes reach storage only through this save of the entry screen.
        save(add);
        JsonObject li = att(12, 2, 1);
        assertEquals(2, li.get("workSum21").getAsInt());
        assertEquals("平时加班", li.get("workName2").getAsString());
        KQGZAddActivity day = dayOfShift(2);
        layout(day);
        // The reopened day lists the 2 hours on the chosen person's row.
        assertTrue(texts(day.findViewById(R.id.lv_data)).toString(), texts(day.findViewById(R.id.lv_data)).toString().contains("2小时"));
    }
}
