/*
 * Checks each report of the reports tab against figures the test recomputes from the same store
 * records. Each test opens a report, sets its filter as a user would, derives the expected rows
 * with records(), predicates and groups(), and waits until the report's list shows them. The
 * layout helpers lower down measure views on screen. They check that a name lines up with its
 * figures, that each title sits over its column, and that neighbouring figures stay apart. Several
 * tests then clear the filter with btn_search and check the all-projects view, calling layOut
 * before any geometry check.
 */
package com.peltemex.zmn.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.baobiao.BBXMBGActivity;
import com.peltemex.zmn.presentation.ui.baobiao.BaoBiaoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.baoxiao.BBBaoXiaoOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.baoxiao.BBBaoXiaoOneDetailsActivity;
import com.peltemex.zmn.presentation.ui.baobiao.baoxiao.BBBaoXiaoTwoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.chenben.BBCBOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.chenben.BBCBOneDetailsActivity;
import com.peltemex.zmn.presentation.ui.baobiao.chenben.BBCBTwoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.BBGZOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.BBGZOneChooseActivity;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.BBHuiKuanOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.BBHuiKuanTwoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.BBHuiKuanTwoDetailsActivity;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.BBPartakeChooseActivity;
import com.peltemex.zmn.presentation.ui.baobiao.renshi.BBRenShiOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.renshi.BBRenShiThreeActivity;
import com.peltemex.zmn.presentation.ui.baobiao.renshi.BBRenShiTwoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.BBSupplierChooseActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.BBTypeChooseActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.BBWuLiaoOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.BBWuLiaoThreeActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.BBWuLiaoTwoActivity;
import com.peltemex.zmn.presentation.ui.jicha.BjJcActivity;
import com.peltemex.zmn.presentation.ui.richabaojie.RCBJActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The reports tab: each report, given a filter on its filter screen as a user sets it, shows the figures that the
 * store's records of that filter give (computed here from the same records).
 */
public class ReportsTabTest extends ReportsTestBase {

    /** Opens a report and sets its filter: the months from .. to (none when null) and the projects. */
    private static <T extends Activity> T report(String menu, Class<T> cls, String from, String to, String... projects) {
        // Order of steps: open the filter from the report, pick months only when a start month is
        // given, and call pickProjects even when no project is given. apply then returns the
        // report with the filter in force.
        T a = openReport(menu, cls);
        Activity search = filter(a);
        if (from != null) {
            pickMonths(search, from, to);
        }
        pickProjects(search, projects);
        apply(search, a);
        return a;
    }

    /** The records of a table grouped by a key, in key order. */
    private static Map<String, List<JsonObject>> groups(String table, Predicate<JsonObject> test, Function<JsonObject, String> key) {
        // Uses a TreeMap so groups come out sorted by key. Keys are compared as text, so months
        // written as yyyy-MM sort by date, but a key "10|…" sorts before "3|…".
        return records(table, test).stream().collect(Collectors.groupingBy(key, TreeMap::new, Collectors.toList()));
    }

    /** Waits until the report's list holds n rows (its title rows too) that show every text: no group the filter leaves out. */
    private static void waitRows(Activity a, int n, List<String> wanted) {
        // The count includes header rows, so callers pass groups + 1 where the list has a header.
        // An exact count proves that no group outside the filter crept in, and every wanted text
        // must also appear in rows(list).
        android.widget.ListView list = a.findViewById(R.id.lv_data);
        waitFor(n + " rows " + wanted + " on " + a.getClass().getSimpleName(), () -> list.getAdapter() != null
                && list.getAdapter().getCount() == n && wanted.stream().allMatch(rows(list)::contains));
    }

    private static Predicate<JsonObject> inDepts(int... ids) {
        // Compares deptId as text against each id, so the number 2 matches a stored "2". With no
        // ids given, anyMatch is false and nothing passes.
        return r -> Arrays.stream(ids).anyMatch(id -> text(r, "deptId").equals(String.valueOf(id)));
    }

    @Test
    public void cleaningInspectionListsTheProjectsAndOpensTheirDailyChecks() {
        BjJcActivity a = openReport("保洁检查", BjJcActivity.class);
        waitShown(a, "保洁二部");
        // Taps the first project; the daily checks screen must get deptId 1, and the default of 0
        // would mean the extra was missing.
        tapRow(a.findViewById(R.id.lv_name), 0);
        RCBJActivity checks = next(RCBJActivity.class);
        assertEquals(1, checks.getIntent().getIntExtra("deptId", 0));
        // this month's checks under this month's heading, not a check of another month; a day picked lists that day's
        String month = today().substring(0, 7);
        JsonObject now = records("jiancha", r -> text(r, "deptId").equals("1") && text(r, "dateQuery").startsWith(month)).get(0);
        // get(0) throws unless department 1 has at least one check in the current month and one
        // outside it.
        JsonObject older = records("jiancha", r -> text(r, "deptId").equals("1") && !text(r, "dateQuery").startsWith(month)).get(0);
        String shown = waitShown(checks, text(now, "desc"));
        // The screen opens on the current month, so only the current check's text may show, under
        // that month's heading.
        assertTrue(shown, shown.contains(heading(month)) && shown.contains(text(now, "name"))
                && !shown.contains(text(older, "desc")));
        // Picking the older check's date moves the screen there; the heading follows the picked
        // date and the current check drops out.
        pickTime(checks, R.id.tv_dateShow, text(older, "dateQuery"));
        shown = waitShown(checks, text(older, "desc"));
        assertTrue(shown, shown.contains(heading(text(older, "dateQuery")))
                && !shown.contains(text(now, "desc")));
    }

