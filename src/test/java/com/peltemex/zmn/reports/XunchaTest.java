/*
 * Drives the site-management screen through Robolectric against the backend store of
 * ReportsTestBase. Each test opens the screen from the home menu and picks a tab with one of
 * ly_btn_1 to ly_btn_5, then goes into that tab's detail, add or handling screens. Expected
 * figures come from the store through records, count, last and table, not from fixed numbers, so
 * they follow the seeded data. Writes go through the app's own screens; the test then reads the
 * stored record and goes back so the earlier screen reloads on resume. changeRecords, addRecord
 * and removeRecord edit the store directly, either before a screen loads or as another user's
 * change while it is open.
 */
package com.peltemex.zmn.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.pinzhi.ChenhuiAddActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.GsJianchaAddActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.GsjianchaDetailsActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.KeSuDetailsActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.KeSuShouLiActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.XunChaAddActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.XunChaDetailsActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.XunchaMainActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.ZuoYeAddActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.ZuoYeDetailsActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.ZuoYeShouLiActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Site management (home menu 60 → XunchaMainActivity and its tabs). */
public class XunchaTest extends ReportsTestBase {

    /**
     * Waiting for the department name makes sure the first load has answered before any test taps
     * a tab.
     */
    private static XunchaMainActivity site() {
        XunchaMainActivity a = openHomeMenu("现场管理", XunchaMainActivity.class);
        waitShown(a, "保洁一部");
        return a;
    }

    @Test
    public void morningMeetingIsRegistered() throws Exception {
        XunchaMainActivity a = site();
        // The seeded meeting's text proves the meetings tab has loaded before the add button is
        // tapped.
        waitShown(a, "强调大堂卫生");
        click(a, R.id.tab0_btn_add);
        ChenhuiAddActivity add = next(ChenhuiAddActivity.class);
        // The grid row at position 1 is the shift that is saved as shiftIdStr "2", as the
        // assertion below checks.
        tapRow(add.findViewById(R.id.gridView), 1);
        ((EditText) add.findViewById(R.id.ed_sum1)).setText("12");
        ((EditText) add.findViewById(R.id.ed_desc)).setText("新到清洁剂");
        pickPhoto(add);
        click(add, R.id.btn_save);
        // The add screen finishes only once the save has gone through, so after this wait the new
        // record is in the store.
        waitFor("the meeting saved", add::isFinishing);
        JsonObject rec = last("pzChenhui");
        assertEquals("2", rec.get("shiftIdStr").getAsString());
        assertEquals(1, rec.getAsJsonArray("imgList").size());
        // Going back resumes the main screen, which reloads its list; the row then shows the typed
        // attendance of 12 with its unit.
        back(a);
        assertTrue(waitShown(a, "新到清洁剂").contains("12人"));
        tap(a, "新到清洁剂", R.id.img_del);
        confirmDialog();
        // The deletion is checked twice: first on screen, then in the stored table.
        waitFor("the meeting deleted", () -> !shown(a).contains("新到清洁剂"));
        assertFalse(table("pzChenhui").toString().contains("新到清洁剂"));
    }

    @Test
    public void aMeetingWithAHalfCountIsNotSent() throws Exception {
        XunchaMainActivity a = openHomeMenu("现场管理", XunchaMainActivity.class);
        waitShown(a, "强调大堂卫生");
        // The number of meetings is taken before the attempt, so a refused save must leave it
        // unchanged.
        int meetings = table("pzChenhui").size();
        click(a, R.id.tab0_btn_add);
        ChenhuiAddActivity add = next(ChenhuiAddActivity.class);
        tapRow(add.findViewById(R.id.gridView), 0);
        ((EditText) add.findViewById(R.id.ed_sum1)).setText("1.5"); // the field takes decimals
        pickPhoto(add);
        click(add, R.id.btn_save);
        // Saving is refused locally with the integer toast: the screen stays open and no request
        // adds a meeting.
        assertEquals("请输入整数", latestToastText().trim());
        assertFalse(add.isFinishing());
        assertEquals(meetings, table("pzChenhui").size());
    }

