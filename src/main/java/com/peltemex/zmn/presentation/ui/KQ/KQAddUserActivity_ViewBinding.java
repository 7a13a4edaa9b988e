/*
 * Connects KQAddUserActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's field, and gives four buttons click listeners that all call
 * onViewClick. unbind undoes this by nulling the fields and detaching the listeners, and it may
 * run only once.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flowLayout.TagFlowLayout;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class KQAddUserActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private KQAddUserActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners.
     */
    private View view7f0901cd;
    private View view7f0901ca;
    private View view7f0900d1;
    private View view7f09018b;

    /**
     * Uses the window's decor view as the root for the id lookups.
     */
    public KQAddUserActivity_ViewBinding(KQAddUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KQAddUserActivity_ViewBinding(final KQAddUserActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field when the id is missing or
        // the view has another type.
        target.tv_user_sum = Utils.findRequiredViewAsType(source, R.id.tv_user_sum, "field 'tv_user_sum'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.ly_flow = Utils.findRequiredViewAsType(source, R.id.ly_flow, "field 'ly_flow'", LinearLayout.class);
        target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", TagFlowLayout.class);
        // btn_user_status is both stored in a field and given a click handler, so its lookup
        // description names both.
        view = Utils.findRequiredView(source, R.id.btn_user_status, "field 'btn_user_status' and method 'onViewClick'");
        target.btn_user_status = Utils.castView(view, R.id.btn_user_status, "field 'btn_user_status'", ImageView.class);
        view7f0901cd = view;
        // The debouncing listener drops a rapid repeat click, so one tap does not run onViewClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
        target.tv_chuqin = Utils.findRequiredViewAsType(source, R.id.tv_chuqin, "field 'tv_chuqin'", TextView.class);
        target.tv_xiu = Utils.findRequiredViewAsType(source, R.id.tv_xiu, "field 'tv_xiu'", TextView.class);
        target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
        target.gv_date = Utils.findRequiredViewAsType(source, R.id.gv_date, "field 'gv_date'", MyGridView.class);
        // These three buttons are only click targets and have no field in the activity.
        view = Utils.findRequiredView(source, R.id.btn_user_choose, "method 'onViewClick'");
        view7f0901ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_all_choose, "method 'onViewClick'");
        view7f0900d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
        view7f09018b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes any later call throw "Bindings already cleared."
        KQAddUserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_user_sum = null;
        target.tv_tip = null;
        target.ly_flow = null;
        target.flow_layout = null;
        target.btn_user_status = null;
        target.tv_dateShow = null;
        target.tv_chuqin = null;
        target.tv_xiu = null;
        target.img_choose_status = null;
        target.gv_date = null;

        // The listeners are removed so the views no longer hold references to the activity.
        view7f0901cd.setOnClickListener(null);
        view7f0901cd = null;
        view7f0901ca.setOnClickListener(null);
        view7f0901ca = null;
        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
        view7f09018b.setOnClickListener(null);
        view7f09018b = null;
    }
}
