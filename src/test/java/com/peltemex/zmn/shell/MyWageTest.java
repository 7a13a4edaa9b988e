/*
 * Drives the wage screens under Robolectric: it signs in, opens the wage list from a home-grid
 * entry chosen by its dataId, and follows list rows into payslip and attendance-wage-sheet
 * screens. Each step waits for the next activity to be started and then opens it from that intent.
 * The screens are built from the same requests the taps made. The two helpers myWage and signOn
 * chain onto the base class's waiting helpers and are reused by every test. The sheet test first
 * refuses the manager's own sheet through the approval screens, so the wage list then shows it as
 * refused. Assertions check both the visible views and the stored records read back with record.
 */
package com.peltemex.zmn.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.KaoQinGongziExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.SHSubmitActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.ShenheMainActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.EditDayGongziActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.EditOneGongziActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.KqGzDetailActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.KqGzDetailEditActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.KqGzTongjiExamineActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZDetailsActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.MyGZActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSignActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/** My wage: the monthly list (OA 29 and 74), a payslip or attendance-wage sheet (as its approver decided it), and signing it. */
public class MyWageTest extends ShellTestBase {

    /**
     * Signs in afresh, so a test that has already signed in, or must reuse the home screen, calls
     * the two-argument form instead.
     */
    private static MyGZActivity myWage(int menu) {
        return myWage(signIn(), menu);
    }

    private static MyGZActivity myWage(MainActivity main, int menu) {
        // tapMenu scans the grid's adapter for the entry with this dataId and throws
        // AssertionError naming the id when none matches.
        tapMenu(main, R.id.f_1_gv_2, menu);
        MyGZActivity wage = open(MyGZActivity.class, waitForStarted(MyGZActivity.class));
        // row lays the recycler out at 1080 px wide and returns its child at the position, or null
        // while no row exists yet, so this waits until at least the first row has loaded.
        waitFor("my wage list", () -> row(wage.findViewById(R.id.recycler), 0) != null);
        return wage;
    }

    /**
     * Goes through row, so the texts come from a row laid out as on a phone screen rather than
     * from an unmeasured view.
     */
    private static List<String> rowTexts(View list, int i) {
        return texts(row(list, i));
    }

