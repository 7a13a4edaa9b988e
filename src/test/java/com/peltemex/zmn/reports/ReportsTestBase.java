package com.peltemex.zmn.reports;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.MainActivity;

import org.robolectric.shadows.ShadowActivity;

/** What the report, site and cleaning jobs share: the menus that start them and what a screen shows. */
abstract class ReportsTestBase extends JobTestBase {

    /** Signs in, opens the reports tab and taps the report of that name; returns the screen it starts. */
    static <T extends Activity> T openReport(String name, Class<T> cls) {
        MainActivity main = signIn();
        click(main, R.id.btn3);
        waitFor("the report menu", () -> main.findViewById(R.id.lv_menu) != null && shown(main).contains(name));
        tap(main, main.findViewById(R.id.lv_menu), name, R.id.btn_item_dept);
        return next(cls);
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

    /** Returns to a screen (the one on top finished): it resumes as it would. */
    static void back(Activity a) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(a, "onResume");
    }

    /** The photo picker's answer (request 188), as PictureSelector hands it back to the screen. */
    static void pickPhoto(Activity a) throws java.io.IOException {
        java.io.File f = java.io.File.createTempFile("photo", ".png");
        java.nio.file.Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
        m.setPath(f.getPath());
        m.setCompressPath(f.getPath());
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, a, "onActivityResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 188),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.content.Intent.class,
                        com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(m)))));
    }

    /** The texts a list shows when it is given a phone screen of its own (lists squeezed by their layout). */
    static String rows(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    static void passResult(Activity from, Activity to) {
        ShadowActivity f = shadowOf(from);
        shadowOf(to).receiveResult(from.getIntent(), f.getResultCode(), f.getResultIntent());
    }

    /** Taps the view of that id in the row that shows the text (the nearest one holding both). */
    static void tap(Activity a, String text, int id) {
        tap(a, a.getWindow().getDecorView(), text, id);
    }

    /** The same, within one list of the screen. */
    static void tap(Activity a, View list, String text, int id) {
        shown(a);
        View found = find(list, text);
        if (found == null) fail("no \"" + text + "\" on " + a.getClass().getSimpleName());
        for (View v = found; v != list.getParent(); v = (View) v.getParent()) {
            View target = v.findViewById(id);
            if (target != null) {
                target.performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no view to tap by \"" + text + "\"");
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
}
