package com.peltemex.zmn.kq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.MenuList;

import java.util.ArrayList;
import java.util.List;

/** Steps shared by the attendance (menu 35) and attendance-wage (menu 62) tests. */
abstract class KqTestBase extends JobTestBase {

    /** Signs in, taps the home menu with the dataId and opens the screen it starts. */
    static <T extends Activity> T fromMenu(int dataId, Class<T> cls) {
        GridView grid = signIn().findViewById(R.id.f_1_gv);
        waitFor("menus", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        int i = 0;
        while (((MenuList) grid.getAdapter().getItem(i)).getDataId() != dataId) i++;
        tapRow(grid, i);
        return started(cls);
    }

    static <T extends Activity> T started(Class<T> cls) {
        return open(cls, parcelled(waitForStarted(cls)));
    }

    /** Hands the result the callee set back to the caller that started it for a result. */
    static void returnResult(Activity caller, Intent started, Activity callee) {
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), parcelled(shadowOf(callee).getResultIntent()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out and returns the n-th view with the id under root (rows of lists included). */
    static View nth(Activity a, View root, int id, int n) {
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found.get(n);
    }

    static View nth(Activity a, int id, int n) {
        return nth(a, a.getWindow().getDecorView(), id, n);
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The row at the position of a RecyclerView, scrolled into view and laid out. */
    static View item(Activity a, View list, int pos) {
        RecyclerView rv = (RecyclerView) list;
        rv.scrollToPosition(pos);
        nth(a, rv, rv.getId(), 0);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static View item(Activity a, int listId, int pos) {
        return item(a, a.findViewById(listId), pos);
    }

    static String screen(Activity a) {
        return String.join(",", texts(nth(a, android.R.id.content, 0)));
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void dialogYes() {
        dialogWith(R.id.dialog_yes).findViewById(R.id.dialog_yes).performClick();
    }

    static String toast() {
        return latestToastText() == null ? null : latestToastText().trim();
    }

    static void waitToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    static String field(JsonObject o, String name) {
        return o.get(name).getAsString();
    }

    /** A day of this month as the store writes it ("2026-12-03"). */
    static String date(int day) {
        return java.time.LocalDate.now().withDayOfMonth(day).toString();
    }

    /** The last day of this month (28-31): the month sheets have a day for each. */
    static int lastDay() {
        return java.time.LocalDate.now().lengthOfMonth();
    }

    /** The position of a day in a month grid, whose first week starts with blank cells. */
    static int dayCell(GridView days, int day) {
        return days.getCount() - lastDay() + day - 1;
    }

    /** A person's record of a day on a shift in the store's attendance table (kqAtt), null when none. */
    static JsonObject att(int userId, int day, int shiftId) {
        for (com.google.gson.JsonElement e : table("kqAtt")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsInt() == userId && o.get("shiftId").getAsInt() == shiftId
                    && o.get("date").getAsString().equals(date(day))) return o;
        }
        return null;
    }

    /** Taps the row (or control) that shows the text, as a user would. */
    static void tapText(Activity a, String text) {
        View v = withText(nth(a, android.R.id.content, 0), text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Draws a stroke on the signature pad of the screen. */
    static void drawOn(Activity a) {
        View pad = nth(a, R.id.mPathView, 0);
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
                android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, i, actions[i], 40 + 60 * i, 80 + 20 * i, 0));
        }
    }
}
