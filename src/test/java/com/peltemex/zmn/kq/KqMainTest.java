package com.peltemex.zmn.kq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.KQ.*;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSearchActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSignActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** Attendance, generation 3 (home menu 35 → KQMainActivity), jobs.md §10 (90–100). */
public class KqMainTest extends KqTestBase {

    static String names(KQMainActivity kq) {
        return String.join(",", texts(kq.findViewById(R.id.lv_left)));
    }

    /** The table from the home menu, with the n-th shift chosen (早班 1: 张保洁 李班长; 晚班 2: 王夜班 孙待移). */
    static KQMainActivity kqMain(int shift) {
        KQMainActivity kq = fromMenu(35, KQMainActivity.class);
        waitFor("the table", () -> names(kq).contains("张保洁"));
        item(kq, R.id.list_shift, shift - 1).findViewById(R.id.tv_name).performClick();
        waitFor("the shift's rows", () -> !names(kq).contains(shift == 1 ? "王夜班" : "张保洁"));
        return kq;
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

    static KQAddActivity dayOne() {
        KQAddActivity day = day(kqMain(1), 1, KQAddActivity.class);
        waitFor("the day's staff", () -> texts(day.findViewById(R.id.lv_left)).contains("李班长"));
        return day;
    }

    /** 张保洁's punches of day 2, from the table's cell. */
    static KQDaKaActivity punches() {
        KQMainActivity kq = kqMain(1);
        item(kq, nth(kq, R.id.lv_content, 0), 1).findViewById(R.id.content_ly).performClick();
        KQDaKaActivity daka = started(KQDaKaActivity.class);
        waitFor("the punches", () -> screen(daka).contains("08:12"));
        return daka;
    }

    /** Job 90: the month's table by shift, narrowed by a keyword typed in the search screen. */
    @Test
    public void tableShowsMonthByShiftAndKeyword() {
        KQMainActivity kq = kqMain(2);
        assertTrue(names(kq).startsWith("王夜班"));
        tap(kq, R.id.btn_search_open);
        Intent asked = waitForStarted(KQGZSearchActivity.class);
        KQGZSearchActivity search = open(KQGZSearchActivity.class, parcelled(asked));
        ((EditText) search.findViewById(R.id.search_ed_keyword)).setText("王");
        tap(search, R.id.btn_sure);
        returnResult(kq, asked, search);
        waitFor("the filtered table", () -> names(kq).equals("王夜班"));
    }

    /** Job 91: staff picked in the chooser are registered for the shift over all dates. */
    @Test
    public void registersPickedStaffForTheShift() {
        KQMainActivity kq = kqMain(1);
        tap(kq, R.id.btn_register);
        KQAddUserActivity add = started(KQAddUserActivity.class);
        tap(add, R.id.btn_user_choose);
        Intent asked = waitForStarted(KQUserChooseActivity.class);
        KQUserChooseActivity choose = open(KQUserChooseActivity.class, parcelled(asked));
        waitFor("the staff", () -> ((TextView) choose.findViewById(R.id.tv_show_num)).getText().length() > 0);
        tap(choose, R.id.btn_all_choose);
        tap(choose, R.id.btn_staff_save);
        returnResult(add, asked, choose);
        tap(add, R.id.btn_save);
        dialogYes(); // 张保洁 is registered already
        waitToast("登记成功");
        JsonObject got = last("kqRegister");
        assertEquals("11,14,", field(got, "userIdStr"));
        assertEquals("1", field(got, "shiftId"));
        assertEquals("0", field(got, "dateStr"));
    }

    /** Job 92: a late cell of one day is entered in minutes. */
    @Test
    public void entersLateMinutesForOneDay() {
        KQAddActivity day = dayOne();
        nth(day, R.id.tv_34, 2).performClick(); // the second row's (after the header's)
        ((EditText) day.findViewById(R.id.ed_minute)).setText("15");
        tap(day, R.id.btn_sure);
        waitToast("考勤数据提交成功");
        JsonObject li = table("kqDayUsers").get(1).getAsJsonObject();
        assertEquals("8", field(li, "type"));
        assertEquals("15", field(li, "timeStr"));
    }

    /** Job 93: the day's batch entry for all its staff. */
    @Test
    public void batchEntersTheDayForAllItsStaff() {
        tap(dayOne(), R.id.btn_all_edit);
        KQUserBatchActivity batch = started(KQUserBatchActivity.class);
        assertTrue(screen(batch).contains("选择人员2个"));
        tap(batch, R.id.btn_go);
        waitToast("保存成功");
        assertEquals("11,12,", field(last("kqBatch"), "userIdStr"));
        assertEquals("8:0", field(last("kqBatch"), "chuqinStr"));
    }

    /** Job 94: one person adjusted by day over all the month's days. */
    @Test
    public void adjustsOnePersonByDay() {
        KQMainActivity kq = kqMain(1);
        namePopup(kq, 0, R.id.tv_4);
        KQPersonDayAddActivity day = started(KQPersonDayAddActivity.class);
        waitFor("the person", () -> screen(day).contains("张保洁"));
        tap(day, R.id.btn_all_choose);
        tap(day, R.id.btn_choose1);
        tap(day, R.id.btn_save);
        waitToast("操作成功");
        assertEquals("1,2,3,", field(last("kqBatch"), "dateStr"));
        assertEquals("11", field(last("kqBatch"), "userIdStr"));
    }

    /** Job 95: one person's shift days of the month; a rest day becomes a working day. */
    @Test
    public void adjustsOnePersonsShiftsByMonth() {
        KQMainActivity kq = kqMain(1);
        namePopup(kq, 1, R.id.tv_1);
        KQPersonMonthAddActivity month = started(KQPersonMonthAddActivity.class);
        GridView days = month.findViewById(R.id.gv_date);
        tapRow(days, days.getCount() - 1); // day 3
        tap(month, R.id.btn_save);
        waitToast("登记成功");
        assertEquals("12", field(last("kqRegister"), "userIdStr"));
        assertEquals("2,3,", field(last("kqRegister"), "dateStr")); // day 1 is locked (hisDay 2)
    }

    /** Job 96: a person's punches of a day; its remark is deleted. */
    @Test
    public void showsAndDeletesAPersonsDayRemark() {
        KQDaKaActivity daka = punches();
        assertTrue(screen(daka).contains("路上堵车"));
        nth(daka, R.id.btn_desc_del, 0).performClick();
        dialogYes();
        waitToast("删除成功");
        assertFalse(table("kqRemarks").toString().contains("路上堵车"));
    }

    /** Job 97: the shift record behind the punches is edited and sent back. */
    @Test
    public void editsOnePersonsShiftRecordFromThePunches() {
        nth(punches(), R.id.btn_gai, 0).performClick();
        tap(started(KQPersonlAddActivity.class), R.id.btn_staff_save);
        waitToast("考勤数据提交成功");
        assertEquals("11", field(last("kqBatch"), "userIdStr"));
        assertEquals("7:48", field(last("kqBatch"), "chuqinStr"));
    }

    /** Job 98: a person's month sheet, unsigned, is signed and then shows as signed. */
    @Test
    public void showsPersonsMonthAndSignsIt() {
        namePopup(kqMain(1), 1, R.id.tv_3); // 李班长
        Intent asked = waitForStarted(KQMonthDetailActivity.class);
        KQMonthDetailActivity month = open(KQMonthDetailActivity.class, parcelled(asked));
        waitFor("the month", () -> screen(month).contains("未签名核对"));
        tap(month, R.id.btn_ly_sign);
        tap(started(KQGZSignActivity.class), R.id.btn_staff_save);
        waitToast("操作成功！");
        KQMonthDetailActivity again = open(KQMonthDetailActivity.class, parcelled(asked));
        waitFor("the signature", () -> screen(again).contains("已签名核对"));
    }

    /** Job 98: a day of the month sheet opens that day's punches. */
    @Test
    public void monthSheetOpensADaysPunches() {
        namePopup(kqMain(1), 0, R.id.tv_3); // 张保洁
        KQMonthDetailActivity month = started(KQMonthDetailActivity.class);
        waitFor("the month", () -> screen(month).contains("2日"));
        nth(month, R.id.ly_31, 1).performClick(); // day 2
        KQMonthDaKaActivity daka = started(KQMonthDaKaActivity.class);
        waitFor("the punches", () -> screen(daka).contains("08:12"));
    }

    /** Job 99: the shift's sheet is downloaded as a file and offered to share. */
    @Test
    public void downloadsTheSheetAndOffersToShareIt() throws Exception {
        KQMainActivity kq = kqMain(1);
        // FileProvider keeps its roots in a static cache across the run's tests, each with its own storage.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        tap(kq, R.id.btn_down);
        Intent[] chooser = new Intent[1];
        waitFor("the share chooser", () -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        Uri uri = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        String name = uri.getLastPathSegment();
        assertTrue(name, name.endsWith("_保洁一部_早班(08:00-17:00)考勤表.csv"));
        File csv = new File(Environment.getExternalStorageDirectory(), "weichacha/" + name + "/" + name);
        String text = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("张保洁") && text.contains("李班长") && !text.contains("王夜班"));
    }

    /** Job 100: a person is removed from the shift after confirming. */
    @Test
    public void removesAPersonFromTheShift() {
        KQMainActivity kq = kqMain(2);
        assertTrue(names(kq).endsWith("孙待移"));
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

    @Test
    public void lockedDaysAndDaysWithoutRecordsRefuseEditing() {
        KQMainActivity kq = kqMain(1);
        namePopup(kq, 1, R.id.tv_1);
        KQPersonMonthAddActivity month = started(KQPersonMonthAddActivity.class);
        GridView days = month.findViewById(R.id.gv_date);
        tapRow(days, days.getCount() - 3); // day 1, before hisDay 2
        assertEquals("历史考勤不可修改", toast());

        KQAddActivity closed = day(kq, 2, KQAddActivity.class); // the server closed editing of day 2
        waitFor("the day", () -> texts(closed.findViewById(R.id.lv_left)).contains("李班长"));
        tap(closed, R.id.btn_all_edit);
        TextView title = dialogWith(R.id.dialog_title).findViewById(R.id.dialog_title);
        assertEquals("已过考勤修改期限", title.getText().toString());
        assertEquals(null, shadowOf(closed).getNextStartedActivity());

        day(kq, 3, KQAddActivity.class); // no record of day 3
        waitToast("记录不存在");
    }

    @Test
    public void savesAreRefusedUntilSomethingIsChosen() {
        KQMainActivity kq = kqMain(1);
        int registered = table("kqRegister").size(), adjusted = table("kqBatch").size();
        tap(kq, R.id.btn_register);
        tap(started(KQAddUserActivity.class), R.id.btn_save);
        assertEquals("请添加要排班的人员", toast());

        namePopup(kq, 0, R.id.tv_4);
        KQPersonDayAddActivity day = started(KQPersonDayAddActivity.class);
        waitFor("the person", () -> screen(day).contains("张保洁"));
        tap(day, R.id.btn_save);
        assertEquals("请先选择日期", toast());
        GridView days = day.findViewById(R.id.gv_date);
        tapRow(days, days.getCount() - 1);
        tap(day, R.id.btn_save);
        assertEquals("请选择考勤调整方式", toast());
        assertEquals(registered, table("kqRegister").size());
        assertEquals(adjusted, table("kqBatch").size());
    }

    @Test
    public void remarkOfADayIsSavedWithItsReasons() {
        tap(punches(), R.id.btn_remark_add);
        KQDaKaRemarkActivity remark = started(KQDaKaRemarkActivity.class);
        tap(remark, R.id.btn_sure);
        assertEquals("请填写至少一项内容", toast());
        tapRow(remark.findViewById(R.id.lv_desc), 1); // 外出办事
        tap(remark, R.id.btn_sure);
        waitToast("操作成功");
        assertEquals("2,", field(last("kqRemarks"), "descIdStr"));
        assertEquals("11", field(last("kqRemarks"), "userId"));
        assertTrue(remark.isFinishing());
    }
}
