/*
 * Approves records of several kinds from the 审核 grid, which is reached from the OA grid with menu
 * 10, and checks the screens and the backend after each decision. Most approval tests share one
 * path: read the pending badge for a menu id, open its list and a record's detail, pass it with an
 * opinion, go back, and check that the record left the pending tab, shows on the second tab (ly2),
 * and that the badge dropped by one as lessOne predicts. Each then checks the stored examineResult
 * or status in the backend table. Two tests cover list behaviour instead: loading a second page of
 * repairs on dragging past the end, and scrolling a list while a keyword search is still
 * unanswered.
 */
package com.peltemex.zmn.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.JiediaoExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.KaoQinGongziExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.SHSubmitActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.ShebeiWxExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.ShenheMainActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.StaffExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.StaffExamineDetailActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.SubmitActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.WlShenheAddActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.WuLiaoExamineActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.KqGzTongjiExamineActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JieDiaoDetailsActivity;
import com.peltemex.zmn.presentation.ui.shebei.ShebeiMainActivity;
import com.peltemex.zmn.presentation.ui.shebei.ShebeiMainDetails;
import com.peltemex.zmn.presentation.ui.shebei.ShebeiWxAdd;
import com.peltemex.zmn.presentation.ui.shebei.ShebeiWxDetails;
import com.peltemex.zmn.presentation.ui.wuliao.WlOrderDetailActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WuLiaoMainActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/** 审核 of records whose detail screens belong to other modules: staff, wages, materials, repairs, labour. */
public class ShenheDetailTest extends OaJobs {

