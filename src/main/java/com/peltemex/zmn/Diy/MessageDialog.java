package com.peltemex.zmn.Diy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Alert with a title, a message, an OK button that runs the caller's listener and a cancel button.
 */
public class MessageDialog {

    public static void showAlert(Activity activity, String title, String message,
                                 DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
