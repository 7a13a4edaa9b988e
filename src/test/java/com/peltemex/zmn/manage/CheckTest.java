/*
 * Follows one department check from its message to a saved rectification. Signing in as staff and
 * tapping the check message opens the check programme of the message's month. Its details list
 * leads to the score screen, where a photo and a description are saved as the rectification. The
 * main check screen m, opened first, is used again afterwards to open the history list and the
 * region settings, so those clicks rely on it still being live. Each screen is opened from the
 * intent the previous click started, and every assertion waits for loaded data first.
 */
package com.peltemex.zmn.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.CheckDetailScoreActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.CheckDetailsActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.CheckHistoryListActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.CheckMainActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.SetCheckRegionActivity;

import org.junit.Test;

/** The department check message (msgType 6) → the check programme of that month. */
public class CheckTest extends JobTestBase {

    @Test
    public void checkMessageOpensTheMonthsChecksWhoseRectificationIsSavedHistoryAndRegions() throws Exception {
        typeLogin("staff", "staff123");
        // msgType 6 makes ComplaintTest's helper tap the first message of that type in the
        // messages tab.
        ComplaintTest.tapMessage(open(MainActivity.class, waitForStarted(MainActivity.class)), 6);
        Intent i = waitForStarted(CheckMainActivity.class);
        assertEquals("2024-04", i.getStringExtra("dateQuery"));
        CheckMainActivity m = open(CheckMainActivity.class, i);
        RecyclerView rv = m.findViewById(R.id.recycler);
        // The adapter fills asynchronously, so its count is polled before the month label and the
        // row count are read.
        waitFor("checks", () -> rv.getAdapter().getItemCount() > 0);
        assertEquals("2024年4月", ((TextView) m.findViewById(R.id.tv_month)).getText().toString());
        assertEquals(1, rv.getAdapter().getItemCount()); // the supervisors' check only
        assertTrue(texts(WuliaoTest.row(rv, 0)).contains("前台台面"));
        m.findViewById(R.id.btn_details).performClick();
        Intent details = waitForStarted(CheckDetailsActivity.class);
        RecyclerView zg = open(CheckDetailsActivity.class, details).findViewById(R.id.recycler);
        waitFor("checks to rectify", () -> zg.getAdapter().getItemCount() > 0);
        assertTrue(texts(WuliaoTest.row(zg, 0)).contains("地面有油污"));
        WuliaoTest.row(zg, 0).findViewById(R.id.ly_base).performClick();
        Intent score = waitForStarted(CheckDetailScoreActivity.class);
        // The default of 1 for look means a missing extra fails the assertion, so only an explicit
        // 0 opens the screen for rectifying check 722.
        assertEquals(722, score.getIntExtra("dataId", 0));
        assertEquals(0, score.getIntExtra("look", 1)); // open for the rectification
        CheckDetailScoreActivity rect = open(CheckDetailScoreActivity.class, score);
        waitFor("the check", () -> ((TextView) rect.findViewById(R.id.tv_desc)).getText().toString().contains("地面有油污"));
        // A photo is supplied because DeptReportTest shows that saving without one is refused with
        // a toast.
        pickPhoto(rect);
        ((EditText) rect.findViewById(R.id.ed_zgdesc)).setText("已用除油剂清洗");
        finishPostedWork();
        rect.findViewById(R.id.btn_save).performClick();
        waitFor("rectified", rect::isFinishing);
        // Reopening the details from their original intent makes them reload; with the only check
        // rectified, the no-data view must appear.
        CheckDetailsActivity left = open(CheckDetailsActivity.class, details);
        waitFor("nothing left to rectify", () -> left.findViewById(R.id.ly_no_data).getVisibility() == View.VISIBLE);
        // The stored record confirms the description reached the "jc" table, not only the screen.
        assertEquals("已用除油剂清洗", WuliaoTest.record("jc", 722).get("zgDesc").getAsString());
        m.findViewById(R.id.btn_history).performClick();
        RecyclerView h = open(CheckHistoryListActivity.class, waitForStarted(CheckHistoryListActivity.class)).findViewById(R.id.recycler);
        // The history list is polled until exactly two entries have loaded.
        waitFor("history", () -> h.getAdapter().getItemCount() == 2);
        m.findViewById(R.id.btn_set).performClick();
        ListView regions = open(SetCheckRegionActivity.class, waitForStarted(SetCheckRegionActivity.class)).findViewById(R.id.lv_data);
        waitFor("regions", () -> regions.getAdapter() != null);
        // The regions adapter appears only after loading, so it is waited for before its count and
        // first name are read.
        assertEquals(2, regions.getAdapter().getCount()); // department 1's only
        assertEquals("大堂", regions.getAdapter().getItem(0));
    }
}