    @Test
    public void approvesNewHire() {
        // Config items 20 and 21 are set hidden before sign-in; the detail screen's rank and
        // registration rows are then expected hidden while the duty row shows.
        changeRecords("stConfigItems", o -> o.get("dataId").getAsInt() == 20 || o.get("dataId").getAsInt() == 21, o -> o.addProperty("isShow", 0));
        ShenheMainActivity grid = fromOa(10, ShenheMainActivity.class);
        // badge gives "" until the grid loads, so the test waits for a count before keeping it.
        waitFor("the badge", () -> !badge(grid, 63).isEmpty());
        // The pending count is kept to compare with later: with "3" the badge must end at "2",
        // with "1" at "".
        String pending = badge(grid, 63);
        tapMenu(grid.findViewById(R.id.f_1_gv), 63);
        StaffExamineActivity list = next(StaffExamineActivity.class);
        waitShown(list, "赵绿化");
        View rows = list.findViewById(R.id.recycler_staff);
        tapIn(rows, rowWith(rows, "赵绿化"), R.id.ly_btn);
        StaffExamineDetailActivity detail = next(StaffExamineDetailActivity.class);
        waitShown(detail, "yg002");
        assertEquals(View.GONE, detail.findViewById(R.id.staff_ly_rank).getVisibility()); // 职级 and 户籍 are hidden
        assertEquals(View.GONE, detail.findViewById(R.id.staff_ly_register).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.staff_ly_zhiwu).getVisibility());
        idleAndClick(detail.findViewById(R.id.btn_pass));
        ShenheTest.submit(next(SubmitActivity.class), "证件已核对");
        back(list);
        finishPostedWork(); // the answer to the return in, before the next tab is asked for
        waitFor("the list without it", () -> !shown(list).contains("赵绿化"));
        idleAndClick(list.findViewById(R.id.ly2));
        waitShown(list, "赵绿化");
        assertTrue(shown(list), shown(list).contains("|已通过|"));
        back(grid);
        waitFor("the badge", () -> badge(grid, 63).equals(lessOne(pending)));
        // The decision is stored both on the renshi record and as the last entry of the staff
        // record's examineList, which holds the opinion.
        assertEquals(2, record("renshi", "dataId", 42).get("examineResult").getAsInt());
        com.google.gson.JsonArray file = record("staff", "dataId", 42).getAsJsonArray("examineList");
        assertEquals("证件已核对", file.get(file.size() - 1).getAsJsonObject().get("examineDescription").getAsString());
    }

    @Test
    public void approvesAttendanceWageSheet() {
        ShenheMainActivity grid = fromOa(10, ShenheMainActivity.class);
        waitFor("the badge", () -> !badge(grid, 67).isEmpty());
        String pending = badge(grid, 67);
        tapMenu(grid.findViewById(R.id.f_1_gv), 67);
        KaoQinGongziExamineActivity list = next(KaoQinGongziExamineActivity.class);
        waitShown(list, "测试经理");
        // The list's pending tab shows the same count as the grid's badge, in brackets.
        assertTrue(shown(list), shown(list).contains("|等待审核(" + pending + ")|"));
        View rows = list.findViewById(R.id.recycler);
        tapIn(rows, rowWith(rows, "测试经理"), R.id.btn_base);
        KqGzTongjiExamineActivity sheet = next(KqGzTongjiExamineActivity.class);
        waitShown(sheet, "测试经理");
        assertTrue(shown(sheet), shown(sheet).contains("|待审核|"));
        // This submit button opens a different opinion screen, SHSubmitActivity, whose fields are
        // filled directly.
        idleAndClick(sheet.findViewById(R.id.tv_tijiao));
        SHSubmitActivity submit = next(SHSubmitActivity.class);
        ((TextView) submit.findViewById(R.id.ed_desc)).setText("工时已核");
        idleAndClick(submit.findViewById(R.id.btn_save));
        waitFor("the decision", submit::isFinishing);
        back(sheet);
        waitShown(sheet, "已通过");
        waitShown(sheet, "|考勤工资审核|已通过|");
        assertTrue(shown(sheet), shown(sheet).contains("|工时已核|测试经理|"));
        back(list);
        // Once no sheet is pending the tab's label loses its bracketed count.
        waitFor("the list without it", () -> !shown(list).contains("测试经理") && shown(list).contains("|等待审核|"));
        idleAndClick(list.findViewById(R.id.btn_examine_y));
        waitShown(list, "测试经理");
        assertTrue(shown(list), shown(list).contains("|已通过|"));
        back(grid);
        waitFor("the badge", () -> badge(grid, 67).equals(lessOne(pending)));
        assertEquals(2, record("kqGzExamine", "dataId", 1).get("examineResult").getAsInt());
    }

    @Test
    public void approvesMaterialOrder() {
        ShenheMainActivity grid = fromOa(10, ShenheMainActivity.class);
        waitFor("the badge", () -> !badge(grid, 69).isEmpty());
        String pending = badge(grid, 69);
        tapMenu(grid.findViewById(R.id.f_1_gv), 69);
        WuLiaoExamineActivity list = next(WuLiaoExamineActivity.class);
        waitShown(list, "WL202401");
        // The material list's header shows the same pending count as the badge.
        assertTrue(shown(list), shown(list).contains("|等待我审核：" + pending + "|"));
        View rows = list.findViewById(R.id.recycler_qp);
        tapIn(rows, rowWith(rows, "WL202401"), R.id.ly_btn);
        WlOrderDetailActivity detail = next(WlOrderDetailActivity.class);
        // The order first shows an approved amount of 5, changed to 3 below.
        waitShown(detail, "审核数：5");
        assertTrue(shown(detail), shown(detail).contains("|¥35.00/桶|型号：5L|规格：中性|"));
        ExpandableListView items = detail.findViewById(R.id.elv_shopping_car);
        items.getChildAt(1).findViewById(R.id.ly_base).performClick(); // the first material of the first supplier
        WlShenheAddActivity sum = next(WlShenheAddActivity.class);
        ((TextView) sum.findViewById(R.id.ed_examineSum)).setText("3");
        sum.findViewById(R.id.fl_right).performClick();
        // The amount screen's own start intent stands in as the request intent when its result is
        // handed back to the detail screen.
        shadowOf(detail).receiveResult(sum.getIntent(), shadowOf(sum).getResultCode(), shadowOf(sum).getResultIntent());
        waitShown(detail, "审核数：3");
        ((TextView) detail.findViewById(R.id.ed_desc)).setText("先配三桶");
        idleAndClick(detail.findViewById(R.id.btn_sh_yes));
        confirm();
        waitFor("the decision", detail::isFinishing);
        back(list);
        // The list reloads on return; the wait dialog closing marks its request answered before
        // the texts are read.
        answered();
        String left = shown(list); // it was the last pending order: no row, no badge, none waiting
        assertTrue(left, !left.contains("WL202401") && left.contains("|待审核|已审核|") && left.contains("|等待我审核：0|"));
        idleAndClick(list.findViewById(R.id.ly2));
        waitShown(list, "WL202401");
        tapIn(rows, rowWith(rows, "WL202401"), R.id.ly_btn);
        WlOrderDetailActivity approved = next(WlOrderDetailActivity.class);
        waitShown(approved, "审核数：3");
        assertTrue(shown(approved), shown(approved).contains("|已通过|") && shown(approved).contains("|原因：先配三桶|"));
        back(grid);
        waitFor("the badge", () -> badge(grid, 69).equals(lessOne(pending)));
        assertEquals(2, record("wlOrder", "dataId", 901).get("status").getAsInt());
    }

    @Test
    public void approvesRepair() {
        // The repair is made on the home tab's first grid, with menu 27, before approvals are
        // opened from the OA grid of the same home screen.
        MainActivity main = signIn();
        tapMenu(main.findViewById(R.id.f_1_gv), 27); // a repair of 洗地机 requested first, from 物料设备
        idleAndClick(next(WuLiaoMainActivity.class).findViewById(R.id.wl_ly6));
        RecyclerView devices = next(ShebeiMainActivity.class).findViewById(R.id.recycler);
        waitFor("equipment", () -> devices.getAdapter().getItemCount() > 0);
        tapIn(devices, 0, R.id.btn_base);
        ShebeiMainDetails device = next(ShebeiMainDetails.class);
        // The repair button shows only after the ly_3_tv tab is chosen and its data loads.
        idleAndClick(device.findViewById(R.id.ly_3_tv));
        waitFor("the repair button", () -> device.findViewById(R.id.btn_add).getVisibility() == View.VISIBLE);
        idleAndClick(device.findViewById(R.id.btn_add));
        ShebeiWxAdd wx = next(ShebeiWxAdd.class);
        ((EditText) wx.findViewById(R.id.ed_desc)).setText("吸水电机异响");
        idleAndClick(wx.findViewById(R.id.btn_save));
        waitFor("the repair requested", wx::isFinishing);
        tapMenu(main.findViewById(R.id.f_1_gv_2), 10);
        ShenheMainActivity grid = next(ShenheMainActivity.class);
        waitFor("the badge", () -> !badge(grid, 70).isEmpty());
        String pending = badge(grid, 70);
        tapMenu(grid.findViewById(R.id.f_1_gv), 70);
        ShebeiWxExamineActivity list = next(ShebeiWxExamineActivity.class);
        waitShown(list, "测试经理");
        // The new request's row carries today's date in yyyy-MM-dd form.
        assertTrue(shown(list), shown(list).contains("|洗地机维修|测试经理|" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "|待审核|"));
        View rows = list.findViewById(R.id.recycler_staff);
        tapIn(rows, rowWith(rows, "洗地机维修"), R.id.ly_btn);
        ShebeiWxDetails detail = next(ShebeiWxDetails.class);
        // The first row matching the repair name opens a request whose description differs from
        // the one just typed; it is record 1, whose approval is checked at the end.
        waitShown(detail, "刷盘磨损需更换");
        assertTrue(shown(detail), shown(detail).contains("|SB-001|"));
        idleAndClick(detail.findViewById(R.id.btn_pass));
        ShenheTest.submit(next(SubmitActivity.class), "同意更换刷盘");
        back(list);
        waitFor("the list without it", () -> !shown(list).contains("测试员工"));
        finishPostedWork(); // the 待审核 tab's own answer in, before the next tab is asked for
        idleAndClick(list.findViewById(R.id.ly2));
        waitShown(list, "|已通过|"); // the 已审核 tab's answer, not a slower one of the tab before
        assertTrue(shown(list), shown(list).contains("洗地机维修"));
        back(grid);
        waitFor("the badge", () -> badge(grid, 70).equals(lessOne(pending)));
        assertEquals(2, record("jiqiWeiXiu", "dataId", 1).get("examineResult").getAsInt());
    }

    @Test
    public void allReadClearsTheUnreadMarksOfRepairs() {
        ShebeiWxExamineActivity list = fromShenhe(70, ShebeiWxExamineActivity.class);
        idleAndClick(list.findViewById(R.id.ly3));
        waitShown(list, "洗地机保养");
        assertEquals(View.VISIBLE, list.findViewById(R.id.count3).getVisibility());
        idleAndClick(list.findViewById(R.id.btn_all_read));
        confirm();
        waitFor("the copies read", () -> list.findViewById(R.id.count3).getVisibility() == View.GONE);
        View rows = list.findViewById(R.id.recycler_staff);
        assertEquals(View.INVISIBLE, ((ViewGroup) rows).getChildAt(rowWith(rows, "洗地机保养")).findViewById(R.id.tv_isRead).getVisibility());
        assertEquals(0, record("jiqiWeiXiu", "dataId", 2).get("isRead").getAsInt());
    }

    @Test
    public void repairsOfASecondPageComeBelowTheFirst() {
        // 24 copies of repair 1 are added with dataIds 100 to 123, so the list holds 25 repairs:
        // 20 on the first page and 5 on the second.
        for (int i = 0; i < 24; i++) {
            JsonObject repair = record("jiqiWeiXiu", "dataId", 1).deepCopy();
            repair.addProperty("dataId", 100 + i);
            addRecord("jiqiWeiXiu", repair.toString());
        }
        ShebeiWxExamineActivity list = fromShenhe(70, ShebeiWxExamineActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_staff);
        waitFor("the first page", () -> rows.getAdapter().getItemCount() == 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the refresh spinner goes
        // The screen is laid out so the list has a size before the drag reaches its end.
        layOut(list);
        dragAtTheEnd(rows);
        waitFor("the second page below it", () -> rows.getAdapter().getItemCount() == 25);
        back(list);
        // Coming back, the list is expected to reload only its first page.
        waitFor("the first page again", () -> rows.getAdapter().getItemCount() == 20);
    }

    @Test
    public void approvalListsCanBeScrolledWhileAKeywordIsLookedUp() {
        // A copy of each table's first record with dataId 99 gives the staff and seconded lists
        // more rows to scroll.
        for (String table : new String[] {"renshi", "loanExamine"}) {
            JsonObject copy = table(table).get(0).getAsJsonObject().deepCopy();
            copy.addProperty("dataId", 99);
            addRecord(table, copy.toString());
        }
        typeAndScroll(fromShenhe(63, StaffExamineActivity.class), "赵绿化");
        typeAndScroll(fromShenhe(72, JiediaoExamineActivity.class), "借调钱七");
    }

    /** Types the name's first letter and scrolls the rows before the answer comes, as on a slow line. */
    private static void typeAndScroll(Activity list, String name) {
        // The list is laid out after its rows show so the scroll below moves real rows.
        waitShown(list, name);
        layOut(list);
        ((EditText) list.findViewById(R.id.search_ed_keyword)).setText(name.substring(0, 1));
        ((RecyclerView) list.findViewById(R.id.recycler_staff)).scrollBy(0, 1000);
        // The name must show again once the keyword's answer arrives after the scroll.
        waitShown(list, name);
    }

    @Test
    public void approvesSecondedAndTemporaryStaff() {
        // Menus 72 and 73 open the same list screen, each showing only its own kind of record.
        for (int menu = 72; menu <= 73; menu++) {
            String name = menu == 72 ? "借调钱七" : "临时工孙八", opinion = menu == 72 ? "借调天数属实" : "工时属实";
            // A final copy of the loop variable is needed for the lambdas of the badge waits.
            int m = menu;
            ShenheMainActivity grid = fromOa(10, ShenheMainActivity.class);
            waitFor("the badge", () -> !badge(grid, m).isEmpty());
            String pending = badge(grid, m);
            tapMenu(grid.findViewById(R.id.f_1_gv), menu);
            JiediaoExamineActivity list = next(JiediaoExamineActivity.class);
            waitShown(list, name);
            assertTrue(shown(list), !shown(list).contains(menu == 72 ? "临时工孙八" : "借调钱七"));
            View rows = list.findViewById(R.id.recycler_staff);
            tapIn(rows, rowWith(rows, name), R.id.ly_btn);
            JieDiaoDetailsActivity detail = next(JieDiaoDetailsActivity.class);
            waitShown(detail, name);
            assertTrue(shown(detail), shown(detail).contains(menu == 72 ? "|保洁二部|" : "|临时用工|"));
            idleAndClick(detail.findViewById(R.id.btn_pass));
            ShenheTest.submit(next(SubmitActivity.class), opinion);
            back(list);
            finishPostedWork(); // the answer to the return in, before the next tab is asked for
            waitFor("the list without it", () -> !shown(list).contains(name));
            idleAndClick(list.findViewById(R.id.ly2));
            waitShown(list, name);
            tapIn(rows, rowWith(rows, name), R.id.ly_btn);
            JieDiaoDetailsActivity decided = next(JieDiaoDetailsActivity.class);
            waitShown(decided, name);
            assertTrue(shown(decided), shown(decided).contains("|已通过|") && shown(decided).contains("|原因：" + opinion + "|"));
            back(grid);
            waitFor("the badge", () -> badge(grid, m).equals(lessOne(pending)));
            // Both kinds are stored in loanExamine and found here by name.
            assertEquals(2, record("loanExamine", "name", name).get("examineResult").getAsInt());
        }
    }
}
