/*
 * Drives the complaint screens from the messages tab. One screen is a department's complaint list,
 * filtered through a drop-down chooser of type, status and month; the other is a detail screen
 * where a complaint is handled or declined. Rows are identified by the addresses they show,
 * collected in order by addresses(), so each filter step is asserted as an exact ordered list.
 * choose() opens a chooser, taps the named option and checks its label. tapMessage(), also used by
 * CheckTest, opens the messages tab and taps the first message of a given type. After a detail
 * screen finishes, the list is revisited with back(list) and polled until it shows the results of
 * the filters still set.
 */
package com.peltemex.zmn.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.mainFragment.FragmentTwo;
import com.peltemex.zmn.presentation.ui.tousu.TouSuActivity;
import com.peltemex.zmn.presentation.ui.tousu.TouSuDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The messages tab's complaint message (msgType 7) → the department's complaints of the message's month, picked by
 * type and status → one handled → this month's, without it.
 */
public class ComplaintTest extends JobTestBase {

    @Test
    public void complaintMessageLeadsToTheMonthsComplaintsPickedByTypeAndStatusOneHandled() throws Exception {
        System.clearProperty("zmn.location.addr"); // the phone's fix comes without an address
        tapMessage(signIn(), 7);
        Intent i = waitForStarted(TouSuActivity.class);
        // The complaint message passes department 1 as the deptId extra.
        assertEquals(1, i.getIntExtra("deptId", 0));
        TouSuActivity list = open(TouSuActivity.class, i);
        RecyclerView rv = list.findViewById(R.id.recycler_tousu);
        // Unfiltered, the list holds the two complaints of the message's month in this order.
        waitFor("the message's month", () -> addresses(rv).equals(Arrays.asList("3号楼大堂", "2号楼地下车库")));
        choose(list, R.id.tousu_btn_type, R.id.tousu_tv_type, "噪音");
        waitFor("its noise complaint", () -> addresses(rv).equals(Arrays.asList("2号楼地下车库")));
        assertTrue(texts(WuliaoTest.row(rv, 0)).contains("投诉类型：噪音"));
        choose(list, R.id.tousu_btn_type, R.id.tousu_tv_type, "全部");
        waitFor("all types", () -> addresses(rv).equals(Arrays.asList("3号楼大堂", "2号楼地下车库")));
        // The type filter was reset to all, so the open status alone leaves only the open
        // complaint.
        choose(list, R.id.tousu_btn_status, R.id.tousu_tv_status, "待处理");
        waitFor("its open complaint", () -> addresses(rv).equals(Arrays.asList("3号楼大堂")));
        assertTrue(texts(WuliaoTest.row(rv, 0)).contains("待处理"));
        // With one row left, row 0 is that complaint, and its tousu_btn_base area starts the
        // detail screen.
        WuliaoTest.row(rv, 0).findViewById(R.id.tousu_btn_base).performClick();
        TouSuDetailActivity d = open(TouSuDetailActivity.class, waitForStarted(TouSuDetailActivity.class));
        waitFor("the complaint", () -> texts(d.getWindow().getDecorView()).contains("投诉说明：大堂地面有垃圾"));
        // The order number is shown after the type word and two spaces.
        assertEquals("投诉  TS202405001", text(d, R.id.tv_oddNum));
        ((EditText) d.findViewById(R.id.ed_zgdesc)).setText("已清扫并加派巡查");
        pickPhoto(d);
        finishPostedWork();
        d.findViewById(R.id.btn_save).performClick();
        waitFor("handled", d::isFinishing);
        back(list);
        // The status filter is still on open, so the handled complaint drops out and the empty
        // list shows the no-data view.
        waitFor("no longer open", () -> rv.getAdapter().getItemCount() == 0 && list.findViewById(R.id.ly_no_data).getVisibility() == View.VISIBLE);
        choose(list, R.id.tousu_btn_status, R.id.tousu_tv_status, "已处理");
        // Both complaints of the month are now handled, so the handled filter returns the same two
        // as all.
        waitFor("handled in the list", () -> addresses(rv).equals(Arrays.asList("3号楼大堂", "2号楼地下车库")));
        assertTrue(texts(WuliaoTest.row(rv, 0)).contains("已处理"));
        WuliaoTest.row(rv, 0).findViewById(R.id.tousu_btn_base).performClick();
        TouSuDetailActivity done = open(TouSuDetailActivity.class, waitForStarted(TouSuDetailActivity.class));
        waitFor("the handling", () -> texts(done.getWindow().getDecorView()).contains("整改说明：已清扫并加派巡查"));
        assertEquals("投诉  TS202405001", text(done, R.id.tv_oddNum));
        // With the address property cleared, the GPS line shows only its label.
        assertEquals("GPS位置：", ((TextView) done.findViewById(R.id.tv_gpsAddress)).getText().toString());
        assertEquals(View.GONE, done.findViewById(R.id.ly_ed).getVisibility()); // no longer open for handling
        back(list);
        waitFor("the handled ones again", () -> addresses(rv).equals(Arrays.asList("3号楼大堂", "2号楼地下车库")));
        choose(list, R.id.tousu_btn_status, R.id.tousu_tv_status, "全部");
        waitFor("all of May 2024", () -> addresses(rv).equals(Arrays.asList("3号楼大堂", "2号楼地下车库")));
        list.findViewById(R.id.tousu_btn_month).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // it opens on this month
        // handled this month, but made in May 2024: this month lists only its own complaint
        waitFor("this month's", () -> addresses(rv).equals(Arrays.asList("5号楼电梯厅")));
    }

