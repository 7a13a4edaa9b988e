package com.peltemex.zmn.kqgz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.KQGZMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQBiaoMainActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.function.Consumer;

/** Helpers of the attendance and wage (KQGZ) tests. */
abstract class KqgzTestBase extends JobTestBase {
    static final String MONTH = LocalDate.now().toString().substring(0, 7);

    /** FileProvider keeps the storage roots of the first test that used it; each test has its own. */
    @Before
    @After
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs what the app's caller does and opens the screen it starts. */
    static <T extends Activity> T go(Class<T> cls, Runnable caller) {
        caller.run();
        return open(cls, waitForStarted(cls));
    }

    /** Lets posted delays (e.g. the 1 s before a month's query) run. */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in, opens menu 28 of the home tab, then the KQGZ menu item with the dataId. */
    static void kqgzMenu(int dataId) {
        MainActivity main = signIn();
        GridView dept = main.findViewById(R.id.f_1_gv);
        waitFor("the home menus", () -> dept.getAdapter() != null && dept.getAdapter().getCount() > 0);
        KQGZMainActivity kqgz = go(KQGZMainActivity.class, () -> tapRow(dept, position(dept, 28)));
        GridView grid = kqgz.findViewById(dataId < 3 ? R.id.kqgz_gv1 : R.id.kqgz_gv2);
        waitFor("the KQGZ menus", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        tapRow(grid, position(grid, dataId));
    }

    private static int position(GridView grid, int dataId) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((MenuList) grid.getAdapter().getItem(i)).getDataId() == dataId) return i;
        }
        throw new AssertionError("no menu " + dataId);
    }

    /** Signs in and opens this month's attendance sheet of dept 1 (KQGZ menu 1 → month). */
    static KQBiaoMainActivity sheet() {
        kqgzMenu(1);
        KQBiaoMainActivity kqb = open(KQBiaoMainActivity.class, waitForStarted(KQBiaoMainActivity.class));
        assertEquals(1, kqb.getIntent().getIntExtra("deptId", 0));
        pickMonth(kqb);
        ListView left = kqb.findViewById(R.id.lv_left);
        waitFor("the sheet", () -> left.getAdapter() != null && left.getCount() == 7);
        return kqb;
    }

    /** The row of a person in the month sheet (its left column of names). */
    static int rowOf(KQBiaoMainActivity kqb, String name) {
        List<String> names = texts(kqb.findViewById(R.id.lv_left));
        assertTrue(names + " has " + name, names.contains(name));
        return names.indexOf(name);
    }

    /** Taps this month on the year pager of the month screens and waits out their 1 s delay. */
    static void pickMonth(Activity a) {
        layout(a);
        ViewPager2 pager = a.findViewById(R.id.viewpager2);
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(1);
        ViewGroup grid = page.findViewById(R.id.gv);
        layout(a);
        grid.getChildAt(LocalDate.now().getMonthValue() - 1).findViewById(R.id.tv).performClick();
        later(1100);
    }

    /** Taps the view of the given id in the row of a RecyclerView. */
    static void tapIn(RecyclerView list, int position, int id) {
        layout((Activity) list.getContext());
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the SelfDialog on screen. */
    static void yes() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof SelfDialog && shown.get(i).isShowing()) {
                shown.get(i).findViewById(R.id.dialog_yes).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no dialog to confirm");
    }

    /** Picks an item of the single-choice picker on screen. */
    static void pickItem(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws a stroke on the signature pad of the screen. */
    static void draw(Activity a) {
        layout(a);
        View pad = a.findViewById(R.id.mPathView);
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 40 + 60 * i, 80 + 20 * i, 0));
        }
    }

    /** Opens the list's search screen (its top-right button), lets fill set the search, confirms and hands it back. */
    static void search(Activity list, Consumer<KQGZSearchActivity> fill) {
        click(list.findViewById(R.id.more_fl_right));
        Intent si = waitForStarted(KQGZSearchActivity.class);
        KQGZSearchActivity search = open(KQGZSearchActivity.class, si);
        fill.accept(search);
        click(search.findViewById(R.id.btn_sure));
        back(list, si, search);
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    static void back(Activity caller, Intent request, Activity done) {
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A person's record of a day of this month on a shift in the store's attendance table (kqAtt), null when none. */
    static JsonObject att(int userId, int day, int shiftId) {
        String date = MONTH + String.format("-%02d", day);
        for (int i = 0; i < table("kqAtt").size(); i++) {
            JsonObject o = table("kqAtt").get(i).getAsJsonObject();
            if (o.get("userId").getAsInt() == userId && o.get("shiftId").getAsInt() == shiftId
                    && o.get("date").getAsString().equals(date)) return o;
        }
        return null;
    }
}
