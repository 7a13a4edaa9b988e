/*
 * Shows a message in the dialog_self layout with a confirm and a cancel button. Each setter stores
 * its value and also pushes it into the view once onCreate has bound the views, so the dialog can
 * be filled before or after show. onCreate applies whatever was stored before the views existed.
 */
package com.peltemex.zmn.Diy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.peltemex.zmn.R;

/**
 * Confirmation dialog: title, message, a confirm button whose text and action the caller sets,
 * and a cancel button that only closes the dialog. An empty title or message is not shown.
 * The confirm listener closes the dialog itself when it should close.
 */
public class SelfDialog extends Dialog {

    /**
     * View references stay null until onCreate, which the setters check before touching them.
     */
    private TextView titleTv;
    private TextView messageTv;
    private Button yes;
    private CharSequence titleStr;
    private String messageStr;
    private String yesStr;
    private onYesOnclickListener yesOnclickListener;

    public SelfDialog(Context context) {
        super(context);
    }

    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        yesStr = str;
        yesOnclickListener = onYesOnclickListener;
        if (yes != null) {
            yes.setText(yesStr);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_self);
        setCanceledOnTouchOutside(false);
        titleTv = (TextView) findViewById(R.id.dialog_title);
        messageTv = (TextView) findViewById(R.id.dialog_message);
        yes = (Button) findViewById(R.id.dialog_yes);
        showText(titleTv, titleStr);
        showText(messageTv, messageStr);
        yes.setText(yesStr);
        // With no listener set the confirm button does nothing and the dialog stays open.
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            }
        });
        findViewById(R.id.dialog_no).setOnClickListener(v -> dismiss());
    }

    @Override
    public void setTitle(CharSequence title) {
        titleStr = title;
        showText(titleTv, titleStr);
    }

    public void setMessage(String message) {
        messageStr = message;
        showText(messageTv, messageStr);
    }

    /**
     * A null tv means the dialog is not created yet, and onCreate applies the stored text later.
     * Empty or null text hides the view with GONE so it takes no space.
     */
    private static void showText(TextView tv, CharSequence text) {
        if (tv != null) {
            tv.setText(text);
            tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }
}
