/*
 * Robolectric tests of the rules the attendance and wage screens enforce: narrowing by a filter,
 * refusing a month before wages start, refusing a locked day, requiring content, removing remarks
 * on leaving, schedule toggles and a required type name. Each test reaches its screen through the
 * KqgzTestBase helpers. Each checks what is shown (toasts, dialog titles, list texts) and, through
 * table, record and att, whether the store changed. The private helpers cell, span, swipe and
 * ticked serve scheduleCellChangesOneDay, which reads screen-pixel positions after a window layout
 * and sends raw touch events to the decor view.
 */
package com.peltemex.zmn.kqgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZBaseTypeEditActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.GZMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQBiaoMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZAddActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZDaKaActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZDaKaRemarkActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZDaKaSignActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMorehActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZPBMainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

public class KqgzRulesTest extends KqgzTestBase {

    /** The sheet's filter screen narrows the people by keyword; clearing the filter brings all back; back shows the months. */
    @Test
    public void sheetFilterByKeywordAndClear() {
        KQBiaoMainActivity kqb = sheet();
        ListView left = kqb.findViewById(R.id.lv_left);
        search(kqb, s -> {
            // For the sheet, the filter screen shows its shift section.
            assertEquals(View.VISIBLE, s.findViewById(R.id.ly_shift).getVisibility());
            ((EditText) s.findViewById(R.id.search_ed_keyword)).setText("李");
        });
        // The keyword leaves one person on the sheet.
        waitFor("the filtered sheet", () -> left.getCount() == 1);
        assertEquals("李班长", texts(left).get(0));
        click(kqb.findViewById(R.id.btn_search));
        // btn_search clears the filter, and the sheet returns to the seven people sheet() waited
        // for.
        waitFor("the whole sheet", () -> left.getCount() == 7);
        click(kqb.findViewById(R.id.more_fl_left));
        // The back button switches the same activity to its month part instead of finishing it.
        assertEquals(View.VISIBLE, kqb.findViewById(R.id.part_2).getVisibility());
        assertFalse(kqb.isFinishing());
    }

    /** A month before the first wage month is refused with the server's tip. */
    @Test
    public void monthBeforeWagesStartIsRefused() {
        MainActivity main = signIn();
        // January of next year always lies after the current month, so the month pickMonth taps
        // falls before wages start.
        String next = (LocalDate.now().getYear() + 1) + "-01";
        GZMainActivity gz = go(GZMainActivity.class, () -> UIHelper.showKQGZGZ(main, 1, next, "工资从明年开始"));
        pickMonth(gz);
        assertEquals("工资从明年开始", latestToastText().trim());
        // After the refusal the screen stays on its month picker.
        assertEquals(View.VISIBLE, gz.findViewById(R.id.part_2).getVisibility());
    }

    /** A day before the month's first open day (hisDay 2) is not saved. */
    @Test
    public void lockedDayIsNotSaved() {
        MainActivity main = signIn();
        KQGZAddActivity add = go(KQGZAddActivity.class, () -> UIHelper.showKQGZAdd(main, 1, MONTH + "-01", 1));
        ListView left = add.findViewById(R.id.lv_left);
        waitFor("the shift's people", () -> left.getAdapter() != null && left.getCount() == 2);
        // Tapping the second person's row changes the entry, so the save below has something to
        // send.
        tapRow(left, 1);
        // The table is snapshotted as a string so any write to kqAtt shows up as a difference.
        String before = table("kqAtt").toString();
        click(add.findViewById(R.id.btn_staff_save));
        assertEquals("无权修改考勤结果，请联系管理员", ((android.widget.TextView) dialogWith(R.id.dialog_title)
                .findViewById(R.id.dialog_title)).getText().toString());
        assertEquals(before, table("kqAtt").toString());
        // The screen stays open after the refusal dialog.
        assertFalse(add.isFinishing());
    }