    @Test
    public void keyCleaningShowsItsPointsRecordsAndCallsThePerson() {
        XunchaMainActivity a = site();
        click(a, R.id.ly_btn_1);
        // The plan frequency text shows that the key-cleaning tab has loaded its points.
        waitShown(a, "每日 2 次");
        tap(a, a.findViewById(R.id.tab1_listView1), "车库入口", R.id.linear);
        XunChaDetailsActivity d = next(XunChaDetailsActivity.class);
        String s = waitShown(d, "已清扫");
        // The actual count is derived from the scan records of point 502 dated today, and the plan
        // of 2 per day matches the tab's text.
        assertTrue(s, s.contains("实际:" + count("zuoyeRecord", "jcdId", 502, "timeStr", today()) + "次") && s.contains("计划:2次"));
        click(d, R.id.btn_add);
        // The call button answers only with a toast, and the test waits for that exact text.
        waitFor("the call", () -> "已呼叫提醒".equals(latestToastText()));
        // another month: its day strip holds each of its days, and its last day opens that day's records
        java.time.LocalDate end = java.time.LocalDate.now().withDayOfMonth(1).minusDays(1);
        pickTime(a, R.id.tab1_btn_time, end.toString().substring(0, 7));
        // The last day of the picked month must be in the strip, which shows that the strip holds
        // every day of that month.
        tapDay(a, a.findViewById(R.id.tab1_lv_title), end);
        tap(a, a.findViewById(R.id.tab1_listView1), "车库入口", R.id.linear);
        s = waitShown(next(XunChaDetailsActivity.class), end.toString());
        // The details screen shows the picked day, and its count comes from that day's scan
        // records, not from today's.
        assertTrue(s, s.contains("实际:" + count("zuoyeRecord", "jcdId", 502, "timeStr", end.toString()) + "次"));
    }

    @Test
    public void supervisorPatrolIsRegistered() {
        XunchaMainActivity a = site();
        click(a, R.id.ly_btn_2);
        waitShown(a, "每日 1 次");
        tap(a, a.findViewById(R.id.tab1_listView1), "车库", R.id.linear);
        XunChaDetailsActivity d = next(XunChaDetailsActivity.class);
        String before = waitShown(d, "车库无积水");
        assertFalse(before, before.contains("大堂地面干净")); // another point's patrol
        // The patrols of point 21 dated today; saving one must raise this by one and deleting it
        // must bring it back.
        int done = count("pzXunjian", "pointId", 21, "str", today());
        assertTrue(before.contains("实际:" + done + "次"));
        click(d, R.id.btn_add);
        XunChaAddActivity add = next(XunChaAddActivity.class);
        ((EditText) add.findViewById(R.id.ed_desc)).setText("车库照明正常");
        click(add, R.id.btn_save);
        waitFor("the patrol saved", add::isFinishing);
        // The saved patrol carries the point that was tapped, so the add screen took its point
        // from the details screen.
        assertEquals(21, last("pzXunjian").get("pointId").getAsInt());
        // Resuming the details screen reloads it, which brings in the new patrol and the higher
        // count.
        back(d);
        assertTrue(waitShown(d, "车库照明正常").contains("实际:" + (done + 1) + "次"));
        tap(d, "车库照明正常", R.id.img_del);
        confirmDialog();
        waitFor("the patrol deleted", () -> !shown(d).contains("车库照明正常"));
        assertTrue(shown(d).contains("实际:" + done + "次"));
    }

