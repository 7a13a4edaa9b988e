package com.peltemex.zmn.reports;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.MainActivity;

/** What the report, site and cleaning tests share: the menus that start them and what a screen shows. */
abstract class ReportsTestBase extends JobTestBase {

    /** Signs in, opens the reports tab and taps the report of that name; returns the screen it starts. */
    static <T extends Activity> T openReport(String name, Class<T> cls) {
        MainActivity main = signIn();
        click(main, R.id.btn3);
        waitFor("the report menu", () -> main.findViewById(R.id.lv_menu) != null && shown(main).contains(name));
        tap(main, main.findViewById(R.id.lv_menu), name, R.id.btn_item_dept);
        T a = next(cls);
        // a list with a 清除筛选 bar shows it only once a filter comes back
        View bar = a.findViewById(R.id.ly_search_show);
        assertFalse(cls.getSimpleName() + " shows 清除筛选 on opening", bar != null && bar.isShown());
        return a;
    }

    /** Signs in and taps the home menu (dept management grid) of that name; returns the screen it starts. */
    static <T extends Activity> T openHomeMenu(String name, Class<T> cls) {
        MainActivity main = signIn();
        android.widget.GridView menus = main.findViewById(R.id.f_1_gv);
        waitFor("the home menus", () -> menus.getAdapter() != null && menus.getAdapter().getCount() > 0);
        for (int i = 0; i < menus.getAdapter().getCount(); i++) {
            if (String.join(" ", texts(menus.getAdapter().getView(i, null, menus))).contains(name)) {
                tapRow(menus, i);
                return open(cls, waitForStarted(cls));
            }
        }
        fail("no menu " + name);
        return null;
    }

    /** The texts the screen shows, after laying it out as a phone would. */
    static String shown(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return String.join(" ", texts(root));
    }

    /** Taps a view of the screen as a user would (one tap per frame: the app's taps are debounced). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The month heading the screens show for a date or month ("2026年12月"). */
    static String heading(String date) {
        return date.substring(0, 4) + "年" + Integer.parseInt(date.substring(5, 7)) + "月";
    }

    /** The texts a list shows when it is given a phone screen of its own (lists squeezed by their layout). */
    static String rows(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.requestLayout(); // the window lays it out again at its own size on its next pass
        return String.join(" ", texts(list));
    }

    /** Waits until the screen shows the text and returns all it shows. */
    static String waitShown(Activity a, String text) {
        waitFor("\"" + text + "\" on " + a.getClass().getSimpleName(), () -> shown(a).contains(text));
        return shown(a);
    }

    /** The screen that activity started (for a result or not), opened as the system would. */
    static <T extends Activity> T next(Class<T> cls) {
        return open(cls, waitForStarted(cls));
    }

    /** Taps the view of that id in the row that shows the text (the nearest one holding both). */
    static void tap(Activity a, String text, int id) {
        tap(a, a.getWindow().getDecorView(), text, id);
    }

