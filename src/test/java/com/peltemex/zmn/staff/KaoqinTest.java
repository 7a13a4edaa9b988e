/*
 * Drives the attendance screens opened from the home grid in Robolectric against stub backend
 * tables, and checks what they show as those tables change. Each test opens a screen with fromMenu
 * and follows each newly started activity with next. It waits with waitFor for asynchronous
 * answers before reading list rows. Tables are changed directly with removeRecord and addRecord
 * between screens. A screen only shows the change after it is opened again, so the order of edits
 * and reopenings within a test matters. The shift helper finds one cell of the nested scheduling
 * list.
 */
package com.peltemex.zmn.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.kaoqinManage.KQDakaDetailsActiviy;
import com.peltemex.zmn.presentation.ui.kaoqinManage.KaoqinDaKaActivity;
import com.peltemex.zmn.presentation.ui.kaoqinManage.KaoqinManageMainActivity;
import com.peltemex.zmn.presentation.ui.kaoqinji.KaoqinjiActivity;
import com.peltemex.zmn.presentation.ui.paiban.SchedulingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
/** 考勤统计 (menu 5): punch records; 考勤机 (menu 6) and 排班 (menu 3). The monthly attendance is in kq/KaoqinMonthTest. */
public class KaoqinTest extends StaffBase {

    /**
     * Attendance management sits at position 5 of the home grid, and both punch tests start from
     * the screen it opens.
     */
    static KaoqinManageMainActivity kqMain() {
        return fromMenu(R.id.f_1_gv, 5, KaoqinManageMainActivity.class);
    }

    @Test
    public void punchRecordsOfAMachineShowItsPeople() {
        // record returns the first row whose field equals the value, or null, so removeRecord gets
        // that one punch row.
        removeRecord("stKqPunch", record("stKqPunch", "realName", "王保洁")); // 大门考勤机 keeps 赵绿化's punch of 17:20
        KaoqinManageMainActivity main = kqMain();
        click(main.findViewById(R.id.btn_ly_1));
        KaoqinDaKaActivity machines = next(KaoqinDaKaActivity.class);
        ListView lv = machines.findViewById(R.id.lv_content);
        // Waits for the adapter so getCount is not read before the machine list's answer has
        // arrived.
        waitFor("machines", () -> lv.getAdapter() != null);
        // The stub backend holds two machines; the second one is read again at the end of this
        // test.
        assertEquals(2, lv.getAdapter().getCount());
        // Row views exist only once the list is laid out, so the row is tapped before
        // getChildAt(0) is read.
        tapRow(lv, 0);
        assertEquals(Arrays.asList("大门考勤机", "17:20", "今日打卡1人"), texts(lv.getChildAt(0)));
        // The row's ly_item container takes the click that opens the punch details of this
        // machine.
        click(lv.getChildAt(0).findViewById(R.id.ly_item));
        KQDakaDetailsActiviy d = next(KQDakaDetailsActiviy.class);
        RecyclerView rv = d.findViewById(R.id.recycler);
        // rowsOf measures the recycler up to 20000 px tall, so every punch row is bound, not only
        // those a phone screen would hold.
        waitFor("punches", () -> rowsOf(rv).contains("赵绿化"));
        // Header texts and row texts are joined, so the machine name, the time and the count are
        // found wherever the screen puts them. The joined string is also the failure message.
        String p = page(d) + rowsOf(rv);
        assertTrue(p, p.contains("大门考勤机") && p.contains("17:20") && p.contains("1人"));
        // The details are limited to the tapped machine, so the person who punched only on the
        // other machine must be absent.
        assertFalse(p.contains("冯改电话"));
        removeRecord("stKqPunch", record("stKqPunch", "realName", "冯改电话")); // 后门考勤机's only punch
        // The added punch's dateQuery is today's date. So the gate machine's count goes from 1 to
        // 2 and it shows 07:40, while the other machine falls from 1 to 0.
        addRecord("stKqPunch", "{\"dataId\": 9, \"deptId\": 1, \"deviceId\": 1, \"realName\": \"钱新到\", \"dateQuery\": \""
                + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "\", \"clockList\": [{\"name\": \"上班\", \"timeStr\": \"07:40\"}]}"); // 大门考勤机 uploads a punch
        // The machine list is opened again from the main screen, which is still alive, so it asks
        // for the changed tables afresh.
        click(main.findViewById(R.id.btn_ly_1));
        ListView again = next(KaoqinDaKaActivity.class).findViewById(R.id.lv_content);
        waitFor("machines again", () -> again.getAdapter() != null);
        tapRow(again, 1);
        // A machine with no punch today shows no time text, so its row yields only two texts.
        assertEquals(Arrays.asList("后门考勤机", "今日打卡0人"), texts(again.getChildAt(1))); // no time
        assertEquals(Arrays.asList("大门考勤机", "07:40", "今日打卡2人"), texts(again.getChildAt(0)));
    }

