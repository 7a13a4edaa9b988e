package com.peltemex.zmn.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.pinzhi.ChenhuiAddActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.GsJianchaAddActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.GsjianchaDetailsActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.KeSuDetailsActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.KeSuShouLiActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.XunChaAddActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.XunChaDetailsActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.XunchaMainActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.ZuoYeAddActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.ZuoYeDetailsActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.ZuoYeShouLiActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Site management (home menu 60 → XunchaMainActivity and its tabs), jobs.md §15. */
public class XunchaTest extends ReportsTestBase {

    private static XunchaMainActivity site() {
        XunchaMainActivity a = openHomeMenu("现场管理", XunchaMainActivity.class);
        waitShown(a, "保洁一部");
        return a;
    }

    private static JsonObject last(String table) {
        return table(table).get(table(table).size() - 1).getAsJsonObject();
    }

    @Test
    public void morningMeetingIsRegistered() throws Exception {
        XunchaMainActivity a = site();
        waitShown(a, "强调大堂卫生");
        click(a, R.id.tab0_btn_add);
        ChenhuiAddActivity add = next(ChenhuiAddActivity.class);
        tapRow(add.findViewById(R.id.gridView), 1);
        ((EditText) add.findViewById(R.id.ed_sum1)).setText("12");
        ((EditText) add.findViewById(R.id.ed_desc)).setText("新到清洁剂");
        pickPhoto(add);
        click(add, R.id.btn_save);
        waitFor("the meeting saved", add::isFinishing);
        JsonObject rec = last("pzChenhui");
        assertEquals("2", rec.get("shiftIdStr").getAsString());
        assertEquals(1, rec.getAsJsonArray("imgList").size());
        back(a);
        assertTrue(waitShown(a, "新到清洁剂").contains("12人"));
    }

    @Test
    public void keyCleaningShowsItsRecordsAndCallsThePerson() {
        XunchaMainActivity a = site();
        click(a, R.id.ly_btn_1);
        waitShown(a, "每日 3 次");
        tap(a, a.findViewById(R.id.tab1_listView1), "大堂", R.id.linear);
        XunChaDetailsActivity d = next(XunChaDetailsActivity.class);
        assertTrue(waitShown(d, "已清扫").contains("重点保洁")); // the title is set at once, the records later
        click(d, R.id.btn_add);
        waitFor("the call", () -> "已呼叫提醒".equals(latestToastText()));
    }

    @Test
    public void supervisorPatrolIsRegistered() {
        XunchaMainActivity a = site();
        click(a, R.id.ly_btn_2);
        waitShown(a, "每日 1 次");
        tap(a, a.findViewById(R.id.tab1_listView1), "车库", R.id.linear);
        XunChaDetailsActivity d = next(XunChaDetailsActivity.class);
        waitShown(d, "车库无积水");
        click(d, R.id.btn_add);
        XunChaAddActivity add = next(XunChaAddActivity.class);
        ((EditText) add.findViewById(R.id.ed_desc)).setText("车库照明正常");
        click(add, R.id.btn_save);
        waitFor("the patrol saved", add::isFinishing);
        assertEquals("21", last("pzXunjian").get("pointId").getAsString());
        back(d);
        assertTrue(waitShown(d, "车库照明正常").contains("测试经理"));
    }

    @Test
    public void specialWorkIsPlannedAndReported() {
        XunchaMainActivity a = site();
        click(a, R.id.ly_btn_3);
        waitShown(a, "外墙清洗");
        click(a, R.id.tab2_btn_add);
        ZuoYeAddActivity add = next(ZuoYeAddActivity.class);
        ((EditText) add.findViewById(R.id.ed_name)).setText("地毯清洗");
        click(add, R.id.tv_sum);
        tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.listview_pop), 1);
        click(add, R.id.btn_save);
        waitFor("the plan saved", add::isFinishing);
        assertEquals("地毯清洗", last("pzSpecWork").get("name").getAsString());
        tap(a, a.findViewById(R.id.tab2_listView1), "外墙清洗", R.id.linear);
        ZuoYeDetailsActivity d = next(ZuoYeDetailsActivity.class);
        waitShown(d, "计划:2次");
        click(d, R.id.btn_add);
        ZuoYeShouLiActivity report = next(ZuoYeShouLiActivity.class);
        ((EditText) report.findViewById(R.id.ed_desc)).setText("已清洗东立面");
        click(report, R.id.btn_save);
        waitFor("the progress saved", report::isFinishing);
        back(d);
        assertTrue(waitShown(d, "已清洗东立面").contains("完成:1次"));
    }

    @Test
    public void customerComplaintIsSeenAndHandled() throws Exception {
        XunchaMainActivity a = site();
        click(a, R.id.ly_btn_4);
        waitShown(a, "投诉 1 件");
        tap(a, a.findViewById(R.id.tab3_lv_1_data), "投诉 1 件", R.id.linear);
        KeSuDetailsActivity d = next(KeSuDetailsActivity.class);
        waitFor("the complaint", () -> rows(d.findViewById(R.id.recycler_data)).contains("电梯有垃圾"));
        tap(d, "电梯有垃圾", R.id.btn_do);
        KeSuShouLiActivity handle = next(KeSuShouLiActivity.class);
        ((EditText) handle.findViewById(R.id.ed_desc)).setText("已清理电梯");
        pickPhoto(handle);
        click(handle, R.id.btn_save);
        waitFor("the complaint handled", handle::isFinishing);
        back(d);
        waitFor("the handled complaint", () -> rows(d.findViewById(R.id.recycler_data)).contains("已清理电梯"));
    }

    @Test
    public void companyInspectionIsRegistered() {
        XunchaMainActivity a = site();
        click(a, R.id.ly_btn_5);
        waitShown(a, "检查 1 次");
        tap(a, a.findViewById(R.id.tab4_lv_1_data), "大堂", R.id.linear);
        GsjianchaDetailsActivity d = next(GsjianchaDetailsActivity.class);
        waitShown(d, "公司检查");
        click(d, R.id.btn_add);
        GsJianchaAddActivity add = next(GsJianchaAddActivity.class);
        waitShown(add, "地面清洁");
        tap(add, "地面清洁", R.id.btn_choose);
        click(add, R.id.tv_type1);
        ((EditText) add.findViewById(R.id.ed_desc)).setText("地面光亮");
        click(add, R.id.btn_save);
        waitFor("the check saved", add::isFinishing);
        JsonObject rec = last("pzInspectionChecks");
        assertEquals("51", rec.get("inspectionId").getAsString());
        assertEquals("61", rec.get("normalId").getAsString());
        back(d);
        waitShown(d, "地面光亮");
    }
}
