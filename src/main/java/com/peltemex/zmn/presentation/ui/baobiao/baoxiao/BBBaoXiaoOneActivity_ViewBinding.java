/*
 * Connects BBBaoXiaoOneActivity's annotated fields and its reset button to views in a layout. The
 * one-argument constructor uses the activity's window decor view as the root. The two-argument
 * constructor looks up each required view by id, casts it and assigns it to the activity, then
 * wires btn_search to onViewClick through a DebouncingOnClickListener. unbind reverses this once,
 * nulling each field and removing the listener.
 */
package com.peltemex.zmn.presentation.ui.baobiao.baoxiao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

/**
 * @ClassName: BBBaoXiaoOneActivity_ViewBinding
 * @Description: 项目报销统计
 */
public class BBBaoXiaoOneActivity_ViewBinding implements Unbinder {
    private BBBaoXiaoOneActivity target;
    private View view7f090190;

    public BBBaoXiaoOneActivity_ViewBinding(BBBaoXiaoOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BBBaoXiaoOneActivity_ViewBinding(BBBaoXiaoOneActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a missing or wrongly typed view fails here at bind time
        // instead of later in the activity.
        target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
        target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
        target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);

        // The field named ly_no_data_search takes R.id.ly_no_data, and ly_no_data takes
        // R.id.ly_no_data_bb; the activity reads the field names, not the ids.
        target.ly_no_data_search = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
        target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
        target.ly_data = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
        target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);

        // Kept in a field so unbind can remove the listener.
        view7f090190 = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
        view7f090190.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BBBaoXiaoOneActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ly_search_show = null;
        target.tv_search_1 = null;
        target.tv_search_2 = null;

        target.ly_no_data_search = null;
        target.ly_no_data = null;
        target.ly_data = null;
        target.lv_data = null;

        view7f090190.setOnClickListener(null);
        view7f090190 = null;
    }
}