    @Test
    public void punchDetailsAreSearchedByNameAndPost() throws Exception {
        // btn_ly_2 opens the punch details with no machine chosen, so people from both machines
        // are listed.
        click(kqMain().findViewById(R.id.btn_ly_2));
        KQDakaDetailsActiviy d = next(KQDakaDetailsActiviy.class);
        RecyclerView rv = d.findViewById(R.id.recycler);
        waitFor("punches", () -> rowsOf(rv).contains("冯改电话"));
        // The heading carries the current month as yyyy年M月, with the month written without a
        // leading zero.
        assertTrue(page(d).contains(new SimpleDateFormat("yyyy年M月").format(new Date())));
        assertEquals(rv.getAdapter().getItemCount() + "人", text(d, R.id.tv_dakaSum)); // the count beside the heading: the people listed
        assertFalse(rowsOf(rv).contains("郑待离职"));
        assertEquals("3人", text(d, R.id.tv_dakaSum)); // this month's punches; last month's (郑待离职) is neither listed nor counted
        List<String> rows = rowsOf(rv);
        // Pulling to refresh sends the request again. answered waits until no WaitDialog shows,
        // and then the rows must equal the earlier ones rather than be doubled.
        pull(d.findViewById(R.id.swipe_refresh));
        answered();
        assertEquals(rows, rowsOf(rv)); // the same rows, once
        ((EditText) d.findViewById(R.id.search_ed_keyword)).setText("王");
        ((EditText) d.findViewById(R.id.search_ed_keyword)).setText("王保"); // typed before the first answer came
        // Each setText fires its own search. The wait ends only when the later keyword's result is
        // shown: the other names are gone.
        waitFor("by name", () -> rowsOf(rv).contains("王保洁") && !rowsOf(rv).contains("冯改电话"));
        // The earlier search's answer also lands here; a count of 1 shows it did not add rows to
        // the later result.
        finishPostedWork(); // both answers in
        assertEquals(1, rv.getAdapter().getItemCount()); // 王保洁, once
        ((EditText) d.findViewById(R.id.search_ed_keyword)).setText("");
        // Clearing the keyword brings back the full list first, so the post filter below is tested
        // on its own.
        waitFor("all again", () -> rowsOf(rv).contains("冯改电话"));
        ((EditText) d.findViewById(R.id.search_ed_gwKeyword)).setText("绿化岗");
        waitFor("by post", () -> rowsOf(rv).contains("赵绿化") && !rowsOf(rv).contains("王保洁"));
        // Day 1 is picked, or day 2 when today is the 1st, so the picked day always differs from
        // today.
        int day = java.time.LocalDate.now().getDayOfMonth() == 1 ? 2 : 1; // a day without punches
        click(d.findViewById(R.id.btn_dateShow));
        ((android.widget.NumberPicker) ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(2)).setValue(day);
        pickerOk();
        // For example, with day 1 the expected heading is the month text followed by 1日.
        String heading = new SimpleDateFormat("yyyy年M月").format(new Date()) + day + "日";
        waitFor("the day", () -> page(d).contains(heading) && !rowsOf(rv).contains("赵绿化"));
        // The count beside the heading follows the picked day, so a day without punches counts 0人.
        assertEquals("0人", text(d, R.id.tv_dakaSum));
    }

