package com.peltemex.zmn.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.WindowManager;

/**
 * Dialogs shared by the screens.
 */
public class DialogUtil {

    /**
     * Shows items as a list, width pixels wide; a tap closes it and hands the item to listener.
     */
    public static void showItemSelectDialog(Activity activity, int width, OnItemSelectedListener listener, String[] items) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setItems(items, (d, which) -> listener.getSelectedItem(items[which]))
                .create();
        dialog.show();
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