    /** A remark needs some content and a signature needs a stroke; neither sends anything. */
    @Test
    public void remarkAndSignatureNeedContent() {
        MainActivity main = signIn();
        KQGZDaKaActivity d = go(KQGZDaKaActivity.class, () -> UIHelper.showKQGZDaKa(main, 1, 12, MONTH + "-01", 0, 2));
        // The punches screen loads asynchronously; a non-empty name means it is ready.
        waitFor("the day", () -> text(d, R.id.tv_real_name).length() > 0);
        KQGZMorehActivity more = go(KQGZMorehActivity.class, () -> d.findViewById(R.id.more_fl_more).performClick());
        KQGZDaKaRemarkActivity remark = go(KQGZDaKaRemarkActivity.class, () -> more.findViewById(R.id.btn_ly4_1).performClick());
        // The remark count is taken before either attempt, and must be unchanged at the end.
        int before = table("kqRemarks").size();
        // Submitting with no field filled gives the toast and sends nothing.
        click(remark.findViewById(R.id.btn_sure));
        assertEquals("请填写至少一项内容", latestToastText().trim());
        KQGZDaKaSignActivity sign = go(KQGZDaKaSignActivity.class, () -> remark.findViewById(R.id.btn_sign).performClick());
        // No stroke was drawn on the pad, so saving is refused with a toast and the screen stays.
        click(sign.findViewById(R.id.btn_staff_save));
        assertEquals("签名不能为空！", latestToastText().trim());
        assertFalse(sign.isFinishing());
        assertEquals(before, table("kqRemarks").size());
    }

    /** Leaving a day's entry deletes the remarks written from it meanwhile. */
    @Test
    public void leavingEntryDeletesItsNewRemarks() {
        MainActivity main = signIn();
        KQGZAddActivity add = go(KQGZAddActivity.class, () -> UIHelper.showKQGZAdd(main, 1, MONTH + "-03", 1));
        ListView rows = add.findViewById(R.id.lv_data);
        waitFor("the shift's people", () -> rows.getAdapter() != null && rows.getCount() == 2);
        layout(add);
        // The second row's ly_31 opens the punches of user 12, as the intent check shows.
        KQGZDaKaActivity d = go(KQGZDaKaActivity.class, () -> rows.getChildAt(1).findViewById(R.id.ly_31).performClick());
        assertEquals(12, d.getIntent().getIntExtra("userId", 0));
        waitFor("the day", () -> text(d, R.id.tv_real_name).length() > 0);
        KQGZMorehActivity more = go(KQGZMorehActivity.class, () -> d.findViewById(R.id.more_fl_more).performClick());
        KQGZDaKaRemarkActivity remark = go(KQGZDaKaRemarkActivity.class, () -> more.findViewById(R.id.btn_ly4_1).performClick());
        ((EditText) remark.findViewById(R.id.ed_desc)).setText("临时外出");
        click(remark.findViewById(R.id.btn_sure));
        waitFor("the remark", remark::isFinishing);
        // The remark just written is the last kqRemarks record; its dataId is kept to look it up
        // after leaving.
        int id = last("kqRemarks").get("dataId").getAsInt();
        click(add.findViewById(R.id.more_fl_left));
        waitFor("the leave", add::isFinishing);
        // record returns null here because leaving the entry deleted that remark.
        assertNull(record("kqRemarks", id));
    }