    @Test
    public void machinesListTheirPeopleWhoAreAddedAndRenamed() {
        // The attendance machine screen is at position 6 of the home grid.
        KaoqinjiActivity k = fromMenu(R.id.f_1_gv, 6, KaoqinjiActivity.class);
        ListView machines = k.findViewById(R.id.lv_kqj);
        // Both stub machines must be listed before row 0 is tapped.
        waitFor("machines", () -> machines.getAdapter() != null && machines.getAdapter().getCount() == 2);
        // Tapping the first machine loads the people of that machine into the recycler below.
        tapRow(machines, 0);
        RecyclerView users = k.findViewById(R.id.recycler);
        waitFor("people", () -> page(k).contains("赵绿化"));
        // Only the tapped machine's people are listed.
        assertFalse(page(k).contains("冯改电话"));
        // touchRow sends a down and up touch pair, since these rows react to touches; touching the
        // person binds them to this machine.
        touchRow(users, "赵绿化");
        // In the stub table stKqjUsers, isChecked 1 marks the person as bound to the machine.
        waitFor("added", () -> record("stKqjUsers", "realName", "赵绿化").get("isChecked").getAsInt() == 1);
        // The long-click listener is called directly for row 1, with position and id both 1, to
        // open the rename dialog.
        machines.getOnItemLongClickListener().onItemLongClick(machines, machines.getChildAt(1), 1, 1);
        android.app.AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        // The EditText is the first child of the dialog's custom frame and is prefilled with the
        // current name.
        EditText name = (EditText) ((ViewGroup) rename.findViewById(android.R.id.custom)).getChildAt(0);
        assertEquals("后门考勤机", name.getText().toString());
        name.setText("北门考勤机");
        click(rename.getButton(DialogInterface.BUTTON_POSITIVE));
        // The renamed machine must show in the list once the save is answered.
        waitFor("renamed", () -> page(k).contains("北门考勤机"));
    }

    @Test
    public void aPersonsShiftsAreScheduledDayByDay() {
        // Scheduling is at position 3 of the home grid.
        SchedulingActivity s = fromMenu(R.id.f_1_gv, 3, SchedulingActivity.class);
        RecyclerView people = s.findViewById(R.id.lv_user);
        // The stub schedule holds two people.
        waitFor("people", () -> people.getAdapter().getItemCount() == 2);
        tapRow(people, 0);
        // The row's btn_ly opens that person's days in lv_data.
        people.getChildAt(0).findViewById(R.id.btn_ly).performClick();
        ListView days = s.findViewById(R.id.lv_data);
        waitFor("days", () -> days.getAdapter() != null && days.getAdapter().getCount() == 2);
        // shift(days, 1, 1) is the second shift cell in the second day's row.
        View cell = shift(days, 1, 1);
        // Tag 0 marks a shift that is not chosen; the click must turn it to 1.
        assertEquals(0, cell.findViewById(R.id.img_choose).getTag());
        click(cell.findViewById(R.id.content_ly));
        // The cell is fetched again through shift on each poll, because the list may rebind its
        // row views.
        waitFor("shown on", () -> Integer.valueOf(1).equals(shift(days, 1, 1).findViewById(R.id.img_choose).getTag()));
        String day2 = new SimpleDateFormat("yyyy-MM").format(new Date()) + "-02";
        // Day row 1 is the 2nd of the current month, so the stPbDays record keyed yyyy-MM-02 must
        // hold str 2 for the cell at index 1.
        assertEquals("2", record("stPbDays", "desc", day2).get("str").getAsString());
    }

    /** The cell of the shift in the day's row of the scheduling list, laid out as shown. */
    static View shift(ListView days, int day, int shift) {
        // The day row is tapped first so that getChildAt finds laid-out views in the outer list
        // and in the inner RecyclerView.
        tapRow(days, day);
        return ((RecyclerView) days.getChildAt(day).findViewById(R.id.lv_content)).getChildAt(shift);
    }
}