    /**
     * Declining after a photo was picked must store the declined status on record 981 with an
     * empty imgList2, so the earlier pick is not sent.
     */
    @Test
    public void complaintLeftWithoutActionSendsNoPhotoPickedBefore() throws Exception {
        tapMessage(signIn(), 7);
        TouSuActivity list = open(TouSuActivity.class, waitForStarted(TouSuActivity.class));
        RecyclerView rv = list.findViewById(R.id.recycler_tousu);
        waitFor("the message's month", () -> addresses(rv).contains("3号楼大堂"));
        // The row is found by its address rather than by position, since no filter is set here.
        WuliaoTest.row(rv, addresses(rv).indexOf("3号楼大堂")).findViewById(R.id.tousu_btn_base).performClick();
        TouSuDetailActivity d = open(TouSuDetailActivity.class, waitForStarted(TouSuDetailActivity.class));
        waitFor("the complaint", () -> texts(d.getWindow().getDecorView()).contains("投诉说明：大堂地面有垃圾"));
        pickPhoto(d);
        finishPostedWork();
        d.findViewById(R.id.btn_no).performClick(); // 不处理 after all
        waitFor("left without action", d::isFinishing);
        assertEquals("不处理", record("deptTousu", 981).get("statusStr").getAsString());
        assertEquals(0, record("deptTousu", 981).getAsJsonArray("imgList2").size());
    }

    /** Opens the screen's chooser, taps the option of that name and reads it on the chooser's label. */
    private static void choose(TouSuActivity list, int button, int label, String name) {
        // All three choosers share the drop-down panel ly_down_dialog_tousu and its list, so the
        // panel is asserted visible before the list is read.
        click(list.findViewById(button));
        ListView options = list.findViewById(R.id.dialog_list);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ly_down_dialog_tousu).getVisibility());
        List<String> names = new ArrayList<>();
        // A null adapter leaves names empty, so the assertion below fails with the offered names
        // instead of throwing.
        for (int n = 0; options.getAdapter() != null && n < options.getAdapter().getCount(); n++) {
            names.add(((TypeList) options.getAdapter().getItem(n)).getName());
        }
        assertTrue(name + " among " + names, names.contains(name));
        // indexOf picks the first option of that name.
        tapRow(options, names.indexOf(name));
        // The chooser's label must show the option, confirming the choice was applied.
        assertEquals(name, text(list, label));
    }

    /** The addresses of the list's rows, in order. */
    private static List<String> addresses(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int n = 0; n < rv.getAdapter().getItemCount(); n++) {
            for (String t : texts(WuliaoTest.row(rv, n))) {
                // Only texts starting with the three-character 位置： prefix count, and substring(3)
                // strips it, so "位置：3号楼大堂" yields "3号楼大堂"; each such text in a row is added.
                if (t.startsWith("位置：")) out.add(t.substring(3));
            }
        }
        return out;
    }

    /** Opens the messages tab and taps the first message of the type. */
    static void tapMessage(MainActivity main, int msgType) {
        // btn2 switches to the messages tab, whose FragmentTwo holds the message list.
        main.findViewById(R.id.btn2).performClick();
        RecyclerView[] found = new RecyclerView[1];
        // The fragment's view exists only once it is attached, so the search is repeated inside
        // the wait until its recycler has items.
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
