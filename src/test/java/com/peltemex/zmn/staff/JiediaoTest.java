package com.peltemex.zmn.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.linshigong.JieDiaoDetailsActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JiedaioAddActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JiedaioAddLinshigongActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JiedaioEditActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JiedaioLinshigongActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JiediaoMainActivity;
import com.peltemex.zmn.presentation.ui.linshigong.LinshigongDetailActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
/** 借调用工 (menu 58): secondment and temporary-labour records and the temporary-worker pool. */
public class JiediaoTest extends StaffBase {

    static JiediaoMainActivity labour() {
        JiediaoMainActivity m = fromMenu(R.id.f_1_gv, 58, JiediaoMainActivity.class);
        waitFor("records", () -> rowsOf(m.findViewById(R.id.recycler)).contains("借调钱七"));
        return m;
    }

    /** Clicks the view with the id in the row of the RecyclerView that shows the text. */
    static void clickIn(RecyclerView rv, String text, int id) {
        rowsOf(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                click(rv.getChildAt(i).findViewById(id));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void recordsAreListedByTab() {
        JiediaoMainActivity m = labour();
        RecyclerView rv = m.findViewById(R.id.recycler);
        assertFalse(rowsOf(rv).contains("临时工孙八"));
        click(m.findViewById(R.id.btn_2));
        waitFor("temporary labour", () -> rowsOf(rv).contains("临时工孙八"));
        assertFalse(rowsOf(rv).contains("借调钱七"));
        click(m.findViewById(R.id.btn_3));
        waitFor("lent out", () -> rowsOf(rv).contains("借出李九"));
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void aSecondmentIsRegisteredForAPersonFoundByNumber() {
        System.setProperty("zmn.location.lat", "39.915");
        System.setProperty("zmn.location.lng", "116.404");
        System.setProperty("zmn.location.addr", "北京市东城区");
        click(labour().findViewById(R.id.ly_add));
        JiedaioAddActivity add = next(JiedaioAddActivity.class);
        click(add.findViewById(R.id.btn_baocun));
        assertEquals("请选择人员", toast());
        ((EditText) add.findViewById(R.id.search_ed_keyword)).setText("1370000020");
        click(add.findViewById(R.id.ly_search));
        ListView people = add.findViewById(R.id.search_data);
        waitFor("people", () -> people.getAdapter() != null && people.getAdapter().getCount() == 2);
        tapRow(people, 0);
        click(people.getChildAt(0).findViewById(R.id.btn_choose));
        click(add.findViewById(R.id.btn_time_start));
        pickerOk();
        click(add.findViewById(R.id.btn_time_end));
        pickerOk();
        assertEquals("1", ((EditText) add.findViewById(R.id.ed_timeStr)).getText().toString());
        ((EditText) add.findViewById(R.id.ed_price)).setText("200");
        assertEquals("200.0", ((TextView) add.findViewById(R.id.tv_totalPrice)).getText().toString());
        click(add.findViewById(R.id.btn_baocun));
        waitFor("saved", () -> add.isFinishing());
        JsonObject r = record("stLoan", "userId", "201");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, r.get("dateStart").getAsString());
        assertEquals("200.0", r.get("totalPrice").getAsString());
        assertEquals("39.915", r.get("lat").getAsString());
        assertEquals("北京市东城区", r.get("locationAddress").getAsString());
    }

    @Test
    public void aRecordIsViewedAndDeleted() {
        JiediaoMainActivity m = labour();
        clickIn(m.findViewById(R.id.recycler), "借调待删", R.id.ly_btn);
        JieDiaoDetailsActivity d = next(JieDiaoDetailsActivity.class);
        waitFor("details", () -> page(d).contains("借调待删"));
        assertEquals("3", ((TextView) d.findViewById(R.id.tv_name1_4)).getText().toString());
        assertEquals("450", ((TextView) d.findViewById(R.id.tv_name1_6)).getText().toString());
        click(d.findViewById(R.id.btn_del));
        confirm();
        waitFor("deleted", () -> d.isFinishing());
        assertNull(record("stLoan", "name", "借调待删"));
    }

    @Test
    public void aRecordIsEditedAndSubmittedForApproval() {
        clickIn(labour().findViewById(R.id.recycler), "借调钱七", R.id.ly_btn);
        JieDiaoDetailsActivity d = next(JieDiaoDetailsActivity.class);
        waitFor("details", () -> page(d).contains("借调钱七"));
        click(d.findViewById(R.id.tv_xiugai));
        JiedaioEditActivity e = next(JiedaioEditActivity.class);
        ((EditText) e.findViewById(R.id.ed_price)).setText("160");
        assertEquals("480.0", ((TextView) e.findViewById(R.id.tv_totalPrice)).getText().toString());
        click(e.findViewById(R.id.btn_tijiao));
        waitFor("submitted", () -> e.isFinishing());
        JsonObject r = record("stLoan", "dataId", "1");
        assertEquals("160", r.get("unitPrice").getAsString());
        assertEquals("480.0", r.get("totalPrice").getAsString());
        assertEquals(1, r.get("isExamine").getAsInt());
    }

    static JiedaioLinshigongActivity pool() {
        JiediaoMainActivity m = labour();
        click(m.findViewById(R.id.btn_2));
        click(m.findViewById(R.id.ly_ls_txl));
        JiedaioLinshigongActivity p = next(JiedaioLinshigongActivity.class);
        waitFor("pool", () -> rowsOf(p.findViewById(R.id.search_data)).contains("临时工陈四"));
        return p;
    }

    @Test
    public void thePoolIsSearchedAndAWorkerOpened() {
        JiedaioLinshigongActivity p = pool();
        ((EditText) p.findViewById(R.id.search_ed_keyword)).setText("郑二");
        click(p.findViewById(R.id.ly_search));
        RecyclerView rv = p.findViewById(R.id.search_data);
        waitFor("found", () -> page(p).contains("共1人"));
        assertFalse(rowsOf(rv).contains("临时工陈四"));
        clickIn(rv, "临时工郑二", R.id.tv_name3);
        LinshigongDetailActivity d = next(LinshigongDetailActivity.class);
        waitFor("worker", () -> page(d).contains("110101199003151233"));
        assertTrue(page(d).contains("13600000301") && page(d).contains("可做夜班"));
    }

    @Test
    public void aWorkerIsAddedWithANameAndAnIdOrMobile() {
        click(pool().findViewById(R.id.tv_add));
        JiedaioAddLinshigongActivity add = next(JiedaioAddLinshigongActivity.class);
        ((EditText) add.findViewById(R.id.ed_realName)).setText("临时工新三");
        click(add.findViewById(R.id.btn_baocun));
        assertEquals("身份证号和手机号至少填写一项", toast());
        ((EditText) add.findViewById(R.id.ed_mobile)).setText("13600000399");
        click(add.findViewById(R.id.btn_baocun));
        waitFor("saved", () -> add.isFinishing());
        assertEquals("13600000399", record("stTempUsers", "realName", "临时工新三").get("mobile").getAsString());
    }

    @Test
    public void aWorkerIsEdited() {
        clickIn(pool().findViewById(R.id.search_data), "临时工陈四", R.id.tv_name3);
        LinshigongDetailActivity d = next(LinshigongDetailActivity.class);
        waitFor("worker", () -> page(d).contains("13600000303"));
        click(d.findViewById(R.id.btn_edit));
        JiedaioAddLinshigongActivity e = next(JiedaioAddLinshigongActivity.class);
        EditText mobile = e.findViewById(R.id.ed_mobile);
        assertEquals("13600000303", mobile.getText().toString());
        mobile.setText("13600000304");
        click(e.findViewById(R.id.btn_baocun));
        waitFor("saved", () -> e.isFinishing());
        assertEquals("13600000304", record("stTempUsers", "dataId", "3").get("mobile").getAsString());
    }

    @Test
    public void aWorkerIsDeleted() {
        clickIn(pool().findViewById(R.id.search_data), "临时工待删", R.id.tv_name3);
        LinshigongDetailActivity d = next(LinshigongDetailActivity.class);
        waitFor("worker", () -> page(d).contains("13600000302"));
        click(d.findViewById(R.id.btn_del));
        confirm();
        waitFor("deleted", () -> d.isFinishing());
        assertNull(record("stTempUsers", "realName", "临时工待删"));
    }
}
