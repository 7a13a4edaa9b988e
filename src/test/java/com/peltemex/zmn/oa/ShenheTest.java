/*
 * Drives the approval screens under the Robolectric main looper, one approval type per test. Each
 * test opens the approval grid with fromOa(10, …) and reads the badge of one grid entry: 64 leads
 * to leave, 65 to missed punches and 68 to expense claims. It then follows that entry into its
 * list and detail screens and decides through SubmitActivity. Afterwards it checks that the list
 * has dropped the item, that the badge is one lower and what the oaApply record stored. The static
 * submit step is shared with SignOffTest, so its toast and looper handling serve both files.
 */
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
        // The expected badge is not fixed: it is counted from the oaApply table below, so the test
        // follows whatever data the table holds.
        ShenheMainActivity s = fromOa(10, ShenheMainActivity.class);
        waitShown(s, "请假审核");
        GridView grid = s.findViewById(R.id.f_1_gv);
        View leave = grid.getChildAt(rowWith(grid, "请假审核"));
        int pending = 0;
        for (JsonElement e : table("oaApply")) {
            JsonObject o = e.getAsJsonObject();
            // A record counts only when examineType is 2, status is 1 and the JSON text of
            // examineUserId is exactly 1. For example, three such pending records of which two
            // belong to user 1 give the badge "2".
            pending += o.get("examineType").getAsInt() == 2 && o.get("status").getAsInt() == 1
                    && String.valueOf(o.get("examineUserId")).equals("1") ? 1 : 0;
        }
        assertEquals(String.valueOf(pending), ((TextView) leave.findViewById(R.id.tv_count)).getText().toString());
        // Wrapping each label in bars matches it as a whole shown entry rather than as part of a
        // longer label.
        assertTrue(shown(s), shown(s).contains("|补卡审核|") && shown(s).contains("|签批审核|"));
    }

    @Test
    public void approvesLeaveRequest() {
        ShenheMainActivity grid = fromOa(10, ShenheMainActivity.class);
        // The badge fills in asynchronously, so the test waits for a non-empty value before saving
        // it for the lessOne comparison at the end.
        waitFor("the badge", () -> !badge(grid, 64).isEmpty());
        String pending = badge(grid, 64);
        tapMenu(grid.findViewById(R.id.f_1_gv), 64);
        QingJiaExamineActivity list = next(QingJiaExamineActivity.class);
        waitShown(list, "事假");
        // The list's own counter must agree with the grid badge read before entering.
        assertEquals(pending, ((TextView) list.findViewById(R.id.count1)).getText().toString());
        View rows = list.findViewById(R.id.recycler_staff);
        tapIn(rows, rowWith(rows, "事假"), R.id.ly_btn);
        QingjiaDetailsActivity detail = next(QingjiaDetailsActivity.class);
        waitShown(detail, "家中有事");
        // Opening the detail is expected to set isRead to 0 on the stored record before any
        // decision is made.
        waitFor("marked read", () -> record("oaApply", "descStr", "家中有事").get("isRead").getAsInt() == 0);
        detail.findViewById(R.id.btn_pass).performClick();
        submit(next(SubmitActivity.class), "准假一天");
        assertTrue(detail.isFinishing());
        back(list);
        // Back on the pending list, the other leave request (病假) must still be there while the
        // decided one is gone, which shows a reload rather than an empty list.
        waitFor("the list without it", () -> shown(list).contains("病假") && !shown(list).contains("事假"));
        // ly2 switches to the processed tab, where the decided request appears with the 已通过
        // status.
        idleAndClick(list.findViewById(R.id.ly2));
        waitShown(list, "已通过");
        assertTrue(shown(list), shown(list).contains("|事假|测试员工|"));
        back(grid);
        waitFor("the badge", () -> badge(grid, 64).equals(lessOne(pending)));
        JsonObject leave = record("oaApply", "descStr", "家中有事");
        // An approval stores examineResult 2, as in the missed-punch and sign-off tests. The
        // refusal below stores 1.
        assertEquals(2, leave.get("examineResult").getAsInt());
        // For leave, the opinion is kept as the first entry of examineList. The expense record
        // below keeps it in a top-level examineDescription.
        assertEquals("准假一天", leave.getAsJsonArray("examineList").get(0).getAsJsonObject().get("examineDescription").getAsString());
    }

    @Test
    public void approvesMissedPunchRequest() {
        ShenheMainActivity grid = fromOa(10, ShenheMainActivity.class);
        waitFor("the badge", () -> !badge(grid, 65).isEmpty());
        String pending = badge(grid, 65);
        tapMenu(grid.findViewById(R.id.f_1_gv), 65);
        BuKaExamineActivity list = next(BuKaExamineActivity.class);
        waitShown(list, "上班补卡");
        View rows = list.findViewById(R.id.recycler);
        tapIn(rows, rowWith(rows, "上班补卡"), R.id.ly_btn);
        BuKaExamineDetailActivity detail = next(BuKaExamineDetailActivity.class);
        assertTrue(shown(detail), shown(detail).contains("测试员工"));
        detail.findViewById(R.id.btn_agree).performClick();
        // An approval goes through with an empty opinion. Only the refusal path below insists on a
        // reason.
        submit(next(SubmitActivity.class), "");
        assertTrue(detail.isFinishing());
        back(list);
        waitFor("the list without it", () -> !shown(list).contains("上班补卡"));
        back(grid);
        waitFor("the badge", () -> badge(grid, 65).equals(lessOne(pending)));
        assertEquals(2, record("oaApply", "typeName", "上班补卡").get("examineResult").getAsInt());
    }

    @Test
    public void refusesExpenseClaimWithReason() {
        ShenheMainActivity grid = fromOa(10, ShenheMainActivity.class);
        waitFor("the badge", () -> !badge(grid, 68).isEmpty());
        String pending = badge(grid, 68);
        tapMenu(grid.findViewById(R.id.f_1_gv), 68);
        BXExamineActivity list = next(BXExamineActivity.class);
        // 1011 is the claim's oddNum, the same key used to look the record up at the end.
        waitShown(list, "1011");
        View rows = list.findViewById(R.id.recycler_staff);
        tapIn(rows, rowWith(rows, "1011"), R.id.ly_btn);
        FeeDetailsActivity detail = next(FeeDetailsActivity.class);
        assertTrue(shown(detail), shown(detail).contains("打印纸"));
        // The refusal starts from btn_cancel and uses the same SubmitActivity as an approval.
        detail.findViewById(R.id.btn_cancel).performClick();
        SubmitActivity submit = next(SubmitActivity.class);
        submit.findViewById(R.id.btn_staff_save).performClick();
        // Saving with no text only shows this toast and leaves the screen open, which is why the
        // same activity is filled in and sent on the next line.
        assertEquals("请输入拒绝理由！", latestToastText().trim());
        submit(submit, "票据不全");
        back(list);
        waitFor("the list without it", () -> !shown(list).contains("1011"));
        idleAndClick(list.findViewById(R.id.ly2));
        waitShown(list, "1011");
        // The refused claim shows on the processed tab with status 已拒绝.
        assertTrue(shown(list), shown(list).contains("|已拒绝|"));
        back(grid);
        waitFor("the badge", () -> badge(grid, 68).equals(lessOne(pending)));
        JsonObject fee = record("oaApply", "oddNum", "1011");
        assertEquals(1, fee.get("examineResult").getAsInt());
        assertEquals("票据不全", fee.get("examineDescription").getAsString());
    }

    /** Types the opinion, sends the decision and waits for the confirmation. */
    static void submit(SubmitActivity submit, String opinion) {
        ((TextView) submit.findViewById(R.id.sub_tv_description)).setText(opinion);
        shadowOf(Looper.getMainLooper()).idle(); // butterknife lets a button be clicked again after the looper turns
        // Clearing earlier toasts means only a success toast raised by the tap below can satisfy
        // the wait.
        ShadowToast.reset();
        submit.findViewById(R.id.btn_staff_save).performClick();
        // any toast since the tap: a detail screen's late answer may toast after it
        waitFor("the decision to be sent", () -> ShadowToast.showedCustomToast("操作成功", R.id.toast_content));
        // A successful send closes the decision screen. Callers then also expect the detail screen
        // to be finishing.
        assertTrue(submit.isFinishing());
    }
}
