/*
 * Connects BBHuiKuanTwoDetailsActivity's annotated fields to views found under a root view, and
 * clears them again in unbind. Unlike the list screen's binding, it attaches no click handlers, so
 * unbind only has fields to null.
 */
package com.peltemex.zmn.presentation.ui.baobiao.huikuan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

public class BBHuiKuanTwoDetailsActivity_ViewBinding implements Unbinder {
    private BBHuiKuanTwoDetailsActivity target;

    public BBHuiKuanTwoDetailsActivity_ViewBinding(BBHuiKuanTwoDetailsActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public BBHuiKuanTwoDetailsActivity_ViewBinding(BBHuiKuanTwoDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain all eight views.
        target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
        target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);

        // Here ly_no_data is bound to R.id.ly_no_data, not R.id.ly_no_data_bb as on the list
        // screen.
        target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
        target.ly_data = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
        target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
        target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
        target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
        target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    }

    @Override
    public void unbind() {
        BBHuiKuanTwoDetailsActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_1 = null;
        target.tv_2 = null;
        target.ly_no_data = null;
        target.ly_data = null;
        target.mHeaderHorizontal = null;
        target.mDataHorizontal = null;
        target.mLeft = null;
        target.mData = null;
    }
}
