/*
 * Connects BBHuiKuanTwoActivity's annotated fields to the views in its layout and routes taps on
 * btn_search to onViewClick. The constructor looks up each view by id under a root view and stores
 * it on the activity; unbind reverses this by nulling every field and removing the click listener,
 * and it may run only once.
 */
package com.peltemex.zmn.presentation.ui.baobiao.huikuan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

public class BBHuiKuanTwoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private BBHuiKuanTwoActivity target;

    private View viewBtnSearch;

    public BBHuiKuanTwoActivity_ViewBinding(BBHuiKuanTwoActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public BBHuiKuanTwoActivity_ViewBinding(final BBHuiKuanTwoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
        target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
        target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
        target.tv_search_3 = Utils.findRequiredViewAsType(source, R.id.tv_search_3, "field 'tv_search_3'", TextView.class);

        // The ids are crossed by name: ly_no_data_search comes from R.id.ly_no_data and ly_no_data
        // from R.id.ly_no_data_bb, which matches the activity's annotations.
        target.ly_no_data_search = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
        target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
        target.ly_data = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
        target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
        target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
        target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
        target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
        // Kept in a field so unbind can detach the listener later.
        viewBtnSearch = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
        // DebouncingOnClickListener ignores a click that comes right after another, so a fast
        // double tap does not reset and query twice.
        viewBtnSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BBHuiKuanTwoActivity target = this.target;
        // A second unbind throws, because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ly_search_show = null;
        target.tv_search_1 = null;
        target.tv_search_2 = null;
        target.tv_search_3 = null;
        target.ly_no_data_search = null;
        target.ly_no_data = null;
        target.ly_data = null;
        target.mHeaderHorizontal = null;
        target.mDataHorizontal = null;
        target.mLeft = null;
        target.mData = null;

        // Removes the listener so the view no longer calls into the unbound activity.
        viewBtnSearch.setOnClickListener(null);
        viewBtnSearch = null;
    }
}
