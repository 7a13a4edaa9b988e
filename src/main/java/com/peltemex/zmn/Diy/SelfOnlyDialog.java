/*
 * Displays a notice with one button in the dialog_self_only layout. Each setter stores its value
 * and, once onCreate has found the views, writes it to them straight away. The dialog can
 * therefore be filled before or after show.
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
 * Notice dialog: title, message and a single button whose text and action the caller sets.
 * An empty title or message is not shown. The listener closes the dialog itself.
 */
public class SelfOnlyDialog extends Dialog {

    /**
     * Null until onCreate runs; the setters and showText test for that.
     */
    private TextView titleTv;
    private TextView messageTv;
    private Button yes;
    private CharSequence titleStr;
    private String messageStr;
    private String yesStr;
    private onYesOnlyOnclickListener yesOnclickListener;

    public SelfOnlyDialog(Context context) {
        super(context);
    }

    public void setYesOnclickListener(String str, onYesOnlyOnclickListener onYesOnclickListener) {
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
        setContentView(R.layout.dialog_self_only);
        // Together with the single button, this leaves the button or the back key as the only ways
        // to close the dialog.
        setCanceledOnTouchOutside(false);
        titleTv = (TextView) findViewById(R.id.dialog_title);
        messageTv = (TextView) findViewById(R.id.dialog_message);
        yes = (Button) findViewById(R.id.dialog_yes);
        showText(titleTv, titleStr);
        showText(messageTv, messageStr);
        yes.setText(yesStr);
        // Without a listener the button does nothing, so the dialog stays open.
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnlyClick();
            }
        });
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
     * GONE for null or empty text removes the view from the layout instead of leaving a blank gap;
     * a null tv defers the text to onCreate.
     */
    private static void showText(TextView tv, CharSequence text) {
        if (tv != null) {
            tv.setText(text);
            tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    public interface onYesOnlyOnclickListener {
        void onYesOnlyClick();
    }
}
