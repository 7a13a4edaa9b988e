package com.peltemex.zmn.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.mainFragment.FragmentTwo;
import com.peltemex.zmn.presentation.ui.tousu.TouSuActivity;
import com.peltemex.zmn.presentation.ui.tousu.TouSuDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import me.drakeet.multitype.MultiTypeAdapter;

/** The messages tab's complaint message (msgType 7) → the department's complaints → this month's, handled. */
public class ComplaintTest extends JobTestBase {

    @Test
    public void complaintMessageLeadsToThisMonthsComplaintWhichIsHandled() throws Exception {
        System.clearProperty("zmn.location.addr"); // the phone's fix comes without an address
        tapMessage(signIn(), 7);
        Intent i = waitForStarted(TouSuActivity.class);
        assertEquals(1, i.getIntExtra("deptId", 0));
        TouSuActivity list = open(TouSuActivity.class, i);
        RecyclerView rv = list.findViewById(R.id.recycler_tousu);
        waitFor("the message's month", () -> rv.getAdapter().getItemCount() > 0);
        assertTrue(texts(WuliaoTest.row(rv, 0)).contains("位置：3号楼大堂"));
        list.findViewById(R.id.tousu_btn_month).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // it opens on this month
        waitFor("this month's", () -> rv.getAdapter().getItemCount() == 1 && texts(WuliaoTest.row(rv, 0)).contains("位置：5号楼电梯厅"));
        WuliaoTest.row(rv, 0).findViewById(R.id.tousu_btn_base).performClick();
        TouSuDetailActivity d = open(TouSuDetailActivity.class, waitForStarted(TouSuDetailActivity.class));
        waitFor("the complaint", () -> texts(d.getWindow().getDecorView()).contains("投诉说明：清晨打蜡机太吵"));
        assertEquals("投诉  TS202405002", ((TextView) d.findViewById(R.id.tv_oddNum)).getText().toString());
        ((EditText) d.findViewById(R.id.ed_zgdesc)).setText("改到九点后打蜡");
        DeptReportTest.pickPhoto(d);
        finishPostedWork();
        d.findViewById(R.id.btn_save).performClick();
        waitFor("handled", d::isFinishing);
        back(list);
        waitFor("handled in the list", () -> rv.getAdapter().getItemCount() == 1 && texts(WuliaoTest.row(rv, 0)).contains("已处理"));
        WuliaoTest.row(rv, 0).findViewById(R.id.tousu_btn_base).performClick();
        TouSuDetailActivity done = open(TouSuDetailActivity.class, waitForStarted(TouSuDetailActivity.class));
        waitFor("the handling", () -> texts(done.getWindow().getDecorView()).contains("整改说明：改到九点后打蜡"));
        assertEquals("投诉  TS202405002", ((TextView) done.findViewById(R.id.tv_oddNum)).getText().toString());
        assertEquals("GPS位置：", ((TextView) done.findViewById(R.id.tv_gpsAddress)).getText().toString());
        assertEquals(View.GONE, done.findViewById(R.id.ly_ed).getVisibility()); // no longer open for handling
    }

    /** Opens the messages tab and taps the first message of the type. */
    static void tapMessage(MainActivity main, int msgType) {
        main.findViewById(R.id.btn2).performClick();
        RecyclerView[] found = new RecyclerView[1];
        waitFor("messages", () -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof FragmentTwo && f.getView() != null) found[0] = f.getView().findViewById(R.id.recycler);
            }
            return found[0] != null && found[0].getAdapter().getItemCount() > 0;
        });
        int pos = 0;
        while (((DataList) ((MultiTypeAdapter) found[0].getAdapter()).getItems().get(pos)).getMsgType() != msgType) pos++;
        WuliaoTest.row(found[0], pos).findViewById(R.id.btn_base).performClick();
    }
}
