/*
 * Opens home menu 7 from the signed-in main screen and checks the department's name, shift and
 * description. It then saves a new description through fl_right and reads it back from the first
 * deptInfo record.
 */
package com.peltemex.zmn.manage;

import static org.junit.Assert.assertEquals;

import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.deptSet.DeptSetActivity;

import org.junit.Test;

/** Home menu 7 (部门设置): the department's information, and a change of its description. */
public class DeptSetTest extends JobTestBase {

    @Test
    public void departmentInfoShowsAndItsDescriptionIsChanged() {
        MainActivity main = signIn();
        AdapterView<?> gv = main.findViewById(R.id.f_1_gv);
        waitFor("menus", () -> gv.getAdapter() != null && gv.getAdapter().getCount() > 0);
        // The menu is found by its dataId rather than its position, and each matching entry is
        // tapped.
        for (int i = 0; i < gv.getAdapter().getCount(); i++) {
            if (((MenuList) gv.getAdapter().getItem(i)).getDataId() == 7) tapRow(gv, i);
        }
        DeptSetActivity a = open(DeptSetActivity.class, waitForStarted(DeptSetActivity.class));
        TextView name = a.findViewById(R.id.tv_deptName);
        // The name fills in asynchronously, so its presence marks the screen as loaded before the
        // other fields are read.
        waitFor("department", () -> name.getText().length() > 0);
        assertEquals("保洁一部", name.getText().toString());
        assertEquals("早班 07:00-15:00", ((TextView) a.findViewById(R.id.tv_shiftName)).getText().toString());
        EditText desc = a.findViewById(R.id.ed_desc);
        assertEquals("负责A区保洁", desc.getText().toString());
        desc.setText("负责A区、B区保洁");
        a.findViewById(R.id.fl_right).performClick();
        // String.valueOf turns a missing toast text into "null" instead of failing on trim, so the
        // wait keeps polling.
        waitFor("saved", () -> "操作成功".equals(String.valueOf(latestToastText()).trim()));
        assertEquals("负责A区、B区保洁", table("deptInfo").get(0).getAsJsonObject().get("desc").getAsString());
    }
}
