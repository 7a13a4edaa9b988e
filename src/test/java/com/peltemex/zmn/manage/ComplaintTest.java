package com.peltemex.zmn.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

import me.drakeet.multitype.MultiTypeAdapter;

/** The messages tab's complaint message (msgType 7) → the department's complaints → handling one. */
public class ComplaintTest extends JobTestBase {

    @Test
    public void complaintMessageLeadsToTheOpenComplaintWhichIsHandled() throws Exception {
        System.clearProperty("zmn.location.addr"); // the phone's fix comes without an address
        tapMessage(signIn(), 7);
        Intent i = waitForStarted(TouSuActivity.class);
        assertEquals(1, i.getIntExtra("deptId", 0));
        RecyclerView rv = open(TouSuActivity.class, i).findViewById(R.id.recycler_tousu);
        waitFor("complaints", () -> rv.getAdapter().getItemCount() > 0);
        assertTrue(texts(WuliaoTest.row(rv, 0)).contains("位置：3号楼大堂"));
        WuliaoTest.row(rv, 0).findViewById(R.id.tousu_btn_base).performClick();
        TouSuDetailActivity d = open(TouSuDetailActivity.class, waitForStarted(TouSuDetailActivity.class));
        waitFor("complaint", () -> texts(d.getWindow().getDecorView()).contains("投诉说明：大堂地面有垃圾"));
        ((EditText) d.findViewById(R.id.ed_zgdesc)).setText("已清扫并拖干");
        DeptReportTest.pickPhoto(d);
        finishPostedWork();
        d.findViewById(R.id.btn_save).performClick();
        waitFor("handled", d::isFinishing);
        RecyclerView again = open(TouSuActivity.class, i).findViewById(R.id.recycler_tousu);
        waitFor("complaints", () -> again.getAdapter().getItemCount() > 0);
        assertTrue(texts(WuliaoTest.row(again, 0)).contains("已处理"));
        WuliaoTest.row(again, 0).findViewById(R.id.tousu_btn_base).performClick();
        TouSuDetailActivity done = open(TouSuDetailActivity.class, waitForStarted(TouSuDetailActivity.class));
        waitFor("the handling", () -> texts(done.getWindow().getDecorView()).contains("整改说明：已清扫并拖干"));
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