    /** Draws a stroke on the signature pad and saves it. */
    private static void signOn(KQGZSignActivity sign) {
        View pad = sign.findViewById(R.id.mPathView);
        // The stroke's coordinates reach x=200, so the pad must have a real width before events
        // are sent, or the points would fall outside it.
        waitFor("the pad laid out", () -> pad.getWidth() > 0);
        // All three events share the down time t, with the move and up at t+10 and t+20 ms, so the
        // pad receives one continuous stroke from (20,20) through (120,90) to (200,100).
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 90, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 100, 0));
        // Saving is expected to show the success toast and finish the signing screen; the caller
        // then reads the stored record.
        sign.findViewById(R.id.btn_staff_save).performClick();
        waitForToast("操作成功！");
        assertTrue(sign.isFinishing());
    }

    @Test
    public void myWageListShowsMyPayslipsAndTheirStatus() {
        // The manager is expected to have three payslips: row 0 is unchecked with 5200.00 paid,
        // and row 1 is signed with 5100.00.
        MyGZActivity wage = myWage(29);
        View list = wage.findViewById(R.id.recycler);
        assertEquals("测试经理", text(wage, R.id.tv_real_name));
        assertFalse(wage.findViewById(R.id.ly_search_show).isShown()); // no 清除筛选 before a filter
        // Counts adapter items rather than laid-out children, so rows below the visible area are
        // still counted.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) list).getAdapter().getItemCount());
        assertTrue(rowTexts(list, 0).containsAll(Arrays.asList("未核对", "实发工资", "5200.00")));
        assertTrue(rowTexts(list, 1).containsAll(Arrays.asList("2024-04 工资条", "已签名核对", "5100.00")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPayslipIsOpenedAndSigned() {
        // Row 2's button must ask for payslip dataId 4, the same id later read back from the
        // userGongzi records.
        row(myWage(29).findViewById(R.id.recycler), 2).findViewById(R.id.btn_base).performClick();
        Intent asked = waitForStarted(GZDetailsActivity.class);
        assertEquals(4, asked.getIntExtra("dataId", 0));
        // The activity gets its own controller so the test can pause and resume it later, the way
        // the screen refetches the payslip after signing.
        ActivityController<GZDetailsActivity> c = Robolectric.buildActivity(GZDetailsActivity.class, asked).setup();
        GZDetailsActivity details = c.get();
        waitFor("the payslip", () -> text(details, R.id.tv_real_name).length() > 0);
        assertEquals("测试经理(test)", text(details, R.id.tv_real_name));
        assertEquals("未核对", text(details, R.id.tv_sign_status));
        // The first line of the content list is read straight from the adapter item, not from a
        // laid-out row.
        assertEquals("兼管补贴", ((DataList) ((ListView) details.findViewById(R.id.lv_content)).getAdapter().getItem(0)).getName());
        GridView menu = details.findViewById(R.id.gz_gv);
        // The signing entry must be first in the grid, because tapRow(menu, 0) is what starts the
        // signing pad, both here and for the second signing below.
        assertEquals("核对签名", ((MenuList) menu.getAdapter().getItem(0)).getName());
        tapRow(menu, 0);
        signOn(open(KQGZSignActivity.class, waitForStarted(KQGZSignActivity.class)));
        // After the first signing, stored payslip 4 must have type 1 and a signImg path under
        // upload/.
        JsonObject slip = record("userGongzi", 4);
        assertEquals(1, slip.get("type").getAsInt());
        assertTrue(slip.get("signImg").getAsString().contains("upload/"));
        // Pausing and resuming stands in for leaving the screen and coming back, which is what
        // makes it show the new sign status.
        c.pause().resume();
        waitFor("the signed payslip", () -> "已签名核对".equals(text(details, R.id.tv_sign_status)));
        assertEquals("测试经理", text(details, R.id.tv_sign_name));
        ImageView signature = details.findViewById(R.id.img_sign);
        waitFor("the signature", () -> signature.getDrawable() != null);
        ControlsTest.control(details, "查看工资基数"); // laid out with the signature, it lies within the screen
        // The stored path after the first signing, compared after the second save to prove it was
        // kept.
        String kept = record("userGongzi", 4).get("signImg").getAsString();
        tapRow(menu, 0); // signed again, 保存 on an untouched pad keeps the signature
        KQGZSignActivity again = open(KQGZSignActivity.class, waitForStarted(KQGZSignActivity.class));
        again.findViewById(R.id.btn_staff_save).performClick();
        waitForToast("操作成功！");
        // Equal paths mean the empty second save did not replace the signature.
        assertEquals(kept, record("userGongzi", 4).get("signImg").getAsString());
        c.pause().resume();
        // After the second resume the signature image must load again from the kept path.
        waitFor("the signature again", () -> signature.getDrawable() != null);
    }

    /** The approver (the manager himself) refuses his sheet: 审核 → 考勤工资审核 → the sheet → 提交审核 → 拒绝. */
    private static void refuseMySheet(MainActivity main) {
        // The home-grid entry with dataId 10 opens the approval main screen.
        tapMenu(main, R.id.f_1_gv_2, 10);
        GridView grid = open(ShenheMainActivity.class, waitForStarted(ShenheMainActivity.class)).findViewById(R.id.f_1_gv);
        // The menu grid fills in later, so the wait checks that the adapter exists and has entries
        // before they are scanned.
        waitFor("the 审核 menus", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        int i = 0;
        while (((MenuList) grid.getAdapter().getItem(i)).getDataId() != 67) i++;
        tapRow(grid, i);
        KaoQinGongziExamineActivity sheets = open(KaoQinGongziExamineActivity.class, waitForStarted(KaoQinGongziExamineActivity.class));
        View list = sheets.findViewById(R.id.recycler);
        waitFor("the sheets to examine", () -> row(list, 0) != null);
        assertFalse(sheets.findViewById(R.id.ly_search_show).isShown()); // no 清除筛选 before a filter
        click(row(list, 0).findViewById(R.id.btn_base));
        KqGzTongjiExamineActivity sheet = open(KqGzTongjiExamineActivity.class, waitForStarted(KqGzTongjiExamineActivity.class));
        // The submit control becomes visible once the sheet has loaded, so its visibility serves
        // as the load signal.
        waitFor("the sheet", () -> sheet.findViewById(R.id.tv_tijiao).getVisibility() == View.VISIBLE);
        click(sheet.findViewById(R.id.tv_tijiao));
        SHSubmitActivity submit = open(SHSubmitActivity.class, waitForStarted(SHSubmitActivity.class));
        // The refuse choice is made before the reason is typed and saved, in the same order a user
        // fills the form.
        click(submit.findViewById(R.id.btn_no));
        type(submit, R.id.ed_desc, "工时不符");
        click(submit.findViewById(R.id.btn_save));
        waitFor("the refusal", submit::isFinishing);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void anAttendanceWageSheetIsRefusedOpenedAndSigned() {
        MainActivity main = signIn();
        // Refusing first makes the wage list's first row read 已拒绝, and it reuses the same
        // signed-in home screen.
        refuseMySheet(main);
        // The list reached through entry 74 is the sheet list, unlike entry 29's payslips.
        View list = myWage(main, 74).findViewById(R.id.recycler);
        assertTrue(rowTexts(list, 0).toString(), rowTexts(list, 0).contains("已拒绝"));
        row(list, 0).findViewById(R.id.btn_base).performClick();
        Intent asked = waitForStarted(KqGzTongjiExamineActivity.class);
        // The sheet asks for stored sheet 1's month, so every later date is built from that
        // dateQuery.
        assertEquals(record("myKqGzSheet", 1).get("dateQuery").getAsString(), asked.getStringExtra("dateQuery"));
        KqGzTongjiExamineActivity opened = open(KqGzTongjiExamineActivity.class, asked);
        waitFor("the sheet", () -> text(opened, R.id.tv_name).startsWith("测试经理"));
        assertEquals("已拒绝", text(opened, R.id.tv_str));
        View items = opened.findViewById(R.id.rv_data1);
        waitFor("the sheet's items", () -> row(items, 1) != null);
        // texts flattens both item rows into one list: the days worked, 2, and the shift wage,
        // 320.
        assertEquals(Arrays.asList("出勤", "2天", "班次工资", "320"), texts(items)); // counted from my days in the store
        click(opened.findViewById(R.id.ly_btn_2));
        View days = opened.findViewById(R.id.rv_data2);
        waitFor("the month's days", () -> row(days, 2) != null);
        // Row 2 of the days tab is day 2, with a night shift of 8 hours paid 170.
        assertEquals(Arrays.asList("2日", "晚班", "8小时", "170"), rowTexts(days, 2)); // with its 工资 column
        String date = asked.getStringExtra("dateQuery") + "-02"; // that day's punch with 3 photos, and my picture
        // The punch is stored for the user's day 2 before the day is opened, so the detail screen
        // loads it with its three images.
        addRecord("kqClock", "{\"dataId\": 60, \"userId\": 1, \"date\": \"" + date + "\", \"shiftId\": 2, \"name\": \"上班\", \"regtime\": \"16:05\", \"verifymode\": \"拍照\", \"statusStr\": \"正常\", \"colorValue\": \"\", \"gps\": \"\", \"imgList\": ["
                + "{\"img1\": \"${base}upload/0/sign901.png\"}, {\"img1\": \"${base}upload/0/jkz1.jpg\"}, {\"img1\": \"${base}upload/0/jkz2.jpg\"}]}");
        changeRecords("kqPeople", p -> p.get("dataId").getAsInt() == 1, p -> p.addProperty("personalImg", "${base}upload/0/jkz1.jpg"));
        click(row(days, 2).findViewById(R.id.btn_ly));
        Intent day = waitForStarted(KqGzDetailActivity.class);
        // The day's request is the sheet's month with -02 appended, matching the row tapped.
        assertEquals(asked.getStringExtra("dateQuery") + "-02", day.getStringExtra("dateQuery"));
        KqGzDetailActivity detail = open(KqGzDetailActivity.class, day);
        waitFor("the day", () -> text(detail, R.id.tv_real_name).length() > 0);
        assertEquals("测试经理", text(detail, R.id.tv_real_name));
        // The day's total, 170, is the same wage that day 2's row showed.
        assertEquals("工资（合计：170元）", text(detail, R.id.tv_all_money));
        assertTrue("the 合计 is shown", detail.findViewById(R.id.tv_all_money).isShown());
        assertEquals("", text(detail, R.id.tv_beizhu)); // the day has no remark
        View screen = detail.getWindow().getDecorView(), photos = detail.findViewById(R.id.ry_daka_record);
        // layOut runs on every poll so the photo list gets laid-out children; the wait ends once
        // the first ImageView under it has a drawable.
        waitFor("the punch's photos", () -> { layOut(detail); View p = child(photos, ImageView.class); return p != null && ((ImageView) p).getDrawable() != null; });
        View zhaopian = detail.findViewById(R.id.tv_zhaopian); // on the phone's screen, scrolled to where the page scrolls
        // With immediate true the page scrolls at once, so the 照片 control is on screen before it
        // is touched.
        zhaopian.requestRectangleOnScreen(new Rect(0, 0, zhaopian.getWidth(), zhaopian.getHeight()), true);
        touch(screen, ControlsTest.control(detail, "照片"));
        ImageView big = detail.findViewById(R.id.img_viewArea);
        waitFor("照片's picture", () -> big.getDrawable() != null);
        layOut(detail);
        Rect picture = onScreen(big), close = onScreen(ControlsTest.control(detail, "关闭"));
        // The enlarged picture must start on screen, keep its declared layout height, and have 关闭
        // below it rather than covering it.
        assertTrue("picture at " + picture + ", 关闭 at " + close, picture.top >= 0 && picture.height() == big.getLayoutParams().height && close.top >= picture.bottom);
        touch(screen, detail.findViewById(R.id.close_btn));
        assertFalse(big.isShown());
        View edit = detail.findViewById(R.id.tv_edit);
        edit.requestRectangleOnScreen(new Rect(0, 0, edit.getWidth(), edit.getHeight()), true);
        touch(screen, ControlsTest.control(detail, "编辑"));
        KqGzDetailEditActivity editing = open(KqGzDetailEditActivity.class, waitForStarted(KqGzDetailEditActivity.class));
        waitFor("the day to edit", () -> text(editing, R.id.tv_real_name).equals("测试经理"));
        layOut(editing);
        // Saving the day without changes is expected to succeed with 修改成功.
        touch(editing.getWindow().getDecorView(), ControlsTest.control(editing, "保存"));
        waitForToast("修改成功");
        // Stored as item 60 of sheet 1 with value 300, so it appears as a third item row after 出勤
        // and 班次工资.
        addRecord("myKqGzItems", "{\"dataId\": 60, \"sheetId\": 1, \"type\": 1, \"keyStr\": \"餐补\", \"valueStr\": \"300\", \"tips\": \"\"}");
        click(opened.findViewById(R.id.ly_btn_1)); // the sheet again, now with a wage item (餐补)
        click(opened.findViewById(R.id.tv_shezhi)); // 查看日基本工资
        EditDayGongziActivity wage = open(EditDayGongziActivity.class, waitForStarted(EditDayGongziActivity.class));
        waitFor("the day wage", () -> text(wage, R.id.tv_name).equals("测试经理"));
        assertFalse(wage.findViewById(R.id.tv_edit).isShown()); // view-only: no 编辑
        assertFalse(wage.findViewById(R.id.ed_money).isShown());
        assertFalse(wage.findViewById(R.id.ly_bootom).isShown()); // no 保存
        back(opened);
        // The two earlier item rows are indexes 0 and 1, so the new 餐补 item is row 2.
        waitFor("the wage item", () -> row(items, 2) != null);
        click(row(items, 2).findViewById(R.id.btn_ly)); // 餐补
        EditOneGongziActivity item = open(EditOneGongziActivity.class, waitForStarted(EditOneGongziActivity.class));
        assertFalse(item.findViewById(R.id.ed_money).isShown() || item.findViewById(R.id.ly_bootom).isShown()); // view-only: no box or 保存
        back(opened);
        opened.findViewById(R.id.btn_ly_sign).performClick();
        signOn(open(KQGZSignActivity.class, waitForStarted(KQGZSignActivity.class)));
        // Signing the sheet must set stored sheet 1's type to 1.
        assertEquals(1, record("myKqGzSheet", 1).get("type").getAsInt());
    }
}
