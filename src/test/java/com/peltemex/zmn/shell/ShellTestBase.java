package com.peltemex.zmn.shell;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.my.MyMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Small helpers the shell, home, message and wage tests share. */
abstract class ShellTestBase extends JobTestBase {

    /** Signs in and keeps the home screen's controller, to pause and resume it like a user leaving and coming back. */
    static ActivityController<MainActivity> signInHome() {
        typeLogin(USER, PASSWORD);
        return Robolectric.buildActivity(MainActivity.class, waitForStarted(MainActivity.class)).setup();
    }

    /** Waits for the user's name on the home tab (the home screen has its data). */
    static MainActivity homeLoaded(MainActivity main) {
        waitFor("home data", () -> text(main, R.id.f_1_tv_name).length() > 0);
        return main;
    }

    /** Opens "me" (MyMainActivity) from the gear of the home tab. */
    static MyMainActivity openMy(MainActivity main) {
        homeLoaded(main).findViewById(R.id.btn_set).performClick();
        return open(MyMainActivity.class, waitForStarted(MyMainActivity.class));
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static String title(Activity a) {
        return text(a, R.id.tv_title);
    }

    /** A shown dialog whose texts contain the given text, once one appears. */
    static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        waitFor("a dialog with " + text, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && String.join("|", texts(d.getWindow().getDecorView())).contains(text)) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The row view at a position of a RecyclerView or list, laid out as on a phone screen. */
    static View row(View list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return ((ViewGroup) list).getChildAt(position);
    }

    /** Taps the home menu of a grid whose entry has the given dataId. */
    static void tapMenu(MainActivity main, int grid, int dataId) {
        GridView g = homeLoaded(main).findViewById(grid);
        for (int i = 0; i < g.getAdapter().getCount(); i++) {
            if (((MenuList) g.getAdapter().getItem(i)).getDataId() == dataId) {
                tapRow(g, i);
                return;
            }
        }
        throw new AssertionError("no menu " + dataId);
    }

    /** The first view of a type under a view. */
    static View child(View v, Class<? extends View> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = child(((ViewGroup) v).getChildAt(i), type);
                if (c != null) return c;
            }
        }
        return null;
    }

    static void waitForToast(String text) {
        waitFor("toast " + text, () -> latestToastText() != null && latestToastText().contains(text));
    }
}
