package com.peltemex.zmn.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.TaskRegister.ToDayDetailActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.CheckDetailScoreActivity;
import com.peltemex.zmn.presentation.ui.xcsk.DeptActivity;
import com.peltemex.zmn.presentation.ui.xcsk.KQUserinfoActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKDayDetailActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKMonthActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKMonthDetailActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKTSActivity;
import com.peltemex.zmn.presentation.ui.xcsk.ZGActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Project live status (reports menu 36): a project's figures of today, its day, month, complaints and staff. */
public class XcskTest extends ReportsTestBase {

    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** Opens 项目实况, narrows it to the project on the filter screen and opens the project. */
    private static DeptActivity project(String name, int id) {
        XCSKActivity list = openReport("项目实况", XCSKActivity.class);
        waitShown(list, "绿化部");
        Activity search = filter(list);
        pickProjects(search, name);
        apply(search, list);
        waitFor("the one project", () -> list.findViewById(R.id.lv_name).getVisibility() == android.view.View.VISIBLE
                && ((android.widget.ListView) list.findViewById(R.id.lv_name)).getAdapter().getCount() == 1);
        tapRow(list.findViewById(R.id.lv_name), 0);
        Intent i = waitForStarted(DeptActivity.class);
        assertEquals(id, i.getIntExtra("deptId", 0));
        return open(DeptActivity.class, i);
    }

    /** The project's records of a table, of today when the table has days. */
    private static List<JsonObject> of(String table, int dept, boolean today) {
        return records(table, r -> text(r, "deptId").equals(String.valueOf(dept)) && (!today || text(r, "dateQuery").equals(TODAY)));
    }

    /** Today's job scans at a check point. */
    private static List<JsonObject> scans(JsonObject point) {
        return records("zuoyeRecord", r -> text(r, "jcdId").equals(text(point, "dataId")) && text(r, "timeStr").startsWith(TODAY));
    }

    /** Today's job scans at the project's check points. */
    private static int scans(int dept) {
        return of("xcskJcd", dept, false).stream().mapToInt(p -> scans(p).size()).sum();
    }

    /** Project 1's first record of a table dated (by the field) in this month, or in another month. */
    private static JsonObject month(String table, String field, boolean thisMonth) {
        return records(table, r -> text(r, "deptId").equals("1") && text(r, field).startsWith(TODAY.substring(0, 7)) == thisMonth).get(0);
    }

    /** Adds a page (20) of copies of a record, numbered from firstId, so that its month runs over one page. */
    private static void addPageOfCopies(String table, JsonObject record, int firstId) {
        for (int i = 0; i < 20; i++) {
            JsonObject more = record.deepCopy();
            more.addProperty("dataId", firstId + i);
            addRecord(table, more.toString());
        }
    }

    /** Drags at the end of the screen's list a second after the last tap (the list takes no pull sooner); returns the list. */
    private static RecyclerView dragAtTheEndOf(Activity a) throws InterruptedException {
        RecyclerView rows = a.findViewById(R.id.recycler);
        layOut(a);
        Thread.sleep(1100);
        dragAtTheEnd(rows);
        return rows;
    }

    private static int count(Activity a, int list) {
        android.widget.ListAdapter rows = ((android.widget.ListView) a.findViewById(list)).getAdapter();
        return rows == null ? 0 : rows.getCount();
    }

