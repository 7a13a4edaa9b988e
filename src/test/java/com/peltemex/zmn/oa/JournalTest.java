/*
 * Drives the journal screens of the app under Robolectric against the test backend, checking both
 * what each screen shows and what the backend's tables hold afterwards. Each test reaches the
 * journal feed from the home tab's OA grid with the OaJobs helpers, opens the screens the app
 * starts with next, and waits on their texts with waitShown. A picker's result is handed back to
 * the screen that asked for it with receiveResult, using the intent captured by waitForStarted. A
 * screen that must show fresh data after one on top closes is kept as an ActivityController and
 * paused and resumed before the new contents are awaited.
 */
package com.peltemex.zmn.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.ui.Jouranl.JouranlAddActivity;
import com.peltemex.zmn.presentation.ui.Jouranl.JouranlDetailsActivity;
import com.peltemex.zmn.presentation.ui.Jouranl.JouranlMDetailsActivity;
import com.peltemex.zmn.presentation.ui.Jouranl.JouranlMainActivity;
import com.peltemex.zmn.presentation.ui.Jouranl.JouranlUserActivity;
import com.peltemex.zmn.presentation.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** 日志: writing a daily report and reading it back, the feed, deleting my own, likes and replies, all read. */
public class JournalTest extends OaJobs {

