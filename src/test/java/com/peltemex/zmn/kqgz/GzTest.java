package com.peltemex.zmn.kqgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.gps.GpsKQActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZBaseMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZBaseTypeActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZBaseTypeDetailsActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZBaseTypeEditActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZDetailsActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZDetailsBaseActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZUserBaseDetailActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZUserBaseDetailEditActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.LsgGzDetailActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.LsgGzMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMorehActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GzTest extends KqgzTestBase {


    private static ListView loaded(android.app.Activity a, int id, int count) {
        ListView list = a.findViewById(id);
        waitFor("the list", () -> list.getAdapter() != null && list.getCount() == count);
        return list;
    }

    /** Job 82 and 83: the department's wages of the month → a payslip, its base data and download. */
    @Test
    public void monthsWagesAndPayslip() {
        kqgzMenu(3);
        GZMainActivity gz = open(GZMainActivity.class, waitForStarted(GZMainActivity.class));
        pickMonth(gz);
        ListView list = loaded(gz, R.id.lv_data, 2);
        assertTrue(texts(list).contains(MONTH + " 工资条"));
        click(gz.findViewById(R.id.more_fl_more)); // one tap opens the month's "more"
        assertEquals(9, waitForStarted(KQGZMorehActivity.class).getIntExtra("type", 0));
        GZDetailsActivity slip = go(GZDetailsActivity.class, () -> tapRow(list, 1));
        waitFor("the payslip", () -> text(slip, R.id.tv_real_name).equals("测试员工(staff)"));
        GridView menu = slip.findViewById(R.id.gz_gv);
        assertEquals(3, menu.getCount());
        GZDetailsBaseActivity base = go(GZDetailsBaseActivity.class, () -> tapRow(menu, 0));
        waitFor("the base data", () -> text(base, R.id.tv_name).equals("工资类型：标准工资"));
        tapRow(menu, 2);
        Intent[] chooser = new Intent[1];
        waitFor("the share chooser", () -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        Uri uri = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(MONTH + "_测试员工工资条.csv", uri.getLastPathSegment());
    }

    /** Job 85: an employee's wage base → edit an item → saved. */
    @Test
    public void employeesWageBaseIsEdited() {
        kqgzMenu(4);
        GZBaseMainActivity main = open(GZBaseMainActivity.class, waitForStarted(GZBaseMainActivity.class));
        RecyclerView people = main.findViewById(R.id.recycler);
        waitFor("the people", () -> people.getAdapter().getItemCount() == 3);
        GZUserBaseDetailActivity detail = go(GZUserBaseDetailActivity.class, () -> tapIn(people, 1, R.id.btn_base));
        waitFor("the base", () -> text(detail, R.id.tv_real_name).equals("李班长"));
        GZUserBaseDetailEditActivity edit = go(GZUserBaseDetailEditActivity.class, () -> detail.findViewById(R.id.btn_edit).performClick());
        RecyclerView items = edit.findViewById(R.id.recycler);
        waitFor("the items", () -> items.getAdapter() != null && items.getAdapter().getItemCount() == 1);
        layout(edit);
        ((EditText) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ed_valueStr)).setText("4200");
        click(edit.findViewById(R.id.btn_save));
        yes();
        waitFor("the save", edit::isFinishing);
        assertEquals("4200,", record("kqgzUserBase", 12).get("valueStr").getAsString());
        assertEquals("1,", record("kqgzUserBase", 12).get("keyStr").getAsString());
    }

    /** Job 86: wage base types → a type → edit its name; another type is deleted. */
    @Test
    public void wageBaseTypesEditedAndDeleted() {
        kqgzMenu(5);
        GZBaseTypeActivity types = open(GZBaseTypeActivity.class, waitForStarted(GZBaseTypeActivity.class));
        ListView list = loaded(types, R.id.lv_data, 3);
        GZBaseTypeDetailsActivity detail = go(GZBaseTypeDetailsActivity.class, () -> tapRow(list, 0));
        waitFor("the type", () -> text(detail, R.id.tv_name).equals("工资类型：标准工资"));
        KQGZMorehActivity more = go(KQGZMorehActivity.class, () -> detail.findViewById(R.id.more_fl_more).performClick());
        GZBaseTypeEditActivity edit = go(GZBaseTypeEditActivity.class, () -> more.findViewById(R.id.btn_ly8_1).performClick());
        EditText name = edit.findViewById(R.id.ed_keyword);
        waitFor("the type's items", () -> name.getText().toString().equals("标准工资"));
        name.setText("标准工资A");
        click(edit.findViewById(R.id.btn_save));
        yes();
        waitFor("the save", edit::isFinishing);
        assertEquals("标准工资A", record("kqgzBaseType", 1).get("name").getAsString());
        GZBaseTypeDetailsActivity third = go(GZBaseTypeDetailsActivity.class, () -> tapRow(list, 2));
        KQGZMorehActivity more3 = go(KQGZMorehActivity.class, () -> third.findViewById(R.id.more_fl_more).performClick());
        click(more3.findViewById(R.id.btn_ly8_2));
        yes();
        waitFor("the delete", third::isFinishing);
        assertNull(record("kqgzBaseType", 3));
    }

    /** Job 87: temporary workers' wages of the month → one worker's days. */
    @Test
    public void temporaryWorkersWages() {
        kqgzMenu(6);
        LsgGzMainActivity lsg = open(LsgGzMainActivity.class, waitForStarted(LsgGzMainActivity.class));
        pickMonth(lsg);
        ListView list = loaded(lsg, R.id.lv_data, 2);
        LsgGzDetailActivity detail = go(LsgGzDetailActivity.class, () -> tapRow(list, 1));
        waitFor("the worker", () -> text(detail, R.id.tv_realName).equals("临时工乙"));
        assertEquals("400.00", text(detail, R.id.tv_zongheji));
    }

    /** Job 89: GPS attendance of the KQGZ menu opens the GPS screen for dept management (type 1). */
    @Test
    public void gpsAttendanceFromKqgz() {
        kqgzMenu(2);
        Intent i = waitForStarted(GpsKQActivity.class);
        assertEquals(1, i.getIntExtra("type", 0));
        assertEquals(1, i.getIntExtra("deptId", 0));
        open(GpsKQActivity.class, i);
    }
}