    @Test
    public void projectShowsTodaysChecksAttendanceAndTraining() {
        DeptActivity d = project("保洁二部", 2);
        int points = of("xcskJcd", 2, false).size(), checks = of("jiancha", 2, true).size(), scans = scans(2);
        String shown = waitShown(d, "检查点：" + points + "个");
        assertTrue(shown, shown.contains("岗位/区域：" + of("jcRegion", 2, false).size() + "个")
                && shown.contains("今日部门检查：" + checks + "/" + points) && shown.contains("作业扫码：" + scans + "个")
                && shown.contains("今日作业扫码：" + scans + "/" + whole(sum(of("xcskJcd", 2, false), "plan"))));
        PieChart pie = d.findViewById(R.id.pieChart1);
        assertEquals(points, pie.getData().getDataSets().get(0).getEntries().get(1).getVal(), 0f);
        click(d, R.id.ly_btn_2);
        List<JsonObject> punches = of("xcskDaka", 2, true);
        shown = waitShown(d, "总在职：" + records("staff", r -> text(r, "deptId").equals("2") && !text(r, "status").equals("0")).size() + " 人");
        assertTrue(shown, shown.contains("打卡：" + punches.size() + " 人") && shown.contains(text(punches.get(0), "realName")));
        click(d, R.id.ly_btn_3);
        List<JsonObject> trainings = of("xcskPeixun", 2, false);
        assertTrue(waitShown(d, "共培训：" + trainings.size() + "次").contains(text(trainings.get(0), "name")));
        // a month without trainings answers an empty list: the heading counts none
        pickTime(d, R.id.part_3_btn_month, "2020-01");
        waitShown(d, "共培训：0次");
    }

