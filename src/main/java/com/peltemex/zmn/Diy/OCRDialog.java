/*
 * Displays one departure record in a custom layout with two caller-defined buttons. The setters
 * only store text and listeners in fields. onCreate runs when the dialog is first shown; it copies
 * the stored values into the layout's views and wires each button to forward its click to its
 * listener. Values set after that are not shown.
 */
package com.peltemex.zmn.Diy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.peltemex.zmn.R;

/**
 * Shows the last departure of a returning employee (department, leave date, reason and
 * description) under a title, with two buttons whose texts and actions the caller sets.
 * The listeners close the dialog themselves.
 */
public class OCRDialog extends Dialog {

    private CharSequence titleStr;
    private String deptName, dateLeave, leaveReason, leaveDescription, yesStr, noStr;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public OCRDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; asking for a window feature after the content is set
        // makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ocr);
        // A touch outside does not close the dialog, so the user has to pick a button or press
        // back.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.dialog_title)).setText(titleStr);
        ((TextView) findViewById(R.id.dialog_dept_name)).setText(deptName);
        ((TextView) findViewById(R.id.dialog_date_leave)).setText(dateLeave);
        ((TextView) findViewById(R.id.dialog_leave_reason)).setText(leaveReason);
        ((TextView) findViewById(R.id.dialog_leave_description)).setText(leaveDescription);
        Button yes = (Button) findViewById(R.id.dialog_yes);
        yes.setText(yesStr);
        // The listener is read at click time, so one set after show still takes effect; with none
        // set the click does nothing and the dialog stays open.
        yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            }
        });
        Button no = (Button) findViewById(R.id.dialog_no);
        no.setText(noStr);
        no.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        });
    }

    /** Values are read when the dialog is first shown, so set them before show(). */
    @Override
    public void setTitle(CharSequence title) {
        titleStr = title;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setDate_leave(String dateLeave) {
        this.dateLeave = dateLeave;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public void setLeaveDescription(String leaveDescription) {
        this.leaveDescription = leaveDescription;
    }

    /**
     * The text is used only by onCreate, so it has to be set before show; the listener can change
     * later.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        yesStr = str;
        yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        noStr = str;
        noOnclickListener = onNoOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
