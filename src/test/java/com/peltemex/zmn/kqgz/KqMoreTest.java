/*
 * Robolectric tests that walk the attendance screens reached from a department's monthly sheet,
 * checking both what the screens show and what the store holds through att() and table(). Each hop
 * uses go(), which runs a click and then opens the activity it started. The private helpers
 * sheetMore() and month() chain the common hops: sheet to its more menu, and sheet to one person's
 * month. A screen started for a result is opened with waitForStarted and open, and its result is
 * handed back with back(). Without that last step the calling screen never sees the choice.
 */
package com.peltemex.zmn.kqgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQBiaoMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZAddActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZAddUserActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZChoosePeopleActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZDaKaActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZErrorActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZErrorDetailsActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZGuiZeActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMonthDetailActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMonthDetialEditActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZMorehActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZPBMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZPBUserChooseActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZPBUserDelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSignActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class KqMoreTest extends KqgzTestBase {

    /** The month's sheet of dept 1 and its "more" menu (type 1). */
    private static KQGZMorehActivity sheetMore() {
        // sheet() has already picked this month and waited for seven names, so the sheet's more
        // button acts on a loaded sheet.
        KQBiaoMainActivity kqb = sheet();
        return go(KQGZMorehActivity.class, () -> kqb.findViewById(R.id.more_fl_more).performClick());
    }

    /** The month's attendance sheet of the department, from the month picker. */
    @Test
    public void monthSheetListsTheDepartmentsPeople() {
        KQBiaoMainActivity kqb = sheet();
        assertEquals("保洁一部", text(kqb, R.id.tv_deptName));
        assertTrue(texts(kqb.findViewById(R.id.lv_left)).contains("张保洁"));
        assertFalse(kqb.findViewById(R.id.ly_search_show).isShown()); // no filter: no 清除筛选
    }

    /** 张保洁's month from the sheet. */
    private static KQGZMonthDetailActivity month(KQBiaoMainActivity kqb) {
        ListView left = kqb.findViewById(R.id.lv_left);
        // rowOf asserts the name is listed and returns its index, which tapRow uses to open that
        // person's month.
        KQGZMonthDetailActivity month = go(KQGZMonthDetailActivity.class, () -> tapRow(left, rowOf(kqb, "张保洁")));
        ListView days = month.findViewById(R.id.lv_data);
        // The days load after the screen opens, so this waits for an adapter and exactly three
        // rows before anything reads them.
        waitFor("the days", () -> days.getAdapter() != null && days.getCount() == 3);
        assertEquals("张保洁", text(month, R.id.tv_real_name));
        // layout measures the window at 1080x1920 and lays it out, so the list gets child rows.
        // Callers such as days.getChildAt(2) below would otherwise find no children.
        layout(month);
        return month;
    }

    /** A person's month from the sheet; a day's hours are edited and the month shows them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void personsMonthAndDayEdit() {
        // on the phone's screen the sheet runs below the screen: a sideways fling on it takes the table to day 1
        // and leaves the page where it was, its title row on the screen
        KQBiaoMainActivity kqb = sheet();
        layOut(kqb);
        // page is the vertical scroller, titles the header strip and table the horizontally
        // scrolled data, all read after the real window layout above.
        View page = kqb.findViewById(R.id.scroll_content), titles = kqb.findViewById(R.id.header_horizontal), table = kqb.findViewById(R.id.data_horizontal);
        // A negative px drags the finger rightwards from near the table's left edge, which scrolls
        // the table back to its start.
        fling(kqb, table, -300);
        // The expected string reads: table scrolled to 0 (day 1), page not scrolled down, and the
        // title row's top at or below the page's top.
        assertEquals("the table's and the page's scroll, the title row on the page (at " + onScreen(titles) + ", the page at " + onScreen(page) + ")",
                "0, 0, true", table.getScrollX() + ", " + page.getScrollY() + ", " + (onScreen(titles).top >= onScreen(page).top));
        KQGZMonthDetailActivity month = month(kqb);
        ListView days = month.findViewById(R.id.lv_data);
        KQGZMonthDetialEditActivity edit = go(KQGZMonthDetialEditActivity.class,
                () -> days.getChildAt(2).findViewById(R.id.tv_32).performClick());
        assertEquals(MONTH + "-03", edit.getIntent().getStringExtra("dateQuery"));
        RecyclerView rows = edit.findViewById(R.id.month_recycler);
        // That day has one shift row; its time is set to 7:30 through the time picker before
        // saving.
        waitFor("the day's shifts", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        tapIn(rows, 0, R.id.tv_time);
        pickTime(7, 30);
        click(edit.findViewById(R.id.btn_save));
        waitFor("the save", edit::isFinishing);
        // The month is reopened through a fresh sheet, so the hours shown come from the store and
        // not from the edit screen's state.
        KQGZMonthDetailActivity again = month(sheet());
        assertTrue(texts(again.findViewById(R.id.lv_data)).toString(),
                texts(again.findViewById(R.id.lv_data)).contains("7小时30分钟"));
        // att returns null when no kqAtt record matches user 11, day 3 and shift 1, so a missing
        // record throws here instead of failing the assert.
        assertEquals(30, att(11, 3, 1).get("workSum12").getAsInt());
    }

    /** A finger's fling across a table by px to the left (to the right when negative): it lifts while moving, and the screen draws its frames as the scroll runs out. */
    private static void fling(Activity a, View table, int px) {
        View screen = a.getWindow().getDecorView();
        Rect at = onScreen(table);
        // The finger starts 10 px inside the edge it moves away from. For px = -300 and at.left =
        // 0, x = 10, and the moves go rightwards to 310.
        int x = px > 0 ? at.right - 10 : at.left + 10, y = at.top + 20;
        // Every event shares t as its down time, so the views treat them as one gesture.
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5; step++) {
            // Five moves, 10 ms apart, each px/5 further. For px = -300, x runs 70, 130, 190, 250,
            // 310.
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * step, MotionEvent.ACTION_MOVE, x - step * px / 5, y, 0));
        }
        // The lift comes 10 ms after the last move at full speed, so the view sees a velocity and
        // flings instead of stopping.
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x - px, y, 0));
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // 120 frames of 16 ms each advance the main looper about 1.9 s. Drawing each frame lets
        // scrolls that step on draw move on until they stop.
        for (int i = 0; i < 120; i++) {
            screen.draw(new Canvas(frame));
            later(16);
        }
    }

    /** The month's "more" (type 3) → the employee signs the sheet; the month then shows it signed. */
    @Test
    public void monthSheetIsSigned() {
        KQGZMonthDetailActivity month = month(sheet());
        // Before signing, the month shows the unsigned status text.
        assertEquals("未签名核对", text(month, R.id.tv_sign_type));
        KQGZMorehActivity more = go(KQGZMorehActivity.class, () -> month.findViewById(R.id.more_fl_more).performClick());
        KQGZSignActivity sign = go(KQGZSignActivity.class, () -> more.findViewById(R.id.btn_ly3_1).performClick());
        // draw sends a down, two moves and an up onto the pad, so the save below has a stroke to
        // accept.
        draw(sign);
        click(sign.findViewById(R.id.btn_staff_save));
        // The sign screen finishes only once the save went through, so this wait fails if the
        // signature is refused.
        waitFor("the signature", sign::isFinishing);
        KQGZMonthDetailActivity again = month(sheet());
        // The reloaded month fills its status asynchronously, hence waitFor rather than a direct
        // assert.
        waitFor("the signed month", () -> text(again, R.id.tv_sign_type).equals("已签名核对"));
        // The sign date is expected as today's ISO date, such as the value of
        // LocalDate.now().toString().
        assertEquals(LocalDate.now().toString(), text(again, R.id.tv_sign_dateStr));
    }

    /** "more" of the sheet downloads the attendance sheet, a row per person and a column per day. */
    @Test
    public void sheetDownloadIsShared() throws Exception {
        KQGZMorehActivity more = sheetMore();
        click(more.findViewById(R.id.btn_ly3));
        // A one-element array lets the lambda keep the intent it polled, for use after the wait.
        Intent[] chooser = new Intent[1];
        // Each poll takes the next started activity off the queue, so activities other than the
        // chooser are skipped until the chooser turns up.
        waitFor("the share chooser", () -> (chooser[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && Intent.ACTION_CHOOSER.equals(chooser[0].getAction()));
        // The chooser wraps the share intent in EXTRA_INTENT, and that intent carries the file's
        // Uri in EXTRA_STREAM.
        Uri uri = ((Intent) chooser[0].getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        String name = uri.getLastPathSegment();
        assertEquals(MONTH + "_保洁一部考勤表.csv", name);
        // The export sits under external storage in weichacha/<name>/<name>, a folder named like
        // the file that holds it.
        File csv = new File(Environment.getExternalStorageDirectory(), "weichacha/" + name + "/" + name);
        String text = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
        // The file must hold day 2's date, the person and a shift mark, and must leave out 实发工资.
        assertTrue(text, text.contains(MONTH + "-02") && text.contains("张保洁") && text.contains("早班✔")
                && !text.contains("实发工资"));
    }

    /** The shift schedule; a person is added to the shift and shows on it, then one is taken off. */
    @Test
    public void scheduleAddAndRemovePeople() {
        KQGZMorehActivity more = sheetMore();
        KQGZPBMainActivity pb = go(KQGZPBMainActivity.class, () -> more.findViewById(R.id.btn_ly1).performClick());
        // The schedule starts with two people before one is added.
        waitFor("the schedule", () -> text(pb, R.id.tv_pb_sum).equals("已排：2人"));
        assertFalse(pb.findViewById(R.id.ly_search_show).isShown()); // no filter: no 清除筛选
        KQGZAddUserActivity add = go(KQGZAddUserActivity.class, () -> pb.findViewById(R.id.btn_pb_set_add).performClick());
        click(add.findViewById(R.id.btn_user_choose));
        // The chooser is started for a result, so it is opened by hand and its result later passed
        // back with back().
        Intent ci = waitForStarted(KQGZPBUserChooseActivity.class);
        KQGZPBUserChooseActivity choose = open(KQGZPBUserChooseActivity.class, ci);
        RecyclerView people = choose.findViewById(R.id.rv);
        // Nine people are offered, that is, those not yet on the shift. tapIn with id 0 taps the
        // whole first row.
        waitFor("who is not on the shift", () -> people.getAdapter() != null && people.getAdapter().getItemCount() == 9);
        tapIn(people, 0, 0);
        click(choose.findViewById(R.id.btn_staff_save));
        back(add, ci, choose);
        assertEquals("已选：1人", text(add, R.id.tv_user_sum));
        android.widget.GridView dates = add.findViewById(R.id.gv_date);
        // Tapping the grid's last cell takes the month's last day out of the new schedule.
        tapRow(dates, dates.getCount() - 1); // the month's last day is off
        click(add.findViewById(R.id.btn_save));
        waitFor("the addition", add::isFinishing);
        int added = 0, lastDay = LocalDate.now().lengthOfMonth();
        // Scanning kqAtt for a shift-1 record whose user is neither 11 nor 12 finds the newly
        // added person. The last match wins, and added stays 0 if none matches.
        for (int i = 0; i < table("kqAtt").size(); i++) {
            com.google.gson.JsonObject o = table("kqAtt").get(i).getAsJsonObject();
            if (o.get("shiftId").getAsInt() == 1 && o.get("userId").getAsInt() != 11 && o.get("userId").getAsInt() != 12) added = o.get("userId").getAsInt();
        }
        assertTrue("the added person is on the 1st", att(added, 1, 1) != null);
        assertTrue("the day left out is not scheduled", att(added, lastDay, 1) == null);
        // The more screen is still open, so the schedule is reopened from it to reload the count.
        KQGZPBMainActivity again = go(KQGZPBMainActivity.class, () -> more.findViewById(R.id.btn_ly1).performClick());
        waitFor("the schedule with three", () -> text(again, R.id.tv_pb_sum).equals("已排：3人"));
        KQGZPBUserDelActivity del = go(KQGZPBUserDelActivity.class, () -> again.findViewById(R.id.btn_pb_set_jian).performClick());
        RecyclerView on = del.findViewById(R.id.rv);
        waitFor("who is on the shift", () -> on.getAdapter() != null && on.getAdapter().getItemCount() == 3);
        tapIn(on, 0, 0);
        // yes() confirms the topmost shown SelfDialog and throws if there is none.
        yes();
        // The removal screen updates its count in place, down to two.
        waitFor("the removal", () -> text(del, R.id.tv_show_num).equals("已排班：2人"));
        KQGZPBMainActivity last = go(KQGZPBMainActivity.class, () -> more.findViewById(R.id.btn_ly1).performClick());
        waitFor("the schedule with two", () -> text(last, R.id.tv_pb_sum).equals("已排：2人"));
    }

    /** Exceptions of the month by day → a day's people, narrowed to the unadjusted (未调整) → that person's punches. */
    @Test
    public void exceptionsByDayAndPerson() {
        KQGZMorehActivity more = sheetMore();
        KQGZErrorActivity error = go(KQGZErrorActivity.class, () -> more.findViewById(R.id.btn_ly2).performClick());
        RecyclerView days = error.findViewById(R.id.ry_data);
        // One day of the month has exceptions, with two occurrences in total, one of them late.
        waitFor("the days", () -> days.getAdapter() != null && days.getAdapter().getItemCount() == 1);
        assertEquals("异常：2人次", text(error, R.id.tv_exceptionStr));
        assertEquals("迟到：1", text(error, R.id.tv_chidaoSum));
        KQGZErrorDetailsActivity details = go(KQGZErrorDetailsActivity.class, () -> tapIn(days, 0, R.id.btn_ly));
        RecyclerView people = details.findViewById(R.id.ry_data);
        waitFor("the people", () -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);
        assertEquals("不足卡：1", text(details, R.id.tv_buzukaSum));
        assertFalse(details.findViewById(R.id.ly_search_show).isShown()); // no filter: no 清除筛选
        // The search's second sign option (index 1) is the unadjusted one, per the javadoc.
        search(details, s -> tapIn(s.findViewById(R.id.ry_sign), 1, R.id.tv_name)); // 未调整
        waitFor("the unadjusted only", () -> people.getAdapter().getItemCount() == 1);
        // Laying out makes the narrowed list create rows so texts can read them.
        layout(details);
        java.util.List<String> shown = texts(people);
        assertTrue(shown.toString(), shown.contains("张保洁") && !shown.contains("李班长")); // 李班长's exception is adjusted
        KQGZDaKaActivity daka = go(KQGZDaKaActivity.class, () -> tapIn(people, 0, R.id.btn_ly));
        // The punches screen gets the person's user id and type 3 through its intent.
        assertEquals(11, daka.getIntent().getIntExtra("userId", 0));
        assertEquals(3, daka.getIntent().getIntExtra("type", 0));
        waitFor("the punches", () -> text(daka, R.id.tv_real_name).equals("张保洁"));
    }

    /** The exceptions' "more" (type 5) shows the department's shift rules. */
    @Test
    public void shiftRules() {
        KQGZMorehActivity sheetMore = sheetMore();
        KQGZErrorActivity error = go(KQGZErrorActivity.class, () -> sheetMore.findViewById(R.id.btn_ly2).performClick());
        // The exceptions screen has its own more menu, opened here rather than the sheet's.
        KQGZMorehActivity more = go(KQGZMorehActivity.class, () -> error.findViewById(R.id.more_fl_more).performClick());
        KQGZGuiZeActivity rules = go(KQGZGuiZeActivity.class, () -> more.findViewById(R.id.btn_ly5_1).performClick());
        ListView list = rules.findViewById(R.id.lv_data);
        // Two rules are listed, one of them 08:00-16:00.
        waitFor("the rules", () -> list.getAdapter() != null && list.getCount() == 2);
        assertTrue(texts(list).contains("08:00-16:00"));
    }

    /** "choose people" of a day's entry keeps only those chosen. */
    @Test
    public void choosePeopleNarrowsTheDay() {
        MainActivity main = signIn();
        // The entry is opened directly for day 3 of this month, skipping the sheet.
        KQGZAddActivity add = go(KQGZAddActivity.class, () -> UIHelper.showKQGZAdd(main, 1, MONTH + "-03", 1));
        ListView left = add.findViewById(R.id.lv_left);
        waitFor("the shift's people", () -> left.getAdapter() != null && left.getCount() == 2);
        click(add.findViewById(R.id.more_fl_more));
        // The more menu and the chooser are both started for a result, so each is opened from its
        // started intent.
        Intent mi = waitForStarted(KQGZMorehActivity.class);
        KQGZMorehActivity more = open(KQGZMorehActivity.class, mi);
        click(more.findViewById(R.id.btn_ly2_2));
        Intent ci = waitForStarted(KQGZChoosePeopleActivity.class);
        KQGZChoosePeopleActivity choose = open(KQGZChoosePeopleActivity.class, ci);
        ListView names = choose.findViewById(R.id.lv_content);
        assertEquals(11, names.getCount()); // the department's people
        // Two rows come checked, the shift's current people out of the department's eleven.
        assertEquals(2, names.getCheckedItemCount());
        // Tapping the second row unchecks it, leaving one person.
        tapRow(names, 1);
        click(choose.findViewById(R.id.btn_save));
        // Results go back innermost first, chooser to more and then more to the entry. Skipping
        // either leaves the entry's list at two.
        back(more, ci, choose);
        back(add, mi, more);
        assertEquals(1, left.getCount());
        click(add.findViewById(R.id.btn_staff_save));
        waitFor("the save", add::isFinishing);
        // After the save, user 11 keeps reg 1 and the unchecked user 12 is stored with reg 0.
        assertEquals(1, att(11, 3, 1).get("reg").getAsInt());
        assertEquals(0, att(12, 3, 1).get("reg").getAsInt());
    }
}