    /**
     * Tapping a person's day in the schedule takes that one day off the shift for that person (type 3); tapping a
     * date head puts everyone listed on that day and ticks the head, and once all are on takes them all off (type 2).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void scheduleCellChangesOneDay() {
        MainActivity main = signIn();
        KQGZPBMainActivity pb = go(KQGZPBMainActivity.class, () -> UIHelper.showKQPB(main, 1, MONTH));
        ListView rows = pb.findViewById(R.id.lv_data);
        // The fixture's schedule has two people, user 11 in row 0 and user 12 in row 1.
        waitFor("the schedule", () -> rows.getAdapter() != null && rows.getCount() == 2);
        layout(pb);
        // Each scheduled day shows 早, so three entries mean three days on the shift.
        assertEquals("[早, 早, 早]", texts(rows.getChildAt(0)).toString());
        tapIn(rows.getChildAt(0).findViewById(R.id.lv_content), 2, R.id.content_ly);
        // The row's cells are rebound after the change, so each poll lays out again before
        // reading.
        waitFor("the day off", () -> { layout(pb); return texts(rows.getChildAt(0)).toString().equals("[早, 早]"); });
        assertEquals(0, att(11, 3, 1).get("isPb").getAsInt());
        assertEquals(1, att(11, 2, 1).get("isPb").getAsInt());
        RecyclerView heads = pb.findViewById(R.id.lv_title);
        // ticked takes a day number, so 3 here and position 2 in tapIn both refer to day 3.
        assertFalse(ticked(heads, 3));
        tapIn(heads, 2, R.id.btn_ly);
        waitFor("the day for all", () -> { layout(pb); return texts(rows.getChildAt(0)).toString().equals("[早, 早, 早]"); });
        assertEquals("[早, 早, 早]", texts(rows.getChildAt(1)).toString());
        assertEquals("[1, 1]", Arrays.asList(att(11, 3, 1).get("isPb").getAsInt(), att(12, 3, 1).get("isPb").getAsInt()).toString());
        waitFor("the ticked head", () -> ticked(heads, 3));
        // All listed people are now on day 3, so the same head tap takes them all off.
        tapIn(heads, 2, R.id.btn_ly);
        waitFor("the day off for all", () -> { layout(pb); return texts(rows.getChildAt(1)).toString().equals("[早, 早]"); });
        assertEquals("[早, 早]", texts(rows.getChildAt(0)).toString());
        assertEquals("[0, 0]", Arrays.asList(att(11, 3, 1).get("isPb").getAsInt(), att(12, 3, 1).get("isPb").getAsInt()).toString());
        waitFor("the unticked head", () -> !ticked(heads, 3));
        // on the phone's screen, as the window lays it out: each name shares a line with its cells; a row swiped
        // sideways brings the month's last day on, its head over its cell, and both take a tap as day 3's did
        View screen = pb.getWindow().getDecorView();
        layOut(pb);
        ListView names = pb.findViewById(R.id.lv_left);
        for (int i = 0; i < 2; i++) {
            // Each name's top and bottom on screen must match its row's day-1 cell, so names and
            // cells share a line.
            assertEquals("row " + i + " " + texts(names.getChildAt(i)), span(names.getChildAt(i).findViewById(R.id.tv_name), 1), span(cell(rows, i, 1), 1));
        }
        int last = LocalDate.now().lengthOfMonth();
        // left is the table's left edge, right the screen's width, and half caps each swipe at
        // half the visible table. For left 200, half is (1080-200)/2 = 440.
        int left = span(pb.findViewById(R.id.data_horizontal), 0).get(0), right = pb.getResources().getDisplayMetrics().widthPixels, half = (right - left) / 2;
        // Up to 20 swipes, stopping once the last day's cell lies wholly between left and right.
        for (int i = 0; i < 20 && (span(cell(rows, 0, last), 0).get(0) < left || span(cell(rows, 0, last), 0).get(1) > right); i++) {
            List<Integer> at = span(cell(rows, 0, last), 0);
            // If the cell starts left of the table, by is negative and swipes rightwards;
            // otherwise it swipes leftwards. Each swipe adds a 20 px margin and is capped at half.
            // For a cell at 1500-1600 with right 1080: min(440, 540) = 440.
            int by = at.get(0) < left ? Math.max(-half, at.get(0) - left - 20) : Math.min(half, at.get(1) - right + 20);
            // The finger starts 10 px inside the edge it moves away from, 10 px below the top of
            // row 0's day-1 cell.
            swipe(screen, by > 0 ? right - 10 : left + 10, span(cell(rows, 0, 1), 1).get(0) + 10, by);
        }
        View cell = cell(rows, 0, last), head = heads.findViewHolderForAdapterPosition(last - 1).itemView.findViewById(R.id.btn_ly);
        assertTrue("day " + last + "'s cell at " + span(cell, 0) + ", off the table's " + left + "-" + right + "px", span(cell, 0).get(0) >= left && span(cell, 0).get(1) <= right);
        // The head must cover the same left-right span as its cell.
        assertEquals("day " + last + "'s head over its cell", span(cell, 0), span(head, 0));
        // The head must be on screen and end above the cell's top.
        assertTrue("day " + last + "'s head at " + span(head, 1) + ", its cell at " + span(cell, 1), span(head, 1).get(0) >= 0 && span(head, 1).get(1) <= span(cell, 1).get(0));
        touch(screen, cell);
        // With the last day on, row 0 shows three days again, since day 3 was taken off for all.
        waitFor("the last day on", () -> texts(rows.getChildAt(0)).toString().equals("[早, 早, 早]"));
        assertEquals(1, att(11, last, 1).get("isPb").getAsInt());
        touch(screen, heads.findViewHolderForAdapterPosition(last - 1).itemView.findViewById(R.id.btn_ly));
        waitFor("the last day for all", () -> texts(rows.getChildAt(1)).toString().equals("[早, 早, 早]"));
        assertEquals(1, att(12, last, 1).get("isPb").getAsInt());
    }

    /** The cell of a day in a row of the schedule. */
    private static View cell(ListView rows, int row, int day) {
        // Day 1 is adapter position 0. The holder is null when that day isn't laid out, so the
        // assert reports which cell is missing.
        RecyclerView.ViewHolder cell = ((RecyclerView) rows.getChildAt(row).findViewById(R.id.lv_content)).findViewHolderForAdapterPosition(day - 1);
        assertNotNull("day " + day + " of row " + row + " is laid out", cell);
        return cell.itemView.findViewById(R.id.content_ly);
    }

