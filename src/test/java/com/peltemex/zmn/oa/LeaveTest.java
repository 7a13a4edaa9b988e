/*
 * Drives the leave-request screens under Robolectric from the home tab's OA grid, checking the
 * screens and the backend's oaApply table. The fillAndSave helper sets the form's fields straight
 * on their views instead of going through the date pickers, always enters 2 days, and waits for
 * the form to finish. The open helper finds a request by a text its row shows and taps that row's
 * ly_btn to open its detail screen. Results of the person picker are handed back to the form with
 * receiveResult, and the list's controller is kept where the list has to show new or edited
 * requests.
 */
package com.peltemex.zmn.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.qingjia.ChooseActivity;
import com.peltemex.zmn.presentation.ui.qingjia.QingJiaAddActivity;
import com.peltemex.zmn.presentation.ui.qingjia.QingjiaDetailsActivity;
import com.peltemex.zmn.presentation.ui.qingjia.QingjiaMainActivity;
import com.peltemex.zmn.shell.ControlsTest;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/** 我的请假: my leave requests, a new one opened from the list, one for a colleague, editing and withdrawing mine. */
public class LeaveTest extends OaJobs {

    /**
     * The list shows the user's annual leave but not the personal leave of someone else, so it
     * holds only the signed-in user's requests.
     */
    @Test
    public void listsOnlyMyLeaveRequests() {
        QingjiaMainActivity list = fromOa(12, QingjiaMainActivity.class);
        waitShown(list, "年假");
        assertFalse(shown(list).contains("|事假|"));
    }

    /** Fills the dates, days and reason of the request on screen and saves it. */
    private static void fillAndSave(QingJiaAddActivity add, String start, String end, String reason) {
        ((TextView) add.findViewById(R.id.btn_time_start)).setText(start);
        ((TextView) add.findViewById(R.id.btn_time_end)).setText(end);
        ((TextView) add.findViewById(R.id.ed_dayStr)).setText("2");
        ((TextView) add.findViewById(R.id.ed_descStr)).setText(reason);
        // idleAndClick turns the looper before and after the click so the butterknife-bound save
        // takes the click.
        idleAndClick(add.findViewById(R.id.btn_save));
        waitFor("the request saved", add::isFinishing);
    }

    /** Opens the request whose row shows the text. */
    private static QingjiaDetailsActivity open(QingjiaMainActivity list, String text) {
        // The row is found after the text shows, and rowWith gives the first row holding it.
        waitShown(list, text);
        View rows = list.findViewById(R.id.recycler);
        tapIn(rows, rowWith(rows, text), R.id.ly_btn);
        return next(QingjiaDetailsActivity.class);
    }

    /**
     * Native graphics and a fixed 360dp by 640dp xhdpi screen give the form a real size, so that
     * where the submit control lies on screen can be checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void submitsLeaveRequestAndOpensIt() throws IOException {
        // The controller is kept so the list can be paused and resumed after the new request is
        // saved.
        ActivityController<QingjiaMainActivity> list = fromOaKept(12, QingjiaMainActivity.class);
        list.get().findViewById(R.id.fl_right).performClick();
        QingJiaAddActivity add = next(QingJiaAddActivity.class);
        waitShown(add, "测试经理");
        // Saving with no start time is refused with a toast.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("开始时间不能为空", latestToastText().trim());
        idleAndClick(add.findViewById(R.id.qingjia_add_type));
        // Row 1 of the type popup is sick leave; it is stored as examineType 2.
        tapRow(popupList(), 1); // 病假
        pickPhoto(add);
        pickPhoto(add);
        View save = add.findViewById(R.id.btn_save); // below the form's rows, which scroll
        ControlsTest.control(add, "清除签名");
        assertEquals(save, ControlsTest.control(add, "提交")); // with two photos, on the screen and tappable
        fillAndSave(add, "2030-01-06", "2030-01-07", "孩子开家长会");
        list.pause().resume();
        QingjiaDetailsActivity detail = open(list.get(), "病假");
        waitShown(detail, "孩子开家长会");
        String shown = shown(detail);
        // The shown text is the failure message, so a failing check prints the whole screen.
        assertTrue(shown, shown.contains("|测试经理|") && shown.contains("|病假|") && shown.contains("|2030-01-06|") && shown.contains("|2030-01-07|"));
        assertEquals(2, record("oaApply", "descStr", "孩子开家长会").get("examineType").getAsInt());
    }

    @Test
    public void requestForAColleagueIsTheirs() {
        // Signing in as the staff user makes that user the default applicant on the form.
        typeLogin("staff", "staff123");
        tapMenu(open(MainActivity.class, waitForStarted(MainActivity.class)).findViewById(R.id.f_1_gv_2), 12);
        next(QingjiaMainActivity.class).findViewById(R.id.fl_right).performClick();
        QingJiaAddActivity add = next(QingJiaAddActivity.class);
        waitShown(add, "测试员工"); // the signed-in user
        // Tapping the name opens the person picker; its intent is captured to route the result
        // back.
        add.findViewById(R.id.qingjia_add_name).performClick();
        Intent asked = waitForStarted(ChooseActivity.class);
        ChooseActivity choose = open(ChooseActivity.class, asked);
        waitShown(choose, "保洁一部");
        // tapShownRow taps only a row the screen's own layout shows, without laying the list out
        // again.
        tapShownRow(choose.findViewById(R.id.lv_content), "测试经理");
        choose.findViewById(R.id.btn_save).performClick();
        shadowOf(add).receiveResult(asked, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        waitShown(add, "测试经理");
        fillAndSave(add, "2030-02-03", "2030-02-04", "陪同体检");
        JsonObject leave = record("oaApply", "descStr", "陪同体检");
        // The request is stored under the picked colleague's id and name, not the signed-in
        // user's.
        assertEquals(1, leave.get("userId").getAsInt());
        assertEquals("测试经理", leave.get("realName").getAsString());
    }

    @Test
    public void editsThenWithdrawsMyLeaveRequest() {
        ActivityController<QingjiaMainActivity> list = fromOaKept(12, QingjiaMainActivity.class);
        QingjiaDetailsActivity detail = open(list.get(), "调休");
        waitShown(detail, "补休加班");
        // The bottom bar is hidden on the user's own request.
        assertEquals(View.GONE, detail.findViewById(R.id.ly_bootom).getVisibility());
        detail.findViewById(R.id.fl_right).performClick(); // 修改
        QingJiaAddActivity edit = next(QingJiaAddActivity.class);
        waitShown(edit, "补休加班");
        fillAndSave(edit, "2030-03-09", "2030-03-10", "补休春节加班");
        // Saving the edit also finishes the detail screen it was opened from.
        assertTrue(detail.isFinishing());
        list.pause().resume();
        waitShown(list.get(), "调休");
        // split with -1 keeps empty trailing pieces, so the piece count minus one counts
        // occurrences: "|调休|" splits into two pieces, giving 1, which shows the edit replaced the
        // request instead of adding one.
        assertEquals(1, shown(list.get()).split("调休", -1).length - 1);
        QingjiaDetailsActivity edited = open(list.get(), "调休");
        waitShown(edited, "补休春节加班");
        assertTrue(shown(edited).contains("|2030-03-09|"));
        // The withdraw button asks for confirmation before the request is deleted.
        edited.findViewById(R.id.fl_right2).performClick();
        confirm();
        waitFor("the withdrawal", edited::isFinishing);
        assertEquals("删除成功！", latestToastText().trim());
        assertNull(record("oaApply", "descStr", "补休春节加班"));
    }
}
