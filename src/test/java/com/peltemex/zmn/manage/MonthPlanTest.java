/*
 * Exercises the monthly plan screens of department 1. Each test starts from openPlans(), which
 * signs in, taps home menu 2 and waits until the plan list has rows. The tests delete a plan,
 * export the list to a shared file, add a plan, and edit and then report on a plan, checking both
 * the screen and the stored monthlyPlan table. After an editing screen finishes, the list is
 * reopened with an intent carrying deptId 1 so that it reloads. DeptReportTest reuses openPlans()
 * to add a plan before opening its report.
 */
package com.peltemex.zmn.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.monthplan.MonthPlanActivity;
import com.peltemex.zmn.presentation.ui.monthplan.MonthPlanBBActivity;
import com.peltemex.zmn.presentation.ui.monthplan.MonthPlanDoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Home menu 2 (月计划): the department's plans of the month. */
public class MonthPlanTest extends JobTestBase {

    @Test
    public void plansOfTheDepartmentShowAndOneIsDeleted() {
        MonthPlanActivity a = openPlans();
        ListView lv = a.findViewById(R.id.lv_data);
        int n = lv.getAdapter().getCount();
        // Every listed plan must have deptId 1, so plans of other departments never show.
        for (int i = 0; i < n; i++) assertEquals(1, ((DataList) lv.getAdapter().getItem(i)).getDeptId()); // not dept 2's
        // Row 1, the second plan, is the one deleted, and its delete button asks for confirmation
        // in a dialog.
        assertTrue(texts(lv.getAdapter().getView(1, null, lv)).contains("洗地机保养"));
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.btn_del).performClick();
        dialogWith(R.id.dialog_yes).findViewById(R.id.dialog_yes).performClick();
        waitFor("deleted", () -> "删除成功".equals(String.valueOf(latestToastText()).trim()));
        // n was counted before the delete, so the reloaded list must have exactly one row fewer.
        waitFor("reload", () -> lv.getAdapter().getCount() == n - 1);
        // The deleted plan's name must be gone from every stored record.
        for (JsonElement e : table("monthlyPlan")) assertFalse(e.toString().contains("洗地机保养"));
    }

    @Test
    public void exportDownloadsThePlansAndOffersToShareThem() throws Exception {
        MonthPlanActivity a = openPlans();
        a.findViewById(R.id.btn_down).performClick();
        Intent[] started = new Intent[1];
        // The first activity started after the export is taken as the chooser and checked below.
        waitFor("the share chooser", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent chooser = started[0];
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String name = ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment();
        // The export nests the file in a folder of the same name under ChiDao in external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "ChiDao/" + name + "/" + name);
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("大堂深度清洁"));
    }

    @Test
    public void newPlanIsSavedForTheDepartment() {
        MonthPlanActivity a = openPlans();
        int n = ((ListView) a.findViewById(R.id.lv_data)).getAdapter().getCount();
        a.findViewById(R.id.btn_add).performClick();
        MonthPlanDoActivity add = open(MonthPlanDoActivity.class, waitForStarted(MonthPlanDoActivity.class));
        ((EditText) add.findViewById(R.id.ed_name)).setText("外墙清洗");
        ((EditText) add.findViewById(R.id.ed_content)).setText("高空外墙清洗");
        add.findViewById(R.id.fl_right).performClick();
        waitFor("saved", add::isFinishing);
        // The stored JSON must hold the new name directly after deptId 1, showing the plan was
        // saved for the department.
        assertTrue(table("monthlyPlan").toString(), table("monthlyPlan").toString().contains("\"deptId\":1,\"name\":\"外墙清洗\""));
        // Reopening makes the list reload, and it must then have one more row than before.
        a = open(MonthPlanActivity.class, new Intent().putExtra("deptId", 1));
        ListView lv = a.findViewById(R.id.lv_data);
        waitFor("the new plan", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == n + 1);
    }

    @Test
    public void planIsEditedThenReportedOn() {
        ListView lv = openPlans().findViewById(R.id.lv_data);
        // Counting the stored plans first lets the end prove that neither save added a record.
        int n = table("monthlyPlan").size();
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.btn_edit).performClick();
        MonthPlanDoActivity edit = open(MonthPlanDoActivity.class, waitForStarted(MonthPlanDoActivity.class));
        assertEquals("大堂深度清洁", ((EditText) edit.findViewById(R.id.ed_name)).getText().toString());
        EditText content = edit.findViewById(R.id.ed_content);
        // The edit form must be prefilled from stored record 1, the plan in the first row.
        assertEquals(WuliaoTest.record("monthlyPlan", 1).get("content").getAsString(), content.getText().toString());
        // The appended text is checked again after the report, which must leave it in place.
        content.setText(content.getText() + "，打蜡");
        ((EditText) edit.findViewById(R.id.ed_desc)).setText("周六执行");
        edit.findViewById(R.id.fl_right).performClick();
        waitFor("edited", edit::isFinishing);
        lv = reopened();
        assertTrue(texts(lv.getAdapter().getView(0, null, lv)).contains("周六执行"));
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.btn_bb).performClick();
        MonthPlanBBActivity bb = open(MonthPlanBBActivity.class, waitForStarted(MonthPlanBBActivity.class));
        ((EditText) bb.findViewById(R.id.ed_content)).setText("已完成晶面处理");
        bb.findViewById(R.id.fl_right).performClick();
        waitFor("reported", bb::isFinishing);
        lv = reopened();
        // After the report, the first row shows the executed status.
        assertTrue(texts(lv.getAdapter().getView(0, null, lv)).contains("已执行"));
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.btn_edit).performClick();
        edit = open(MonthPlanDoActivity.class, waitForStarted(MonthPlanDoActivity.class));
        assertTrue(((EditText) edit.findViewById(R.id.ed_content)).getText().toString().endsWith("，打蜡")); // the report kept it
        assertEquals(n, table("monthlyPlan").size()); // both changed the plan, none added one
    }

    /** The plans screen as it shows again when the user comes back to it. */
    private static ListView reopened() {
        // A fresh screen with deptId 1 reloads the plans, and waiting for rows makes the later
        // getView calls reflect the saved changes.
        ListView lv = open(MonthPlanActivity.class, new Intent().putExtra("deptId", 1)).findViewById(R.id.lv_data);
        waitFor("plans", () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        return lv;
    }

    static MonthPlanActivity openPlans() {
        MainActivity main = signIn();
        AdapterView<?> gv = main.findViewById(R.id.f_1_gv);
        waitFor("menus", () -> gv.getAdapter() != null && gv.getAdapter().getCount() > 0);
        // Each home menu with dataId 2 is tapped, and the wait below ensures callers can read the
        // list's rows at once.
        for (int i = 0; i < gv.getAdapter().getCount(); i++) {
            if (((MenuList) gv.getAdapter().getItem(i)).getDataId() == 2) tapRow(gv, i);
        }
        MonthPlanActivity a = open(MonthPlanActivity.class, waitForStarted(MonthPlanActivity.class));
        ListView lv = a.findViewById(R.id.lv_data);
        waitFor("plans", () -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        return a;
    }
}