    /** Where a view lies on the screen across (axis 0: left, right) or down (axis 1: top, bottom), in px. */
    private static List<Integer> span(View v, int axis) {
        Rect at = onScreen(v);
        // For a view at left 100 and right 300, axis 0 gives [100, 300].
        return axis == 0 ? Arrays.asList(at.left, at.right) : Arrays.asList(at.top, at.bottom);
    }

    /** A finger's swipe from x, y to the left by px (to the right when negative), in steps past the touch slop, resting before it lifts (no fling). */
    private static void swipe(View screen, int x, int y, int px) {
        // The start is shifted back by the touch slop plus 1 px. The first move already passes the
        // slop, so the whole px is scrolled rather than eaten by the slop.
        int from = x - Integer.signum(px) * (ViewConfiguration.get(screen.getContext()).getScaledTouchSlop() + 1);
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 0; step <= 8; step++) {
            // Nine moves run 50 ms apart, from t+50 to t+450. Step 8 reaches from - px.
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * step + 50, MotionEvent.ACTION_MOVE, from - step * px / 8, y, 0));
        }
        // A last move at the same point 550 ms later leaves no velocity, so the lift below starts
        // no fling.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, from - px, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, from - px, y, 0));
        // Idling the main looper runs whatever the gesture posted before the caller reads
        // positions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a date head of the schedule shows the tick (kqgz_y), read off the picture drawn in it. */
    private static boolean ticked(RecyclerView heads, int day) {
        // Laying out first ensures the head's holder is bound before it is read.
        layout((Activity) heads.getContext());
        Drawable shown = ((ImageView) heads.findViewHolderForAdapterPosition(day - 1).itemView.findViewById(R.id.btn_status)).getDrawable();
        Bitmap tick = BitmapFactory.decodeResource(heads.getResources(), R.mipmap.kqgz_y);
        // A drawable that isn't a BitmapDrawable counts as not ticked.
        Bitmap drawn = shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
        // Only the centre pixel of each bitmap is compared.
        return drawn != null && drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2) == tick.getPixel(tick.getWidth() / 2, tick.getHeight() / 2);
    }

    /** A wage base type needs a name. */
    @Test
    public void baseTypeNeedsName() {
        MainActivity main = signIn();
        GZBaseTypeEditActivity edit = go(GZBaseTypeEditActivity.class, () -> UIHelper.showKQGZGZBaseTypeEdit(main, 2, 1, 1));
        EditText name = edit.findViewById(R.id.ed_keyword);
        // The type loads asynchronously; a non-empty name means it has arrived.
        waitFor("the type", () -> name.getText().length() > 0);
        name.setText("");
        click(edit.findViewById(R.id.btn_save));
        assertEquals("请输入类型名称", latestToastText().trim());
        // After the refused save, the stored type 2 keeps its name 计件工资.
        assertEquals("计件工资", record("kqgzBaseType", 2).get("name").getAsString());
    }
}
