/*
 * Tests for the punch-clock screens, driven through the shared OaJobs helpers: each opens a
 * screen, fills in fields, clicks, and then checks both what is shown and the record that was
 * stored. A location is set in system properties before ClockActivity opens, and that address must
 * then show on the screen and be stored with the punch. The month record leads from ClockActivity
 * to DakaMonthDetailsActivity, where a missed-punch request is made and then looked for from the
 * approver's side.
 */
package com.peltemex.zmn.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.Shenhe.BuKaExamineActivity;
import com.peltemex.zmn.presentation.ui.clock.ClockActivity;
import com.peltemex.zmn.presentation.ui.clock.DakaMonthDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** 打卡: punching in at the device's place, the month's record and the missed-punch request. */
public class ClockTest extends OaJobs {

    @Test
    public void punchesInAtTheDevicesPlace() {
        // The properties are set before fromOa opens the screen; the test then expects the same
        // address on the screen and in the stored punch.
        System.setProperty("zmn.location.lat", "31.2304");
        System.setProperty("zmn.location.lng", "121.4737");
        System.setProperty("zmn.location.addr", "上海市黄浦区测试路1号");
        ClockActivity clock = fromOa(11, ClockActivity.class);
        waitShown(clock, "上班");
        waitShown(clock, "上海市黄浦区测试路1号");
        ((TextView) clock.findViewById(R.id.ed_desc)).setText("外勤打卡");
        clock.findViewById(R.id.btn_clock).performClick();
        // Waits for the punch to show on the screen before the stored record is read.
        waitShown(clock, "|打卡 ");
        JsonObject punch = record("clockRecords", "desc", "外勤打卡");
        assertEquals("上海市黄浦区测试路1号", punch.get("locationAddress").getAsString());
        assertEquals("31.2304", punch.get("lat").getAsString());
        assertEquals(1, punch.get("userId").getAsInt());
    }

    @Test
    public void asksToFillInAMissedPunchFromTheMonthsRecord() {
        ClockActivity clock = fromOa(11, ClockActivity.class);
        clock.findViewById(R.id.fl_right).performClick();
        DakaMonthDetailsActivity month = next(DakaMonthDetailsActivity.class);
        waitShown(month, "早退");
        ListView rows = month.findViewById(R.id.lv_record);
        // Picks the 下班 row of the month, so the request below must be a 下班补卡 for that punch's time
        // and clockId.
        tapRow(rows, rowWith(rows, "下班"));
        // Clicking with no reason entered must be rejected with a toast before any request is
        // stored.
        month.findViewById(R.id.btn_buka).performClick();
        assertEquals("请输入补卡理由", latestToastText().trim());
        ((TextView) month.findViewById(R.id.ed_buka_desc)).setText("忘记打下班卡");
        month.findViewById(R.id.btn_buka).performClick();
        // The request is stored some time after the click, so the test waits for it before reading
        // its fields.
        waitFor("the request", () -> record("oaApply", "descStr", "忘记打下班卡") != null);
        JsonObject buka = record("oaApply", "descStr", "忘记打下班卡");
        assertEquals(1, buka.get("examineType").getAsInt());
        assertTrue(buka.get("regtime").getAsString().endsWith("17:40"));
        assertEquals(2, buka.get("clockId").getAsInt());
        assertEquals("下班补卡", buka.get("typeName").getAsString());
        assertEquals(0, buka.get("isRead").getAsInt());
        assertEquals(2, buka.get("examineUserId").getAsInt()); // the department's other member: the manager has no one above
        BuKaExamineActivity mine = fromShenhe(65, BuKaExamineActivity.class); // not the manager's own to approve
        waitShown(mine, "上班补卡");
        // The screen text is the failure message, so a failing run shows what the approver saw.
        assertFalse(shown(mine), shown(mine).contains("|测试经理|"));
    }

    @Test
    public void monthOfAPunchMessageShowsOnlyThatMonth() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DakaMonthDetailsActivity.class);
        intent.putExtra("dateQuery", "2024-05");
        DakaMonthDetailsActivity month = open(DakaMonthDetailsActivity.class, intent);
        // Waits until the adapter is set, because a count of 0 read before loading would pass even
        // when the filter is broken.
        waitFor("the record", () -> ((ListView) month.findViewById(R.id.lv_record)).getAdapter() != null);
        assertEquals(0, ((ListView) month.findViewById(R.id.lv_record)).getAdapter().getCount());
        // 早退 is shown for the default month in the test above, so its absence shows the 2024-05
        // query was used.
        assertFalse(shown(month).contains("早退"));
    }
}
