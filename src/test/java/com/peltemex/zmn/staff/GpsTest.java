/*
 * Exercises the GPS screens reached from the staff home grids: fromMenu opens a screen from a grid
 * entry by dataId, next picks up the activity started next, and page gives a screen's text for the
 * checks. Attendance and position tests follow list rows into deeper screens. They prove filtering
 * by checking that names from other departments or other days are absent. Device tests add, bind
 * and rename devices and read the stored stGpsDev records back.
 */
package com.peltemex.zmn.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.gps.GPSChooseActivity;
import com.peltemex.zmn.presentation.ui.gps.GPSDeviceDetailsActivity;
import com.peltemex.zmn.presentation.ui.gps.GPSKQDayDetailActivity;
import com.peltemex.zmn.presentation.ui.gps.GPSKQDetailActivity;
import com.peltemex.zmn.presentation.ui.gps.GPSNameAddActivity;
import com.peltemex.zmn.presentation.ui.gps.GpsDeviceActivity;
import com.peltemex.zmn.presentation.ui.gps.GpsKQActivity;
import com.peltemex.zmn.presentation.ui.gps.GpsLocusActivity;
import com.peltemex.zmn.presentation.ui.gps.GpsMainActivity;

import org.junit.Test;
/** GPS考勤 (menu 56), GPS (menu 25) and GPS设备 (settings 26). */
public class GpsTest extends StaffBase {

    /** The month's GPS attendance of the department → a person's month → a day's positions, that day's only. */
    @Test
    public void gpsAttendanceOpensAPersonsMonthAndADaysPositions() {
        // Entry 56 in the main grid opens the month's GPS attendance list.
        GpsKQActivity kq = fromMenu(R.id.f_1_gv, 56, GpsKQActivity.class);
        // The summary text appears only once people have loaded, so later absence checks do not
        // pass on an empty page.
        waitFor("people", () -> page(kq).contains("异常2次"));
        assertFalse(page(kq).contains("钱二部")); // another department
        tapRow(kq.findViewById(R.id.lv_data), 1); // 赵绿化
        GPSKQDetailActivity month = next(GPSKQDetailActivity.class);
        waitFor("the month", () -> page(month).contains("8小时"));
        assertTrue(page(month).contains("GPS打卡"));
        ListView days = month.findViewById(R.id.lv_data);
        // The day row is tapped first, and then its ly_31 cell is clicked to open that day's
        // positions.
        tapRow(days, 1);
        click(days.getChildAt(1).findViewById(R.id.ly_31));
        GPSKQDayDetailActivity day = next(GPSKQDayDetailActivity.class);
        waitFor("positions", () -> page(day).contains("北京市东城区花园东门"));
        // Passing the page text as the message shows what the day screen held if another day's
        // punch leaked in.
        assertFalse(page(day), page(day).contains("16:20")); // day 1's punch
    }

    @Test
    public void positionsOpenTheTrackOfTheirKind() {
        // Entry 25 in the main grid opens the position list, waited on through a known plate
        // number.
        GpsMainActivity gps = fromMenu(R.id.f_1_gv, 25, GpsMainActivity.class);
        waitFor("positions", () -> page(gps).contains("京A12345"));
        assertFalse(page(gps).contains("孙二部"));
        tapRow(gps.findViewById(R.id.lv_data), 1);
        GpsLocusActivity track = next(GpsLocusActivity.class);
        waitFor("track", () -> page(track).contains("北京市东城区二号路"));
        // The track must belong to the chosen row only, so a person from another row must not
        // appear.
        assertFalse(page(track).contains("王保洁"));
    }

    /**
     * Entry 26 sits in the settings grid f_1_gv_3; waiting for GPS手环02 ensures the list is filled
     * before tests use its rows.
     */
    static GpsDeviceActivity devices() {
        GpsDeviceActivity d = fromMenu(R.id.f_1_gv_3, 26, GpsDeviceActivity.class);
        waitFor("devices", () -> page(d).contains("GPS手环02"));
        return d;
    }

    @Test
    public void aNewDeviceIsNamed() {
        GpsDeviceActivity d = devices();
        // A stored device named 车载GPS01 is expected to be absent from this list.
        assertFalse(page(d).contains("车载GPS01"));
        click(d.findViewById(R.id.fl_right));
        GPSNameAddActivity add = next(GPSNameAddActivity.class);
        ((EditText) add.findViewById(R.id.ed_name)).setText("GPS手环03");
        click(add.findViewById(R.id.fl_right));
        waitFor("saved", () -> add.isFinishing());
        // The new device is stored under deptId 1 with type 1.
        JsonObject r = record("stGpsDev", "name", "GPS手环03");
        assertEquals(1, r.get("deptId").getAsInt());
        assertEquals(1, r.get("type").getAsInt());
    }

    @Test
    public void aDeviceIsBoundToAPerson() {
        GpsDeviceActivity d = devices();
        tapRow(d.findViewById(R.id.lv_data), 1);
        GPSDeviceDetailsActivity details = next(GPSDeviceDetailsActivity.class);
        waitFor("details", () -> page(details).contains("未绑定"));
        TextView who = details.findViewById(R.id.tv_realName); // no one bound: the row shows its word
        assertEquals("", who.getText().toString());
        assertEquals("选择人员", String.valueOf(who.getHint()));
        // The person row is the clickable parent of the empty name view.
        click((View) who.getParent());
        GPSChooseActivity choose = next(GPSChooseActivity.class);
        waitFor("people", () -> page(choose).contains("赵绿化"));
        tapRow(choose.findViewById(R.id.lv_data), 1);
        waitFor("bound", () -> choose.isFinishing());
        // Choosing row 1 of the chooser stores linkId 2 on GPS手环02.
        assertEquals(2, record("stGpsDev", "name", "GPS手环02").get("linkId").getAsInt());
        back(details); // the detail comes back and reloads: its person row names whom the device is bound to
        waitFor("the bound person", () -> page(details).contains("已绑定"));
        assertEquals("赵绿化", who.getText().toString());
        details.finish();
        back(d); // and so does the device's row in the list
        waitFor("the list", () -> page(d).contains("已绑定"));
        ListView rows = d.findViewById(R.id.lv_data);
        // getView builds row 1 directly from the adapter, so its text can be read without laying
        // out the list.
        View row = rows.getAdapter().getView(1, null, rows); // GPS手环02's row
        assertEquals("赵绿化", ((TextView) row.findViewById(R.id.tv_realName)).getText().toString());
    }

    @Test
    public void aDeviceIsRenamedAndKeepsItsPerson() {
        // Row 0 is GPS手环01, bound to 王保洁; renaming must leave that realName on the record.
        tapRow(devices().findViewById(R.id.lv_data), 0);
        GPSDeviceDetailsActivity details = next(GPSDeviceDetailsActivity.class);
        waitFor("details", () -> page(details).contains("GPS手环01"));
        click(details.findViewById(R.id.btn_name));
        GPSNameAddActivity rename = next(GPSNameAddActivity.class);
        ((EditText) rename.findViewById(R.id.ed_name)).setText("GPS手环01号");
        click(rename.findViewById(R.id.fl_right));
        waitFor("saved", () -> rename.isFinishing());
        JsonObject r = record("stGpsDev", "dataId", "1");
        assertEquals("GPS手环01号", r.get("name").getAsString());
        assertEquals("王保洁", r.get("realName").getAsString());
    }
}