    @Test
    public void projectReportListFollowsTheYearAndProjectAndOpensTheMonthlyReport() {
        BBXMBGActivity list = openReport("项目管理报告", BBXMBGActivity.class);
        Activity search = filter(list);
        // This report is filtered by a year only, picked through tv_time_1, plus a project.
        pickTime(search, R.id.tv_time_1, "2025");
        pickProjects(search, "绿化部");
        apply(search, list);
        // The test pairs deptId 3 with the project picked above, limited to months that start with
        // the picked year.
        Predicate<JsonObject> wanted = r -> r.get("deptId").getAsInt() == 3 && text(r, "month").startsWith("2025");
        // Checks every report record both ways: wanted ones must show as "<dept> <month>" and all
        // others must not. The wait repeats until both hold for every record.
        waitFor("the reports of that year and project", () -> records("bbMonthReport", r -> true).stream().allMatch(r ->
                wanted.test(r) == rows(list.findViewById(R.id.lv_data)).contains(dept(r.get("deptId").getAsInt()) + " " + text(r, "month"))));
        // two plans of 绿化部 in that month, one of them carried out
        addRecord("monthlyPlan", "{\"dataId\": 91, \"deptId\": 3, \"name\": \"修剪\", \"dateQuery\": \"2025-12\", \"statusStr\": \"已执行\"}");
        // Two plans for the same project and month, one carried out and one not, so the report
        // should read 1 done and 1 of 2, which is 50%.
        addRecord("monthlyPlan", "{\"dataId\": 92, \"deptId\": 3, \"name\": \"补种\", \"dateQuery\": \"2025-12\", \"statusStr\": \"未执行\"}");
        // Row 0 must be the chosen project's 2025-12 report, since the assertions below expect
        // that month.
        tapRow(list.findViewById(R.id.lv_data), 0);
        String report = waitShown(next(BaoBiaoActivity.class), "服务商：示例物业服务有限公司"); // 绿化部's opened
        // Headcount counts department 3 staff whose status is not 0.
        int staff = records("staff", r -> r.get("deptId").getAsInt() == 3 && r.get("status").getAsInt() != 0).size();
        assertTrue(report, report.contains("绿化部") && report.contains("2025年12月") && report.contains("总编制：" + staff + "人")
                && report.contains("已执行 1项") && report.contains("执行率 50%"));
    }

    @Test
    public void headcountOfAYearDrawsOneBarPerChosenProject() {
        BBRenShiOneActivity a = openReport("在职人数", BBRenShiOneActivity.class);
        Activity search = filter(a);
        pickTime(search, R.id.tv_time_1, "2021");
        pickProjects(search, "保洁二部", "绿化部");
        apply(search, a);
        BarChart chart = a.findViewById(R.id.barChart_data);
        // Waits until the chart has two x values, one per chosen project, before reading its data.
        waitFor("the chart of two projects", () -> chart.getData() != null && chart.getData().getXVals().size() == 2);
        BarData data = chart.getData();
        assertEquals(Arrays.asList("保洁二部", "绿化部"), data.getXVals());
        for (int i = 0; i < 2; i++) {
            // Bar i belongs to department i + 2, so index 0 is department 2 and index 1 is
            // department 3, in the order the projects were picked.
            int d = i + 2;
            // on the job in 2021: hired by its end and not gone before it began
            int hired = records("staff", inDepts(d).and(r -> !text(r, "joinDateStr").isEmpty() && text(r, "joinDateStr").substring(0, 4).compareTo("2021") <= 0)).size();
            // A bar counts staff who joined in 2021 or earlier, minus those who left before 2021;
            // years are compared as four-letter text. For example, 5 who joined by then with 1
            // gone earlier gives a bar of 4.
            int gone = records("staff", inDepts(d).and(r -> !text(r, "leaveDate").isEmpty() && text(r, "leaveDate").substring(0, 4).compareTo("2021") < 0)).size();
            // A delta of 0 requires the bar value to match the count exactly.
            assertEquals(hired - gone, data.getDataSets().get(0).getEntries().get(i).getVal(), 0f);
        }
    }

