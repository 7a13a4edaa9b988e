/*
 * Robolectric tests that drive the wage screens through their UI. Each test opens a menu entry,
 * waits for a list or field to load, taps rows or grid items to reach the next activity, and
 * checks the texts shown or the records kept. The private helpers share the common paths: wages()
 * reaches the department's month list, payslip() opens one of its rows, and menu() and position()
 * find grid entries by name or data id so taps don't hang on item order. No state is kept in
 * fields, and every edit is checked by walking the path again to a freshly loaded screen rather
 * than by reading the screen that made the change.
 */
package com.peltemex.zmn.kqgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.KQGZGZExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.SHSubmitActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.ShenheMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZDetailsEditActivity;
import com.peltemex.zmn.presentation.ui.gps.GpsKQActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZBaseMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZBaseTypeActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZBaseTypeDetailsActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZBaseTypeEditActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZDetailsActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZDetailsBaseActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZUserBaseDetailActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZUserBaseDetailEditActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.LsgGzDetailActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSearchActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.LsgGzMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.MyGZActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMorehActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSignActivity;
import com.peltemex.zmn.shell.ControlsTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

public class GzTest extends KqgzTestBase {


    /**
     * Scans the grid's adapter for the MenuList whose data id matches and returns its index. Every
     * item must be a MenuList or the cast throws. An absent id fails the test with an
     * AssertionError instead of returning -1, so a tap can never land on a wrong row.
     */
    private static int position(GridView grid, int dataId) {
        // Loops over the adapter's items, not the grid's child views, so entries scrolled out of
        // view are still found.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((com.peltemex.zmn.model.MenuList) grid.getAdapter().getItem(i)).getDataId() == dataId) return i;
        }
        throw new AssertionError("no menu " + dataId);
    }

    /**
     * Returns the list once it has an adapter and exactly count rows. An exact count keeps the
     * wait going while rows are still arriving, and it also fails on surplus rows.
     */
    private static ListView loaded(android.app.Activity a, int id, int count) {
        ListView list = a.findViewById(id);
        waitFor("the list", () -> list.getAdapter() != null && list.getCount() == count);
        return list;
    }

    /** The department's wages of this month (GZMainActivity), from the KQGZ menu. */
    private static GZMainActivity wages() {
        // Menu entry 3 starts the month's wage list, and the intent it starts is opened as that
        // activity.
        kqgzMenu(3);
        GZMainActivity gz = open(GZMainActivity.class, waitForStarted(GZMainActivity.class));
        // The month must be picked before the list is awaited. Two rows are expected: 测试经理 and
        // 测试员工, as monthsWagesAndMore asserts.
        pickMonth(gz);
        loaded(gz, R.id.lv_data, 2);
        return gz;
    }

    /** A payslip of the month's list (row 1: 测试员工: 基本工资 3000 + 绩效奖金 600 = 3600). */
    private static GZDetailsActivity payslip(GZMainActivity gz) {
        // Row 1 is the second row, 测试员工. The wait on the real name shows that this row's payslip,
        // not an earlier one, has loaded.
        GZDetailsActivity slip = go(GZDetailsActivity.class, () -> tapRow(gz.findViewById(R.id.lv_data), 1));
        waitFor("the payslip", () -> text(slip, R.id.tv_real_name).equals("测试员工(staff)"));
        return slip;
    }

    /**
     * Finds a grid entry by its MenuList name, because the payslip's menu differs with who views
     * it: the approval test taps 审核 and the staff path taps 核对签名 on the same screen. A name not on
     * the grid fails with an AssertionError.
     */
    private static int menu(GZDetailsActivity slip, String name) {
        GridView menu = slip.findViewById(R.id.gz_gv);
        for (int i = 0; i < menu.getCount(); i++) {
            if (name.equals(((com.peltemex.zmn.model.MenuList) menu.getAdapter().getItem(i)).getName())) return i;
        }
        throw new AssertionError("no " + name);
    }

    /** The department's wages of the month, each row a person, the amount and its state; "more" opens on the first tap. */
    @Test
    public void monthsWagesAndMore() {
        GZMainActivity gz = wages();
        ListView rows = gz.findViewById(R.id.lv_data);
        // Amounts show with two decimals, and both rows carry the same unreviewed state.
        assertEquals(Arrays.asList("测试经理", "5200.00", "未审核"), texts(rows.getChildAt(0)));
        assertEquals(Arrays.asList("测试员工", "3600.00", "未审核"), texts(rows.getChildAt(1)));
        assertFalse(gz.findViewById(R.id.ly_search_show).isShown()); // no filter: no 清除筛选
        click(gz.findViewById(R.id.more_fl_more)); // one tap opens the month's "more"
        // The started intent must carry type 9. getIntExtra's default 0 makes a missing extra fail
        // as well.
        assertEquals(9, waitForStarted(KQGZMorehActivity.class).getIntExtra("type", 0));
    }

    /** A payslip's item is edited, the total recalculated from the items, its base shown, and it is downloaded. */
    @Test
    public void payslipIsEditedRecalculatedAndDownloaded() {
        // Starts from a freshly opened month list, so no earlier test's screens are reused.
        GZDetailsActivity slip = payslip(wages());
        GridView menu = slip.findViewById(R.id.gz_gv);
        GZDetailsEditActivity edit = go(GZDetailsEditActivity.class, () -> tapRow(menu, menu(slip, "修改")));
        RecyclerView items = edit.findViewById(R.id.recycler);
        // All three items must be bound before a view holder is touched.
        waitFor("the items", () -> items.getAdapter() != null && items.getAdapter().getItemCount() == 3);
        // A layout pass is needed because findViewHolderForAdapterPosition returns null until the
        // RecyclerView is laid out. Item 1, the bonus, is then set from 600 to 750.00.
        layout(edit);
        ((EditText) items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ed_valueStr)).setText("750.00");
        click(edit.findViewById(R.id.btn_save));
        // Saving asks for confirmation, and yes accepts it before the wait for the screen to
        // close.
        yes();
        waitFor("the edit", edit::isFinishing);
        // The payslip is reopened through the whole path, so the new item is read from freshly
        // loaded data.
        GZDetailsActivity edited = payslip(wages());
        ListView lines = edited.findViewById(R.id.lv_content);
        // The edited item shows 750.00 at once, but the total still reads the old 3600.00 until a
        // recalculation.
        waitFor("the new item", () -> texts(lines).toString().contains("750.00"));
        tapRow(edited.findViewById(R.id.gz_gv), menu(edited, "重新计算"));
        yes();
        // The wait needs both the toast and the new total, 3000 + 750 = 3750.00. String.valueOf
        // turns an absent toast into "null", so the check stays false instead of throwing.
        waitFor("the new total", () -> "重新计算完成".equals(String.valueOf(latestToastText()).trim()) && texts(lines).toString().contains("3750.00"));
        GZDetailsBaseActivity base = go(GZDetailsBaseActivity.class, () -> tapRow(menu, menu(edited, "查看工资基数")));
        // The base screen names the payslip's wage type.
        waitFor("the base data", () -> text(base, R.id.tv_name).equals("工资类型：标准工资"));
        tapRow(edited.findViewById(R.id.gz_gv), menu(edited, "下载转发"));
        // A one-element array lets the lambda keep the intent it found, because lambdas can only
        // capture effectively final locals.
        Intent[] chooser = new Intent[1];
        // Polls the started activities until one is a chooser. Each call consumes the intent it
        // returns, so any non-chooser intents started meanwhile are dropped.
        waitFor("the share chooser", () -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent's EXTRA_STREAM holds
        // the CSV's Uri.
        Uri uri = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The file name joins the month and the employee's name, for example MONTH +
        // "_测试员工工资条.csv".
        assertEquals(MONTH + "_测试员工工资条.csv", uri.getLastPathSegment());
    }

    /** The employee signs this month's payslip from 我的工资. */
    private static void staffSigns() {
        // Signs in as the employee, so 我的工资 lists only this user's payslips.
        typeLogin("staff", "staff123");
        GridView oa = open(MainActivity.class, waitForStarted(MainActivity.class)).findViewById(R.id.f_1_gv_2);
        waitFor("the OA menus", () -> oa.getAdapter() != null && oa.getAdapter().getCount() > 0);
        // Menu data id 29 opens 我的工资. It is looked up by id because the OA grid's order can vary.
        MyGZActivity wage = go(MyGZActivity.class, () -> tapRow(oa, position(oa, 29)));
        RecyclerView slips = wage.findViewById(R.id.recycler);
        // Exactly one payslip is expected: this month's.
        waitFor("my payslip", () -> slips.getAdapter() != null && slips.getAdapter().getItemCount() == 1);
        GZDetailsActivity mine = go(GZDetailsActivity.class, () -> tapIn(slips, 0, R.id.btn_base));
        waitFor("my payslip's menu", () -> text(mine, R.id.tv_real_name).equals("测试员工(staff)"));
        // 核对签名 on the employee's own payslip opens the signing screen.
        KQGZSignActivity sign = go(KQGZSignActivity.class, () -> tapRow(mine.findViewById(R.id.gz_gv), menu(mine, "核对签名")));
        draw(sign);
        click(sign.findViewById(R.id.btn_staff_save));
        // The signature is stored only once the signing screen closes. The approval test depends
        // on this, because it expects the signature image afterwards.
        waitFor("the signature", sign::isFinishing);
    }

    /** A signed payslip awaiting approval is approved; it leaves the pending tab for the approved one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void payslipIsApproved() {
        // The employee signs first, which puts the payslip into the pending approvals.
        staffSigns();
        // The approval session starts here, and its main screen's OA grid drives both trips to the
        // approval list.
        MainActivity main = signIn();
        GridView oa = main.findViewById(R.id.f_1_gv_2);
        // go wraps the whole path: data id 10 opens the approvals hub, and its entry 66 starts the
        // payslip approval list, which go returns.
        KQGZGZExamineActivity list = go(KQGZGZExamineActivity.class, () -> {
            waitFor("the OA menus", () -> oa.getAdapter() != null && oa.getAdapter().getCount() > 0);
            ShenheMainActivity shenhe = go(ShenheMainActivity.class, () -> tapRow(oa, position(oa, 10)));
            GridView grid = shenhe.findViewById(R.id.f_1_gv);
            waitFor("the approvals", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
            tapRow(grid, position(grid, 66));
        });
        RecyclerView pending = list.findViewById(R.id.recycler);
        // Exactly one payslip is pending: the one just signed.
        waitFor("the pending payslip", () -> pending.getAdapter() != null && pending.getAdapter().getItemCount() == 1);
        assertFalse(list.findViewById(R.id.ly_search_show).isShown()); // no filter: no 清除筛选
        // A department with no pending payslips empties the list and shows the no-data view.
        search(list, "保洁二部");
        waitFor("none of 保洁二部", () -> list.findViewById(R.id.ly_no_data).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, pending.getAdapter().getItemCount());
        search(list, "保洁一部");
        // Searching the signer's department brings the single row back.
        waitFor("保洁一部's payslip", () -> pending.getAdapter().getItemCount() == 1);
        // Texts are read only after layout, because rows exist as child views only once laid out.
        layout(list);
        assertTrue(texts(pending).toString(), texts(pending).contains("保洁一部"));
        GZDetailsActivity slip = go(GZDetailsActivity.class, () -> tapIn(pending, 0, R.id.btn_base));
        waitFor("the payslip", () -> text(slip, R.id.tv_real_name).equals("测试员工(staff)"));
        ImageView signature = slip.findViewById(R.id.img_sign);
        // The employee's drawn signature must load onto the payslip before the approval.
        waitFor("the employee's signature", () -> signature.getDrawable() != null);
        GridView menu = slip.findViewById(R.id.gz_gv);
        menu.requestRectangleOnScreen(new Rect(0, 0, menu.getWidth(), menu.getHeight()), true); // scrolled to, where the screen scrolls
        for (String w : new String[]{"查看工资基数", "下载转发"}) ControlsTest.control(slip, w); // reached with the signature shown
        // 审核 appears on this payslip and opens the submission screen. The note and save record the
        // decision.
        SHSubmitActivity submit = go(SHSubmitActivity.class, () -> tapRow(menu, menu(slip, "审核")));
        ((EditText) submit.findViewById(R.id.ed_desc)).setText("核对无误");
        click(submit.findViewById(R.id.btn_save));
        waitFor("the decision", submit::isFinishing);
        // Walks the same path again, so the list reloads after the decision.
        KQGZGZExamineActivity again = go(KQGZGZExamineActivity.class, () -> {
            ShenheMainActivity shenhe = go(ShenheMainActivity.class, () -> tapRow(oa, position(oa, 10)));
            GridView grid = shenhe.findViewById(R.id.f_1_gv);
            waitFor("the approvals", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
            tapRow(grid, position(grid, 66));
        });
        RecyclerView rows = again.findViewById(R.id.recycler);
        // The pending tab is now empty, which shows that the approval moved the payslip out of it.
        waitFor("no pending payslip", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 0);
        // The approved tab loads the payslip again, this time with the 已通过 state.
        click(again.findViewById(R.id.btn_examine_y));
        waitFor("the approved payslip", () -> rows.getAdapter().getItemCount() == 1);
        layout(again);
        assertTrue(texts(rows).toString(), texts(rows).contains("已通过"));
    }

    /** Types a department name in the approvals' search screen and confirms; the list reloads on its return. */
    private static void search(KQGZGZExamineActivity list, String deptName) {
        // Hands the base search a setter for the department field of the search screen.
        search(list, s -> ((EditText) s.findViewById(R.id.ed_dept)).setText(deptName));
        // Returning to the list delivers the search's result, and the list reloads from it.
        back(list);
    }

    /** An employee's wage base → edit an item → the base shows the new amount. */
    @Test
    public void employeesWageBaseIsEdited() {
        GZUserBaseDetailActivity detail = userBase();
        // performClick is used rather than click, and go returns the edit screen that it starts.
        GZUserBaseDetailEditActivity edit = go(GZUserBaseDetailEditActivity.class, () -> detail.findViewById(R.id.btn_edit).performClick());
        RecyclerView items = edit.findViewById(R.id.recycler);
        // Only one item is expected in this employee's base.
        waitFor("the items", () -> items.getAdapter() != null && items.getAdapter().getItemCount() == 1);
        // Lays out the list so the holder for item 0 exists, then sets the item to 4200.
        layout(edit);
        ((EditText) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ed_valueStr)).setText("4200");
        click(edit.findViewById(R.id.btn_save));
        yes();
        waitFor("the save", edit::isFinishing);
        // Goes back through the menu to a freshly loaded base, so the saved amount comes from
        // storage.
        GZUserBaseDetailActivity again = userBase();
        // The whole window's texts are searched, because the amount's view isn't tied to one id
        // here.
        waitFor("the new amount", () -> texts(again.getWindow().getDecorView()).toString().contains("4200"));
    }

    /** 李班长's wage base, from the KQGZ menu's list. */
    private static GZUserBaseDetailActivity userBase() {
        // Menu entry 4 opens the list of people's wage bases, which holds three people.
        kqgzMenu(4);
        GZBaseMainActivity main = open(GZBaseMainActivity.class, waitForStarted(GZBaseMainActivity.class));
        RecyclerView people = main.findViewById(R.id.recycler);
        waitFor("the people", () -> people.getAdapter().getItemCount() == 3);
        assertFalse(main.findViewById(R.id.ly_search_show).isShown()); // no filter: no 清除筛选
        // Row 1's base button opens that person's base. The wait on the name confirms that it is
        // 李班长.
        GZUserBaseDetailActivity detail = go(GZUserBaseDetailActivity.class, () -> tapIn(people, 1, R.id.btn_base));
        waitFor("the base", () -> text(detail, R.id.tv_real_name).equals("李班长"));
        return detail;
    }

    /** The wage-base list searched by a name shows each person found once. */
    @Test
    public void wageBaseListSearchShowsEachPersonOnce() {
        kqgzMenu(4);
        GZBaseMainActivity main = open(GZBaseMainActivity.class, waitForStarted(GZBaseMainActivity.class));
        RecyclerView people = main.findViewById(R.id.recycler);
        waitFor("the people", () -> people.getAdapter().getItemCount() == 3);
        // The list's right-hand button opens the search screen, and si is kept to match its result
        // to the request.
        click(main.findViewById(R.id.more_fl_right));
        Intent si = waitForStarted(KQGZSearchActivity.class);
        KQGZSearchActivity search = open(KQGZSearchActivity.class, si);
        ((EditText) search.findViewById(R.id.search_ed_keyword)).setText("李");
        click(search.findViewById(R.id.btn_sure));
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // The list is paused by hand while the search screen stands in front of it. Its result is
        // then delivered for the request si and the list resumed, in the order Android uses when
        // an activity returns.
        in.callActivityOnPause(main);
        shadowOf(main).receiveResult(si, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        in.callActivityOnResume(main); // back in front: the result, then onResume, as Android delivers them
        finishPostedWork(); // every answer in
        // One row means the person found is listed once and not repeated.
        assertEquals(1, people.getAdapter().getItemCount());
    }

    /** Wage base types → a type → its name and item edited and shown; another type is deleted. */
    @Test
    public void wageBaseTypesEditedAndDeleted() {
        // Menu entry 5 opens the wage base types, and three types are expected.
        kqgzMenu(5);
        GZBaseTypeActivity types = open(GZBaseTypeActivity.class, waitForStarted(GZBaseTypeActivity.class));
        ListView list = loaded(types, R.id.lv_data, 3);
        // Row 0 is 标准工资. Its more menu's btn_ly8_1 opens the edit screen.
        GZBaseTypeDetailsActivity detail = go(GZBaseTypeDetailsActivity.class, () -> tapRow(list, 0));
        waitFor("the type", () -> text(detail, R.id.tv_name).equals("工资类型：标准工资"));
        KQGZMorehActivity more = go(KQGZMorehActivity.class, () -> detail.findViewById(R.id.more_fl_more).performClick());
        GZBaseTypeEditActivity edit = go(GZBaseTypeEditActivity.class, () -> more.findViewById(R.id.btn_ly8_1).performClick());
        EditText name = edit.findViewById(R.id.ed_keyword);
        // The type's name shows only once its data has loaded, so it also serves as the wait for
        // the items.
        waitFor("the type's items", () -> name.getText().toString().equals("标准工资"));
        name.setText("标准工资A");
        RecyclerView items = edit.findViewById(R.id.recycler);
        // Lays out the items so holder 0 exists, then sets it to 4100.
        layout(edit);
        ((EditText) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ed_valueStr)).setText("4100");
        click(edit.findViewById(R.id.btn_save));
        yes();
        waitFor("the save", edit::isFinishing);
        // The types list is still open under the detail screen, so tapping row 0 again reloads the
        // edited type.
        GZBaseTypeDetailsActivity again = go(GZBaseTypeDetailsActivity.class, () -> tapRow(list, 0));
        waitFor("the edited type", () -> text(again, R.id.tv_name).equals("工资类型：标准工资A")
                && texts(again.getWindow().getDecorView()).toString().contains("4100"));
        // Row 2, the third type, is deleted through its more menu's btn_ly8_2, with a
        // confirmation.
        GZBaseTypeDetailsActivity third = go(GZBaseTypeDetailsActivity.class, () -> tapRow(list, 2));
        KQGZMorehActivity more3 = go(KQGZMorehActivity.class, () -> third.findViewById(R.id.more_fl_more).performClick());
        click(more3.findViewById(R.id.btn_ly8_2));
        yes();
        waitFor("the delete", third::isFinishing);
        // The deleted type's record, key 3, no longer exists in the stored kqgzBaseType records.
        assertNull(record("kqgzBaseType", 3));
    }

    /** Temporary workers' wages of the month → one worker's days of that month. */
    @Test
    public void temporaryWorkersWages() {
        // Menu entry 6 opens the temporary workers' month list. After a month is picked it holds
        // two workers.
        kqgzMenu(6);
        LsgGzMainActivity lsg = open(LsgGzMainActivity.class, waitForStarted(LsgGzMainActivity.class));
        pickMonth(lsg);
        ListView list = loaded(lsg, R.id.lv_data, 2);
        assertFalse(lsg.findViewById(R.id.ly_search_show).isShown()); // no filter: no 清除筛选
        // Row 0 is 临时工郑二, and the detail's total counts only days of the picked month.
        LsgGzDetailActivity detail = go(LsgGzDetailActivity.class, () -> tapRow(list, 0));
        waitFor("the worker", () -> text(detail, R.id.tv_realName).equals("临时工郑二"));
        assertEquals("600.00", text(detail, R.id.tv_zongheji)); // this month's three days, not April's one
    }

    /** GPS attendance of the KQGZ menu opens the GPS screen for dept management (type 1). */
    @Test
    public void gpsAttendanceFromKqgz() {
        // Menu entry 2 goes straight to the GPS screen. Its intent must carry type 1 and deptId 1,
        // and the default of 0 makes missing extras fail.
        kqgzMenu(2);
        Intent i = waitForStarted(GpsKQActivity.class);
        assertEquals(1, i.getIntExtra("type", 0));
        assertEquals(1, i.getIntExtra("deptId", 0));
        // Opening the activity from that intent checks that the screen can be built from the
        // extras.
        open(GpsKQActivity.class, i);
    }
}
