package com.peltemex.zmn.kq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.KaoqinAddActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.KaoqinManageActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.KaoqinSignActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.MonthDetailActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.MonthDetialEdit;
import com.peltemex.zmn.presentation.ui.kaoqinManage.KaoqinManageMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;

/**
 * Monthly attendance, generation 1 (home menu 5 考勤统计 → 月度考勤), on the store's one attendance table
 * (kq.json kqAtt): 王保洁 41 on the late shift on days 1 (8 h) and 2 (7 h 30, late punch 16:31); 郑待离职 8 on days 1-3.
 */
public class KaoqinMonthTest extends KqTestBase {

    static KaoqinManageActivity monthList() {
        tap(fromMenu(5, KaoqinManageMainActivity.class), R.id.btn_ly_3);
        KaoqinManageActivity m = started(KaoqinManageActivity.class);
        waitFor("people", () -> screen(m).contains("郑待离职"));
        return m;
    }

    static MonthDetailActivity month(String name) {
        KaoqinManageActivity m = monthList();
        ListView people = m.findViewById(R.id.lv_data);
        int i = 0;
        while (!texts(people.getChildAt(i)).contains(name)) i++;
        tapRow(people, i);
        MonthDetailActivity d = started(MonthDetailActivity.class);
        waitFor("the month", () -> screen(d).contains("小时"));
        return d;
    }

    static void dialogOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A person's month with its days and punches is signed with a drawn signature and shows it. */
    @Test
    public void aPersonsMonthIsShownAndSigned() {
        MonthDetailActivity d = month("王保洁");
        assertTrue(screen(d), screen(d).contains("8小时") && screen(d).contains("7小时30分钟") && screen(d).contains("16:31"));
        tap(d, R.id.btn_sign);
        KaoqinSignActivity s = started(KaoqinSignActivity.class);
        drawOn(s);
        tap(s, R.id.btn_staff_save);
        waitFor("signed", s::isFinishing);
        MonthDetailActivity again = month("王保洁");
        waitFor("the signature", () -> again.findViewById(R.id.ly_sign).getVisibility() == android.view.View.VISIBLE);
        assertTrue(screen(again), screen(again).contains(LocalDate.now().toString()));
    }

    /** A day of the shift is entered (day 3, late shift): a person's hours, then shown in that person's month. */
    @Test
    public void aDaysAttendanceIsEnteredForTheShift() {
        KaoqinManageActivity m = monthList();
        tap(m, R.id.fl_right);
        ViewGroup wheels = (ViewGroup) org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        ((NumberPicker) wheels.getChildAt(2)).setValue(3); // day 3 of this month
        dialogOk();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1); // 晚班
        KaoqinAddActivity add = started(KaoqinAddActivity.class);
        ListView lv = add.findViewById(R.id.lv_data);
        waitFor("people", () -> screen(add).contains("郑待离职"));
        tapRow(lv, 0);
        pickTime(9, 0);
        assertTrue(screen(add), screen(add).contains("9小时0分钟"));
        tap(add, R.id.fl_right);
        waitFor("sent", add::isFinishing);
        assertEquals(9, att(8, 3, 2).get("workSum11").getAsInt());
        MonthDetailActivity d = month("郑待离职");
        assertTrue(screen(d), screen(d).contains("9小时"));
    }

    /** A day of the month opens 考勤登记 with that day's shift; the picked time shows on the row (it kept the old one), then in the month. */
    @Test
    public void theDayEditorShowsTheDaysShiftAndSaves() {
        MonthDetailActivity d = month("王保洁");
        ListView days = d.findViewById(R.id.lv_data);
        nth(d, days.getChildAt(1), R.id.tv_32, 0).performClick(); // day 2's hours
        MonthDetialEdit edit = started(MonthDetialEdit.class);
        RecyclerView rows = edit.findViewById(R.id.month_recycler);
        waitFor("the day's shift", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        item(edit, rows, 0).findViewById(R.id.tv_time).performClick();
        pickTime(7, 35);
        assertEquals("07:35", ((android.widget.TextView) item(edit, rows, 0).findViewById(R.id.tv_time)).getText().toString());
        tap(edit, R.id.btn_save);
        waitFor("saved", edit::isFinishing);
        MonthDetailActivity again = month("王保洁");
        assertTrue(screen(again), screen(again).contains("7小时35分钟"));
    }
}
