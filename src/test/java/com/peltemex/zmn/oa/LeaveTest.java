package com.peltemex.zmn.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.qingjia.QingJiaAddActivity;
import com.peltemex.zmn.presentation.ui.qingjia.QingjiaDetailsActivity;
import com.peltemex.zmn.presentation.ui.qingjia.QingjiaMainActivity;

import org.junit.Test;

/** 我的请假: my leave requests, a new request, and viewing and withdrawing one of mine. */
public class LeaveTest extends OaJobs {

    @Test
    public void listsOnlyMyLeaveRequests() {
        QingjiaMainActivity list = fromOa(12, QingjiaMainActivity.class);
        waitShown(list, "年假");
        assertTrue(shown(list).contains("|调休|"));
        assertFalse(shown(list).contains("|事假|"));
    }

    @Test
    public void submitsLeaveRequestForMyself() {
        QingjiaMainActivity list = fromOa(12, QingjiaMainActivity.class);
        list.findViewById(R.id.fl_right).performClick();
        QingJiaAddActivity add = next(QingJiaAddActivity.class);
        waitShown(add, "测试经理");
        add.findViewById(R.id.btn_save).performClick();
        assertEquals("开始时间不能为空", latestToastText().trim());
        ((TextView) add.findViewById(R.id.btn_time_start)).setText("2030-01-06");
        ((TextView) add.findViewById(R.id.btn_time_end)).setText("2030-01-07");
        ((TextView) add.findViewById(R.id.ed_dayStr)).setText("2");
        ((TextView) add.findViewById(R.id.ed_descStr)).setText("孩子开家长会");
        idleAndClick(add.findViewById(R.id.btn_save));
        waitFor("the request", () -> record("oaApply", "descStr", "孩子开家长会") != null);
        JsonObject leave = record("oaApply", "descStr", "孩子开家长会");
        assertEquals("2030-01-06,2030-01-07", leave.get("dateStr").getAsString());
        assertEquals(1, leave.get("userId").getAsInt());
        assertEquals(1, leave.get("qingjiaId").getAsInt());
        assertEquals(2, leave.get("examineType").getAsInt());
    }

    @Test
    public void opensAndWithdrawsMyLeaveRequest() {
        QingjiaMainActivity list = fromOa(12, QingjiaMainActivity.class);
        waitShown(list, "调休");
        View rows = list.findViewById(R.id.recycler);
        tapIn(rows, rowWith(rows, "调休"), R.id.ly_btn);
        QingjiaDetailsActivity detail = next(QingjiaDetailsActivity.class);
        waitShown(detail, "补休加班");
        assertEquals(View.GONE, detail.findViewById(R.id.ly_bootom).getVisibility());
        detail.findViewById(R.id.fl_right2).performClick();
        confirm();
        waitFor("the withdrawal", () -> detail.isFinishing());
        assertEquals("删除成功！", latestToastText().trim());
        assertNull(record("oaApply", "descStr", "补休加班"));
    }
}
