/*
 * Drives the home screen's scan menus 9 and 75 end to end. Each test signs in, taps the menu and
 * feeds a QR text to the scanner, then follows whichever form the code opens. It fills the form
 * in, saves it and checks the stored record in the shared tables or the screen that lists it.
 * Through menu 9, checkpoint 501 leads to a scored inspection and 502 to a task registration;
 * through menu 75, 602 opens a cleaning form and 601 a patrol form. Code 503, an id followed by
 * more text and a foreign URL are each refused with a dialog.
 */
package com.peltemex.zmn.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.TaskRegister.TaskRegisterAddActivity;
import com.peltemex.zmn.presentation.ui.baojie.BaojieAddActivity;
import com.peltemex.zmn.presentation.ui.check.MipcaActivityCapture;
import com.peltemex.zmn.presentation.ui.deptmanage.check.CheckAddActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.ChooseNormalActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.XunChaAddActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.XunChaDetailsActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.XunchaMainActivity;
import com.peltemex.zmn.presentation.ui.richabaojie.RCBJActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

/** Home menus 9 and 75 (扫一扫): the scanned code decides which form opens. */
public class ScanTest extends JobTestBase {

    @Test
    public void lowScoreIsSavedWithAChosenViolationAndListedInTheDailyChecks() throws Exception {
        // Menu 9 takes the code as a URL with a bj_id query parameter, and 501 opens the
        // inspection form.
        scan(9, "http://x/?bj_id=501");
        CheckAddActivity add = open(CheckAddActivity.class, waitForStarted(CheckAddActivity.class));
        TextView jcd = add.findViewById(R.id.tv_jcdName);
        // The checkpoint name appears only after the form loads it, so the test waits for a
        // non-empty label before comparing.
        waitFor("checkpoint", () -> jcd.getText().length() > 0);
        assertEquals("大堂地面", jcd.getText().toString());
        ((EditText) add.findViewById(R.id.ed_score)).setText("5");
        ((EditText) add.findViewById(R.id.ed_desc)).setText("门口有积水");
        // A photo is picked first because inspectionScoreRules shows that saving without one is
        // refused before the standard is checked.
        pickPhoto(add);
        click(add, R.id.btn_choose);
        // The intent is kept because the chooser's result must be handed back to the form by hand
        // with receiveResult below.
        Intent i = waitForStarted(ChooseNormalActivity.class);
        ChooseNormalActivity choose = open(ChooseNormalActivity.class, i);
        ListView normals = choose.findViewById(R.id.lv_data);
        waitFor("standards", () -> normals.getAdapter() != null);
        assertEquals(2, normals.getAdapter().getCount()); // the checkpoint's own
        // Row 1 is the second standard; the saved normalIdStr of "2," shows its id is 2 and that
        // ids are stored with a trailing comma.
        tapRow(normals, 1);
        choose.findViewById(R.id.fl_right).performClick();
        // Robolectric does not carry a finished activity's result back on its own, so the
        // chooser's result code and intent are delivered to the form as the reply to the kept
        // intent.
        shadowOf(add).receiveResult(i, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        ListView chosen = add.findViewById(R.id.lv_normal);
        assertEquals(1, chosen.getAdapter().getCount());
        assertEquals(Collections.singletonList("地面无垃圾"), texts(chosen.getAdapter().getView(0, null, chosen)));
        click(add, R.id.btn_save);
        waitFor("saved", add::isFinishing);
        JsonObject rec = last("jiancha");
        // One string checks three fields at once: jcdId and score print as JSON numbers (501 and
        // 5, without quotes), and normalIdStr is read as a string.
        assertEquals("501/5/2,", rec.get("jcdId") + "/" + rec.get("score") + "/" + rec.get("normalIdStr").getAsString());
        // Home menu 1 opens the daily checks list; the tapMenu helper is shared with
        // DeptReportTest.
        ListView checks = open(RCBJActivity.class, DeptReportTest.tapMenu(1, RCBJActivity.class)).findViewById(R.id.lv_data);
        waitFor("daily checks", () -> checks.getAdapter() != null && checks.getAdapter().getCount() > 0);
        // The new check is expected as the last row, and its first three texts are
        // post-checkpoint, description and score with its unit.
        View row = checks.getAdapter().getView(checks.getAdapter().getCount() - 1, null, checks);
        assertEquals(Arrays.asList("大堂岗-大堂地面", "门口有积水", "5分"), texts(row).subList(0, 3));
    }

    @Test
    public void inspectionScoreRules() throws Exception {
        scan(9, "http://x/?bj_id=501");
        CheckAddActivity add = open(CheckAddActivity.class, waitForStarted(CheckAddActivity.class));
        waitFor("checkpoint", () -> ((TextView) add.findViewById(R.id.tv_jcdName)).getText().length() > 0);
        // The row count taken before the refused saves must still hold at the end, so no
        // validation step may let a record through.
        int before = table("jiancha").size();
        EditText score = add.findViewById(R.id.ed_score);
        // No earlier click precedes this first save, so it is tapped directly; the later saves go
        // through click, which settles posted work first.
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入评分", latestToastText().trim());
        // 11 is refused as above the full score, and 5 then passes this rule and the refusal moves
        // on to the missing photo.
        score.setText("11");
        click(add, R.id.btn_save);
        assertEquals("评分不能大于满分", latestToastText().trim());
        score.setText("5");
        click(add, R.id.btn_save);
        assertEquals("请上传检查照片", latestToastText().trim());
        pickPhoto(add);
        click(add, R.id.btn_save);
        assertEquals("请选择违反标准", latestToastText().trim());
        assertEquals(before, table("jiancha").size());
    }

    @Test
    public void taskCodeOpensRegistrationAndSavesIt() throws Exception {
        // 502 is a task code, so the same menu opens the registration form instead of the
        // inspection form.
        scan(9, "http://x/?bj_id=502");
        TaskRegisterAddActivity add = open(TaskRegisterAddActivity.class, waitForStarted(TaskRegisterAddActivity.class));
        TextView jcd = add.findViewById(R.id.tv_jcdName);
        waitFor("task", () -> jcd.getText().length() > 0);
        android.widget.ListView records = add.findViewById(R.id.lv_data_time);
        // Before the user registers, the day's list already has a row naming 测试员工; after the save,
        // the second scan below expects two rows.
        assertTrue(texts(records.getAdapter().getView(0, null, records)).contains("测试员工"));
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入登记说明", latestToastText().trim());
        ((EditText) add.findViewById(R.id.ed_desc)).setText("车库已冲洗");
        click(add, R.id.btn_save);
        waitFor("saved", add::isFinishing);
        JsonObject rec = last("zuoyeRecord");
        assertEquals("502/车库已冲洗", rec.get("jcdId") + "/" + rec.get("desc").getAsString());
        scan(9, "http://x/?bj_id=502"); // the task's registrations of the day now list the user's
        TaskRegisterAddActivity again = open(TaskRegisterAddActivity.class, waitForStarted(TaskRegisterAddActivity.class));
        ListView done = again.findViewById(R.id.lv_data_time);
        // The user's new registration is the second row and names 测试经理, the signed-in user.
        waitFor("registrations", () -> done.getAdapter().getCount() == 2);
        assertTrue(texts(done.getAdapter().getView(1, null, done)).contains("测试经理"));
    }

    @Test
    public void expiredOrForeignCodesAreRefused() throws Exception {
        // The refusal of 503 is waited for, while the next two refusals are asserted at once.
        scan(9, "http://x/?bj_id=503");
        waitFor("refusal", () -> dialogTexts().contains("二维码已失效"));
        scan(9, "http://x/?bj_id=501&v=2"); // text after the id: refused, not a crash
        assertTrue(dialogTexts().contains("非本系统的二维码！"));
        // Menu 75 refuses a URL without a bj_id with the same dialog as menu 9.
        scan(75, "http://example.com/other");
        assertTrue(dialogTexts().contains("非本系统的二维码！"));
    }

    @Test
    public void newScanOpensCleaningRegistrationAndSavesIt() throws Exception {
        // Menu 75 also accepts the bare bj_id=... text, without a URL around it.
        scan(75, "bj_id=602");
        BaojieAddActivity add = open(BaojieAddActivity.class, waitForStarted(BaojieAddActivity.class));
        // The post and checkpoint names are joined by a hyphen and are searched for anywhere in
        // the window, not in one particular view.
        assertTrue(texts(add.getWindow().getDecorView()).contains("保洁岗-电梯厅"));
        ((EditText) add.findViewById(R.id.ed_desc)).setText("电梯厅已消毒");
        add.findViewById(R.id.btn_save).performClick();
        waitFor("saved", add::isFinishing);
        JsonObject rec = last("zuoyeRecord");
        // Unlike the earlier checks, jcdId is read as an int here rather than compared as printed
        // JSON.
        assertEquals(602, rec.get("jcdId").getAsInt());
        assertEquals("电梯厅已消毒", rec.get("desc").getAsString());
    }

    @Test
    public void newScanOfPatrolPointOpensPatrolFormAndRegistersIt() throws Exception {
        scan(75, "bj_id=601");
        Intent i = waitForStarted(XunChaAddActivity.class);
        XunChaAddActivity add = open(XunChaAddActivity.class, i);
        // The patrol form is started with deptId 1 in its intent.
        assertEquals(1, i.getIntExtra("deptId", 0));
        assertTrue(texts(add.getWindow().getDecorView()).contains("外围岗-东门"));
        ((EditText) add.findViewById(R.id.ed_desc)).setText("东门无异常");
        click(add, R.id.btn_save);
        waitFor("saved", add::isFinishing);
        assertEquals("操作成功", latestToastText().trim());
        JsonObject rec = last("pzXunjian");
        assertEquals("601/东门无异常", rec.get("pointId") + "/" + rec.get("desc").getAsString());
        // Home menu 60 opens the patrol site, and its loads are settled before the tab is tapped.
        XunchaMainActivity site = open(XunchaMainActivity.class, DeptReportTest.tapMenu(60, XunchaMainActivity.class));
        finishPostedWork();
        site.findViewById(R.id.ly_btn_2).performClick(); // the supervisors' patrol points
        ListView points = site.findViewById(R.id.tab1_listView1);
        // That tab lists three patrol points, and the loop taps the one showing 东门 at whatever
        // position it appears.
        waitFor("patrol points", () -> points.getAdapter() != null && points.getAdapter().getCount() == 3);
        for (int at = 0; at < 3; at++) {
            View point = points.getAdapter().getView(at, null, points);
            if (texts(point).contains("东门")) point.findViewById(R.id.linear).performClick();
        }
        View patrols = open(XunChaDetailsActivity.class, waitForStarted(XunChaDetailsActivity.class)).getWindow().getDecorView();
        waitFor("the patrol", () -> {
            // The details window is measured and laid out on each poll, so rows bound after
            // loading become child views that texts can read.
            patrols.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            patrols.layout(0, 0, 1080, 1920);
            return texts(patrols).contains("东门无异常");
        });
    }

    /**
     * Returns an empty list when no dialog has been shown, so the contains checks fail instead of
     * throwing.
     */
    private static java.util.List<String> dialogTexts() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? java.util.Collections.emptyList() : texts(d.getWindow().getDecorView());
    }

    private void click(Activity a, int id) {
        finishPostedWork(); // butterknife's debounce
        a.findViewById(id).performClick();
    }

    /** Signs in, taps the home menu, and points the scanner's camera at a QR code of the text. */
    private static MipcaActivityCapture scan(int menu, String code) throws Exception {
        // Each scan signs in again, so a scan made after a form was saved starts from the home
        // screen once more.
        MainActivity main = signIn();
        AdapterView<?> gv = main.findViewById(R.id.f_1_gv);
        waitFor("menus", () -> gv.getAdapter() != null && gv.getAdapter().getCount() > 0);
        // Every menu whose dataId matches is tapped; the loop does not stop at the first match.
        for (int i = 0; i < gv.getAdapter().getCount(); i++) {
            if (((MenuList) gv.getAdapter().getItem(i)).getDataId() == menu) tapRow(gv, i);
        }
        // The one-argument scan overload points the camera at the code and returns the scanner
        // activity.
        return scan(code);
    }
}
