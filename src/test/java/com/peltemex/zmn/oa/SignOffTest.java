/*
 * Covers sign-off requests from both sides, all checked against the qianpi table. As the
 * requester, the list is opened with fromOa(17, …): one test files a request to a chosen reviewer,
 * another opens and withdraws one, and a third exercises paging after a withdrawal. As the
 * reviewer, the test reaches QianPiExamineActivity through grid entry 71 and approves. A new
 * request stores the reviewer as examineUserId, a withdrawn one disappears from the table, and an
 * approved one gets examineResult 2. The approval reuses ShenheTest.submit for the decision
 * screen.
 */
package com.peltemex.zmn.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.Shenhe.QianPiExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.ShenheMainActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.SubmitActivity;
import com.peltemex.zmn.presentation.ui.qianpi.QPDetailActivity;
import com.peltemex.zmn.presentation.ui.qianpi.QPMenuActivity;
import com.peltemex.zmn.presentation.ui.qianpi.QianPiMainActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** 签批: a new sign-off request, viewing and withdrawing one, and approving one (审核 71). */
public class SignOffTest extends OaJobs {

    @Test
    public void submitsRequestOfAKindToAReviewerAndOpensIt() {
        // Unlike fromOa, this keeps the ActivityController, so the list can later be paused and
        // resumed to show the new request.
        ActivityController<QianPiMainActivity> list = fromOaKept(17, QianPiMainActivity.class);
        list.get().findViewById(R.id.fl_right).performClick();
        QPMenuActivity form = next(QPMenuActivity.class);
        waitShown(form, "合同审批");
        ListView kinds = form.findViewById(R.id.lv_menu);
        tapRow(kinds, rowWith(kinds, "合同审批"));
        ListView users = form.findViewById(R.id.lv_user);
        // Choosing a kind fills the reviewer list asynchronously. The tap waits until an adapter
        // with at least one row is in place.
        waitFor("the reviewers", () -> users.getAdapter() != null && users.getAdapter().getCount() > 0);
        tapRow(users, rowWith(users, "测试员工"));
        ((TextView) form.findViewById(R.id.ed_desc)).setText("物业服务合同续签三年");
        form.findViewById(R.id.btn_submit).performClick();
        waitFor("the request", form::isFinishing);
        // Cycling through pause and resume is what brings the newly filed request into the list
        // before it is looked for.
        list.pause().resume();
        waitShown(list.get(), "合同审批");
        View rows = list.get().findViewById(R.id.recycler);
        tapIn(rows, rowWith(rows, "合同审批"), R.id.qianpi_btn_base);
        QPDetailActivity detail = next(QPDetailActivity.class);
        waitShown(detail, "物业服务合同续签三年");
        assertTrue(shown(detail).contains("|合同审批|"));
        // The review section stays hidden on the requester's own request, here and in the
        // withdrawal test.
        assertEquals(View.GONE, detail.findViewById(R.id.ly_examine).getVisibility());
        JsonObject request = record("qianpi", "desc", "物业服务合同续签三年");
        // The chosen reviewer 测试员工 is stored as examineUserId 2 and the requester as userId 1.
        assertEquals(2, request.get("examineUserId").getAsInt());
        assertEquals(1, request.get("userId").getAsInt());
    }

    @Test
    public void opensThenWithdrawsMyRequest() {
        QianPiMainActivity list = fromOa(17, QianPiMainActivity.class);
        waitShown(list, "用章申请");
        View rows = list.findViewById(R.id.recycler);
        tapIn(rows, rowWith(rows, "用章申请"), R.id.qianpi_btn_base);
        QPDetailActivity detail = next(QPDetailActivity.class);
        waitShown(detail, "合同盖章");
        assertEquals(View.GONE, detail.findViewById(R.id.ly_examine).getVisibility());
        // Withdrawal happens from btn_del on the list row, not from the detail screen. confirm
        // then answers the prompt.
        tapIn(rows, rowWith(rows, "用章申请"), R.id.btn_del);
        confirm();
        waitFor("the withdrawal", () -> record("qianpi", "desc", "合同盖章") == null);
        // The other request (采购申请) must stay listed, so the wait fails if the list merely empties.
        waitFor("the list without it", () -> !shown(list).contains("用章申请") && shown(list).contains("采购申请"));
    }

    /** Withdrawing one after a second page was loaded lists the first page again; so does a pull. */
    @Test
    public void withdrawingAfterASecondPageShowsTheNewestRequests() throws ReflectiveOperationException {
        for (int i = 0; i < 24; i++) {
            // The copies get dataIds 100 to 123. The newest, 123, is expected at the top of the
            // list, since row 0 is the one withdrawn below.
            JsonObject request = record("qianpi", 1).deepCopy();
            request.addProperty("dataId", 100 + i);
            addRecord("qianpi", request.toString());
        }
        QianPiMainActivity list = fromOa(17, QianPiMainActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        waitFor("the first page", () -> rows.getAdapter().getItemCount() == 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the refresh spinner goes
        // The RecyclerView needs a layout pass before the drag at its end can reach the last rows
        // and ask for the next page.
        layOut(list);
        dragAtTheEnd(rows);
        // The first page holds 20 rows, and the next page brings the count to 26.
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 26);
        rows.scrollToPosition(0);
        tapIn(rows, 0, R.id.btn_del);
        confirm();
        // Row 0 held dataId 123, so its record is the one that must vanish.
        waitFor("the withdrawal", () -> record("qianpi", 123) == null);
        waitFor("the list again", () -> rows.getAdapter().getItemCount() > 0 && rows.getAdapter().getItemCount() < 26);
        // With 123 withdrawn, a reloaded first page starts at 122 rather than keeping the old
        // order.
        assertEquals(122, ((DataList) list.getItems().get(0)).getDataId());
        layOut(list);
        pull(list.findViewById(R.id.swipe_refresh)); // on a slow line: the rows are scrolled before the answer comes
        // The scroll happens while the pull is still pending. The list must still settle on
        // exactly the 20-row first page headed by 122.
        rows.scrollBy(0, 1000);
        waitFor("the first page again", () -> rows.getAdapter().getItemCount() == 20);
        assertEquals(122, ((DataList) list.getItems().get(0)).getDataId());
    }

    @Test
    public void approvesRequestSentToMe() {
        ShenheMainActivity grid = fromOa(10, ShenheMainActivity.class);
        // Grid entry 71 is the sign-off approvals. Its badge is saved to check the drop by one at
        // the end.
        waitFor("the badge", () -> !badge(grid, 71).isEmpty());
        String pending = badge(grid, 71);
        tapMenu(grid.findViewById(R.id.f_1_gv), 71);
        QianPiExamineActivity list = next(QianPiExamineActivity.class);
        waitShown(list, "合同审批");
        View rows = list.findViewById(R.id.recycler);
        tapIn(rows, rowWith(rows, "合同审批"), R.id.ly_btn);
        QPDetailActivity detail = next(QPDetailActivity.class);
        waitShown(detail, "保洁外包合同续签");
        detail.findViewById(R.id.btn_agree).performClick();
        ShenheTest.submit(next(SubmitActivity.class), "同意续签");
        // This can be read at once because submit has already waited for the success toast.
        assertEquals(2, record("qianpi", "desc", "保洁外包合同续签").get("examineResult").getAsInt());
        assertTrue(detail.isFinishing());
        back(list); // the list asks for the pending ones (status 1)
        waitFor("the list without it", () -> !shown(list).contains("合同审批"));
        back(grid);
        waitFor("the badge", () -> badge(grid, 71).equals(lessOne(pending)));
    }
}
