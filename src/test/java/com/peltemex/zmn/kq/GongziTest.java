package com.peltemex.zmn.kq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.*;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSignActivity;
import com.peltemex.zmn.shell.ControlsTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.stream.IntStream;

/** Attendance-wage, generation 4 (home menu 62 → GognziMainActivity). */
public class GongziTest extends KqTestBase {

    static GognziMainActivity menu() {
        GognziMainActivity main = fromMenu(62, GognziMainActivity.class);
        // its wait dialog closes when the month arrives; the home screen's wait dialogs may come up after it
        waitFor("the menu's month", () -> ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        return main;
    }

    static KqGzActivity months() {
        tap(menu(), R.id.gz_ly1);
        return started(KqGzActivity.class);
    }

    static void tapMonth(KqGzActivity months, String month) {
        int i = 0;
        while (!((TextView) nth(months, R.id.tv, i)).getText().toString().equals(month)) i++;
        nth(months, R.id.tv, i).performClick();
    }

    static ActivityController<KqGzItemActivity> sheetScreen;

    /** This month's sheet, from the menu through the year/month picker. */
    static KqGzItemActivity sheet() {
        return sheet(3);
    }

    static KqGzItemActivity sheet(int rows) {
        tapMonth(months(), Integer.parseInt(new SimpleDateFormat("MM").format(new Date())) + "月");
        sheetScreen = Robolectric.buildActivity(KqGzItemActivity.class, parcelled(waitForStarted(KqGzItemActivity.class))).setup();
        KqGzItemActivity sheet = sheetScreen.get();
        waitFor("the sheet", () -> texts(sheet.findViewById(R.id.lv_left)).size() == rows);
        return sheet;
    }

    /** 周工资's month (the sheet's second row, after 测试经理), on its attendance (1) or wage (2) tab. */
    static KqGzTongjiActivity tongji(int tab) {
        KqGzItemActivity sheet = sheet();
        nth(sheet, R.id.tv_left, 1).performClick();
        KqGzTongjiActivity tj = started(KqGzTongjiActivity.class);
        waitFor("the month", () -> screen(tj).contains("周工资"));
        if (tab == 2) {
            tap(tj, R.id.ly_btn_2);
            waitFor("the wage tab", () -> screen(tj).contains("餐补"));
        }
        return tj;
    }

    static View wageItem(KqGzTongjiActivity tj, int i) {
        return nth(tj, tj.findViewById(R.id.rv_data2), R.id.btn_ly, i);
    }

    /** 周工资's day 1, from the sheet's cell. */
    static KqGzDetailActivity dayOne() {
        KqGzItemActivity sheet = sheet();
        item(sheet, nth(sheet, R.id.lv_content, 1), 0).findViewById(R.id.content_ly).performClick();
        KqGzDetailActivity detail = started(KqGzDetailActivity.class);
        waitFor("the day", () -> screen(detail).contains("日工资"));
        return detail;
    }

    /** The menu hands the server's first open month and its tip to the sheet picker. */
    @Test
    public void menuOpensTheSheetPickerWithTheServersMonth() {
        tap(menu(), R.id.gz_ly1);
        Intent picker = waitForStarted(KqGzActivity.class);
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), picker.getStringExtra("yearMonth"));
        assertEquals("每月5日前完成上月工资核对", picker.getStringExtra("tips"));
    }

    /** Picking this month shows its sheet, a row per person with days and each day's pay. */
    @Test
    public void pickingThisMonthShowsItsSheet() {
        KqGzItemActivity sheet = sheet();
        assertEquals("[测试经理\n项目经理, 周工资\n保洁员, 吴小时\n班长]", texts(sheet.findViewById(R.id.lv_left)).toString());
        assertTrue(texts(nth(sheet, R.id.lv_content, 2)).toString(), texts(nth(sheet, R.id.lv_content, 2)).contains("160"));
        assertFalse(sheet.findViewById(R.id.ly_search_show).isShown()); // no 清除筛选 before a filter
    }

    /** A person registered here (赵新人, every day on the 晚班): attendance tab, wage tab, its days, 设置 → 编辑. */
    @Test
    public void personsMonthShowsAttendanceAndWageTabs() {
        KqGzItemActivity sheet = registered("赵新人");
        nth(sheet, R.id.tv_left, 1).performClick();
        KqGzTongjiActivity tj = started(KqGzTongjiActivity.class);
        waitFor("the month", () -> screen(tj).contains(lastDay() + "日"));
        tap(tj, R.id.ly_btn_2);
        String pay = String.valueOf(150 * lastDay()); // a day of 150 for each day of the month
        waitFor("the wage tab", () -> screen(tj).contains("班次工资") && screen(tj).contains(pay));
        assertTrue(screen(tj), screen(tj).contains("赵新人") && screen(tj).contains(lastDay() + "天"));
        wageItem(tj, 0).performClick(); // 出勤
        KaoqinMingxiActivity days = started(KaoqinMingxiActivity.class);
        waitFor("the days", () -> screen(days).contains(date(1)));
        tap(tj, R.id.tv_shezhi);
        EditDayGongziActivity base = started(EditDayGongziActivity.class);
        tap(base, R.id.tv_edit);
        assertEquals("150", ((EditText) base.findViewById(R.id.ed_money)).getText().toString());
    }

    /**
     * One day's shift hours, pay and note, edited: the day shows them and both logs record the change; edited
     * again, the day takes the department's other shift and an emptied note, on its screen and in the store.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void editsOneDaysAttendanceAndPay() {
        KqGzDetailActivity detail = dayOne();
        assertEquals("8小时", ((TextView) nth(detail, R.id.tv_str, 0)).getText().toString()); // the shift row
        tap(detail, R.id.tv_edit);
        KqGzDetailEditActivity edit = started(KqGzDetailEditActivity.class);
        waitFor("the day", () -> screen(edit).contains("周工资"));
        ListView rows = edit.findViewById(R.id.banci_record);
        waitFor("the ticks", () -> rows.getChildCount() > 0 && IntStream.range(0, rows.getChildCount())
                .allMatch(i -> ((ImageView) rows.getChildAt(i).findViewById(R.id.img_status)).getDrawable() != null));
        nth(edit, R.id.banci_record, 0); // lays the screen out with its ticks drawn
        StringBuilder laidOut = new StringBuilder(); // each shift row the list lays out, and whether it fits the screen
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            laidOut.append(texts(row).get(0)).append(row.getHeight() < edit.getResources().getDisplayMetrics().heightPixels ? " " : " (taller than the screen) ");
        }
        assertEquals("早班 晚班 旷工 ", laidOut.toString());
        nth(edit, R.id.btn_choose_time, 0).performClick();
        pickTime(7, 30);
        ((EditText) nth(edit, R.id.ed_money, 0)).setText("180");
        ((EditText) edit.findViewById(R.id.et_beizhu)).setText("补登");
        tap(edit, R.id.btn_save);
        waitToast("修改成功");
        KqGzDetailActivity again = dayOne();
        assertTrue(screen(again), screen(again).contains("补登") && screen(again).contains("180"));
        assertEquals("7小时30分钟", ((TextView) nth(again, R.id.tv_str, 0)).getText().toString());
        tap(again, R.id.tv_paiban_jilu);
        KaoqinDoLogActivity shifts = started(KaoqinDoLogActivity.class);
        assertTrue(screen(shifts), screen(shifts).contains("早班 7小时30分钟") && screen(shifts).contains("原：早班 8小时"));
        tap(again, R.id.tv_gognzi_jilu);
        GongziDoLogActivity pays = started(GongziDoLogActivity.class);
        assertTrue(screen(pays), screen(pays).contains("原：150") && screen(pays).contains("改为：180"));
        tap(again, R.id.tv_edit);
        KqGzDetailEditActivity other = started(KqGzDetailEditActivity.class);
        waitFor("the day", () -> screen(other).contains("补登"));
        assertTrue(screen(other), texts(other.findViewById(R.id.banci_record)).contains("晚班")); // the department's other shift
        click(nth(other, R.id.btn_choice, 1)); // 晚班
        ((EditText) other.findViewById(R.id.et_beizhu)).setText("");
        tap(other, R.id.btn_save);
        waitFor("the save", other::isFinishing);
        assertEquals(2, record("kgDays", 1).get("shiftId").getAsInt());
        assertEquals("", field(record("kgDays", 1), "desc"));
        KqGzDetailActivity moved = dayOne();
        assertEquals("[晚班, 8小时]", texts(nth(moved, R.id.btn_choice, 1)).toString()); // the shift row shows its hours
        assertFalse(screen(moved), screen(moved).contains("补登"));
    }

    /** The person's daily base wage; the day's pay follows it. */
    @Test
    public void setsThePersonsDailyBaseWage() {
        tap(tongji(2), R.id.tv_shezhi);
        EditDayGongziActivity edit = started(EditDayGongziActivity.class);
        tap(edit, R.id.tv_edit);
        ((EditText) edit.findViewById(R.id.ed_money)).setText("175");
        tap(edit, R.id.btn_save);
        waitToast("提交成功");
        KqGzDetailActivity day = dayOne();
        assertTrue(screen(day), screen(day).contains("175"));
    }

    /** Registers the person on the 晚班 for every day from the sheet and opens the sheet again. */
    static KqGzItemActivity registered(String name) {
        tap(sheet(), R.id.btn_register);
        AddUserKaoqinActivity add = started(AddUserKaoqinActivity.class);
        item(add, R.id.ry_shift, 1).findViewById(R.id.btn_choice).performClick(); // 晚班
        tap(add, R.id.btn_user_choose);
        Intent asked = waitForStarted(AddUserKaoqinChooseActivity.class);
        AddUserKaoqinChooseActivity choose = open(AddUserKaoqinChooseActivity.class, parcelled(asked));
        waitFor("the staff", () -> ((TextView) choose.findViewById(R.id.tv_show_num)).getText().length() > 0);
        ((EditText) choose.findViewById(R.id.search_ed_keyword)).setText(name);
        tapRow(choose.findViewById(R.id.rv), 0);
        tap(choose, R.id.btn_staff_save);
        returnResult(add, asked, choose);
        assertTrue(screen(add), screen(add).contains("选择人员(1)"));
        tap(add, R.id.btn_save);
        waitToast("登记成功");
        return sheet(4);
    }

    /** The staff chooser's search shows again the names that a shorter text matches. */
    @Test
    public void chooserSearchWidensWhenTheTextShortens() {
        tap(sheet(), R.id.btn_register);
        tap(started(AddUserKaoqinActivity.class), R.id.btn_user_choose);
        AddUserKaoqinChooseActivity choose = started(AddUserKaoqinChooseActivity.class);
        waitFor("the staff", () -> ((TextView) choose.findViewById(R.id.tv_show_num)).getText().length() > 0);
        EditText box = choose.findViewById(R.id.search_ed_keyword);
        box.setText("赵新");
        box.setText("赵");
        assertTrue(screen(choose), screen(choose).contains("赵新人") && screen(choose).contains("赵绿化"));
    }

    /** A person registered for a shift on every day joins the sheet. */
    @Test
    public void registersAttendanceForManyPeopleAndDays() {
        KqGzItemActivity again = registered("赵新人");
        assertTrue(texts(again.findViewById(R.id.lv_left)).toString().contains("赵新人"));
        View row = nth(again, R.id.lv_content, 1);
        assertEquals(lastDay(), ((RecyclerView) row).getAdapter().getItemCount()); // a cell for each day of the month
        item(again, row, lastDay() - 1).findViewById(R.id.content_ly).performClick(); // the last day is paid too
        KqGzDetailActivity last = started(KqGzDetailActivity.class);
        waitFor("the last day", () -> screen(last).contains("150") && screen(last).contains(date(lastDay())));
    }

    /** An employee's daily base wage, from the base-wage list, shows in the list. */
    @Test
    public void setsEmployeesDailyBaseWage() {
        UserGongziActivity list = baseWages();
        tapText(list, "吴小时");
        UserGongziOneEditActivity edit = started(UserGongziOneEditActivity.class);
        assertFalse(edit.findViewById(R.id.ed_money).isShown() || edit.findViewById(R.id.ly_bootom).isShown()); // no box or 保存 before 编辑
        tap(edit, R.id.tv_edit);
        ((EditText) edit.findViewById(R.id.ed_money)).setText("158");
        tap(edit, R.id.ly_bootom);
        waitToast("修改成功");
        UserGongziActivity again = baseWages();
        assertTrue(screen(again), screen(again).contains("158"));
    }

    /** A search of the base-wage list that finds nobody shows nobody. */
    @Test
    public void baseWageSearchFindingNobodyShowsNoRows() {
        UserGongziActivity list = baseWages();
        ((EditText) list.findViewById(R.id.search_ed_keyword)).setText("无此人");
        finishPostedWork(); // every answer in
        assertFalse(screen(list), screen(list).contains("吴小时"));
    }

    static UserGongziActivity baseWages() {
        tap(menu(), R.id.gz_ly2);
        UserGongziActivity list = started(UserGongziActivity.class);
        waitFor("the staff", () -> screen(list).contains("吴小时"));
        return list;
    }

    /** The sheet is signed with a drawn signature and the wage tab shows it. */
    @Test
    public void signsTheSheet() {
        KqGzTongjiActivity tj = tongji(2);
        tap(tj, R.id.btn_ly_sign);
        KQGZSignActivity sign = started(KQGZSignActivity.class);
        drawOn(sign);
        tap(sign, R.id.btn_staff_save);
        waitToast("操作成功！");
        tap(tj, R.id.ly_btn_2);
        waitFor("the signature", () -> tj.findViewById(R.id.ly_sign).getVisibility() == View.VISIBLE);
        assertTrue(screen(tj).contains(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        assertTrue(table("myKqGzSheet").toString().contains("upload/")); // the drawing, not an empty pad
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void monthsBeforeTheServersMonthAreRefused() {
        KqGzActivity months = months();
        ((ViewPager2) months.findViewById(R.id.viewpager2)).setCurrentItem(0, false); // last year
        tapMonth(months, "12月");
        assertEquals("每月5日前完成上月工资核对", toast());
        assertNull(shadowOf(months).getNextStartedActivity());
    }

    @Test
    public void searchNarrowsTheSheet() {
        KqGzItemActivity sheet = sheet();
        tap(sheet, R.id.btn_search_open);
        Intent asked = waitForStarted(KqGzItemSearchActivity.class);
        KqGzItemSearchActivity search = open(KqGzItemSearchActivity.class, parcelled(asked));
        ((EditText) search.findViewById(R.id.search_ed_keyword)).setText("吴");
        tap(search, R.id.btn_sure);
        sheetScreen.pause(); // the sheet reloads when it is back in front
        returnResult(sheet, asked, search);
        sheetScreen.resume();
        waitFor("the filtered sheet", () -> texts(sheet.findViewById(R.id.lv_left)).toString().equals("[吴小时\n班长]"));
    }

    /** An edited wage item shows on the wage tab; the submitted sheet waits for approval and can't be edited. */
    @Test
    public void oneWageItemIsEditedAndTheSheetSubmitted() {
        KqGzTongjiActivity tj = tongji(2);
        wageItem(tj, 0).performClick(); // 餐补
        EditOneGongziActivity edit = started(EditOneGongziActivity.class);
        tap(edit, R.id.tv_edit);
        ((EditText) edit.findViewById(R.id.ed_money)).setText("");
        tap(edit, R.id.btn_save);
        assertEquals("金额不能为空", toast());
        ((EditText) edit.findViewById(R.id.ed_money)).setText("280");
        tap(edit, R.id.btn_save);
        waitToast("提交成功");
        KqGzTongjiActivity again = tongji(2);
        waitFor("the new amount", () -> screen(again).contains("280"));
        tap(again, R.id.tv_tijiao);
        dialogYes();
        KqGzTongjiActivity submitted = tongji(2);
        waitFor("the sheet under approval", () -> screen(submitted).contains("待审核"));
        assertEquals(View.GONE, submitted.findViewById(R.id.tv_tijiao).getVisibility());
    }

    /** The batch base wage needs chosen staff; then every chosen one gets it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void batchBaseWageNeedsChosenStaff() {
        UserGongziActivity list = baseWages();
        tap(list, R.id.edit);
        assertEquals("至少选择一个员工进行修改", toast());
        tap(list, R.id.btn_all_choose);
        tap(list, R.id.edit);
        UserGongziBatchEditActivity batch = started(UserGongziBatchEditActivity.class);
        ControlsTest.control(batch, "保存"); // laid out with every chosen person, it lies within the screen
        ((EditText) batch.findViewById(R.id.ed_money)).setText("155");
        tap(batch, R.id.btn_save);
        waitToast("修改成功");
        UserGongziActivity again = baseWages();
        assertFalse(screen(again), screen(again).contains("150") || screen(again).contains("160"));
    }
}
