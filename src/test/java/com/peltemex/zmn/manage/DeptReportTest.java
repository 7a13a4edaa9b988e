/*
 * Covers home menus 1 and 8, both reached through tapMenu(). tapMenu() signs in, finds a menu in
 * the home grid by its dataId and returns the intent it started. The daily-check test follows a
 * check to its rectification screen, shows that saving without a photo is refused, then saves one
 * and reads the stored "jc" record. The report test adds a plan through MonthPlanTest.openPlans().
 * It then compares the report's plan count with the stored plans of department 1 for the current
 * month, reads the shared export file and signs the report on a drawn pad. The report is reopened
 * from its first intent to see the signature.
 */
package com.peltemex.zmn.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltemex.zmn.presentation.ui.monthplan.MonthPlanDoActivity;
import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.baobiao.BBSignActivity;
import com.peltemex.zmn.presentation.ui.baobiao.BaoBiaoActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.CheckDetailScoreActivity;
import com.peltemex.zmn.presentation.ui.richabaojie.RCBJActivity;
import com.peltemex.zmn.presentation.ui.richabaojie.RCBJDetailsActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Home menus 1 (日常巡查) and 8 (部门报表). */
public class DeptReportTest extends JobTestBase {

    @Test
    public void dailyCheckLeadsToItsRectificationWhichIsRecorded() throws Exception {
        RCBJActivity list = open(RCBJActivity.class, tapMenu(1, RCBJActivity.class));
        ListView lv = list.findViewById(R.id.lv_data);
        waitFor("checks", () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        // ListView rows are built directly through the adapter's getView, and the linear area of
        // row 0 starts the detail screen.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.linear).performClick();
        RCBJDetailsActivity detail = open(RCBJDetailsActivity.class, waitForStarted(RCBJDetailsActivity.class));
        waitFor("check detail", () -> "地面有水渍".contentEquals(((TextView) detail.findViewById(R.id.tv_desc)).getText()));
        RecyclerView rv = detail.findViewById(R.id.recycler);
        // Exactly one rectification row is expected for this check.
        waitFor("rectifications", () -> rv.getAdapter().getItemCount() == 1);
        WuliaoTest.row(rv, 0).findViewById(R.id.ly_base).performClick();
        CheckDetailScoreActivity zg = open(CheckDetailScoreActivity.class, waitForStarted(CheckDetailScoreActivity.class));
        waitFor("the check", () -> ((TextView) zg.findViewById(R.id.tv_desc)).getText().toString().contains("地面有水渍"));
        // The first save has no photo, so it must stop with the toast asking for one.
        zg.findViewById(R.id.btn_save).performClick();
        assertEquals("请上传整改后的照片", latestToastText().trim());
        pickPhoto(zg);
        ((EditText) zg.findViewById(R.id.ed_zgdesc)).setText("已拖干");
        finishPostedWork();
        zg.findViewById(R.id.btn_save).performClick();
        waitFor("saved", zg::isFinishing);
        // The first "jc" record is taken as the one rectified, and it must carry the text and the
        // rectifier's name.
        JsonObject jc = table("jc").get(0).getAsJsonObject();
        assertEquals("已拖干", jc.get("zgDesc").getAsString());
        assertEquals("测试经理", jc.get("zgName").getAsString());
    }

    @Test
    public void monthlyReportCountsThePlansAndIsSigned() {
        // Adding a plan first gives the report a known last row to find.
        MonthPlanTest.openPlans().findViewById(R.id.btn_add).performClick();
        MonthPlanDoActivity add = open(MonthPlanDoActivity.class, waitForStarted(MonthPlanDoActivity.class));
        ((EditText) add.findViewById(R.id.ed_name)).setText("地下室除湿");
        add.findViewById(R.id.fl_right).performClick();
        waitFor("the plan saved", add::isFinishing);
        Intent report = tapMenu(8, BaoBiaoActivity.class);
        BaoBiaoActivity bb = open(BaoBiaoActivity.class, report);
        TextView plans = bb.findViewById(R.id.tv_planCount);
        waitFor("the report", () -> plans.getText().length() > 0);
        // The expected count is derived from the stored plans whose deptId is 1 and whose
        // dateQuery equals the current month as yyyy-MM; two such rows, for example, give "计划事项
        // 2项".
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        int n = 0;
        for (JsonElement e : table("monthlyPlan")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("deptId").getAsInt() == 1 && p.get("dateQuery").getAsString().equals(month)) n++;
        }
        assertEquals("计划事项 " + n + "项", plans.getText().toString());
        ListView listed = bb.findViewById(R.id.lv_monthly);
        // The newly added plan is expected as the last row of the monthly list.
        assertTrue(texts(listed.getAdapter().getView(listed.getAdapter().getCount() - 1, null, listed)).contains("地下室除湿"));
        assertEquals("保洁一部", ((TextView) bb.findViewById(R.id.tv_deptName)).getText().toString());
        bb.findViewById(R.id.btn_share).performClick(); // the export: a file of the month's plans, shared
        Intent[] chooser = new Intent[1];
        // getNextStartedActivity consumes each started intent, so the loop skips any other started
        // activities until the chooser appears.
        waitFor("the share chooser", () -> (chooser[0] = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        // The shared stream's last path segment names both the folder under ChiDao and the file
        // inside it, and the file must contain the new plan.
        String name = ((android.net.Uri) ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment();
        assertTrue(name, readFile(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "ChiDao/" + name + "/" + name)).contains("地下室除湿"));
        bb.findViewById(R.id.btn_sign).performClick();
        BBSignActivity sign = open(BBSignActivity.class, waitForStarted(BBSignActivity.class));
        // With nothing drawn yet, the first save must be refused with the empty-signature toast.
        finishPostedWork();
        sign.findViewById(R.id.btn_staff_save).performClick();
        assertEquals("签名不能为空！", latestToastText().trim());
        View pad = sign.findViewById(R.id.mPathView);
        // One down, move and up stroke, all stamped at the same time, gives the pad a non-empty
        // signature.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 90, 50, 0));
        finishPostedWork();
        sign.findViewById(R.id.btn_staff_save).performClick();
        waitFor("signed", sign::isFinishing);
        // Reopening from the same report intent reloads the signatures; once signed, the sign
        // button is hidden.
        BaoBiaoActivity signed = open(BaoBiaoActivity.class, report);
        ListView signs = signed.findViewById(R.id.lv_sign);
        waitFor("the signature", () -> signs.getAdapter() != null && signs.getAdapter().getCount() == 1);
        assertTrue(texts(signs.getAdapter().getView(0, null, signs)).contains("测试经理"));
        assertEquals(View.GONE, signed.findViewById(R.id.btn_sign).getVisibility());
        // The newest bbMonthReport record must hold an uploaded signature path.
        JsonObject rec = table("bbMonthReport").get(table("bbMonthReport").size() - 1).getAsJsonObject();
        assertTrue(rec.toString(), rec.get("joinSign").getAsString().contains("upload/"));
        assertEquals(month + "/1", rec.get("month").getAsString() + "/" + rec.get("deptId")); // the month shown
    }

    /**
     * Every menu whose dataId matches is tapped, since the loop does not stop at the first, and
     * the intent of the started activity of the given class is returned.
     */
    static Intent tapMenu(int dataId, Class<? extends Activity> cls) {
        MainActivity main = signIn();
        AdapterView<?> gv = main.findViewById(R.id.f_1_gv);
        waitFor("menus", () -> gv.getAdapter() != null && gv.getAdapter().getCount() > 0);
        for (int i = 0; i < gv.getAdapter().getCount(); i++) {
            if (((MenuList) gv.getAdapter().getItem(i)).getDataId() == dataId) tapRow(gv, i);
        }
        return waitForStarted(cls);
    }

    private static String readFile(java.io.File f) {
        try {
            // The whole file is read as UTF-8, and an IOException becomes an AssertionError so
            // callers need no throws clause.
            return new String(java.nio.file.Files.readAllBytes(f.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