    @Test
    public void projectShiftButtonTappedBeforeTheShiftsArrive() {
        DeptActivity d = project("保洁一部", 1);
        waitShown(d, "岗位/区域：");
        d.findViewById(R.id.ly_btn_2).performClick();
        // only ButterKnife's re-enabling runs, so the next tap comes before the attendance answer
        shadowOf(Looper.getMainLooper()).runOneTask();
        click(d, R.id.btn_banci);
        waitShown(d, "打卡：" + of("xcskDaka", 1, true).size() + " 人");
        click(d, R.id.btn_banci);
        tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview_pop), 0);
        assertEquals("早班", text(d, R.id.tv_banci));
    }

    @Test
    public void projectDayShowsScansChecksAndStaff() {
        DeptActivity d = project("保洁一部", 1);
        JsonObject point = of("xcskJcd", 1, false).get(0);
        String name = text(point, "gwName") + "-" + text(point, "jcdName");
        waitShown(d, name);
        tap(d, name, R.id.linear);
        XCSKDayDetailActivity day = next(XCSKDayDetailActivity.class);
        // the day's job scans, checks and staff on the point's post, from the scan, check and punch records
        List<JsonObject> scans = scans(point), checks = records("jiancha", r -> text(r, "jcdId").equals(text(point, "dataId")) && text(r, "dateQuery").equals(TODAY));
        List<JsonObject> staff = records("xcskDaka", r -> text(r, "gwName").equals(text(point, "gwName")) && text(r, "dateQuery").equals(TODAY));
        waitFor("the day's lists", () -> count(day, R.id.lv_data) == scans.size() && count(day, R.id.lv_record) == checks.size() && count(day, R.id.lv_user) == staff.size());
        String shown = shown(day);
        assertTrue(shown, shown.contains(text(scans.get(1), "timeStr")) && shown.contains(text(checks.get(0), "typeName")) && shown.contains(text(staff.get(0), "realName")));
        tapRow(day.findViewById(R.id.lv_record), 0);
        waitShown(next(CheckDetailScoreActivity.class), text(checks.get(0), "desc"));
        tapRow(day.findViewById(R.id.lv_user), 0);
        assertEquals(staff.get(0).get("userId").getAsInt(), waitForStarted(ToDayDetailActivity.class).getIntExtra("dataId", 0));
    }

    @Test
    public void projectMonthCalendarOpensADay() {
        DeptActivity d = project("保洁一部", 1);
        waitShown(d, "岗位/区域：");
        click(d, R.id.btn_more);
        XCSKMonthActivity month = next(XCSKMonthActivity.class);
        assertTrue(waitShown(month, TODAY).contains("检查 " + of("jiancha", 1, true).size() + " 次"));
        tapRow(month.findViewById(R.id.lv_data), 0);
        XCSKMonthDetailActivity day = next(XCSKMonthDetailActivity.class);
        String shown = waitShown(day, "作业扫码：" + scans(1) + "个");
        assertTrue(shown, shown.contains("保洁一部") && shown.contains(TODAY));
    }

    @Test
    public void projectComplaintsRectificationsAndOnePersonsAttendance() throws InterruptedException {
        DeptActivity d = project("保洁一部", 1);
        waitShown(d, "岗位/区域：");
        // the counts on the buttons are this month's, as the lists they open
        String thisMonth = TODAY.substring(0, 7);
        assertEquals(records("xcskZg", r -> text(r, "deptId").equals("1") && text(r, "dayStr").startsWith(thisMonth)).size() + "项", text(d, R.id.tv_zgSum));
        assertEquals(records("deptTousu", r -> text(r, "deptId").equals("1") && text(r, "status").equals("1") && text(r, "dateQuery").startsWith(thisMonth)).size() + "项", text(d, R.id.tv_tsSum));
        // this month's complaints under this month's heading; a month picked lists that month's
        click(d, R.id.btn_ts_look);
        JsonObject complaint = month("deptTousu", "dateQuery", true), older = month("deptTousu", "dateQuery", false);
        addPageOfCopies("deptTousu", complaint, 950);
        XCSKTSActivity ts = next(XCSKTSActivity.class);
        String shown = waitShown(ts, text(complaint, "oddNum"));
        assertTrue(shown, shown.contains(heading(TODAY)) && shown.contains(text(complaint, "name")) && !shown.contains(text(older, "oddNum")));
        // the second page is scrolled to; the month picked next is still listed from its first page
        RecyclerView tsRows = dragAtTheEndOf(ts);
        waitFor("the complaints' second page", () -> tsRows.getAdapter().getItemCount() > 20);
        pickTime(ts, R.id.tv_month, text(older, "dateQuery").substring(0, 7));
        shown = waitShown(ts, text(older, "oddNum"));
        assertTrue(shown, shown.contains(heading(text(older, "dateQuery"))) && shown.contains(text(older, "name")) && !shown.contains(text(complaint, "oddNum")));
        // this month's rectifications the same
        click(d, R.id.btn_zg_look);
        JsonObject zg = month("xcskZg", "dayStr", true), olderZg = month("xcskZg", "dayStr", false);
        addPageOfCopies("xcskZg", zg, 900);
        ZGActivity zgs = next(ZGActivity.class);
        shown = waitShown(zgs, text(zg, "gwName") + "-" + text(zg, "jcdName"));
        assertTrue(shown, shown.contains(heading(TODAY)) && shown.contains(text(zg, "desc")) && !shown.contains(text(olderZg, "desc")));
        // the second page is scrolled to; the month picked next is still listed from its first page
        RecyclerView zgRows = dragAtTheEndOf(zgs);
        waitFor("the second page", () -> zgRows.getAdapter().getItemCount() == 21);
        pickTime(zgs, R.id.tv_month, text(olderZg, "dayStr").substring(0, 7));
        shown = waitShown(zgs, text(olderZg, "gwName") + "-" + text(olderZg, "jcdName"));
        assertTrue(shown, shown.contains(heading(text(olderZg, "dayStr"))) && shown.contains(text(olderZg, "desc")) && !shown.contains(text(zg, "desc")));
        click(d, R.id.ly_btn_2);
        JsonObject punch = of("xcskDaka", 1, true).get(0);
        waitShown(d, text(punch, "realName"));
        tapRow(d.findViewById(R.id.part_2_lv_kq), 0);
        String person = waitShown(next(KQUserinfoActivity.class), text(punch, "realName"));
        assertTrue(person, person.contains(TODAY + " " + text(punch, "timeStr")));
        assertFalse(person, person.contains(text(of("xcskDaka", 1, true).get(1), "timeStr")));
    }
}
