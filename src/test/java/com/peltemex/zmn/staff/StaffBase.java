package com.peltemex.zmn.staff;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;

import org.robolectric.shadows.ShadowDialog;
/** Helpers of the staff area's tests (records of stubs/backend/modules/staff.json). */
abstract class StaffBase extends JobTestBase {

    static String page(Activity a) {
        return texts(a.getWindow().getDecorView()).toString();
    }

    static <T extends Activity> T next(Class<T> cls) {
        return open(cls, waitForStarted(cls));
    }

    /** The texts of all rows of a RecyclerView (laid out tall enough to hold them). */
    static java.util.List<String> rowsOf(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return texts(rv);
    }

    /** Touches the row of a RecyclerView that shows the text (the screens listen to touches). */
    static void touchRow(RecyclerView rv, String text) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (texts(row).contains(text)) {
                long t = SystemClock.uptimeMillis();
                float x = row.getLeft() + 10, y = row.getTop() + row.getHeight() / 2f;
                rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }

    /** Draws a stroke on the signature pad. */
    static void sign(View pad) {
        pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 600, 200);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300, 150, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 150, 0));
    }

    /** Taps the yes button of the dialog on top, once one shows. */
    static Dialog confirm() {
        Dialog[] d = new Dialog[1];
        waitFor("a dialog", () -> {
            for (Dialog x : ShadowDialog.getShownDialogs()) {
                if (x.isShowing() && x.findViewById(R.id.dialog_yes) != null) d[0] = x;
            }
            return d[0] != null;
        });
        d[0].findViewById(R.id.dialog_yes).performClick();
        return d[0];
    }

    /** The record of the backend's table whose field holds the value, or null. */
    static JsonObject record(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** Confirms the picker dialog on top (date, month) as it opened. */
    static void pickerOk() {
        click(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** Picks the entry at the position of the list dialog on top. */
    static void pickItem(int position) {
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return String.valueOf(latestToastText()).trim();
    }

    /** Waits until the screen's wait dialog is gone: its request is answered. */
    static void answered() {
        waitFor("the answer", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof com.i100c.openlib.common.view.dialog.WaitDialog && d.isShowing()) return false;
            }
            return true;
        });
    }
}
