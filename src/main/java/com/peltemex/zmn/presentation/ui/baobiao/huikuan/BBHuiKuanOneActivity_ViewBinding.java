/*
 * Connects BBHuiKuanOneActivity's annotated fields and click handler to views in its layout, and
 * undoes that on unbind. The one-argument constructor searches the activity's window decor view.
 * The two-argument constructor takes any root view, looks up each required view by id and casts it
 * to the field's type, then puts a debounced click listener on btn_search that forwards to
 * onViewClick. unbind may run only once: it drops the target, nulls every bound field and removes
 * the button's listener.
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

public class BBHuiKuanOneActivity_ViewBinding implements Unbinder {
    private BBHuiKuanOneActivity target;

    /**
     * Keeps the search button so unbind can remove its listener.
     */
    private View view7f090190;

    public BBHuiKuanOneActivity_ViewBinding(BBHuiKuanOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BBHuiKuanOneActivity_ViewBinding(final BBHuiKuanOneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type; the quoted text names the field in that error.
        target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
        target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
        target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
        // The field ly_no_data_search takes id ly_no_data, and ly_no_data takes ly_no_data_bb.
        target.ly_no_data_search = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
        target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
        target.ly_data = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
        target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
        target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
        target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
        target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
        view7f090190 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        BBHuiKuanOneActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ly_search_show = null;
        target.tv_search_1 = null;
        target.tv_search_2 = null;
        target.ly_no_data_search = null;
        target.ly_no_data = null;
        target.ly_data = null;
        target.mHeaderHorizontal = null;
        target.mDataHorizontal = null;
        target.mLeft = null;
        target.mData = null;

        // Removing the listener stops the button from holding a reference to the activity through
        // this binding.
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
    }
}
