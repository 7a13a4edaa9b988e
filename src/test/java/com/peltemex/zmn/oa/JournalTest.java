package com.peltemex.zmn.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.Jouranl.JouranlAddActivity;
import com.peltemex.zmn.presentation.ui.Jouranl.JouranlDetailsActivity;
import com.peltemex.zmn.presentation.ui.Jouranl.JouranlMDetailsActivity;
import com.peltemex.zmn.presentation.ui.Jouranl.JouranlMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** 日志: writing a daily report from its template, reading the feed and deleting my own report. */
public class JournalTest extends OaJobs {

    @Test
    public void writesDailyReportFromTemplate() {
        JouranlMainActivity feed = fromOa(14, JouranlMainActivity.class);
        feed.findViewById(R.id.fl_right).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        JouranlAddActivity add = next(JouranlAddActivity.class);
        waitShown(add, "今日完成工作");
        add.findViewById(R.id.btn_sure).performClick();
        assertEquals("请至少输入一项内容", latestToastText().trim());
        ViewGroup items = add.findViewById(R.id.recycler);
        ((TextView) items.getChildAt(0).findViewById(R.id.ed_content)).setText("清洗外墙玻璃");
        add.findViewById(R.id.btn_sure).performClick();
        waitFor("the report", add::isFinishing);
        JsonObject report = record("reports", "item1", "清洗外墙玻璃");
        assertEquals(1, report.get("type").getAsInt());
        assertEquals("2,", report.get("extraReceivceIds").getAsString());
        assertEquals(1, report.get("userId").getAsInt());
    }

    @Test
    public void readsFeedAndDeletesMyOwnReport() {
        JouranlMainActivity feed = fromOa(14, JouranlMainActivity.class);
        waitShown(feed, "周报");
        View rows = feed.findViewById(R.id.recycler);
        tapRow(rows, rowWith(rows, "周报"));
        JouranlMDetailsActivity weekly = next(JouranlMDetailsActivity.class);
        waitShown(weekly, "完成三个项目巡检");
        tapRow(rows, rowWith(rows, "18:30"));
        JouranlDetailsActivity daily = next(JouranlDetailsActivity.class);
        waitShown(daily, "月初盘点物料");
        assertTrue(shown(daily).contains("|删除|"));
        daily.findViewById(R.id.fl_right).performClick();
        waitFor("the deletion", daily::isFinishing);
        assertNull(record("reports", "dataId", 3));
    }

    @Test
    public void likesAndRepliesToColleaguesReport() {
        JouranlMainActivity feed = fromOa(14, JouranlMainActivity.class);
        waitShown(feed, "测试员工");
        View rows = feed.findViewById(R.id.recycler);
        tapRow(rows, rowWith(rows, "测试员工"));
        JouranlDetailsActivity daily = next(JouranlDetailsActivity.class);
        waitShown(daily, "测试经理：辛苦了");
        assertTrue(!shown(daily).contains("|删除|"));
        daily.findViewById(R.id.tv_praise).performClick();
        waitFor("the like", () -> record("reports", "dataId", 1).has("isPraise"));
        ((TextView) daily.findViewById(R.id.ed_comment)).setText("收到，明天继续");
        daily.findViewById(R.id.btn_send).performClick();
        waitFor("the reply", () -> record("reportReplies", "content", "收到，明天继续") != null);
        assertEquals(1, record("reportReplies", "content", "收到，明天继续").get("reportId").getAsInt());
    }
}
