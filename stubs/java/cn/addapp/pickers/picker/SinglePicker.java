/*
 * Stand-in for AndroidPicker's SinglePicker (cn.addapp.pickers), which no registry serves. Written
 * from the app's calls: new SinglePicker<>(activity, items), a preselected index, a listener,
 * show(). Here show() opens a framework AlertDialog with the items as a single-choice list (the
 * preselected index is checked when it is in the list); tapping an item hands its index and the
 * item to the listener and closes the dialog. The loop, line, text-size, colour, width and weight
 * setters only style the library's wheel and change nothing in this dialog.
 */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

import cn.addapp.pickers.listeners.OnItemPickListener;

public class SinglePicker<T> {

    private final Activity activity;
    private final List<T> items;
    private int selectedIndex = -1;
    private OnItemPickListener<T> listener;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    public void setCanLoop(boolean canLoop) {
    }

    public void setLineVisible(boolean visible) {
    }

    public void setTextSize(int size) {
    }

    public void setWheelModeEnable(boolean enable) {
    }

    public void setItemWidth(int width) {
    }

    public void setWeightEnable(boolean enable) {
    }

    public void setWeightWidth(float weight) {
    }

    public void setSelectedTextColor(int color) {
    }

    public void setUnSelectedTextColor(int color) {
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        int checked = selectedIndex < labels.length ? selectedIndex : -1;
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onItemPicked(which, items.get(which));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
