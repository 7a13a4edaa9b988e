/*
 * Tests the 借调用工 screens, opened from entry 58 of the home grid, with three tabs of loan records
 * and a temporary-worker pool. The helpers labour and pool open those screens and wait for known
 * rows. tap asserts that a view is shown before clicking it, and clickIn finds a recycler row by
 * its text. Tests enter data as a user would, then read the stored stLoan and stTempUsers records,
 * and return to earlier screens to check that they reload.
 */
package com.peltemex.zmn.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.linshigong.ImgAddActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JieDiaoDetailsActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JiedaioAddActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JiedaioAddChooseActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JiedaioAddLinshigongActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JiedaioEditActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JiedaioLinshigongActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JiediaoMainActivity;
import com.peltemex.zmn.presentation.ui.linshigong.LinshigongDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


/** 借调用工 (menu 58): secondment and temporary-labour records and the temporary-worker pool. */
public class JiediaoTest extends StaffBase {

    /**
     * Waiting for the known record 借调钱七 ensures the first tab has loaded before a test reads or
     * taps rows.
     */
    static JiediaoMainActivity labour() {
        JiediaoMainActivity m = fromMenu(R.id.f_1_gv, 58, JiediaoMainActivity.class);
        waitFor("records", () -> rowsOf(m.findViewById(R.id.recycler)).contains("借调钱七"));
        return m;
    }

    /** Taps a view the user sees (not one its screen hides). */
    static void tap(View v) {
        // A hidden view fails with its resource entry name instead of being clicked, unlike a
        // plain click.
        assertTrue(v.getResources().getResourceEntryName(v.getId()) + " is hidden", v.isShown());
        click(v);
    }

    /** Clicks the view with the id in the row of the RecyclerView that shows the text. */
    static void clickIn(RecyclerView rv, String text, int id) {
        // The result is unused; the call is made for its effect on the list before its children
        // are counted.
        rowsOf(rv);
        // Only the children the recycler currently has are searched; when none shows the text, the
        // failure lists all the list's texts.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                tap(rv.getChildAt(i).findViewById(id));
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }

