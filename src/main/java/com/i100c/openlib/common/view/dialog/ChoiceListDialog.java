/*
 * Shows a list of strings as tappable rows in a dialog and reports the index of the tapped row.
 * The rows are built from the list when onCreate inflates the layout. A tap dismisses the dialog
 * and then calls the listener, while the cancel view only dismisses it.
 */
package com.i100c.openlib.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i100c.openlib.common.R;
import com.i100c.openlib.common.utils.ScreenUtil;

import java.util.List;

public class ChoiceListDialog extends Dialog implements View.OnClickListener {

    public static boolean ISACTIVITYSTART = false;

    private TextView cancle;
    private LinearLayout choiceLayout;

    private Context context;

    /**
     * initList reads this, so it must be non-null by the time the dialog is created.
     */
    private List<String> list = null;

    public interface OnChoiceListItemClickListener {
        void onListItemClick(int index);
    }

    private OnChoiceListItemClickListener onChoiceListItemClickListener = null;

    public ChoiceListDialog(Context context, List<String> list) {
        super(context, R.style.normal_dialog);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_list);
        initWidget();
        init();
    }

    private void initWidget() {
        cancle = (TextView) findViewById(R.id.dialog_choice_photo_cancle);
        choiceLayout = (LinearLayout) findViewById(R.id.dialog_choice_photo_layout);
    }

    private void init() {
        cancle.setOnClickListener(this);
        initList();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void initList() {
        // Each row is 49 dp tall and goes in at its list position, so for the list Camera, Album,
        // tapping Album dismisses and then calls onListItemClick(1).
        for (int i = 0; i < list.size(); i++) {
            String text = list.get(i);
            TextView tv = new TextView(this.getContext());
            tv.setHeight(ScreenUtil.dip2px(this.getContext(), 49.0F));
            tv.setGravity(Gravity.CENTER);
            tv.setText(text);
            tv.setTextSize(13.0F);
            tv.setBackgroundResource(R.drawable.dialog_btn_trans_select);
            tv.setTextColor(this.getContext().getResources().getColor(R.color.main_bg));
            // Copied into a final local so that each click handler keeps its own row's index.
            final int index = i;
            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                    // The listener is read at click time, so it can be set any time before a tap;
                    // with none set, the tap only dismisses.
                    if (onChoiceListItemClickListener != null) {
                        onChoiceListItemClickListener.onListItemClick(index);
                    }
                }
            });
            choiceLayout.addView(tv, i);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view is registered with this handler, so its click closes the dialog
        // without calling the listener.
        if (v.getId() == cancle.getId()) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public void setOnChoiceListItemClickListener(OnChoiceListItemClickListener onChoiceListItemClickListener) {
        this.onChoiceListItemClickListener = onChoiceListItemClickListener;
    }
}
