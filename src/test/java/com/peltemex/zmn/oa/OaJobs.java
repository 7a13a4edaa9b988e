package com.peltemex.zmn.oa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.ShenheMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The personal-office and approval tests start from the home tab's OA grid or from 审核's grid. */
abstract class OaJobs extends JobTestBase {

    /** Signs in, taps the OA entry with this menu id and opens the screen it starts. */
    static <T extends Activity> T fromOa(int menuId, Class<T> cls) {
        MainActivity main = signIn();
        tapMenu(main.findViewById(R.id.f_1_gv_2), menuId);
        return next(cls);
    }

    /** Opens 审核 from the OA grid, taps the entry with this menu id and opens the screen it starts. */
    static <T extends Activity> T fromShenhe(int menuId, Class<T> cls) {
        tapMenu(fromOa(10, ShenheMainActivity.class).findViewById(R.id.f_1_gv), menuId);
        return next(cls);
    }

    static void tapMenu(GridView grid, int menuId) {
        waitFor("the menus", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((MenuList) grid.getAdapter().getItem(i)).getDataId() == menuId) {
                tapRow(grid, i);
                return;
            }
        }
        throw new AssertionError("no menu " + menuId);
    }

    /** Opens the screen of the class that the app started last. */
    static <T extends Activity> T next(Class<T> cls) {
        return open(cls, waitForStarted(cls));
    }

    /** The visible texts of a screen (laid out first), joined by "|". */
    static String shown(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return "|" + String.join("|", texts(root)) + "|";
    }

    /** Waits until the screen shows the text. */
    static void waitShown(Activity a, String text) {
        waitFor(text + " on " + a.getClass().getSimpleName(), () -> shown(a).contains(text));
    }

    /** Taps the view with this id inside the row at the position of a list (rows are laid out first). */
    static void tapIn(View list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        ((ViewGroup) list).getChildAt(position).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first row of a list (RecyclerView or AdapterView) whose texts hold the text. */
    static int rowWith(View list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        ViewGroup g = (ViewGroup) list;
        int first = list instanceof AdapterView ? ((AdapterView<?>) list).getFirstVisiblePosition() : 0;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (String.join("|", texts(g.getChildAt(i))).contains(text)) {
                return first + i;
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /**
     * Taps the row showing the text among the rows a list shows as its screen lays it out (the list is not laid out
     * again here: a list the screen gives no height shows no rows).
     */
    static void tapShownRow(AdapterView<?> list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.getTop() < list.getHeight() && String.join("|", texts(row)).contains(text)) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in a list " + list.getHeight() + "px tall");
    }

    /** Clicks a button bound by butterknife, which takes a click again only after the looper turns. */
    static void idleAndClick(View button) {
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the confirming button of the confirm dialog on screen (SelfDialog). */
    static void confirm() {
        dialogWith(R.id.dialog_yes).findViewById(R.id.dialog_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the popup shown last (the screens' pick lists, layout main_xm_popup). */
    static ListView popupList() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView().findViewById(R.id.listview_pop);
    }

    /** The record of a backend table whose field has this value, or null. */
    static JsonObject record(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** Like fromOa, keeping the screen's controller to bring the screen back (pause, resume) when one on top closes. */
    static <T extends Activity> ActivityController<T> fromOaKept(int menuId, Class<T> cls) {
        MainActivity main = signIn();
        tapMenu(main.findViewById(R.id.f_1_gv_2), menuId);
        return Robolectric.buildActivity(cls, waitForStarted(cls)).setup();
    }

    /** The pending count that 审核's grid shows on the entry with this menu id ("" when hidden or not loaded). */
    static String badge(ShenheMainActivity grid, int menuId) {
        GridView gv = grid.findViewById(R.id.f_1_gv);
        for (int i = 0; gv.getAdapter() != null && i < gv.getAdapter().getCount(); i++) {
            if (((MenuList) gv.getAdapter().getItem(i)).getDataId() == menuId) {
                View count = gv.getAdapter().getView(i, null, gv).findViewById(R.id.tv_count);
                return count.getVisibility() == View.VISIBLE ? ((android.widget.TextView) count).getText().toString() : "";
            }
        }
        return "";
    }

    /** What a badge shows once one of its items is decided ("" when none is left). */
    static String lessOne(String badge) {
        int n = Integer.parseInt(badge) - 1;
        return n == 0 ? "" : String.valueOf(n);
    }

    /** Waits until the screen's wait dialog is gone: its request is answered. */
    static void answered() {
        waitFor("the answer", () -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d instanceof com.i100c.openlib.common.view.dialog.WaitDialog && d.isShowing()) return false;
            }
            return true;
        });
    }
}