    @Test
    public void specialWorkIsPlannedAndReported() {
        XunchaMainActivity a = site();
        click(a, R.id.ly_btn_3);
        waitShown(a, "外墙清洗");
        assertEquals("选择年份", String.valueOf(((android.widget.TextView) a.findViewById(R.id.tab2_btn_time)).getHint())); // the year chooser's word
        click(a, R.id.tab2_btn_add);
        ZuoYeAddActivity add = next(ZuoYeAddActivity.class);
        ((EditText) add.findViewById(R.id.ed_name)).setText("地毯清洗");
        // Tapping the count field opens a popup list, and row 1 of that list is picked.
        click(add, R.id.tv_sum);
        tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.listview_pop), 1);
        click(add, R.id.btn_save);
        waitFor("the plan saved", add::isFinishing);
        assertEquals("地毯清洗", last("pzSpecWork").get("name").getAsString());
        // The list is tapped after the plan is saved, so the tab still lists the existing plan
        // next to the new one.
        tap(a, a.findViewById(R.id.tab2_listView1), "外墙清洗", R.id.linear);
        ZuoYeDetailsActivity d = next(ZuoYeDetailsActivity.class);
        waitShown(d, "计划:2次");
        click(d, R.id.btn_add);
        ZuoYeShouLiActivity report = next(ZuoYeShouLiActivity.class);
        ((EditText) report.findViewById(R.id.ed_desc)).setText("已清洗东立面");
        click(report, R.id.btn_save);
        waitFor("the progress saved", report::isFinishing);
        back(d);
        // One progress report moves the completed count of the plan to 1.
        assertTrue(waitShown(d, "已清洗东立面").contains("完成:1次"));
    }

    @Test
    public void customerComplaintIsSeenAndHandled() throws Exception {
        // A one-element image array that stands for the customer's photo; it must come back
        // unchanged in imgList after the complaint is handled.
        JsonElement own = JsonParser.parseString("[{\"dataId\": 1, \"img1\": \"${base}upload/0/jkz1.jpg\", \"img2\": \"${base}upload/0/jkz1.jpg\"}]");
        changeRecords("tousu", o -> o.get("desc").getAsString().equals("电梯有垃圾"), o -> o.add("imgList", own)); // the customer's own photo
        XunchaMainActivity a = site();
        click(a, R.id.ly_btn_4);
        String month = today().substring(0, 7);
        // This month's complaints of department 1, written the way the month row shows them.
        String count = "投诉 " + count("tousu", "deptId", 1, "dateQuery", month) + " 件";
        // The tab lists every month of the year, so at least one row shows zero complaints.
        assertTrue(waitShown(a, count).contains("投诉 0 件")); // a month without complaints
        // The badge shows how many complaints are waiting, taken from status 0 records.
        assertEquals(String.valueOf(waiting()), text(a, R.id.tv_msg_4));
        tap(a, a.findViewById(R.id.tab3_lv_1_data), count, R.id.linear);
        KeSuDetailsActivity d = next(KeSuDetailsActivity.class);
        // The detail list fills asynchronously, so the test waits until its rows hold the
        // complaint.
        waitFor("the complaint", () -> rows(d.findViewById(R.id.recycler_data)).contains("电梯有垃圾"));
        tap(d, "电梯有垃圾", R.id.btn_do);
        KeSuShouLiActivity handle = next(KeSuShouLiActivity.class);
        ((EditText) handle.findViewById(R.id.ed_desc)).setText("已清理电梯");
        pickPhoto(handle);
        // Two photos are picked so that the handling images can be told apart from the customer's
        // single one.
        pickPhoto(handle);
        click(handle, R.id.btn_save);
        waitFor("the complaint handled", handle::isFinishing);
        back(d);
        waitFor("the handled complaint", () -> rows(d.findViewById(R.id.recycler_data)).contains("已清理电梯"));
        // the 2 handling photos under 整改 and in imgList2; the customer's own photo stays alone under their words
        assertEquals("整改's photos", 2, pictures(near(d, d.findViewById(R.id.recycler_data), "已清理电梯", R.id.imgListview2)));
        assertEquals("the complaint's own photos", 1, pictures(near(d, d.findViewById(R.id.recycler_data), "电梯有垃圾", R.id.imgListview)));
        JsonObject handled = records("tousu", o -> o.get("desc").getAsString().equals("电梯有垃圾")).get(0);
        assertEquals("tousu.imgList, the customer's", own, handled.get("imgList"));
        assertEquals("tousu.imgList2, the handling photos", 2, handled.getAsJsonArray("imgList2").size());
        // the store's complaints changed: the counts follow them (handled, still waiting, the badge)
        assertEquals(0, waiting());
        // The handled total counts every status-1 complaint of department 1, with no month filter.
        assertEquals(String.valueOf(records("tousu", o -> o.get("deptId").getAsInt() == 1 && o.get("status").getAsInt() == 1).size()), text(d, R.id.tv_sum2));
        assertEquals("0", text(d, R.id.tv_sum3));
        back(a);
        // With nothing left waiting, the tab hides the badge row ll_4.
        waitFor("no complaint waiting", () -> a.findViewById(R.id.ll_4).getVisibility() == android.view.View.GONE);
        // Handling changes a complaint's status but not its date, so this month's row still shows
        // the same count.
        assertTrue(thisMonth(a).contains(count)); // a handled complaint is still one of the month's
        removeRecord("tousu", records("tousu", o -> o.get("desc").getAsString().equals("电梯有垃圾")).get(0)); // withdrawn, as another user's change
        back(a);
        // The count is read again after the removal, so it is one lower, and the month row must
        // follow it after resume.
        String left = "投诉 " + count("tousu", "deptId", 1, "dateQuery", month) + " 件";
        waitFor("the month's count " + left, () -> thisMonth(a).contains(left));
    }

    @Test
    public void aWaitingComplaintShowsNoOtherComplaintsOutcome() {
        changeRecords("tousu", o -> o.get("desc").getAsString().equals("电梯有垃圾"), o -> o.addProperty("status", 1)); // handled earlier: 整改完成
        // A second complaint of today that is still waiting (status 0). It stays after the handled
        // one is removed, so the list still has a row to check.
        addRecord("tousu", "{\"dataId\": 42, \"deptId\": 1, \"dateQuery\": \"" + today() + "\", \"oddNumStr\": \"KS002\", \"typeName\": \"卫生\", \"name\": \"业主王先生\", "
                + "\"timeStr\": \"" + today() + " 10:00\", \"desc\": \"楼道灯不亮\", \"status\": 0, \"tsType\": 2, \"isAllowZg\": 1, \"imgList\": [], \"imgList2\": []}");
        XunchaMainActivity a = site();
        click(a, R.id.ly_btn_4);
        String count = "投诉 " + count("tousu", "deptId", 1, "dateQuery", today().substring(0, 7)) + " 件";
        waitShown(a, count);
        tap(a, a.findViewById(R.id.tab3_lv_1_data), count, R.id.linear);
        KeSuDetailsActivity d = next(KeSuDetailsActivity.class);
        waitFor("both complaints", () -> rows(d.findViewById(R.id.recycler_data)).contains("楼道灯不亮"));
        removeRecord("tousu", records("tousu", o -> o.get("desc").getAsString().equals("电梯有垃圾")).get(0)); // withdrawn, as another user's change
        back(d);
        // Resuming empties the list and refills it from the store, which no longer holds the
        // handled complaint.
        waitFor("the list again", () -> rows(d.findViewById(R.id.recycler_data)).contains("楼道灯不亮")); // onResume emptied it
        String left = rows(d.findViewById(R.id.recycler_data));
        // The remaining waiting row must not carry the removed complaint's completed outcome.
        assertFalse(left, left.contains("整改完成"));
    }

    /** The pictures a picture list draws. */
    private static int pictures(View v) {
        // A view that is not visible counts as no picture, and so do all its children, even
        // visible ones.
        if (v.getVisibility() != View.VISIBLE) return 0;
        if (v instanceof ImageView) return 1;
        int n = 0;
        // Only view groups are descended into; a visible view that is neither an image nor a group
        // adds nothing. For example, a list with two visible images and one hidden image gives 2.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += pictures(((ViewGroup) v).getChildAt(i));
        }
        return n;
    }

    /** What the complaints tab shows for this month (its row of the year's months). */
    private static String thisMonth(XunchaMainActivity a) {
        // shown(a) is called only for what it does to the screen; its text is not used.
        shown(a);
        android.view.ViewGroup months = a.findViewById(R.id.tab3_lv_1_data);
        // The month part of today's date gives the row: a month of 07 gives child index 6. This
        // relies on the rows running from January and on all twelve being children of the list.
        return String.join(" ", texts(months.getChildAt(Integer.parseInt(today().substring(5, 7)) - 1)));
    }

    /** The complaints of the site's department that wait to be handled. */
    private static int waiting() {
        // Department 1's complaints with status 0; both the badge and tv_sum3 are expected to
        // match this number.
        return records("tousu", o -> o.get("deptId").getAsInt() == 1 && o.get("status").getAsInt() == 0).size();
    }

    @Test
    public void companyInspectionIsRegisteredAndDeleted() {
        XunchaMainActivity a = site();
        click(a, R.id.ly_btn_5);
        // Kept from before the new check is added, so the last step can show that the deletion
        // brought the month's count back to it.
        String checks = "检查 " + count("pzInspectionChecks", "deptId", 1, "timeStr", today().substring(0, 7)) + " 次";
        waitShown(a, checks);
        ViewGroup places = a.findViewById(R.id.tab4_lv_1_data); // 车库, without checks this month, leaves no gap under its name
        // The last row's bottom equals the list's height, so the list is sized to its rows with no
        // empty space left over.
        assertEquals("the list ends at its last row", places.getChildAt(places.getChildCount() - 1).getBottom(), places.getHeight());
        tap(a, a.findViewById(R.id.tab4_lv_1_data), "大堂", R.id.linear);
        GsjianchaDetailsActivity d = next(GsjianchaDetailsActivity.class);
        clickShown(d, R.id.btn_add);
        GsJianchaAddActivity add = next(GsJianchaAddActivity.class);
        waitShown(add, "地面清洁");
        // The 玻璃 item is chosen with its own button, and the two type taps that follow leave
        // status 2 on the stored check.
        tap(add, "玻璃", R.id.btn_choose);
        click(add, R.id.tv_type2);
        click(add, R.id.tv_type3);
        ((EditText) add.findViewById(R.id.ed_desc)).setText("玻璃有水印");
        click(add, R.id.btn_save);
        waitFor("the check saved", add::isFinishing);
        JsonObject rec = last("pzInspectionChecks");
        // The check is saved against inspection 51, the place opened from the 大堂 row.
        assertEquals(51, rec.get("inspectionId").getAsInt());
        assertEquals(2, rec.get("status").getAsInt());
        back(d);
        assertTrue(waitShown(d, "玻璃有水印").contains("检查 " + count("pzInspectionChecks", "inspectionId", 51, "timeStr", today().substring(0, 7)) + " 次"));
        back(a);
        waitShown(a, "检查 " + count("pzInspectionChecks", "deptId", 1, "timeStr", today().substring(0, 7)) + " 次");
        tap(d, "玻璃", R.id.img_del);
        confirmDialog();
        waitFor("the check deleted", () -> !shown(d).contains("玻璃有水印"));
        back(a);
        waitShown(a, checks);
    }

    @Test
    public void companyInspectionsOfAnotherYearAreShown() {
        XunchaMainActivity a = site();
        click(a, R.id.ly_btn_5);
        waitShown(a, "检查 " + count("pzInspectionChecks", "deptId", 1, "timeStr", today().substring(0, 7)) + " 次");
        // The year before the current one, as a number string.
        String year = String.valueOf(Integer.parseInt(today().substring(0, 4)) - 1);
        pickTime(a, R.id.tab4_btn_time, year);
        // The count is of that earlier year's same month: substring(4, 7) is the "-MM" part of
        // today's date, appended to the earlier year.
        waitShown(a, "检查 " + count("pzInspectionChecks", "deptId", 1, "timeStr", year + today().substring(4, 7)) + " 次");
        assertEquals(year + "年", text(a, R.id.tab4_btn_time));
    }
}
