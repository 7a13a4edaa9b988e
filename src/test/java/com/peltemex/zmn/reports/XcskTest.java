package com.peltemex.zmn.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.github.mikephil.charting.charts.PieChart;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.TaskRegister.ToDayDetailActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.CheckDetailScoreActivity;
import com.peltemex.zmn.presentation.ui.xcsk.DeptActivity;
import com.peltemex.zmn.presentation.ui.xcsk.KQUserinfoActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKDayDetailActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKMonthActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKMonthDetailActivity;
import com.peltemex.zmn.presentation.ui.xcsk.XCSKTSActivity;
import com.peltemex.zmn.presentation.ui.xcsk.ZGActivity;

import org.junit.Test;

/** Project live status (reports menu 36): the projects, one project's day, month, complaints and staff. */
public class XcskTest extends ReportsTestBase {

    /** Opens 项目实况 and the project 保洁一部. */
    private static DeptActivity project() {
        XCSKActivity list = openReport("项目实况", XCSKActivity.class);
        waitShown(list, "绿化部");
        tapRow(list.findViewById(R.id.lv_name), 0);
        Intent i = waitForStarted(DeptActivity.class);
        assertEquals(1, i.getIntExtra("deptId", 0));
        return open(DeptActivity.class, i);
    }

    @Test
    public void projectShowsTodaysChecksAttendanceAndTraining() {
        DeptActivity d = project();
        assertTrue(waitShown(d, "岗位/区域：6个").contains("今日部门检查：2/3"));
        PieChart pie = d.findViewById(R.id.pieChart1);
        assertEquals(3f, pie.getData().getDataSets().get(0).getEntries().get(1).getVal(), 0f);
        click(d, R.id.ly_btn_2);
        assertTrue(waitShown(d, "总在职：12 人").contains("测试员工"));
        click(d, R.id.ly_btn_3);
        assertTrue(waitShown(d, "共培训：1次").contains("新员工岗前培训"));
    }

    @Test
    public void projectDayShowsScansChecksAndStaff() {
        DeptActivity d = project();
        waitShown(d, "大堂岗-大堂地面");
        tap(d, "大堂岗-大堂地面", R.id.linear);
        XCSKDayDetailActivity day = next(XCSKDayDetailActivity.class);
        assertTrue(waitShown(day, "大堂地面").contains("8分"));
        tapRow(day.findViewById(R.id.lv_record), 0);
        assertEquals(41, waitForStarted(CheckDetailScoreActivity.class).getIntExtra("dataId", 0));
        tapRow(day.findViewById(R.id.lv_user), 0);
        assertEquals(51, waitForStarted(ToDayDetailActivity.class).getIntExtra("dataId", 0));
    }

    @Test
    public void projectMonthCalendarOpensADay() {
        DeptActivity d = project();
        waitShown(d, "岗位/区域：6个");
        click(d, R.id.btn_more);
        XCSKMonthActivity month = next(XCSKMonthActivity.class);
        assertTrue(waitShown(month, "检查 3 次，整改 1 项").contains("保洁一部"));
        tapRow(month.findViewById(R.id.lv_data), 0);
        XCSKMonthDetailActivity day = next(XCSKMonthDetailActivity.class);
        assertTrue(waitShown(day, "作业扫码：3个").contains("保洁一部"));
    }

    @Test
    public void projectComplaintsRectificationsAndOnePersonsAttendance() {
        DeptActivity d = project();
        waitShown(d, "岗位/区域：6个");
        click(d, R.id.btn_ts_look);
        assertTrue(waitShown(next(XCSKTSActivity.class), "单号：TS001").contains("投诉人：业主王先生"));
        click(d, R.id.btn_zg_look);
        assertTrue(waitShown(next(ZGActivity.class), "大堂岗-大堂地面").contains("地面有水渍"));
        click(d, R.id.ly_btn_2);
        waitShown(d, "测试员工");
        tapRow(d.findViewById(R.id.part_2_lv_kq), 0);
        assertTrue(waitShown(next(KQUserinfoActivity.class), "测试员工").contains("正常"));
    }
}
