package com.peltemex.zmn.kq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.KQ.*;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSearchActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSignActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQzdJinEActivity;
import com.peltemex.zmn.shell.ControlsTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Attendance, generation 3 (home menu 35 → KQMainActivity). The store (kq.json): 早班 (1)
 * 张保洁 11 and 李班长 12, 晚班 (2) 王夜班 13, 孙待移 15 and others, on days 1-3 of this month; day 1 is locked (hisDay 2).
 */
public class KqMainTest extends KqTestBase {

    static String names(KQMainActivity kq) {
        return String.join(",", texts(kq.findViewById(R.id.lv_left)));
    }

    /** The table from the home menu, with the n-th shift chosen (早班 1: 张保洁 李班长; 晚班 2: 王夜班 孙待移 王保洁 赵绿化 郑待离职). */
    static KQMainActivity kqMain(int shift) {
        KQMainActivity kq = fromMenu(35, KQMainActivity.class);
        waitFor("the table", () -> names(kq).contains("张保洁"));
        item(kq, R.id.list_shift, shift - 1).findViewById(R.id.tv_name).performClick();
        waitFor("the shift's rows", () -> !names(kq).contains(shift == 1 ? "王夜班" : "张保洁"));
        return kq;
    }

    /** The marks of a row of the table, day by day. */
    static String marks(KQMainActivity kq, int row) {
        return String.join(",", texts(nth(kq, R.id.lv_content, row)));
    }

