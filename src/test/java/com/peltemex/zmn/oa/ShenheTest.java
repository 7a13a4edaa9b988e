package com.peltemex.zmn.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.Shenhe.BXExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.BuKaExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.BuKaExamineDetailActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.QingJiaExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.ShenheMainActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.SubmitActivity;
import com.peltemex.zmn.presentation.ui.baoxiao.FeeDetailsActivity;
import com.peltemex.zmn.presentation.ui.qingjia.QingjiaDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 审核: the grid of pending approvals and the approval of leave, missed punches and expenses. */
public class ShenheTest extends OaJobs {

    @Test
    public void gridShowsEachTypeWithItsPendingCount() {
        ShenheMainActivity s = fromOa(10, ShenheMainActivity.class);
        waitShown(s, "请假审核");
        GridView grid = s.findViewById(R.id.f_1_gv);
        View leave = grid.getChildAt(rowWith(grid, "请假审核"));
        int pending = 0;
        for (JsonElement e : table("oaApply")) {
            JsonObject o = e.getAsJsonObject();
            pending += o.get("examineType").getAsInt() == 2 && o.get("status").getAsInt() == 1
                    && String.valueOf(o.get("examineUserId")).equals("1") ? 1 : 0;
        }
        assertEquals(String.valueOf(pending), ((TextView) leave.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(shown(s), shown(s).contains("|补卡审核|") && shown(s).contains("|签批审核|"));
    }

    @Test
    public void approvesLeaveRequest() {
        QingJiaExamineActivity list = fromShenhe(64, QingJiaExamineActivity.class);
        waitShown(list, "事假");
        View rows = list.findViewById(R.id.recycler_staff);
        tapIn(rows, rowWith(rows, "事假"), R.id.ly_btn);
        QingjiaDetailsActivity detail = next(QingjiaDetailsActivity.class);
        waitShown(detail, "家中有事");
        detail.findViewById(R.id.btn_pass).performClick();
        submit(next(SubmitActivity.class), "同意");
        JsonObject leave = record("oaApply", "descStr", "家中有事");
        assertEquals(2, leave.get("examineResult").getAsInt());
        assertEquals(2, leave.get("status").getAsInt());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void approvesMissedPunchRequest() {
        BuKaExamineActivity list = fromShenhe(65, BuKaExamineActivity.class);
        waitShown(list, "上班补卡");
        View rows = list.findViewById(R.id.recycler);
        tapIn(rows, rowWith(rows, "上班补卡"), R.id.ly_btn);
        BuKaExamineDetailActivity detail = next(BuKaExamineDetailActivity.class);
        assertTrue(shown(detail), shown(detail).contains("测试员工"));
        detail.findViewById(R.id.btn_agree).performClick();
        submit(next(SubmitActivity.class), "");
        assertEquals(2, record("oaApply", "typeName", "上班补卡").get("examineResult").getAsInt());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void refusesExpenseClaimWithReason() {
        BXExamineActivity list = fromShenhe(68, BXExamineActivity.class);
        waitShown(list, "BX0011");
        View rows = list.findViewById(R.id.recycler_staff);
        tapIn(rows, rowWith(rows, "BX0011"), R.id.ly_btn);
        FeeDetailsActivity detail = next(FeeDetailsActivity.class);
        assertTrue(shown(detail), shown(detail).contains("打印纸"));
        detail.findViewById(R.id.btn_cancel).performClick();
        SubmitActivity submit = next(SubmitActivity.class);
        submit.findViewById(R.id.btn_staff_save).performClick();
        assertEquals("请输入拒绝理由！", latestToastText().trim());
        submit(submit, "票据不全");
        JsonObject fee = record("oaApply", "oddNum", "BX0011");
        assertEquals(1, fee.get("examineResult").getAsInt());
        assertEquals("票据不全", fee.get("examineDescription").getAsString());
    }

    /** Types the opinion, sends the decision and waits for the confirmation. */
    static void submit(SubmitActivity submit, String opinion) {
        ((TextView) submit.findViewById(R.id.sub_tv_description)).setText(opinion);
        shadowOf(Looper.getMainLooper()).idle(); // butterknife lets a button be clicked again after the looper turns
        ShadowToast.reset();
        submit.findViewById(R.id.btn_staff_save).performClick();
        // any toast since the tap: a detail screen's late answer may toast after it
        waitFor("the decision to be sent", () -> ShadowToast.showedCustomToast("操作成功", R.id.toast_content));
        assertTrue(submit.isFinishing());
    }
}
