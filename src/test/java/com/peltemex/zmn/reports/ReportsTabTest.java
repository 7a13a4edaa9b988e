package com.peltemex.zmn.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.baobiao.BBXMBGActivity;
import com.peltemex.zmn.presentation.ui.jicha.BjJcActivity;
import com.peltemex.zmn.presentation.ui.richabaojie.RCBJActivity;
import com.peltemex.zmn.presentation.ui.baobiao.BaoBiaoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.baoxiao.BBBaoXiaoOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.baoxiao.BBBaoXiaoOneDetailsActivity;
import com.peltemex.zmn.presentation.ui.baobiao.baoxiao.BBBaoXiaoTwoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.chenben.BBCBOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.chenben.BBCBOneDetailsActivity;
import com.peltemex.zmn.presentation.ui.baobiao.chenben.BBCBTwoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.BBGZOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.BBHuiKuanOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.BBHuiKuanTwoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.BBHuiKuanTwoDetailsActivity;
import com.peltemex.zmn.presentation.ui.baobiao.renshi.BBRenShiOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.renshi.BBRenShiThreeActivity;
import com.peltemex.zmn.presentation.ui.baobiao.renshi.BBRenShiTwoActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.BBWuLiaoOneActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.BBWuLiaoThreeActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.BBWuLiaoTwoActivity;

import org.junit.Test;

import java.util.Arrays;

/** The reports tab: each report opened from its menu entry shows the figures the server computed. */
public class ReportsTabTest extends ReportsTestBase {

    @Test
    public void cleaningInspectionListsTheProjectsAndOpensTheirDailyChecks() {
        BjJcActivity a = openReport("保洁检查", BjJcActivity.class);
        waitShown(a, "保洁二部");
        tapRow(a.findViewById(R.id.lv_name), 1);
        assertEquals(2, waitForStarted(RCBJActivity.class).getIntExtra("deptId", 0));
    }

    @Test
    public void projectReportListOpensTheDepartmentsMonthlyReport() {
        BBXMBGActivity list = openReport("项目管理报告", BBXMBGActivity.class);
        waitShown(list, "保洁一部");
        tapRow(list.findViewById(R.id.lv_data), 0);
        BaoBiaoActivity report = next(BaoBiaoActivity.class);
        assertTrue(waitShown(report, "服务商：示例物业服务有限公司").contains("保洁一部"));
    }

    @Test
    public void headcountDrawsOneBarPerProject() {
        BBRenShiOneActivity a = openReport("在职人数", BBRenShiOneActivity.class);
        BarChart chart = a.findViewById(R.id.barChart_data);
        waitFor("the chart data", () -> chart.getData() != null);
        BarData data = chart.getData();
        assertEquals(Arrays.asList("保洁一部", "保洁二部", "绿化部"), data.getXVals());
        assertEquals(8f, data.getDataSets().get(0).getEntries().get(1).getVal(), 0f);
    }

    @Test
    public void ageCompositionListsTheAgeBands() {
        BBRenShiTwoActivity a = openReport("年龄构成", BBRenShiTwoActivity.class);
        assertTrue(waitShown(a, "30岁以下").contains("年龄构成"));
    }

    @Test
    public void turnoverShowsTheMonthsRate() {
        BBRenShiThreeActivity a = openReport("流动率", BBRenShiThreeActivity.class);
        assertTrue(waitShown(a, "保洁一部").contains("8%"));
    }

    @Test
    public void expensesByProjectOpenTheProjectsExpenses() {
        BBBaoXiaoOneActivity a = openReport("项目报销统计", BBBaoXiaoOneActivity.class);
        waitShown(a, "保洁二部");
        tapRow(a.findViewById(R.id.lv_data), 0);
        BBBaoXiaoOneDetailsActivity d = next(BBBaoXiaoOneDetailsActivity.class);
        assertTrue(waitShown(d, "合计：1200.00").contains("清洁剂"));
    }

    @Test
    public void expensesByCategory() {
        BBBaoXiaoTwoActivity a = openReport("报销分类统计", BBBaoXiaoTwoActivity.class);
        assertTrue(waitShown(a, "物料费").contains("1300.00"));
    }

    @Test
    public void receivablesByProject() {
        BBHuiKuanOneActivity a = openReport("应收款（按项目）", BBHuiKuanOneActivity.class);
        assertTrue(waitShown(a, "保洁一部").contains("50000"));
    }

    @Test
    public void receivablesByPayerOpenThePayersProjects() {
        BBHuiKuanTwoActivity a = openReport("应收款（按甲方）", BBHuiKuanTwoActivity.class);
        waitShown(a, "40000");
        tap(a, a.findViewById(R.id.lv_data), "40000", R.id.ly_2);
        BBHuiKuanTwoDetailsActivity d = next(BBHuiKuanTwoDetailsActivity.class);
        assertTrue(waitShown(d, "保洁一部").contains("付款方：示例业主委员会")); // the payer comes with the intent, the projects later
    }

    @Test
    public void wagesByProject() {
        BBGZOneActivity a = openReport("项目工资统计", BBGZOneActivity.class);
        String s = waitShown(a, "保洁一部");
        assertTrue(s, s.contains("加班费") && s.contains("5400"));
    }

    @Test
    public void materialCostByProject() {
        BBWuLiaoOneActivity a = openReport("项目物料成本", BBWuLiaoOneActivity.class);
        assertTrue(waitShown(a, "保洁一部").contains("860.00"));
    }

    @Test
    public void materialUsageByItem() {
        BBWuLiaoTwoActivity a = openReport("单品用量", BBWuLiaoTwoActivity.class);
        assertTrue(waitShown(a, "清洁剂").contains("400.00"));
    }

    @Test
    public void materialRatingByItem() {
        BBWuLiaoThreeActivity a = openReport("单品好评度", BBWuLiaoThreeActivity.class);
        assertTrue(waitShown(a, "清洁剂").contains("88%"));
    }

    @Test
    public void costAndProfitOpenTheProjectsMonthAndYear() {
        BBCBOneActivity a = openReport("项目成本利润统计", BBCBOneActivity.class);
        waitShown(a, "保洁一部");
        tapRow(a.findViewById(R.id.lv_data), 1);
        BBCBOneDetailsActivity d = next(BBCBOneDetailsActivity.class);
        assertTrue(waitShown(d, "负责人：测试经理").contains("32000"));
        click(d, R.id.btn_year);
        assertTrue(waitShown(d, "高于目标").contains("400000"));
    }

    @Test
    public void costShare() {
        BBCBTwoActivity a = openReport("成本占比", BBCBTwoActivity.class);
        assertTrue(waitShown(a, "保洁一部").contains("83%"));
    }
}