    @Test
    public void writesDailyReportToAReceiverAndReadsItBack() {
        // The controller is kept, not just the activity, because the feed is paused and resumed
        // after the daily report is saved, before the new report is looked for.
        ActivityController<JouranlMainActivity> feed = fromOaKept(14, JouranlMainActivity.class);
        feed.get().findViewById(R.id.fl_right).performClick();
        // The feed's add button opens a pick dialog; its row 1 opens the weekly form, which is
        // left without sending.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1); // 写周报 first, left unsent
        JouranlAddActivity weekly = next(JouranlAddActivity.class);
        waitShown(weekly, "本周完成工作");
        assertEquals(View.GONE, weekly.findViewById(R.id.ll_workDate).getVisibility()); // a work date is the daily report's
        // Backing out of the weekly form raises the confirm dialog that confirm() answers, which
        // returns to the feed for the daily report.
        weekly.findViewById(R.id.fl_left).performClick();
        confirm(); // 退出此次编辑
        feed.get().findViewById(R.id.fl_right).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0); // 写日报
        JouranlAddActivity add = next(JouranlAddActivity.class);
        waitShown(add, "今日完成工作");
        assertFalse(shown(add).contains("|测试员工|")); // the manager's reports go to no one by default
        // Saving an empty daily report is refused with a toast, before any receiver is picked.
        add.findViewById(R.id.btn_sure).performClick();
        assertEquals("请至少输入一项内容", latestToastText().trim());
        add.findViewById(R.id.btn_add).performClick();
        // The intent captured here is the request the add screen sent, so the picker's result can
        // be routed back to it.
        Intent asked = waitForStarted(JouranlUserActivity.class);
        JouranlUserActivity users = open(JouranlUserActivity.class, asked);
        ListView people = users.findViewById(R.id.lv_user);
        waitFor("the people", () -> people.getAdapter().getCount() > 0);
        tapRow(people, rowWith(people, "测试员工"));
        users.findViewById(R.id.fl_right).performClick();
        // The picker's result code and intent are passed into the add screen by hand, with the
        // same intent the picker was started with.
        shadowOf(add).receiveResult(asked, shadowOf(users).getResultCode(), shadowOf(users).getResultIntent());
        waitShown(add, "测试员工");
        // The first child of the item list holds the first content field, which is filled so the
        // save passes the one-item check.
        ViewGroup items = add.findViewById(R.id.recycler);
        ((TextView) items.getChildAt(0).findViewById(R.id.ed_content)).setText("清洗外墙玻璃");
        add.findViewById(R.id.btn_sure).performClick();
        // The add screen finishing is the sign that the save was answered.
        waitFor("the report", add::isFinishing);
        feed.pause().resume();
        waitShown(feed.get(), "日报");
        // Row 0 is the report just saved.
        tapRow(feed.get().findViewById(R.id.recycler), 0); // the newest
        JouranlDetailsActivity daily = next(JouranlDetailsActivity.class);
        waitShown(daily, "清洗外墙玻璃");
        assertTrue(shown(daily).contains("|测试经理|"));
        // record matches on the report's item1 text and gives back the stored report as JSON.
        assertEquals("日报", record("reports", "item1", "清洗外墙玻璃").get("typeName").getAsString());
        daily.findViewById(R.id.fl_right2).performClick(); // 修改: the report as saved, with its receivers
        JouranlAddActivity saved = next(JouranlAddActivity.class);
        waitShown(saved, "清洗外墙玻璃");
        assertTrue(shown(saved).contains("|测试员工|"));
        View receivers = saved.findViewById(R.id.list_send);
        tapIn(receivers, rowWith(receivers, "测试员工"), R.id.btn_del); // the edit takes the receiver off
        assertFalse(shown(saved).contains("|测试员工|"));
        saved.findViewById(R.id.btn_sure).performClick();
        waitFor("the edit", saved::isFinishing);
        // After the edit the stored report keeps no receivers.
        assertEquals(0, record("reports", "item1", "清洗外墙玻璃").getAsJsonArray("receiveList").size());
    }

    @Test
    public void readsFeedAndDeletesMyOwnReport() {
        JouranlMainActivity feed = fromOa(14, JouranlMainActivity.class);
        waitShown(feed, "周报");
        View rows = feed.findViewById(R.id.recycler);
        tapRow(rows, rowWith(rows, "周报"));
        JouranlMDetailsActivity weekly = next(JouranlMDetailsActivity.class);
        waitShown(weekly, "完成三个项目巡检");
        // The feed's rows are tapped again after the weekly detail opens; the row showing 18:30 is
        // the manager's own daily report.
        tapRow(rows, rowWith(rows, "18:30"));
        JouranlDetailsActivity daily = next(JouranlDetailsActivity.class);
        waitShown(daily, "月初盘点物料");
        // A delete button shows on the user's own report, unlike a colleague's in the
        // like-and-reply test.
        assertTrue(shown(daily).contains("|删除|"));
        // No dialog is answered here; the test waits straight for the detail screen to finish.
        daily.findViewById(R.id.fl_right).performClick();
        waitFor("the deletion", daily::isFinishing);
        // record compares values as strings, so the int 3 matches a stored dataId of 3; null means
        // no report with that id is left.
        assertNull(record("reports", "dataId", 3));
    }

    @Test
    public void likesAndRepliesToColleaguesReport() {
        JouranlMainActivity feed = fromOa(14, JouranlMainActivity.class);
        waitShown(feed, "测试员工");
        View rows = feed.findViewById(R.id.recycler);
        tapRow(rows, rowWith(rows, "测试员工"));
        JouranlDetailsActivity daily = next(JouranlDetailsActivity.class);
        // Replies are shown as name, full-width colon, then text; this one is already stored for
        // the colleague's report.
        waitShown(daily, "测试经理：辛苦了");
        assertTrue(!shown(daily).contains("|删除|"));
        // Liking the report adds the liker's name to the screen.
        daily.findViewById(R.id.tv_praise).performClick();
        waitShown(daily, "|测试经理|"); // who liked it
        ((TextView) daily.findViewById(R.id.ed_comment)).setText("收到，明天继续");
        daily.findViewById(R.id.btn_send).performClick();
        waitShown(daily, "测试经理：收到，明天继续");
        // The reply is stored in reportReplies under report 1.
        assertEquals(1, record("reportReplies", "content", "收到，明天继续").get("reportId").getAsInt());
    }

    @Test
    public void allReadClearsTheUnreadCountOnHome() {
        // Signing in is done by hand here because the home screen's own controller is needed, to
        // pause and resume it later.
        typeLogin(USER, PASSWORD);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, waitForStarted(MainActivity.class)).setup();
        GridView oa = home.get().findViewById(R.id.f_1_gv_2);
        // The grid's adapter loads after setup, so the badge is polled until the adapter holds
        // items and the journal entry's count reads 1 and shows.
        waitFor("one unread report", () -> oa.getAdapter() != null && oa.getAdapter().getCount() > 0 && "1".equals(unread(oa).getText().toString()) && unread(oa).getVisibility() == View.VISIBLE);
        tapMenu(oa, 14);
        JouranlMainActivity feed = next(JouranlMainActivity.class);
        waitShown(feed, "测试员工");
        feed.findViewById(R.id.fl_right2).performClick(); // 全部已读
        // The backend marks report 1 with isRead 1 once the all-read button is answered.
        waitFor("the reports read", () -> record("reports", "dataId", 1).get("isRead").getAsInt() == 1);
        feed.finish();
        // Finishing the feed and pausing and resuming home lets the grid show the counts again
        // before the badge is checked.
        home.pause().resume();
        waitFor("no unread report", () -> unread(oa).getVisibility() == View.GONE);
    }

    /** The count on the home grid's 日志 entry. */
    private static TextView unread(GridView oa) {
        // A new row view is made with getView(i, null, oa) on each call, so each poll of the waits
        // sees the adapter's current count rather than a stale view.
        for (int i = 0; i < oa.getAdapter().getCount(); i++) {
            if (((MenuList) oa.getAdapter().getItem(i)).getDataId() == 14) {
                return oa.getAdapter().getView(i, null, oa).findViewById(R.id.tv_count);
            }
        }
        // Fails the test when the grid has no entry with menu id 14.
        throw new AssertionError("no 日志 on home");
    }
}
