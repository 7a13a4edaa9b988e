/*
 * Connects KQDakaDetailsActiviy's view fields to the views in its layout and routes three buttons
 * to its onViewClick. The constructor looks each view up by id in a source view and fails with a
 * message naming the field or method when one is missing. unbind reverses this by nulling the
 * fields and removing the click listeners, and it may run only once.
 */
package com.peltemex.zmn.presentation.ui.kaoqinManage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

public class KQDakaDetailsActiviy_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * undone.
     */
    private KQDakaDetailsActiviy target;

    /**
     * Kept only so unbind can remove the listeners; btn_dateShow and btn_banci have no field of
     * their own in the activity.
     */
    private View btnSearchStatusView;
    private View btnDateShowView;
    private View btnBanciView;

    public KQDakaDetailsActiviy_ViewBinding(KQDakaDetailsActiviy target) {
        // Without an explicit source view, lookups search the window's decor view, so the
        // activity's layout must already be set when binding.
        this(target, target.getWindow().getDecorView());
    }

    public KQDakaDetailsActiviy_ViewBinding(final KQDakaDetailsActiviy target, View source) {
        this.target = target;

        target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // One lookup serves both the field and the click target, and the description names both
        // uses so a missing view reports each of them.
        View view = Utils.findRequiredView(source, R.id.btn_search_status, "field 'btn_search_status' and method 'onViewClick'");
        target.btn_search_status = Utils
                .castView(view, R.id.btn_search_status
                        , "field 'btn_search_status'", TextView.class);
        btnSearchStatusView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, then forwards
        // it to onViewClick, which tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
        target.tv_dakaSum = Utils.findRequiredViewAsType(source, R.id.tv_dakaSum, "field 'tv_dakaSum'", TextView.class);
        target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
        target.search_ed_gwKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_gwKeyword, "field 'search_ed_gwKeyword'", ClearEditText.class);
        target.tv_banci = Utils.findRequiredViewAsType(source, R.id.tv_banci, "field 'tv_banci'", TextView.class);
        target.ly_search = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'ly_search'", LinearLayout.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        // The date and shift buttons are looked up only to attach listeners; the activity keeps no
        // field for them.
        view = Utils.findRequiredView(source, R.id.btn_dateShow, "method 'onViewClick'");
        btnDateShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_banci, "method 'onViewClick'");
        btnBanciView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        KQDakaDetailsActiviy target = this.target;
        // A second unbind throws, because target is cleared on the next line by the first call.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.main_ry = null;
        target.tv_name = null;
        target.btn_search_status = null;
        target.tv_dateShow = null;
        target.tv_dakaSum = null;
        target.mKeyword = null;
        target.search_ed_gwKeyword = null;
        target.tv_banci = null;
        target.ly_search = null;
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mPbLoadMore = null;
        target.mNoData = null;
        target.nestedScrollView = null;

        // Removing each listener drops the reference to the activity that the listener captured as
        // target.
        btnSearchStatusView.setOnClickListener(null);
        btnSearchStatusView = null;
        btnDateShowView.setOnClickListener(null);
        btnDateShowView = null;
        btnBanciView.setOnClickListener(null);
        btnBanciView = null;
    }

}
