/*
 * Tests for expense claims across the claim list, the new-claim form, the project chooser and the
 * claim details screen. The two private helpers are shared between tests: fillItem fills the first
 * item row of a form, and open taps a list row to reach its details. Tests that reopen the list
 * get an ActivityController from fromOaKept, so that pause().resume() can reload the list after a
 * claim is saved or edited. Stored data is checked through record(), including the counter that
 * gives the next claim its number.
 */
package com.peltemex.zmn.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.ContentList;
import com.peltemex.zmn.presentation.ui.baoxiao.BaoXiaoActivity;
import com.peltemex.zmn.presentation.ui.baoxiao.FeeAddActivity;
import com.peltemex.zmn.presentation.ui.baoxiao.FeeChooseActivity;
import com.peltemex.zmn.presentation.ui.baoxiao.FeeDetailsActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/** 我的报销: my claims, a new claim opened and edited, and downloading one. */
public class ExpenseTest extends OaJobs {

    @Test
    public void listsOnlyMyClaims() {
        BaoXiaoActivity list = fromOa(13, BaoXiaoActivity.class);
        waitShown(list, "|1012|");
        assertFalse(shown(list).contains("|1011|"));
    }

    /** Fills the one item row of a new claim: money, the type at that place of the type list, name. */
    private static void fillItem(FeeAddActivity add, String money, int type, String name) {
        waitShown(add, "保洁一部");
        ViewGroup rows = add.findViewById(R.id.recycler);
        // The rows are laid out first so that getChildAt(0) exists before its fields are filled.
        shown(add);
        ((TextView) rows.getChildAt(0).findViewById(R.id.ed_money)).setText(money);
        rows.getChildAt(0).findViewById(R.id.tv_type).performClick();
        tapRow(popupList(), type);
        shown(add); // lays the row out again after the change
        ((TextView) rows.getChildAt(0).findViewById(R.id.ed_name)).setText(name);
    }

    /** Opens the claim whose row shows the text. */
    private static FeeDetailsActivity open(BaoXiaoActivity list, String text) {
        waitShown(list, text);
        View rows = list.findViewById(R.id.recycler);
        // The tap goes to the row's ly_btn child rather than to the row itself.
        tapIn(rows, rowWith(rows, text), R.id.ly_btn);
        return next(FeeDetailsActivity.class);
    }