    /** The same, within one list of the screen. */
    static void tap(Activity a, View list, String text, int id) {
        near(a, list, text, id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view of that id around the shown text, within one list of the screen. */
    static View near(Activity a, View list, String text, int id) {
        shown(a);
        View found = find(list, text);
        if (found == null) fail("no \"" + text + "\" on " + a.getClass().getSimpleName());
        for (View v = found; v != list.getParent(); v = (View) v.getParent()) {
            View target = v.findViewById(id);
            if (target != null) return target;
        }
        throw new AssertionError("no view of that id by \"" + text + "\"");
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Swipes the day strip to the day and taps it, once the strip holds the days of its month (each under its weekday). */
    static void tapDay(Activity a, androidx.recyclerview.widget.RecyclerView strip, java.time.LocalDate day) {
        String weekday = "周" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1), number = String.valueOf(day.getDayOfMonth());
        waitFor("the days of " + day.getYear() + "-" + day.getMonthValue(), () -> {
            if (strip.getAdapter() == null || strip.getAdapter().getItemCount() != day.lengthOfMonth()) return false;
            strip.scrollToPosition(day.getDayOfMonth() - 1);
            shown(a);
            java.util.List<String> t = texts(strip);
            return t.indexOf(number) > 0 && t.get(t.indexOf(number) - 1).equals(weekday);
        });
        tap(a, strip, number, R.id.linear);
    }

    /** Taps the view once its screen shows it (a screen shows some buttons only when its answer allows them). */
    static void clickShown(Activity a, int id) {
        waitFor(a.getResources().getResourceEntryName(id) + " shown", () -> {
            shown(a);
            return a.findViewById(id).isShown();
        });
        click(a, id);
    }

    /** Taps the yes button of the confirmation dialog on top. */
    static void confirmDialog() {
        waitFor("the confirmation", () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.dialog_yes) != null) return true;
            }
            return false;
        });
        dialogWith(R.id.dialog_yes).findViewById(R.id.dialog_yes).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** How many records of the table hold the value in the field and a date field starting with the prefix. */
    static int count(String table, String field, int value, String dateField, String prefix) {
        int n = 0;
        for (com.google.gson.JsonElement e : table(table)) {
            com.google.gson.JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsInt() == value && o.get(dateField).getAsString().startsWith(prefix)) n++;
        }
        return n;
    }

    static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
    }

    // ---- the reports' filter screen and the figures the store's records give (reports tab, s7)

    /** Opens the report's filter screen from its title bar. */
    static com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity filter(Activity report) {
        click(report, R.id.more_fl_right);
        return next(com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity.class);
    }

    /** Picks the projects of those names in the department chooser that the filter screen opens. */
    static void pickProjects(Activity search, String... names) {
        click(search, R.id.btn_choose);
        com.peltemex.zmn.presentation.ui.baobiao.BBDeptChooseActivity choose = next(com.peltemex.zmn.presentation.ui.baobiao.BBDeptChooseActivity.class);
        waitShown(choose, "示例物业服务有限公司");
        tap(choose, "示例物业服务有限公司", R.id.btn_status);
        for (String name : names) {
            tap(choose, name, R.id.btn_choose);
        }
        click(choose, R.id.btn_sure);
        passResult(choose, search);
    }

    /** Opens a chooser of the filter screen (payers, classes, suppliers, wage items), taps the rows of those names, confirms. */
    static void pickIn(Activity search, int button, Class<? extends Activity> chooser, String... names) {
        click(search, button);
        android.content.Intent started = waitForStarted(chooser);
        Activity choose = open(chooser, parcelled(started)); // the system hands over copies of the lists, not the lists
        for (String name : names) {
            waitShown(choose, name);
            View v = find(choose.getWindow().getDecorView(), name);
            while (!v.hasOnClickListeners() && !(v.getParent() instanceof android.widget.AdapterView)) {
                v = (View) v.getParent();
            }
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int at = list.getPositionForView(v);
                list.performItemClick(v, at, list.getItemIdAtPosition(at));
            } else {
                v.performClick();
            }
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        click(choose, R.id.btn_staff_save);
        shadowOf(search).receiveResult(started, shadowOf(choose).getResultCode(), parcelled(shadowOf(choose).getResultIntent()));
    }

    /** Picks a month ("yyyy-MM") or a year ("yyyy") on the picker that the view opens. */
    static void pickTime(Activity a, int id, String time) {
        click(a, id);
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            java.util.List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
            wheels(shown.get(i).getWindow().getDecorView(), wheels);
            if (shown.get(i).isShowing() && !wheels.isEmpty()) {
                String[] parts = time.split("-");
                for (int w = 0; w < parts.length; w++) {
                    wheels.get(w).setValue(Integer.parseInt(parts[w]));
                }
                ((android.app.AlertDialog) shown.get(i)).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no time picker on " + a.getClass().getSimpleName());
    }

    private static void wheels(View v, java.util.List<android.widget.NumberPicker> out) {
        if (v instanceof android.widget.NumberPicker) {
            out.add((android.widget.NumberPicker) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                wheels(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Sets the filter's period from one month to another. */
    static void pickMonths(Activity search, String from, String to) {
        pickTime(search, R.id.tv_time_1, from);
        pickTime(search, R.id.tv_time_2, to);
    }

    /** Confirms the filter: the report reloads with it. */
    static void apply(Activity search, Activity report) {
        click(search, R.id.btn_sure);
        passResult(search, report);
    }

    /** The records of a store table that pass the test. */
    static java.util.List<com.google.gson.JsonObject> records(String table, java.util.function.Predicate<com.google.gson.JsonObject> test) {
        java.util.List<com.google.gson.JsonObject> out = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : table(table)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** A field of a record as text ("" when absent). */
    static String text(com.google.gson.JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** The sum of a numeric field over records. */
    static double sum(java.util.List<com.google.gson.JsonObject> records, String field) {
        double s = 0;
        for (com.google.gson.JsonObject o : records) {
            s += o.get(field).getAsDouble();
        }
        return s;
    }

    /** The name of a department of the store. */
    static String dept(int id) {
        return text(records("departments", d -> d.get("dataId").getAsInt() == id).get(0), "name");
    }

    /** Whether a date or month lies in the months from .. to (both "yyyy-MM"). */
    static boolean within(String date, String from, String to) {
        String month = date.substring(0, 7);
        return month.compareTo(from) >= 0 && month.compareTo(to) <= 0;
    }

    /** A whole-number figure as the reports show it, and a share in percent. */
    static String whole(double v) {
        return String.format(java.util.Locale.ROOT, "%.0f", v);
    }

    static String pct(double part, double all) {
        return Math.round(all == 0 ? 0 : part * 100 / all) + "%";
    }
}