    @Test
    public void recordsAreListedByTab() {
        JiediaoMainActivity m = labour();
        RecyclerView rv = m.findViewById(R.id.recycler);
        assertFalse(rowsOf(rv).contains("临时工孙八"));
        // The second tab replaces the list, so the first tab's record must be gone once the
        // temporary worker shows.
        tap(m.findViewById(R.id.btn_2));
        waitFor("temporary labour", () -> rowsOf(rv).contains("临时工孙八"));
        assertFalse(rowsOf(rv).contains("借调钱七"));
        tap(m.findViewById(R.id.btn_3));
        waitFor("lent out", () -> rowsOf(rv).contains("借出李九"));
        assertTrue(rowsOf(rv).contains("绿化部"));
        // The third tab holds exactly one record, lent out to 绿化部.
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void aSecondmentIsRegisteredForAPersonFoundByNumber() throws Exception {
        // The location properties are set before the add screen opens; the saved record's
        // locationAddress later equals the addr value.
        System.setProperty("zmn.location.lat", "39.915");
        System.setProperty("zmn.location.lng", "116.404");
        System.setProperty("zmn.location.addr", "北京市东城区");
        JiediaoMainActivity m = labour();
        tap(m.findViewById(R.id.btn_1));
        tap(m.findViewById(R.id.ly_add));
        JiedaioAddActivity add = next(JiedaioAddActivity.class);
        tap(add.findViewById(R.id.btn_baocun));
        // Saving before a person is chosen is refused with this toast, and no record is written.
        assertEquals("请选择人员", toast());
        ((EditText) add.findViewById(R.id.search_ed_keyword)).setText("1370000020");
        tap(add.findViewById(R.id.ly_search));
        ListView people = add.findViewById(R.id.search_data);
        // The number search is expected to return exactly two people; the first is chosen through
        // its own choose button.
        waitFor("people", () -> people.getAdapter() != null && people.getAdapter().getCount() == 2);
        tapRow(people, 0);
        tap(people.getChildAt(0).findViewById(R.id.btn_choose));
        tap(add.findViewById(R.id.btn_time_start));
        pickerOk();
        tap(add.findViewById(R.id.btn_time_end));
        pickerOk();
        // Accepting the picker's default start and end gives a day count of 1, so a unit price of
        // 200 makes the total 200 × 1 = 200.0.
        assertEquals("1", ((EditText) add.findViewById(R.id.ed_timeStr)).getText().toString());
        ((EditText) add.findViewById(R.id.ed_price)).setText("200");
        assertEquals("200.0", ((TextView) add.findViewById(R.id.tv_totalPrice)).getText().toString());
        tap(add.findViewById(R.id.tv_upload_img));
        ImgAddActivity photos = next(ImgAddActivity.class);
        pickPhoto(photos);
        tap(photos.findViewById(R.id.btn_save));
        // passResult hands the photo screen's result back to the add screen, so the upload counts
        // as one image in the saved record.
        passResult(photos, add);
        tap(add.findViewById(R.id.btn_baocun));
        waitFor("saved", () -> add.isFinishing());
        // The new loan for user 201 belongs to department 1 and comes from department 2, with one
        // image in its first photo group.
        JsonObject r = record("stLoan", "userId", "201");
        assertEquals(1, r.get("deptId").getAsInt());
        assertEquals(2, r.get("sourceDeptId").getAsInt());
        assertEquals("北京市东城区", r.get("locationAddress").getAsString());
        assertEquals(1, r.getAsJsonArray("dataList1").get(0).getAsJsonObject().getAsJsonArray("imgList").size());
        back(m);
        RecyclerView rv = m.findViewById(R.id.recycler);
        // Returning to the list must reload it, showing the new record 借调周十.
        waitFor("the new record", () -> rowsOf(rv).contains("借调周十"));
        clickIn(rv, "借调周十", R.id.ly_btn);
        JieDiaoDetailsActivity d = next(JieDiaoDetailsActivity.class);
        waitFor("details", () -> page(d).contains("200.0"));
        assertTrue(page(d).contains("保洁二部") && page(d).contains("测试经理"));
    }

    @Test
    public void photosAreAddedToARecordWhichIsThenDeleted() throws Exception {
        JiediaoMainActivity m = labour();
        clickIn(m.findViewById(R.id.recycler), "借调待删", R.id.ly_btn);
        JieDiaoDetailsActivity d = next(JieDiaoDetailsActivity.class);
        waitFor("details", () -> page(d).contains("借调待删"));
        assertEquals("150", ((TextView) d.findViewById(R.id.tv_name1_6)).getText().toString());
        tap(d.findViewById(R.id.tv_shangchuan_img));
        ImgAddActivity photos = next(ImgAddActivity.class);
        pickPhoto(photos);
        tap(photos.findViewById(R.id.btn_save));
        // Saving photos on a record's detail uploads them at once, and the screen finishes.
        waitFor("uploaded", () -> photos.isFinishing());
        JsonObject r = record("stLoan", "dataId", "4");
        assertEquals(104, r.get("userId").getAsInt());
        assertEquals(0, r.get("isExamine").getAsInt()); // photos do not submit the record
        assertNull(record("loanExamine", "dataId", "4"));
        back(d);
        ListView groups = d.findViewById(R.id.lv_imgList);
        waitFor("the photos", () -> groups.getAdapter() != null && groups.getAdapter().getCount() == 1);
        // Measured 1080 px wide and up to 1920 px high, the same layout row uses, so the single
        // photo group exists as child 0.
        groups.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        groups.layout(0, 0, 1080, groups.getMeasuredHeight());
        assertTrue(texts(groups.getChildAt(0)).contains("测试经理"));
        tap(groups.getChildAt(0).findViewById(R.id.img_del));
        confirm();
        waitFor("the photos deleted", () -> groups.getAdapter().getCount() == 0);
        // Deleting the group empties the stored record's dataList1 as well as the list.
        assertEquals(0, record("stLoan", "dataId", "4").getAsJsonArray("dataList1").size());
        tap(d.findViewById(R.id.btn_del));
        confirm();
        waitFor("deleted", () -> d.isFinishing());
        // Deleting the record removes it from the store, so record returns null.
        assertNull(record("stLoan", "dataId", "4"));
    }

    @Test
    public void aRecordIsEditedAndSubmittedForApproval() {
        clickIn(labour().findViewById(R.id.recycler), "借调钱七", R.id.ly_btn);
        JieDiaoDetailsActivity d = next(JieDiaoDetailsActivity.class);
        waitFor("details", () -> page(d).contains("借调钱七"));
        assertFalse(page(d), page(d).contains("拒绝") || page(d).contains("同意")); // one's own record: no approval bar
        tap(d.findViewById(R.id.tv_xiugai));
        JiedaioEditActivity e = next(JiedaioEditActivity.class);
        ((EditText) e.findViewById(R.id.ed_price)).setText("160");
        // A total of 480.0 at a price of 160 implies the record's day count of 3.
        assertEquals("480.0", ((TextView) e.findViewById(R.id.tv_totalPrice)).getText().toString());
        tap(e.findViewById(R.id.btn_tijiao));
        waitFor("submitted", () -> e.isFinishing());
        JsonObject r = record("stLoan", "dataId", "1");
        assertEquals("160", r.get("unitPrice").getAsString());
        assertEquals(2, r.get("sourceDeptId").getAsInt());
        // Submitting keeps sourceDeptId 2 and sets isExamine to 1, unlike a photo upload.
        assertEquals(1, r.get("isExamine").getAsInt());
        back(d);
        waitFor("the new price", () -> page(d).contains("480.0"));
    }

    @Test
    public void aDayCountWithAZeroAfterThePointIsShownAsEntered() {
        clickIn(labour().findViewById(R.id.recycler), "借调钱七", R.id.ly_btn);
        JieDiaoDetailsActivity d = next(JieDiaoDetailsActivity.class);
        waitFor("details", () -> page(d).contains("借调钱七"));
        tap(d.findViewById(R.id.tv_xiugai));
        JiedaioEditActivity e = next(JiedaioEditActivity.class);
        ((EditText) e.findViewById(R.id.ed_timeStr)).setText("2.05");
        tap(e.findViewById(R.id.btn_tijiao));
        waitFor("submitted", () -> e.isFinishing());
        back(d);
        // 2.05 days giving 307.5 implies a unit price of 150, since 2.05 × 150 = 307.5.
        waitFor("the new price", () -> page(d).contains("307.5"));
        // The day count must read 2.05 exactly as typed, not a rounded or shortened form.
        assertEquals("2.05", ((TextView) d.findViewById(R.id.tv_name1_4)).getText().toString());
    }

    /**
     * The pool is reached from the second tab's ly_ls_txl button and waited on through a known
     * worker.
     */
    static JiedaioLinshigongActivity pool() {
        JiediaoMainActivity m = labour();
        tap(m.findViewById(R.id.btn_2));
        tap(m.findViewById(R.id.ly_ls_txl));
        JiedaioLinshigongActivity p = next(JiedaioLinshigongActivity.class);
        waitFor("pool", () -> rowsOf(p.findViewById(R.id.search_data)).contains("临时工陈四"));
        return p;
    }

    @Test
    public void thePoolIsSearchedAndAWorkerOpened() {
        JiedaioLinshigongActivity p = pool();
        ((EditText) p.findViewById(R.id.search_ed_keyword)).setText("13600000301");
        tap(p.findViewById(R.id.ly_search));
        RecyclerView rv = p.findViewById(R.id.search_data);
        // The count 共1人 shows the search finished, so the absence check below is not made on a
        // list still loading.
        waitFor("found", () -> page(p).contains("共1人"));
        assertFalse(rowsOf(rv).contains("临时工陈四"));
        clickIn(rv, "临时工郑二", R.id.tv_name3);
        LinshigongDetailActivity d = next(LinshigongDetailActivity.class);
        waitFor("worker", () -> page(d).contains("110101199003151233"));
        assertTrue(page(d).contains("36岁") && page(d).contains("可做夜班"));
        // back on the pool, the list asks again and still holds what was searched
        back(p);
        // answered waits for the reload the pool makes on return before its text is checked.
        answered();
        assertTrue(page(p), page(p).contains("共1人") && rowsOf(rv).contains("临时工郑二") && !rowsOf(rv).contains("临时工陈四"));
    }

    @Test
    public void aWorkerIsCheckedAgainstThePoolAndAdded() {
        JiedaioLinshigongActivity p = pool();
        tap(p.findViewById(R.id.tv_add));
        JiedaioAddLinshigongActivity add = next(JiedaioAddLinshigongActivity.class);
        ((EditText) add.findViewById(R.id.ed_realName)).setText("临时工新三");
        tap(add.findViewById(R.id.btn_baocun));
        assertEquals("身份证号和手机号至少填写一项", toast());
        EditText mobile = add.findViewById(R.id.ed_mobile);
        mobile.setText("13600000303");
        // Calling the focus listener with false stands in for the user leaving the mobile field,
        // which starts the pool check.
        mobile.getOnFocusChangeListener().onFocusChange(mobile, false); // the user leaves the field
        waitFor("the check", () -> toast().equals("临时工陈四已在临时工库中"));
        // The field is emptied so the mobile check does not interfere with the card check.
        mobile.setText("");
        EditText card = add.findViewById(R.id.ed_identityCard);
        card.setText("110101199003151233"); // checked once all 18 characters are typed
        waitFor("the check by card", () -> toast().equals("临时工郑二已在临时工库中"));
        card.setText("");
        // The toast count before a number not in the pool; it must be unchanged once that check is
        // answered.
        int toasts = ShadowToast.shownToastCount();
        mobile.setText("13600000399");
        mobile.getOnFocusChangeListener().onFocusChange(mobile, false);
        answered();
        assertEquals("a number not in the pool draws no message", toasts, ShadowToast.shownToastCount());
        ((EditText) add.findViewById(R.id.ed_age)).setText("28");
        tap(add.findViewById(R.id.btn_baocun));
        waitFor("saved", () -> add.isFinishing());
        // The age typed as 28 is stored as the number 28.
        assertEquals(28, record("stTempUsers", "realName", "临时工新三").get("age").getAsInt());
        back(p);
        waitFor("the new worker", () -> rowsOf(p.findViewById(R.id.search_data)).contains("临时工新三"));
        assertTrue(rowsOf(p.findViewById(R.id.search_data)).contains("13600000399"));
    }

    @Test
    public void aWorkerIsEditedAndStillOpens() {
        clickIn(pool().findViewById(R.id.search_data), "临时工郑二", R.id.tv_name3);
        LinshigongDetailActivity d = next(LinshigongDetailActivity.class);
        waitFor("worker", () -> page(d).contains("36岁"));
        tap(d.findViewById(R.id.btn_edit));
        JiedaioAddLinshigongActivity e = next(JiedaioAddLinshigongActivity.class);
        // The edit screen shows the age as 36岁, while the stored record keeps the number 36 after
        // saving.
        assertEquals("36岁", ((EditText) e.findViewById(R.id.ed_age)).getText().toString());
        ((EditText) e.findViewById(R.id.ed_addressNow)).setText("北京市西城区三号");
        tap(e.findViewById(R.id.btn_baocun));
        waitFor("saved", () -> e.isFinishing());
        assertEquals(36, record("stTempUsers", "dataId", "1").get("age").getAsInt());
        back(d);
        waitFor("the edited worker", () -> page(d).contains("北京市西城区三号"));
        assertTrue(page(d).contains("36岁"));
    }

    @Test
    public void aWorkerOpenedFromTheChooserIsDeleted() {
        JiediaoMainActivity m = labour();
        tap(m.findViewById(R.id.btn_2));
        // The chooser is reached through the add screen of the second tab, showing that a worker
        // opened from there can still be deleted.
        tap(m.findViewById(R.id.ly_ls_add));
        JiedaioAddActivity add = next(JiedaioAddActivity.class);
        tap(add.findViewById(R.id.tv_xz_lsg));
        JiedaioAddChooseActivity choose = next(JiedaioAddChooseActivity.class);
        RecyclerView rv = choose.findViewById(R.id.search_data);
        waitFor("the pool", () -> rowsOf(rv).contains("临时工待删"));
        clickIn(rv, "临时工待删", R.id.tv_name3);
        LinshigongDetailActivity d = next(LinshigongDetailActivity.class);
        waitFor("worker", () -> page(d).contains("13600000302"));
        tap(d.findViewById(R.id.btn_del));
        confirm();
        waitFor("deleted", () -> d.isFinishing());
        // The deleted worker's record is gone from the store.
        assertNull(record("stTempUsers", "realName", "临时工待删"));
    }
}