    @Test
    public void ageCompositionOfTheWomenOfTwoProjects() {
        BBRenShiTwoActivity a = openReport("年龄构成", BBRenShiTwoActivity.class);
        Activity search = filter(a);
        // the report asks for men and women, and the filter shows both ticked
        android.graphics.drawable.Drawable.ConstantState ticked = search.getResources().getDrawable(R.mipmap.bb_choose_y).getConstantState();
        // Each sex toggle must show the ticked drawable. Comparing ConstantState matches the
        // resource, because getDrawable returns a new Drawable each time.
        for (int id : new int[]{R.id.img_sex1, R.id.img_sex2}) {
            android.graphics.drawable.Drawable d = ((android.widget.ImageView) search.findViewById(id)).getDrawable();
            assertTrue(search.getResources().getResourceEntryName(id) + " not ticked", d != null && d.getConstantState() == ticked);
        }
        // Turns men off, so only women, sex "2", remain in the filter.
        click(search, R.id.btn_sex1); // men off: women only
        pickProjects(search, "保洁一部", "保洁二部");
        apply(search, a);
        // Ages use only the current calendar year minus the birth year; month and day are ignored.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Function<JsonObject, String> age = r -> {
            // The birth date comes from birthday, or else from the identity card from index 6 on
            // when the card has at least 10 characters. With neither, the band is 未知.
            String born = !text(r, "birthday").isEmpty() ? text(r, "birthday") : text(r, "identityCard").length() >= 10 ? text(r, "identityCard").substring(6) : "";
            // Integer division floors to the decade. For example, an age of 37 gives 30 and the
            // band "30-39岁".
            int decade = born.isEmpty() ? 0 : (year - Integer.parseInt(born.substring(0, 4))) / 10 * 10;
            return born.isEmpty() ? "未知" : decade + "-" + (decade + 9) + "岁";
        };
        // Women of departments 1 and 2 whose status is not 0, grouped by age band.
        Map<String, List<JsonObject>> bands = groups("staff", inDepts(1, 2).and(r -> text(r, "sex").equals("2") && !text(r, "status").equals("0")), age);
        int all = bands.values().stream().mapToInt(List::size).sum();
        List<String> rows = new ArrayList<>();
        // Each row is the band, its total, 0 men, its women and its share of all counted staff.
        // Since only women pass the filter, the men column is always 0.
        bands.forEach((band, people) -> rows.add(band + " " + people.size() + " 0 " + people.size() + " " + pct(people.size(), all)));
        waitRows(a, bands.size(), rows);
        // 清除筛选: the staff of every project again, men and women
        clickShown(a, R.id.btn_search);
        // After clearing, every department's staff whose status is not 0 count, and each band
        // splits into men (sex "1") and women (sex "2").
        Map<String, List<JsonObject>> everyone = groups("staff", r -> !text(r, "status").equals("0"), age);
        int staff = everyone.values().stream().mapToInt(List::size).sum();
        List<String> allRows = new ArrayList<>();
        everyone.forEach((band, people) -> allRows.add(band + " " + people.size() + " " + people.stream().filter(r -> text(r, "sex").equals("1")).count()
                + " " + people.stream().filter(r -> text(r, "sex").equals("2")).count() + " " + pct(people.size(), staff)));
        waitRows(a, everyone.size(), allRows);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void turnoverOfAProjectOverAPeriod() {
        // Department 2 over the period from 2026-10 to 2026-11.
        BBRenShiThreeActivity a = report("流动率", BBRenShiThreeActivity.class, "2026-10", "2026-11", "保洁二部");
        List<JsonObject> staff = records("staff", inDepts(2).and(r -> !text(r, "joinDateStr").isEmpty()));
        // Opening headcount: those who joined before "2026-10" minus those who left before it.
        // Text comparison puts any date in October or later at or after "2026-10".
        long before = staff.stream().filter(r -> text(r, "joinDateStr").compareTo("2026-10") < 0).count()
                - staff.stream().filter(r -> !text(r, "leaveDate").isEmpty() && text(r, "leaveDate").compareTo("2026-10") < 0).count();
        // within decides whether a date falls in the month range; joiners and leavers inside it
        // give after = before + hired - gone.
        long hired = staff.stream().filter(r -> within(text(r, "joinDateStr"), "2026-10", "2026-11")).count();
        long gone = staff.stream().filter(r -> !text(r, "leaveDate").isEmpty() && within(text(r, "leaveDate"), "2026-10", "2026-11")).count();
        long after = before + hired - gone;
        // Turnover is twice the leavers over opening plus closing, that is, leavers over the
        // average headcount. For example, 10 before, 2 hired and 1 gone give 11 after and pct(2,
        // 21).
        String row = "2026-10至2026-11 " + before + " " + hired + " " + gone + " " + after + " " + pct(2 * gone, before + after);
        // Two rows: the header and the single period row.
        waitRows(a, 2, Arrays.asList(row));
        // 清除筛选: every project over all time; 保洁一部 counts as gone only those who left
        clickShown(a, R.id.btn_search);
        // With the filter cleared the period covers all time, so opening is 0 and every joiner
        // counts as hired. The closing count is joiners minus leavers.
        List<JsonObject> first = records("staff", inDepts(1).and(r -> !text(r, "joinDateStr").isEmpty()));
        long left = first.stream().filter(r -> !text(r, "leaveDate").isEmpty()).count();
        // The rate is again 2 × leavers over opening (0) plus closing.
        String allTime = "0 " + first.size() + " " + left + " " + (first.size() - left) + " " + pct(2 * left, first.size() - left);
        ListView names = a.findViewById(R.id.lv_left), figures = a.findViewById(R.id.lv_data);
        // Pairs the name column and figures column by index. It asks each adapter for a fresh row
        // view, so rows off screen are checked too, and it returns false until department 1
        // appears.
        waitFor("保洁一部 over all time: " + allTime, () -> {
            for (int i = 0; figures.getAdapter() != null && i < figures.getAdapter().getCount(); i++) {
                if (texts(names.getAdapter().getView(i, null, names)).contains("保洁一部")) {
                    return String.join(" ", texts(figures.getAdapter().getView(i, null, figures))).equals(allTime);
                }
            }
            return false;
        });
        // on the phone screen, as the window lays it out: the header row shows its titles only, and the last
        // project's row, scrolled to, reads that project's figures
        List<JsonObject> greens = records("staff", inDepts(3).and(r -> !text(r, "joinDateStr").isEmpty()));
        long greensLeft = greens.stream().filter(r -> !text(r, "leaveDate").isEmpty()).count();
        // The checks below read laid-out positions on screen, so the window is laid out first.
        layOut(a);
        // Child 0 of the figures list is the header; its first title is a blank that stands over
        // the name column.
        assertEquals(Arrays.asList(" ", "期初人数", "入职", "离职", "期末人数", "流动率"), texts(figures.getChildAt(0)));
        int last = figures.getChildCount() - 1;
        // The last laid-out row must be department 3's, so at this screen size the list lays out
        // through its end.
        assertEquals(Arrays.asList(dept(3)), texts(names.getChildAt(last)));
        // reached scrolls the row into view and asserts it is on screen; only then are its texts
        // compared with the all-time figures.
        assertEquals("0 " + greens.size() + " " + greensLeft + " " + (greens.size() - greensLeft) + " " + pct(2 * greensLeft, greens.size() - greensLeft),
                String.join(" ", texts(reached(figures.getChildAt(last)))));
        // and reads as a table: 绿化部 stands on the line of its figures, each title over its column
        List<View> cells = cells(figures.getChildAt(last).findViewById(R.id.ly_2));
        // Department 3's name row must be level with its visible figure cells, and the header
        // cells must sit over them by index.
        oneLine(names.getChildAt(last), cells);
        overColumns(cells(figures.getChildAt(0).findViewById(R.id.ly_1)), cells);
    }

    /** Scrolls the screen to the row as a user would (its scroll views bring it on) and checks it lies within the screen. */
    private static View reached(View row) {
        // Asks the row's ancestors to scroll its whole rectangle into view at once, since the flag
        // is true. Idling the main looper then runs the scroll and the layout it triggers.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect at = onScreen(row);
        int screen = row.getResources().getDisplayMetrics().heightPixels;
        // The row must lie entirely inside the screen height; a row shown only in part fails.
        assertTrue("row " + texts(row) + " at " + at.top + "-" + at.bottom + "px, off a " + screen + "px screen",
                at.top >= 0 && at.bottom <= screen);
        return row;
    }