    /** Taps a name and then one of its actions (tv_1 by month, tv_2 remove, tv_3 month sheet, tv_4 by day). */
    static void namePopup(KQMainActivity kq, int row, int action) {
        nth(kq, R.id.tv_left, row).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends android.app.Activity> T day(KQMainActivity kq, int day, Class<T> cls) {
        item(kq, R.id.lv_title, day - 1).findViewById(R.id.btn_ly).performClick();
        return started(cls);
    }

    /** The day table of a day of the shift (early shift: 张保洁 row 0, 李班长 row 1). */
    static KQAddActivity dayTable(KQMainActivity kq, int d) {
        KQAddActivity day = day(kq, d, KQAddActivity.class);
        waitFor("the day's staff", () -> texts(day.findViewById(R.id.lv_left)).contains("李班长"));
        return day;
    }

    /** The texts of a person's row of a day table. */
    static String row(KQAddActivity day, int i) {
        return String.join(",", texts(((android.widget.ListView) nth(day, R.id.lv_data, 0)).getChildAt(i)));
    }

    /** The punches of day 2 of a row of the early shift (0 张保洁, 1 李班长), from the table's cell. */
    static KQDaKaActivity punches(int row) {
        KQMainActivity kq = kqMain(1);
        item(kq, nth(kq, R.id.lv_content, row), 1).findViewById(R.id.content_ly).performClick();
        KQDaKaActivity daka = started(KQDaKaActivity.class);
        waitFor("the punches", () -> screen(daka).contains(row == 0 ? "08:12" : "08:02"));
        return daka;
    }

    /** The month's table by shift, each day's mark, narrowed by a keyword typed in the search screen. */
    @Test
    public void tableShowsMonthByShiftAndKeyword() {
        KQMainActivity kq = kqMain(2);
        assertTrue(names(kq).startsWith("王夜班"));
        assertFalse(kq.findViewById(R.id.ly_search_show).isShown()); // no filter: no 清除筛选
        assertEquals("√", marks(kq, 0)); // 王夜班 recorded day 1 only
        View last = item(kq, R.id.lv_title, lastDay() - 1); // a column per day of the month, with its weekday
        String weekday = DataUtils.getWeek(java.sql.Date.valueOf(date(lastDay()))).substring(1);
        assertEquals(Arrays.asList(lastDay() + "", weekday), texts(last).subList(0, 2));
        tap(kq, R.id.btn_search_open);
        Intent asked = waitForStarted(KQGZSearchActivity.class);
        KQGZSearchActivity search = open(KQGZSearchActivity.class, parcelled(asked));
        ((EditText) search.findViewById(R.id.search_ed_keyword)).setText("夜");
        tap(search, R.id.btn_sure);
        returnResult(kq, asked, search);
        waitFor("the filtered table", () -> names(kq).equals("王夜班"));
    }

    /** A person picked in the chooser is registered for the shift and joins its table. */
    @Test
    public void registersPickedStaffForTheShift() {
        KQMainActivity kq = kqMain(1);
        tap(kq, R.id.btn_register);
        KQAddUserActivity add = started(KQAddUserActivity.class);
        tap(add, R.id.btn_user_choose);
        Intent asked = waitForStarted(KQUserChooseActivity.class);
        KQUserChooseActivity choose = open(KQUserChooseActivity.class, parcelled(asked));
        waitFor("the staff", () -> ((TextView) choose.findViewById(R.id.tv_show_num)).getText().length() > 0);
        ((EditText) choose.findViewById(R.id.search_ed_keyword)).setText("赵新");
        ((EditText) choose.findViewById(R.id.search_ed_keyword)).setText("赵"); // one character taken back
        assertEquals("赵新人 and 赵绿化", 2, ((androidx.recyclerview.widget.RecyclerView) choose.findViewById(R.id.rv)).getAdapter().getItemCount());
        ((EditText) choose.findViewById(R.id.search_ed_keyword)).setText("赵新人");
        tapRow(choose.findViewById(R.id.rv), 0);
        tap(choose, R.id.btn_staff_save);
        returnResult(add, asked, choose);
        tap(add, R.id.btn_save);
        waitToast("登记成功");
        KQMainActivity again = kqMain(1);
        assertTrue(names(again), names(again).contains("赵新人"));
        assertEquals(1, att(14, lastDay(), 1).get("isPb").getAsInt()); // every open day, 2 to the month's last
        assertEquals(null, att(14, 1, 1)); // day 1 is locked
    }

    /**
     * An early leave and a 指定金额 with cents are entered in one day's table and show in its row; on the phone's
     * screen 李班长 stands beside his own figures, the title 早退 over its column, and, the rows dragged sideways to their
     * end, the last title over its cell. His month sheet then still shows its table.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void entersEarlyLeaveForOneDay() {
        KQAddActivity day = dayTable(kqMain(1), 2);
        nth(day, R.id.tv_41, 2).performClick(); // 李班长's (after the header)
        ((EditText) day.findViewById(R.id.ed_minute)).setText("25");
        tap(day, R.id.btn_sure);
        waitToast("考勤数据提交成功");
        waitFor("the row", () -> row(day, 1).contains("25分钟"));
        assertEquals(25, att(12, 2, 1).get("workSum10").getAsInt());
        nth(day, R.id.tv_42, 2).performClick(); // 李班长's 指定金额
        Intent asked = waitForStarted(KQzdJinEActivity.class);
        KQzdJinEActivity amount = open(KQzdJinEActivity.class, parcelled(asked));
        ((EditText) amount.findViewById(R.id.ed_money)).setText("45.5");
        ShadowToast.reset(); // the late minutes' save showed the same words
        tap(amount, R.id.btn_staff_save);
        waitToast("考勤数据提交成功");
        assertEquals(45.5, att(12, 2, 1).get("money11").getAsDouble(), 0);
        returnResult(day, asked, amount); // back on the day's table, which reads the day again
        waitFor("the day with 45.5元", () -> row(day, 1).contains("45.5元"));
        layOut(day);
        View name = ((ListView) day.findViewById(R.id.lv_left)).getChildAt(1), figures = ((ListView) day.findViewById(R.id.lv_data)).getChildAt(1);
        assertEquals(Arrays.asList("李班长"), texts(name));
        assertEquals("李班长's name and row (top, height)", Arrays.asList(onScreen(figures).top, figures.getHeight()), Arrays.asList(onScreen(name).top, name.getHeight()));
        View title = day.findViewById(R.id.header_horizontal).findViewById(R.id.tv_41), cell = figures.findViewById(R.id.tv_41);
        assertEquals("25分钟", ((TextView) cell).getText().toString());
        assertEquals("早退's title and cell (left, width)", Arrays.asList(onScreen(cell).left, cell.getWidth()), Arrays.asList(onScreen(title).left, title.getWidth()));
        HorizontalScrollView rows = day.findViewById(R.id.data_horizontal);
        for (int move = 0; move < 8; move++) rows.scrollBy(rows.getWidth() / 2, 0); // a finger drags the rows to their end, half a screen a move
        layOut(day);
        View lastTitle = day.findViewById(R.id.header_horizontal).findViewById(R.id.tv_42), lastCell = figures.findViewById(R.id.tv_42);
        assertTrue("the last column is not reached: " + onScreen(lastCell), onScreen(lastCell).right <= onScreen(rows).right);
        assertEquals("the last column's title and cell, scrolled to the end (left)", onScreen(lastCell).left, onScreen(lastTitle).left);
        assertEquals("45.5元", ((TextView) lastCell).getText().toString());
        namePopup(kqMain(1), 1, R.id.tv_3); // 李班长's month sheet
        KQMonthDetailActivity month = open(KQMonthDetailActivity.class, parcelled(waitForStarted(KQMonthDetailActivity.class)));
        waitFor("the month's table", () -> screen(month).contains("2日"));
    }

    /** The day's batch entry sets the hours of all its staff. */
    @Test
    public void batchEntersTheDayForAllItsStaff() {
        KQAddActivity day = dayTable(kqMain(1), 3);
        tap(day, R.id.btn_all_edit);
        KQUserBatchActivity batch = started(KQUserBatchActivity.class);
        assertTrue(screen(batch), screen(batch).contains("选择人员"));
        tap(batch, R.id.btn_ly_chuqin);
        pickTime(7, 30);
        tap(batch, R.id.btn_ly_jiaban); // and an hour's overtime on top of the hours picked
        Intent asked = waitForStarted(com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.KaoqinOptionActivity.class);
        android.app.Activity overtime = open(com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.KaoqinOptionActivity.class, parcelled(asked));
        tap(overtime, R.id.btn_choose_name);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        tap(overtime, R.id.btn_choose_time);
        pickTime(1, 0);
        tap(overtime, R.id.fl_right);
        returnResult(batch, asked, overtime);
        assertEquals("8小时30分钟", ((TextView) batch.findViewById(R.id.tv_chuqin_time)).getText().toString());
        tap(batch, R.id.btn_go);
        waitToast("保存成功");
        KQAddActivity again = dayTable(kqMain(1), 3);
        waitFor("both rows", () -> row(again, 0).contains("8小时30分钟") && row(again, 1).contains("8小时30分钟"));
    }

    /** 张保洁's days of the month to adjust by day, from her name in the early shift's table. */
    static KQPersonDayAddActivity byDay() {
        namePopup(kqMain(1), 0, R.id.tv_4);
        KQPersonDayAddActivity days = started(KQPersonDayAddActivity.class);
        waitFor("the person", () -> screen(days).contains("张保洁"));
        return days;
    }

    /** One person adjusted by day, appending: the chosen days keep their hours and add the entered late minutes. */
    @Test
    public void adjustsOnePersonByDay() {
        KQPersonDayAddActivity days = byDay();
        tap(days, R.id.btn_all_choose); // the open days, from day 2 (late 12 minutes already) to the month's last
        tap(days, R.id.btn_choose2); // 追加考勤
        tapText(days, "迟到");
        ((EditText) days.findViewById(R.id.ed_minute)).setText("17");
        tap(days, R.id.btn_sure);
        assertEquals(Arrays.asList("迟到", "17分钟"), texts(days.findViewById(R.id.btn_ly_8)));
        tap(days, R.id.btn_save);
        waitToast("操作成功");
        KQAddActivity day3 = dayTable(kqMain(1), 3);
        assertTrue(row(day3, 0), row(day3, 0).contains("8小时") && row(day3, 0).contains("17分钟"));
        KQAddActivity day2 = dayTable(kqMain(1), 2);
        assertTrue(row(day2, 0), row(day2, 0).contains("7小时48分钟") && row(day2, 0).contains("29分钟"));
        assertEquals(17, att(11, lastDay(), 1).get("workSum8").getAsInt());
        assertEquals(1, att(11, 3, 1).get("isChecked").getAsInt());
    }

    /** A day the month lists as locked (5) blocks only its own tap; where every day is locked, so is the month's last. */
    @Test
    public void byDayKeepsLockedDays() {
        changeRecords("kqLock", r -> r.get("deptId").getAsInt() == 1, r -> { r.addProperty("type", 3); r.addProperty("dateStr", "5"); });
        KQPersonDayAddActivity days = byDay();
        GridView grid = days.findViewById(R.id.gv_date);
        tapRow(grid, dayCell(grid, 3)); // an open day: ticked at once, with no word of the lock
        assertEquals("day 3's tick", View.VISIBLE, cell(grid, 3).findViewById(R.id.img_y).getVisibility());
        assertEquals(null, toast());
        tapRow(grid, dayCell(grid, 5));
        waitToast("历史考勤不可修改");
        changeRecords("kqLock", r -> r.get("deptId").getAsInt() == 1, r -> r.addProperty("type", 2));
        KQPersonDayAddActivity all = byDay();
        GridView allDays = all.findViewById(R.id.gv_date);
        tapRow(allDays, dayCell(allDays, lastDay())); // day 31 in a month of 31 days
        tap(all, R.id.btn_save);
        waitToast("请先选择日期");
    }

    /** One person's shift days of the month; a working day becomes a rest day; 提交 lies on the phone's screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void adjustsOnePersonsShiftsByMonth() {
        KQMainActivity kq = kqMain(1);
        namePopup(kq, 1, R.id.tv_1);
        KQPersonMonthAddActivity month = started(KQPersonMonthAddActivity.class);
        GridView days = month.findViewById(R.id.gv_date);
        ControlsTest.control(month, "提交"); // laid out with the month's calendar, it lies within the screen
        View locked = cell(days, 1), scheduled = cell(days, 2), rest = cell(days, 4), last = cell(days, lastDay());
        ImageView tick = scheduled.findViewById(R.id.img_y);
        assertTrue("day 2 (scheduled) shows no tick", tick.getDrawable() != null && whole(tick));
        TextView xiu = rest.findViewById(R.id.tv_xiu);
        assertTrue("day 4 (rest) shows no 休: '" + xiu.getText() + "'", "休".contentEquals(xiu.getText()) && whole(xiu));
        View grey = locked.findViewById(R.id.ll_gezi), white = scheduled.findViewById(R.id.ll_gezi);
        assertTrue("day 1 (locked) looks like an open day", ((ColorDrawable) grey.getBackground()).getColor()
                != ((ColorDrawable) white.getBackground()).getColor());
        assertTrue("day 1's grey is not behind its number", holds(grey, locked.findViewById(R.id.tv_name)));
        assertTrue("day " + lastDay() + " is not on the screen", last != null && whole(last));
        tapRow(days, dayCell(days, 3)); // day 3 off
        tap(month, R.id.btn_save);
        waitToast("登记成功");
        assertEquals(0, att(12, 3, 1).get("isPb").getAsInt());
        KQMainActivity again = kqMain(1);
        namePopup(again, 1, R.id.tv_1);
        KQPersonMonthAddActivity reopened = started(KQPersonMonthAddActivity.class);
        assertTrue(screen(reopened), screen(reopened).contains("出勤：1天")); // day 2 only
    }

    /** The cell of a day in a month grid as the window laid it out, null when the grid laid out no cell for it. */
    private static View cell(GridView days, int day) {
        return days.getChildAt(dayCell(days, day) - days.getFirstVisiblePosition());
    }

    /** The view is shown and drawn whole, within its parents and the screen. */
    private static boolean whole(View v) {
        Rect r = new Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight()
                && v.getWidth() > 0 && v.getHeight() > 0;
    }

    /** The inner view lies within the outer one on the screen. */
    private static boolean holds(View outer, View inner) {
        return onScreen(outer).contains(onScreen(inner));
    }

    /** A person's punches of a day with its remark; the remark, edited, stays on its shift; then it is deleted. */
    @Test
    public void showsAndDeletesAPersonsDayRemark() {
        KQDaKaActivity first = punches(0);
        assertTrue(screen(first).contains("路上堵车"));
        nth(first, R.id.btn_desc_gai, 0).performClick();
        KQDaKaRemarkActivity edit = started(KQDaKaRemarkActivity.class);
        ((EditText) edit.findViewById(R.id.ed_desc)).setText("路上堵车半小时");
        tap(edit, R.id.btn_sure);
        waitToast("操作成功");
        KQDaKaActivity daka = punches(0);
        assertTrue(screen(daka), screen(daka).contains("路上堵车半小时"));
        nth(daka, R.id.btn_desc_del, 0).performClick();
        dialogYes();
        waitToast("删除成功");
        waitFor("the punches without it", () -> !screen(daka).contains("路上堵车"));
    }

    /** The day's record behind the punches is edited (an early leave) and the punches show it. */
    @Test
    public void editsOnePersonsShiftRecordFromThePunches() {
        KQDaKaActivity daka = punches(0);
        nth(daka, R.id.btn_gai, 0).performClick();
        KQPersonlAddActivity edit = started(KQPersonlAddActivity.class);
        tapText(edit, "早退");
        ((EditText) edit.findViewById(R.id.ed_minute)).setText("20");
        tap(edit, R.id.btn_sure);
        tap(edit, R.id.btn_staff_save);
        waitToast("考勤数据提交成功");
        KQDaKaActivity again = punches(0);
        assertTrue(screen(again), screen(again).contains("20分钟"));
    }

    /**
     * A day's 加班 and 指定金额, entered in the day's table, show in the person's month sheet on the day's row and
     * in the department's columns with the month's sums; the sheet, unsigned, is signed with a drawn signature and then
     * shows as signed.
     */
    @Test
    public void showsPersonsMonthAndSignsIt() {
        KQAddActivity day = dayTable(kqMain(1), 2);
        nth(day, R.id.tv_36, 2).performClick(); // 李班长's 加班 (after the header)
        KQOptionActivity overtime = started(KQOptionActivity.class);
        tap(overtime, R.id.btn_choose_name);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 平时加班
        tap(overtime, R.id.btn_choose_time);
        pickTime(3, 15);
        tap(overtime, R.id.btn_staff_save);
        waitToast("考勤数据提交成功");
        nth(day, R.id.tv_42, 2).performClick(); // 李班长's 指定金额
        KQzdJinEActivity amount = started(KQzdJinEActivity.class);
        ((EditText) amount.findViewById(R.id.ed_money)).setText("62.75");
        tap(amount, R.id.btn_staff_save);
        waitFor("the amount in the store", () -> att(12, 2, 1).toString().contains("\"money11\":62.75"));
        namePopup(kqMain(1), 1, R.id.tv_3); // 李班长
        Intent asked = waitForStarted(KQMonthDetailActivity.class);
        KQMonthDetailActivity month = open(KQMonthDetailActivity.class, parcelled(asked));
        waitFor("the month", () -> screen(month).contains("未签名核对"));
        assertEquals(Arrays.asList("加班", "3小时15分钟"), texts(month.findViewById(R.id.ly_36)));
        assertEquals(Arrays.asList("指定金额", "62.75元"), texts(month.findViewById(R.id.ly_42)));
        java.util.List<String> day2 = texts(((ListView) month.findViewById(R.id.lv_data)).getChildAt(1)); // after day 1
        assertTrue(day2.toString(), day2.contains("3小时15分钟") && day2.contains("62.75元"));
        tap(month, R.id.btn_ly_sign);
        KQGZSignActivity sign = started(KQGZSignActivity.class);
        drawOn(sign);
        tap(sign, R.id.btn_staff_save);
        waitToast("操作成功！");
        KQMonthDetailActivity again = open(KQMonthDetailActivity.class, parcelled(asked));
        waitFor("the signature", () -> screen(again).contains("已签名核对"));
        assertTrue(last("kqSign").toString().contains("upload/")); // the drawing, not an empty pad
    }

    /**
     * A day of the month sheet opens with its own hours in the editor, is edited, and the sheet shows the new hours; the
     * day's remark, edited from its punches, stays on its shift.
     */
    @Test
    public void monthSheetEditsADay() {
        namePopup(kqMain(1), 0, R.id.tv_3); // 张保洁
        Intent asked = waitForStarted(KQMonthDetailActivity.class);
        KQMonthDetailActivity month = open(KQMonthDetailActivity.class, parcelled(asked));
        waitFor("the month", () -> screen(month).contains("2日"));
        nth(month, R.id.tv_32, 2).performClick(); // day 2's hours (after the header and day 1)
        KQMonthDetialEditActivity edit = started(KQMonthDetialEditActivity.class);
        androidx.recyclerview.widget.RecyclerView rows = edit.findViewById(R.id.month_recycler);
        waitFor("the day's shifts", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        TextView time = item(edit, rows, 0).findViewById(R.id.tv_time);
        assertEquals("07:48", time.getText().toString());
        time.performClick();
        pickTime(6, 15);
        tap(edit, R.id.btn_save);
        waitToast("操作成功");
        KQMonthDetailActivity again = open(KQMonthDetailActivity.class, parcelled(asked));
        waitFor("the new hours", () -> screen(again).contains("6小时15分钟"));
        assertFalse(screen(again), screen(again).contains("7小时48分钟"));
        nth(again, R.id.ly_31, 1).performClick(); // day 2's punches (the header has none)
        KQMonthDaKaActivity daka = started(KQMonthDaKaActivity.class);
        waitFor("the remark", () -> screen(daka).contains("路上堵车"));
        nth(daka, R.id.btn_desc_gai, 0).performClick();
        KQMonthDaKaRemarkActivity remark = started(KQMonthDaKaRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.ed_desc)).setText("路上堵车半小时");
        ShadowToast.reset(); // the hours' save showed the same words
        tap(remark, R.id.btn_sure);
        waitToast("操作成功");
        nth(again, R.id.ly_31, 1).performClick();
        KQMonthDaKaActivity reopened = started(KQMonthDaKaActivity.class);
        waitFor("the edited remark", () -> screen(reopened).contains("路上堵车半小时"));
    }

    /** Where the department keeps no normal hours (compute type 2), late minutes typed for a day are saved. */
    @Test
    public void monthSheetSavesLateMinutesWithoutNormalHours() {
        changeRecords("kqConfig", c -> c.get("deptId").getAsInt() == 1, c -> c.addProperty("kaoqinComputeType", 2));
        namePopup(kqMain(1), 0, R.id.tv_3); // 张保洁
        KQMonthDetailActivity month = open(KQMonthDetailActivity.class, parcelled(waitForStarted(KQMonthDetailActivity.class)));
        waitFor("the month", () -> screen(month).contains("2日"));
        nth(month, R.id.tv_34, 2).performClick(); // day 2's 迟到
        KQMonthDetialEditActivity edit = started(KQMonthDetialEditActivity.class);
        androidx.recyclerview.widget.RecyclerView rows = edit.findViewById(R.id.month_recycler);
        waitFor("the day's shifts", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        ((EditText) item(edit, rows, 0).findViewById(R.id.ed_time)).setText("15");
        tap(edit, R.id.btn_save);
        waitToast("操作成功");
        assertEquals(15, att(11, 2, 1).get("workSum8").getAsInt());
    }

    /** The shift's sheet is downloaded with a column per day holding its mark, and offered to share. */
    @Test
    public void downloadsTheSheetAndOffersToShareIt() throws Exception {
        KQMainActivity kq = kqMain(1);
        tap(kq, R.id.btn_down);
        Intent[] chooser = new Intent[1];
        waitFor("the share chooser", () -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        Uri uri = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        String name = uri.getLastPathSegment();
        assertTrue(name, name.endsWith("_保洁一部_早班(08:00-16:00)考勤表.csv"));
        File csv = new File(Environment.getExternalStorageDirectory(), "weichacha/" + name + "/" + name);
        String text = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains(date(2)) && text.contains("\"迟\"") && !text.contains("王夜班"));
    }

    /** A person is removed from the shift after confirming. */
    @Test
    public void removesAPersonFromTheShift() {
        KQMainActivity kq = kqMain(2);
        assertTrue(names(kq).startsWith("王夜班,孙待移"));
        namePopup(kq, 1, R.id.tv_2);
        dialogYes();
        waitToast("移除成功");
        waitFor("the table without 孙待移", () -> !names(kq).contains("孙待移"));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void rolesPickedInSearchFilterTheTable() {
        KQMainActivity kq = kqMain(1);
        tap(kq, R.id.btn_search_open);
        Intent asked = waitForStarted(KQGZSearchActivity.class);
        KQGZSearchActivity search = open(KQGZSearchActivity.class, parcelled(asked));
        tap(search, R.id.tv_role);
        Intent toRoles = waitForStarted(KQRoleActivity.class);
        KQRoleActivity roles = open(KQRoleActivity.class, parcelled(toRoles));
        item(roles, R.id.rv_data, 1).findViewById(R.id.btn_ly).performClick(); // 班长
        tap(roles, R.id.btn_staff_save);
        returnResult(search, toRoles, roles);
        tap(search, R.id.btn_sure);
        returnResult(kq, asked, search);
        waitFor("the leaders only", () -> names(kq).equals("李班长"));
        assertTrue(((TextView) kq.findViewById(R.id.tv_search)).getText().toString().contains("班长"));
    }

    /** Days before the month's first open day (hisDay 2) can't be chosen or edited. */
    @Test
    public void lockedDaysRefuseEditing() {
        KQMainActivity kq = kqMain(1);
        namePopup(kq, 1, R.id.tv_1);
        KQPersonMonthAddActivity month = started(KQPersonMonthAddActivity.class);
        GridView days = month.findViewById(R.id.gv_date);
        tapRow(days, dayCell(days, 1));
        assertEquals("历史考勤不可修改", toast());

        KQAddActivity closed = dayTable(kq, 1);
        nth(closed, R.id.tv_41, 2).performClick();
        TextView title = dialogWith(R.id.dialog_title).findViewById(R.id.dialog_title);
        assertEquals("已过考勤修改期限", title.getText().toString());
        assertEquals(0, att(12, 1, 1).has("workSum10") ? att(12, 1, 1).get("workSum10").getAsInt() : 0);
    }

    @Test
    public void savesAreRefusedUntilSomethingIsChosen() {
        KQMainActivity kq = kqMain(1);
        String before = table("kqAtt").toString();
        tap(kq, R.id.btn_register);
        tap(started(KQAddUserActivity.class), R.id.btn_save);
        assertEquals("请添加要排班的人员", toast());

        KQPersonDayAddActivity day = byDay();
        tap(day, R.id.btn_save);
        assertEquals("请先选择日期", toast());
        GridView days = day.findViewById(R.id.gv_date);
        tapRow(days, days.getCount() - 1);
        tap(day, R.id.btn_save);
        assertEquals("请选择考勤调整方式", toast());
        assertEquals(before, table("kqAtt").toString());
    }

    /** A remark needs a reason or a note; saved, it shows on the punches of that day. */
    @Test
    public void remarkOfADayIsSavedAndShown() {
        KQDaKaActivity daka = punches(1);
        tap(daka, R.id.btn_remark_add);
        KQDaKaRemarkActivity remark = started(KQDaKaRemarkActivity.class);
        tap(remark, R.id.btn_sure);
        assertEquals("请填写至少一项内容", toast());
        ((EditText) remark.findViewById(R.id.ed_desc)).setText("电梯故障");
        tap(remark, R.id.btn_sure);
        waitToast("操作成功");
        assertTrue(remark.isFinishing());
        KQDaKaActivity again = punches(1);
        assertTrue(screen(again), screen(again).contains("电梯故障"));
    }
}