    /** On the phone's screen: a claim with 6 photos submitted, opened (its photos in their list, 5 a line) and edited. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void submitsClaimThenOpensAndEditsIt() throws Exception {
        int next = record("feeOdd", 1).get("oddNum").getAsInt(); // the number the next claim takes
        // The controller is kept so the list can be paused and resumed below, which makes it
        // reload.
        ActivityController<BaoXiaoActivity> list = fromOaKept(13, BaoXiaoActivity.class);
        list.get().findViewById(R.id.fl_right).performClick();
        FeeAddActivity add = next(FeeAddActivity.class);
        waitShown(add, "保洁一部");
        // Submitting before any money is entered must give the 报销金额不能为空 toast and keep the form
        // open.
        add.findViewById(R.id.btn_ok).performClick();
        assertEquals("报销金额不能为空", latestToastText().trim());
        fillItem(add, "35.5", 2, "矿泉水"); // 餐费
        add.findViewById(R.id.tv_dept_name).performClick(); // the project
        FeeChooseActivity projects = next(FeeChooseActivity.class);
        // Waits until the project list has rows, because tapping an empty list would select
        // nothing.
        waitFor("the projects", () -> ((AdapterView<?>) projects.findViewById(R.id.listview)).getCount() > 0);
        tapShownRow(projects.findViewById(R.id.listview), "保洁二部");
        // Sends the chooser's result back to the form, which must then show 保洁二部 in place of the
        // default 保洁一部.
        passResult(projects, add);
        waitShown(add, "|保洁二部|");
        for (int i = 0; i < 6; i++) pickPhoto(add); // the sixth alone on its line
        add.findViewById(R.id.btn_ok).performClick();
        // The form closing is taken as the sign that the claim was saved.
        waitFor("the claim", add::isFinishing);
        list.pause().resume();
        FeeDetailsActivity detail = open(list.get(), "餐费");
        String shown = shown(detail);
        // The claim number is shown as B plus the counter value read before submitting.
        assertTrue(shown, shown.contains("|B" + next + "|") && shown.contains("|矿泉水|") && shown.contains("|35.5|") && shown.contains("|保洁二部|"));
        layOut(detail); // the claim's 6 photos, each a square cell a fifth of the photo list wide, inside it, as the screen lays it out
        View photos = detail.findViewById(R.id.imgListview);
        ViewGroup lines = (ViewGroup) ((ViewGroup) photos).getChildAt(0);
        assertEquals(6, ((ViewGroup) lines.getChildAt(0)).getChildCount() + ((ViewGroup) lines.getChildAt(1)).getChildCount());
        for (int i = 0; i < 6; i++) {
            // Photo i sits on line i / 5 at place i % 5; for example photo 5 is the first cell of
            // the second line, so the lines hold 5 and 1.
            Rect cell = onScreen(((ViewGroup) lines.getChildAt(i / 5)).getChildAt(i % 5));
            assertTrue("photo " + i + " " + cell + " inside imgListview " + onScreen(photos), onScreen(photos).contains(cell) && cell.height() == cell.width()
                    && Math.abs(cell.width() - photos.getWidth() / 5) <= 1);
        }
        View downButton = detail.findViewById(R.id.details_btn_down); // 下载, whole on the screen below them
        Rect down = onScreen(downButton), screen = onScreen(detail.getWindow().getDecorView());
        // The button must be at least its minimum height and lie wholly inside the window's decor
        // view.
        assertTrue("下载 " + down + " on the screen " + screen, down.height() >= downButton.getMinimumHeight() && screen.contains(down));
        String odd = String.valueOf(next);
        // Department 2 is expected after 保洁二部 was chosen instead of the default.
        assertEquals(2, record("oaApply", "oddNum", odd).get("deptId").getAsInt());
        // Saving one claim must raise the counter by exactly one.
        assertEquals(next + 1, record("feeOdd", 1).get("oddNum").getAsInt());

        detail.findViewById(R.id.fl_right).performClick(); // 修改
        FeeAddActivity edit = next(FeeAddActivity.class);
        waitShown(edit, "矿泉水");
        ((TextView) ((ViewGroup) edit.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.ed_money)).setText("42");
        edit.findViewById(R.id.btn_ok).performClick();
        // Saving an edit must close both the form and the details screen under it.
        waitFor("the edit", () -> edit.isFinishing() && detail.isFinishing());
        list.pause().resume();
        waitShown(list.get(), "42.0");
        // split with -1 keeps trailing empty parts, so pieces minus one counts every occurrence;
        // "x2005y" gives 2 pieces, meaning 1 row, and a second row would mean the edit added a
        // claim instead of changing one.
        assertEquals(1, shown(list.get()).split(odd, -1).length - 1);
        JsonObject fee = record("oaApply", "oddNum", odd);
        // The edited money is stored as 42.0 after 42 was typed.
        assertEquals("42.0", fee.get("money").getAsString());
        assertEquals(1, fee.get("userId").getAsInt());
    }

    @Test
    public void addsUpTheItemsOfAClaim() {
        BaoXiaoActivity list = fromOa(13, BaoXiaoActivity.class);
        list.findViewById(R.id.fl_right).performClick();
        FeeAddActivity add = next(FeeAddActivity.class);
        waitShown(add, "保洁一部");
        ViewGroup rows = add.findViewById(R.id.recycler);
        ((TextView) rows.getChildAt(0).findViewById(R.id.ed_money)).setText("0.1");
        // Adds a second item row, and shown lays it out so that getChildAt(1) exists.
        add.findViewById(R.id.btn_add).performClick();
        shown(add);
        ((TextView) rows.getChildAt(1).findViewById(R.id.ed_money)).setText("0.2");
        // As doubles, 0.1 + 0.2 is 0.30000000000000004, so the total must be rounded to show 0.3.
        assertEquals("0.3", text(add, R.id.tv_all_money));
    }

    /** Returning to my claims after a second page was loaded lists the first page again. */
    @Test
    public void returningAfterASecondPageShowsTheNewestClaims() {
        // Copies record 12 twenty-four times with dataId 100 to 123 and oddNum 2000 to 2023; with
        // the claim already there, the list then holds 25 rows, 20 on the first page and 5 on the
        // second.
        for (int i = 0; i < 24; i++) {
            JsonObject claim = record("oaApply", 12).deepCopy();
            claim.addProperty("dataId", 100 + i);
            claim.addProperty("oddNum", String.valueOf(2000 + i));
            addRecord("oaApply", claim.toString());
        }
        ActivityController<BaoXiaoActivity> list = fromOaKept(13, BaoXiaoActivity.class);
        RecyclerView rows = list.get().findViewById(R.id.recycler);
        waitFor("the first page", () -> rows.getAdapter().getItemCount() == 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the refresh spinner goes
        layOut(list.get());
        // Dragging at the end of the list loads the second page.
        dragAtTheEnd(rows);
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 25);
        list.pause().resume();
        waitFor("the first page again", () -> rows.getAdapter().getItemCount() == 20);
        // The last copy added, 2023, must come first once the list goes back to the first page.
        assertEquals("2023", ((ContentList) list.get().getItems().get(0)).getOddNum());
    }

    @Test
    public void downloadsMyNewClaim() throws Exception {
        ActivityController<BaoXiaoActivity> list = fromOaKept(13, BaoXiaoActivity.class);
        list.get().findViewById(R.id.fl_right).performClick();
        FeeAddActivity add = next(FeeAddActivity.class);
        fillItem(add, "18", 0, "签字笔"); // 办公用品
        add.findViewById(R.id.btn_ok).performClick();
        waitFor("the claim", add::isFinishing);
        list.pause().resume();
        // The stored name carries the |*| separator after the item name, which the saved file must
        // not show.
        String odd = record("oaApply", "nameStr", "签字笔|*|").get("oddNum").getAsString();
        FeeDetailsActivity detail = open(list.get(), odd);
        waitShown(detail, "|B" + odd + "|");
        detail.findViewById(R.id.details_btn_down).performClick();
        // The download ends in a chooser, and the file's Uri is found in the intent wrapped inside
        // it.
        Intent share = waitForAction(Intent.ACTION_CHOOSER);
        Uri file = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals(odd + ".pdf", file.getLastPathSegment());
        // The file is saved inside a folder that has the same name as the file.
        String saved = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(),
                "ChiDao/" + odd + ".pdf/" + odd + ".pdf").toPath()), StandardCharsets.UTF_8);
        for (String shown : new String[]{"B" + odd, "测试经理", "保洁一部", "办公用品", "签字笔", "18", "合计"}) {
            assertTrue(shown + " in " + saved, saved.contains(shown));
        }
        // The saved text must not contain the raw separator, null, or #.
        assertFalse(saved, saved.contains("|*|") || saved.contains("null") || saved.contains("#"));
    }
}