    /** The shown cells of a row (its title or data cells, or the cells of its list). */
    private static List<View> cells(View row) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            // Skips children that are not VISIBLE, so a hidden column does not shift the index
            // pairing that oneLine and overColumns use.
            if (((ViewGroup) row).getChildAt(i).getVisibility() == View.VISIBLE) {
                out.add(((ViewGroup) row).getChildAt(i));
            }
        }
        return out;
    }

    /** The last row of the name column that shows the name. */
    private static int row(ListView names, String name) {
        // Searches from the last child upward and needs the row's texts to be exactly the one
        // name, so when a name repeats the lowest row wins.
        for (int i = names.getChildCount() - 1; i >= 0; i--) {
            if (texts(names.getChildAt(i)).equals(Arrays.asList(name))) {
                return i;
            }
        }
        // fail throws an AssertionError, so the return after it is never reached.
        fail("no row " + name);
        return -1;
    }

    /** A name stands on the line of its own figures: each of them right of the name row, with its top and bottom. */
    private static void oneLine(View name, List<View> figures) {
        Rect n = onScreen(name);
        for (View figure : figures) {
            Rect f = onScreen(figure);
            // Each figure must share the name's top and bottom exactly and start at or right of
            // its right edge. For example, a name spanning x 0–120 and y 300–348 needs figures
            // with top 300, bottom 348 and left ≥ 120.
            assertTrue(texts(name) + " at " + n.toShortString() + ", its figure " + texts(figure) + " at " + f.toShortString(),
                    f.top == n.top && f.bottom == n.bottom && f.left >= n.right);
        }
    }

    /** Each title stands over its column: the titles on one line, each above its data cell, with that cell's left and right. */
    private static void overColumns(List<View> titles, List<View> figures) {
        Rect first = onScreen(titles.get(0));
        for (int i = 0; i < titles.size(); i++) {
            Rect t = onScreen(titles.get(i)), f = onScreen(figures.get(i));
            // All titles share the first title's top. Each title ends at or above its figure's top
            // and has exactly its left and right. Titles and figures are paired by index, so both
            // lists must give the columns in the same order.
            assertTrue("title " + texts(titles.get(i)) + " at " + t.toShortString() + ", its column's " + texts(figures.get(i)) + " at " + f.toShortString(),
                    t.top == first.top && t.bottom <= f.top && t.left == f.left && t.right == f.right);
        }
    }

    /**
     * A table with a title list (wages, cost share), as the window lays it out: the name's row stands on the line of its
     * figures, each title over its column, and neighbouring figures (the texts of that id) apart.
     */
    private static void readsAsTable(Activity a, String name, int figure) {
        layOut(a);
        ListView names = a.findViewById(R.id.lv_left), figures = a.findViewById(R.id.lv_data);
        // Finds the name's row, then the figures row at the same child index. That row is scrolled
        // on screen before its cells are read.
        int at = row(names, name);
        List<View> cells = cells(reached(figures.getChildAt(at)).findViewById(R.id.lv_content));
        oneLine(names.getChildAt(at), cells);
        overColumns(cells(a.findViewById(R.id.lv_title)), cells);
        // Checks each neighbouring pair of cells through the text view with the given id.
        for (int i = 1; i < cells.size(); i++) {
            apart(cells.get(i - 1).findViewById(figure), cells.get(i).findViewById(figure));
        }
    }

    /** Neighbouring figures stay apart: on one line, the first one's text ends at least 4dp before the next one's begins. */
    private static void apart(TextView a, TextView b) {
        Rect l = onScreen(a), r = onScreen(b);
        float end = l.left + a.getTotalPaddingLeft() + a.getLayout().getLineRight(0);
        float start = r.left + b.getTotalPaddingLeft() + b.getLayout().getLineLeft(0);
        // The gap must be at least 4dp; at xhdpi, with a density of 2, that is 8px. Both views
        // must also share a top.
        assertTrue("\"" + a.getText() + "\" at " + l.toShortString() + " ends at " + end + "px, \"" + b.getText() + "\" at " + r.toShortString() + " begins at " + start + "px",
                l.top == r.top && start - end >= 4 * a.getResources().getDisplayMetrics().density);
    }

    @Test
    public void expensesByProjectAndMonthOpenTheMonthsExpenses() {
        BBBaoXiaoOneActivity a = report("项目报销统计", BBBaoXiaoOneActivity.class, "2026-11", "2026-12", "保洁一部", "保洁二部");
        // Groups by "deptId|yyyy-MM", for example "1|2026-11". The key is later split on "\\|"
        // because split takes a regex and a bare | would match everywhere.
        Map<String, List<JsonObject>> months = groups("bbFee", inDepts(1, 2).and(r -> within(text(r, "date"), "2026-11", "2026-12")),
                r -> r.get("deptId").getAsInt() + "|" + text(r, "date").substring(0, 7));
        List<String> keys = new ArrayList<>(months.keySet()), rows = new ArrayList<>();
        for (String key : keys) {
            List<JsonObject> fees = months.get(key);
            double money = sum(fees, "money");
            // A row is the department name, month, count, total and average, each with two
            // decimals. For example, 3 fees summing 300 give "300.00 100.00".
            rows.add(dept(Integer.parseInt(key.split("\\|")[0])) + " " + key.split("\\|")[1] + " " + fees.size() + " "
                    + String.format("%.2f", money) + " " + String.format("%.2f", money / fees.size()));
        }
        // This report has no header row, so the count equals the number of groups.
        waitRows(a, keys.size(), rows);
        String last = keys.get(keys.size() - 1);
        // Taps the last index expecting the TreeMap's last group, so the list must order its
        // groups the same way.
        tapRow(a.findViewById(R.id.lv_data), keys.size() - 1);
        BBBaoXiaoOneDetailsActivity d = next(BBBaoXiaoOneDetailsActivity.class);
        // The details screen is ready once the group's total shows; each of its fees must then
        // show its name and description.
        String details = waitShown(d, "合计：" + String.format("%.2f", sum(months.get(last), "money")));
        for (JsonObject fee : months.get(last)) {
            assertTrue(details, details.contains(text(fee, "realName")) && details.contains(text(fee, "desc")));
        }
    }

    @Test
    public void expensesByCategoryOfTwoProjectsInAMonth() {
        BBBaoXiaoTwoActivity a = report("报销分类统计", BBBaoXiaoTwoActivity.class, "2026-11", "2026-11", "保洁一部", "绿化部");
        // Names each fee's category by matching its typeId to a feeTypes dataId; get(0) throws if
        // a fee's type is not in feeTypes.
        Map<String, List<JsonObject>> types = groups("bbFee", inDepts(1, 3).and(r -> within(text(r, "date"), "2026-11", "2026-11")),
                r -> text(records("feeTypes", t -> t.get("dataId").equals(r.get("typeId"))).get(0), "name"));
        // Each category's share is its money over this total of all categories.
        double all = types.values().stream().mapToDouble(l -> sum(l, "money")).sum();
        List<String> rows = new ArrayList<>();
        types.forEach((type, fees) -> rows.add(type + " " + fees.size() + " " + String.format("%.2f", sum(fees, "money")) + " " + pct(sum(fees, "money"), all)));
        waitRows(a, types.size(), rows);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void receivablesOfAProjectByMonth() {
        BBHuiKuanOneActivity a = report("应收款（按项目）", BBHuiKuanOneActivity.class, "2026-10", "2026-11", "保洁二部");
        // The period label joins both picked months in the report's own wording.
        assertEquals("2026年10月至2026年11月", ((TextView) a.findViewById(R.id.tv_search_1)).getText().toString());
        Map<String, List<JsonObject>> months = groups("bbHuikuan", inDepts(2).and(r -> within(text(r, "month"), "2026-10", "2026-11")), r -> text(r, "month"));
        // A row is the month, then contract, bill and back totals, then bill minus back as the
        // amount still owed, each as a whole number.
        Function<List<JsonObject>, String> row = r -> text(r.get(0), "month") + " " + whole(sum(r, "contract")) + " " + whole(sum(r, "bill"))
                + " " + whole(sum(r, "back")) + " " + whole(sum(r, "bill") - sum(r, "back"));
        // One more than the months, for the header row.
        waitRows(a, months.size() + 1, months.values().stream().map(row).collect(Collectors.toList()));
        // 清除筛选: every project's months, more than the phone's screen holds; on the screen as the window lays it out,
        // the header row shows its titles only and the last row (绿化部's latest month), scrolled to, reads its figures
        clickShown(a, R.id.btn_search);
        // Keys are "deptId|month" in text order, so lastEntry is the highest deptId as text
        // together with its latest month.
        TreeMap<String, List<JsonObject>> all = new TreeMap<>(groups("bbHuikuan", r -> true, r -> text(r, "deptId") + "|" + text(r, "month")));
        String last = row.apply(all.lastEntry().getValue());
        waitRows(a, all.size() + 1, Arrays.asList(last));
        layOut(a);
        ListView figures = a.findViewById(R.id.lv_data);
        // The header row holds titles only; its leading blank stands over the name column.
        assertEquals(Arrays.asList(" ", "开票", "回款", "欠款"), texts(figures.getChildAt(0)));
        View lastRow = figures.getChildAt(figures.getChildCount() - 1);
        assertEquals(last, String.join(" ", texts(reached(lastRow))));
        // and reads as a table: 绿化部 stands on the line of its figures, each title over its column
        ListView names = a.findViewById(R.id.lv_left);
        // The name row is found by text, then compared with the cells of the last figures row.
        oneLine(names.getChildAt(row(names, dept(3))), cells(lastRow.findViewById(R.id.ly_2)));
        overColumns(cells(figures.getChildAt(0).findViewById(R.id.ly_1)), cells(lastRow.findViewById(R.id.ly_2)));
    }

    @Test
    public void receivablesOfAPayerOpenItsProjects() {
        BBHuiKuanTwoActivity a = openReport("应收款（按甲方）", BBHuiKuanTwoActivity.class);
        Activity search = filter(a);
        // its filter offers the period, projects and payer it uses below, and no block of another report's
        String others = java.util.stream.IntStream.of(R.id.ly_keyword, R.id.ly_sex, R.id.ly_supplier, R.id.ly_one_type, R.id.ly_gz_1, R.id.ly_gz_2, R.id.ly_gz_4)
                .filter(id -> search.findViewById(id).isShown()).mapToObj(search.getResources()::getResourceEntryName).collect(Collectors.joining(" "));
        // Collects the entry names of shown filter blocks that belong to other reports; an empty
        // result means none of them is shown.
        assertEquals("", others);
        pickMonths(search, "2026-10", "2026-11");
        pickProjects(search, "保洁二部");
        pickIn(search, R.id.btn_partake, BBPartakeChooseActivity.class, "东区物业公司");
        apply(search, a);
        // The records expected are those of department 2 with partakeId 2 inside the period; the
        // test pairs that id with the payer picked above.
        Predicate<JsonObject> payer = inDepts(2).and(r -> r.get("partakeId").getAsInt() == 2 && within(text(r, "month"), "2026-10", "2026-11"));
        Map<String, List<JsonObject>> months = groups("bbHuikuan", payer, r -> text(r, "month"));
        List<String> rows = new ArrayList<>();
        // Unlike the by-project report, each row has no contract column: month, bill, back and
        // amount owed.
        months.forEach((m, r) -> rows.add(m + " " + whole(sum(r, "bill")) + " " + whole(sum(r, "back")) + " " + whole(sum(r, "bill") - sum(r, "back"))));
        waitRows(a, months.size() + 1, rows);
        String month = "2026-11";
        // Opens the month by tapping the ly_2 block of the row that shows that month.
        tap(a, a.findViewById(R.id.lv_data), month, R.id.ly_2);
        BBHuiKuanTwoDetailsActivity d = next(BBHuiKuanTwoDetailsActivity.class);
        waitShown(d, "付款方：东区物业公司");
        // The details must name the department of the month's first record.
        waitShown(d, dept(months.get(month).get(0).get("deptId").getAsInt()));
        String details = rows(d.findViewById(R.id.lv_data));
        for (JsonObject r : months.get(month)) {
            // Each record of the month must appear as its own bill, back and owed figures.
            double bill = r.get("bill").getAsDouble(), back = r.get("back").getAsDouble();
            assertTrue(details, details.contains(whole(bill) + " " + whole(back) + " " + whole(bill - back)));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void wagesByProjectForTheChosenItems() {
        BBGZOneActivity a = openReport("项目工资统计", BBGZOneActivity.class);
        Activity search = filter(a);
        pickMonths(search, "2026-11", "2026-11");
        // Picks only two wage items; a third item's column must then disappear, which is checked
        // below.
        pickIn(search, R.id.btn_gz_1, BBGZOneChooseActivity.class, "基本工资", "加班费");
        pickProjects(search, "保洁一部", "保洁二部");
        apply(search, a);
        Predicate<JsonObject> month = inDepts(1, 2).and(r -> within(text(r, "month"), "2026-11", "2026-11"));
        Function<Predicate<JsonObject>, String> cells = p -> {
            // cell sums money for one item id among records that pass both the month filter and p;
            // cells returns the totals of items 1 and 2.
            Function<Integer, String> cell = it -> whole(sum(records("bbGongzi", month.and(p).and(r -> r.get("itemId").getAsInt() == it)), "money"));
            return cell.apply(1) + " " + cell.apply(2);
        };
        List<String> rows = new ArrayList<>();
        // The total row puts the label before each figure: "合计 a b" becomes "合计 a 合计 b".
        rows.add("合计 " + cells.apply(r -> true).replace(" ", " 合计 "));
        for (int d = 1; d <= 2; d++) {
            // The lambda below needs an effectively final copy of the loop counter.
            int dd = d;
            rows.add(cells.apply(r -> r.get("deptId").getAsInt() == dd));
        }
        // Waits for the unchosen item to vanish, so stale columns cannot satisfy the row check.
        waitFor("the items not chosen gone", () -> !shown(a).contains("计件工资"));
        waitRows(a, rows.size(), rows);
        // 清除筛选: every project, item and month. On the phone screen, as the window lays it out, 绿化部 stands on the
        // line of its figures, each item's title over its column, and its figures (基本工资 1500, 加班费 0, ...) apart
        clickShown(a, R.id.btn_search);
        List<JsonObject> items = records("bbGongziItems", r -> true);
        List<String> greens = items.stream().map(it -> whole(sum(records("bbGongzi", r -> r.get("deptId").getAsInt() == 3
                && r.get("itemId").equals(it.get("dataId"))), "money"))).collect(Collectors.toList());
        // One row per distinct deptId among wage records plus the total row. Department 3's
        // all-time totals, in the items' store order, must appear as one row.
        waitRows(a, 1 + (int) records("bbGongzi", r -> true).stream().map(r -> r.get("deptId")).distinct().count(), Arrays.asList(String.join(" ", greens)));
        // Checks department 3's row geometry and that its tv_name texts do not run into each
        // other.
        readsAsTable(a, dept(3), R.id.tv_name);
    }

    @Test
    public void materialCostByProjectAndMonth() {
        BBWuLiaoOneActivity a = report("项目物料成本", BBWuLiaoOneActivity.class, "2026-10", "2026-11", "保洁一部", "绿化部");
        Map<String, List<JsonObject>> months = groups("bbWuliaoUse", inDepts(1, 3).and(r -> within(text(r, "date"), "2026-10", "2026-11")),
                r -> dept(r.get("deptId").getAsInt()) + " " + text(r, "date").substring(0, 7));
        List<String> rows = new ArrayList<>();
        months.forEach((m, used) -> {
            // Cost is the sum of num × price over each use. For example, 2 at 8 and 1 at 4 give
            // 20.00, which over 2 uses is an average of 10.00.
            double cost = used.stream().mapToDouble(r -> r.get("num").getAsDouble() * r.get("price").getAsDouble()).sum();
            rows.add(m + " " + String.format("%.2f", cost) + " " + used.size() + " " + String.format("%.2f", cost / used.size()));
        });
        // No header row here, so the count equals the number of department-month groups.
        waitRows(a, months.size(), rows);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void materialUsageOfAClass() {
        BBWuLiaoTwoActivity a = openReport("单品用量", BBWuLiaoTwoActivity.class);
        Activity search = filter(a);
        pickMonths(search, "2026-11", "2026-12");
        pickIn(search, R.id.btn_one_type, BBTypeChooseActivity.class, "清洁用品");
        pickIn(search, R.id.btn_supplier, BBSupplierChooseActivity.class, "洁美供应商"); // the class's only supplier
        String filter = shown(search);
        // The filter must show the picked supplier instead of the all-suppliers label.
        assertTrue(filter, filter.contains("洁美供应商") && !filter.contains("全部供应商"));
        apply(search, a);
        // categoryId 1 is the class the test picked; the supplier is left out of the predicate
        // because the comment above calls it the class's only supplier.
        List<JsonObject> used = records("bbWuliaoUse", r -> r.get("categoryId").getAsInt() == 1 && within(text(r, "date"), "2026-11", "2026-12"));
        // The unit price in the row is total cost over total quantity.
        double qty = sum(used, "num"), cost = used.stream().mapToDouble(r -> r.get("num").getAsDouble() * r.get("price").getAsDouble()).sum();
        waitRows(a, 1, Arrays.asList("5L 桶 " + whole(qty) + " " + String.format("%.2f", cost / qty) + " " + String.format("%.2f", cost) + " 洁美供应商"));
        // on the phone screen, as the window lays it out: the header names each figure, its title over its column
        layOut(a);
        ViewGroup header = a.findViewById(R.id.header_horizontal);
        assertEquals(Arrays.asList("规格", "单位", "数量", "单价", "金额", "供应商"), texts(header));
        ListView list = a.findViewById(R.id.lv_data);
        // The header's first child holds the titles and row 0's ly_2 holds the figures; they are
        // paired by index.
        overColumns(cells(header.getChildAt(0)), cells(list.getChildAt(0).findViewById(R.id.ly_2)));
        // a finger drags the rows to their end, half a screen a move: the titles follow, each still over its column
        android.widget.HorizontalScrollView rows = a.findViewById(R.id.data_horizontal);
        // Eight moves of half the viewport width try to scroll four widths. HorizontalScrollView
        // clamps each scroll at the content's end, so extra moves do nothing.
        for (int move = 0; move < 8; move++) rows.scrollBy(rows.getWidth() / 2, 0);
        layOut(a);
        List<View> figures = cells(list.getChildAt(0).findViewById(R.id.ly_2));
        View last = figures.get(figures.size() - 1);
        // The last figure's right edge must be inside the scroll view, which shows the rows
        // reached their end.
        assertTrue("the last column is not reached: " + onScreen(last).toShortString(), onScreen(last).right <= onScreen(rows).right);
        overColumns(cells(header.getChildAt(0)), figures);
        // a material of my own with a long 规格, used once; 清除筛选 lists it, and with the rows dragged back its 规格
        // reads in at most two lines, whole or ending in …, within its 48dp cell, the row level with its name's row
        addRecord("wuliao", "{\"dataId\": 809, \"name\": \"电池\", \"unit\": \"瓶\", \"version\": \"R14-500ml瓶装\", \"categoryId\": 1, \"supplierId\": 2}");
        // The added material has one use of 2, so the cleared filter must list its spec and unit
        // with quantity 2.
        addRecord("bbWuliaoUse", "{\"dataId\": 9, \"deptId\": 1, \"materialId\": 809, \"categoryId\": 1, \"supplierId\": 2, \"date\": \"2026-11-20\", \"num\": 2, \"price\": 8}");
        clickShown(a, R.id.btn_search);
        // With the filter cleared, the list holds one row per distinct material used.
        waitRows(a, (int) records("bbWuliaoUse", r -> true).stream().map(r -> r.get("materialId")).distinct().count(), Arrays.asList("R14-500ml瓶装 瓶 2"));
        // Scrolls back so the spec column is on screen again before its layout is measured.
        rows.scrollTo(0, 0);
        layOut(a);
        ListView names = a.findViewById(R.id.lv_left);
        int at = row(names, "电池");
        View mine = list.getChildAt(at);
        TextView spec = mine.findViewById(R.id.tv_1);
        android.text.Layout l = spec.getLayout();
        int lines = l.getLineCount();
        float lastWidth = l.getLineWidth(lines - 1);
        int cut = l.getEllipsisCount(lines - 1);
        assertTrue("规格 \"" + spec.getText() + "\" in " + lines + " lines, the last " + lastWidth + "px of " + l.getWidth() + "px with " + cut
                        + " letters put as …, " + l.getHeight() + "px high in a " + spec.getHeight() + "px cell",
                lines <= 2 && (cut > 0 || lastWidth <= l.getWidth()) && l.getHeight() <= spec.getHeight() - spec.getCompoundPaddingTop() - spec.getCompoundPaddingBottom());
        oneLine(names.getChildAt(at), cells(mine.findViewById(R.id.ly_2)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void materialRatingOfASuppliersItems() {
        BBWuLiaoThreeActivity a = openReport("单品好评度", BBWuLiaoThreeActivity.class);
        Activity search = filter(a);
        pickIn(search, R.id.btn_supplier, BBSupplierChooseActivity.class, "洁美供应商");
        apply(search, a);
        // The test treats material 801 as the one row the chosen supplier's filter shows.
        List<JsonObject> ratings = records("wlComment", r -> r.get("materialId").getAsInt() == 801);
        // Ratings of 4 or more count as good in the rate.
        long good = ratings.stream().filter(r -> r.get("str").getAsInt() >= 4).count();
        waitRows(a, 1, Arrays.asList("洁美供应商 " + ratings.size() + " " + pct(good, ratings.size())));
        android.widget.RatingBar stars = (android.widget.RatingBar) a.findViewById(R.id.lv_data).findViewById(R.id.rating);
        // The stars must equal the mean rating to within one step.
        assertEquals(sum(ratings, "str") / ratings.size(), stars.getRating(), stars.getStepSize());
        // 清除筛选: every material; the screen scrolls to the last one's row, which then lies within it and reads its figures
        clickShown(a, R.id.btn_search);
        List<JsonObject> materials = records("wuliao", r -> true);
        // Takes the last material in store order; after clearing, its row must be the list's last
        // position.
        JsonObject last = materials.get(materials.size() - 1);
        List<JsonObject> its = records("wlComment", r -> r.get("materialId").equals(last.get("dataId")));
        String supplier = text(records("bbSuppliers", r -> r.get("dataId").equals(last.get("supplierId"))).get(0), "name");
        ListView list = a.findViewById(R.id.lv_data);
        // Waits for one row per material before laying out.
        waitFor("every material", () -> list.getAdapter() != null && list.getAdapter().getCount() == materials.size());
        layOut(a);
        View row = list.getChildAt(list.getChildCount() - 1);
        // The last laid-out child must sit at the last adapter position, so the list has laid out
        // its end.
        assertEquals(materials.size() - 1, list.getPositionForView(row));
        long liked = its.stream().filter(r -> r.get("str").getAsInt() >= 4).count();
        assertEquals(text(last, "version") + " " + supplier + " " + its.size() + " " + pct(liked, its.size()), String.join(" ", texts(reached(row))));
        // and reads as a table: the material's name stands on the line of its figures and stars
        ListView names = a.findViewById(R.id.lv_left);
        oneLine(names.getChildAt(row(names, text(last, "name"))), cells(row.findViewById(R.id.ly_2)));
        // each title over its column, the score's over the stars
        ViewGroup header = a.findViewById(R.id.header_horizontal);
        assertEquals(Arrays.asList("规格", "评分", "供应商", "评价数", "好评率"), texts(header));
        overColumns(cells(header.getChildAt(0)), cells(row.findViewById(R.id.ly_2)));
    }

    @Test
    public void costAndProfitOfAProjectOpenItsMonthAndYearAndShareTheYear() throws Exception {
        BBCBOneActivity a = report("项目成本利润统计", BBCBOneActivity.class, "2026-10", "2026-11", "保洁二部");
        // Both functions sum a text prefix of the month, so "2026-10" sums one month and "2026"
        // sums the whole year for department 2.
        Function<String, Double> income = m -> sum(records("bbHuikuan", r -> r.get("deptId").getAsInt() == 2 && text(r, "month").startsWith(m)), "bill");
        Function<String, Double> cost = m -> sum(records("bbCost", r -> r.get("deptId").getAsInt() == 2 && text(r, "month").startsWith(m)), "money");
        List<String> rows = new ArrayList<>();
        for (String m : new String[]{"2026-10", "2026-11"}) {
            double in = income.apply(m), out = cost.apply(m);
            // A row is the month number (substring(5) of "2026-10" is "10"), then income, cost,
            // profit and the margin, profit over income.
            rows.add(m.substring(5) + " " + whole(in) + " " + whole(out) + " " + whole(in - out) + " " + pct(in - out, in));
        }
        // Three rows: the header and the two months.
        waitRows(a, 3, rows);
        // rows rise with the profit rate; the first row (after the titles) opens its month
        String first = (income.apply("2026-10") - cost.apply("2026-10")) / income.apply("2026-10")
                <= (income.apply("2026-11") - cost.apply("2026-11")) / income.apply("2026-11") ? "2026-10" : "2026-11";
        // Rows rise with the margin, so row 1 is the lower-margin month, October on a tie, which
        // first names.
        tapRow(a.findViewById(R.id.lv_data), 1);
        BBCBOneDetailsActivity d = next(BBCBOneDetailsActivity.class);
        // get(0) throws unless that month has a budget record for department 2.
        JsonObject budget = records("bbBudget", r -> r.get("deptId").getAsInt() == 2 && text(r, "month").equals(first)).get(0);
        String month = waitShown(d, "负责人：");
        assertTrue(month, month.contains(whole(budget.get("budget").getAsDouble())) && month.contains(whole(income.apply(first) - cost.apply(first))));
        click(d, R.id.btn_year);
        double in = income.apply("2026"), out = cost.apply("2026");
        double target = sum(records("bbBudget", r -> r.get("deptId").getAsInt() == 2 && text(r, "month").startsWith("2026")), "target");
        // Waits for the label chosen by comparing the year's profit with the summed targets: below
        // the target when the profit is smaller.
        String year = waitShown(d, in - out < target ? "低于目标" : "高于目标");
        assertTrue(year, year.contains(whole(in)) && year.contains(whole(in - out)));
        // the year's export: a file of the project's months, shared
        click(d, R.id.btn_share);
        // A one-slot array lets the lambda keep the intent. getNextStartedActivity removes each
        // intent it returns, so non-chooser starts are passed over until the chooser appears.
        Intent[] chooser = new Intent[1];
        waitFor("the share chooser", () -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        String name = ((Uri) ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment();
        // The shared file is read from external storage, in a folder named the same as the file.
        String csv = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "ChiDao/" + name + "/" + name).toPath()), StandardCharsets.UTF_8);
        for (JsonObject b : records("bbBudget", r -> r.get("deptId").getAsInt() == 2 && text(r, "month").startsWith("2026"))) {
            String m = text(b, "month");
            // Each budgeted month must appear as a quoted month and income pair, and its profit
            // must appear quoted.
            assertTrue(csv, csv.contains("\"" + m + "\",\"" + whole(income.apply(m)) + "\"") && csv.contains("\"" + whole(income.apply(m) - cost.apply(m)) + "\""));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void costShareOfTwoProjectsInAMonth() {
        BBCBTwoActivity a = report("成本占比", BBCBTwoActivity.class, "2026-11", "2026-11", "保洁一部", "绿化部");
        Predicate<JsonObject> month = inDepts(1, 3).and(r -> text(r, "month").equals("2026-11"));
        List<String> rows = new ArrayList<>();
        for (JsonObject type : records("bbCostTypes", r -> true)) {
            // One total row per cost type in bbCostTypes order, each checked as a separate wanted
            // text.
            rows.add("合计 " + whole(sum(records("bbCost", month.and(r -> r.get("typeId").equals(type.get("dataId")))), "money")));
        }
        for (int d : new int[]{1, 3}) {
            List<JsonObject> costs = records("bbCost", month.and(r -> r.get("deptId").getAsInt() == d));
            StringBuilder cells = new StringBuilder();
            for (JsonObject type : records("bbCostTypes", r -> true)) {
                double v = sum(costs.stream().filter(r -> r.get("typeId").equals(type.get("dataId"))).collect(Collectors.toList()), "money");
                // Per department, each type adds "share amount", where share is the type's money
                // over the department's total. Cells are joined with single spaces.
                cells.append(cells.length() == 0 ? "" : " ").append(pct(v, sum(costs, "money"))).append(" ").append(whole(v));
            }
            rows.add(cells.toString());
        }
        // Three rows: the total row and the two departments.
        waitRows(a, 3, rows);
        // on the phone screen, as the window lays it out: 绿化部 stands on the line of its figures, each cost type's
        // title over its column, and neighbouring amounts apart
        readsAsTable(a, dept(3), R.id.tv_deptName);
    }
}
