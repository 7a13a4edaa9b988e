/*
 * Connects KQMainActivity's fields to views looked up in a layout, and routes clicks on five views
 * to its onViewClick; unbind undoes both. The constructor stores the activity and fills each field
 * by id lookup. It keeps the five clickable views in private fields so unbind can later detach
 * their listeners. unbind nulls the activity's view fields and those private references, and each
 * binding may be unbound only once.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

public class KQMainActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; a null value marks the binding as already
     * cleared.
     */
    private KQMainActivity target;

    /**
     * Each of the five View fields keeps one clickable view found in the constructor, so unbind
     * can remove the listener set on it.
     */
    private View view7f09086e;

    private View view7f090183;

    private View view7f090192;

    private View view7f09010a;

    private View view7f090190;

    /**
     * Uses the window's decor view as the lookup root, so an id anywhere in the activity's view
     * hierarchy can be found; the window content must already be set.
     */
    public KQMainActivity_ViewBinding(KQMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. Each quoted description names the field or method that needed
     * the id and goes into the error raised when the id is missing or has the wrong type, so a
     * layout lacking any of these ids fails here rather than later.
     */
    public KQMainActivity_ViewBinding(final KQMainActivity target, View source) {
        this.target = target;

        View view;
        target.bgContent = Utils.findRequiredView(source, R.id.bg_content, "field 'bgContent'");
        target.toolbarOpen = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbarOpen'");
        target.bgToolbarOpen = Utils.findRequiredView(source, R.id.bg_toolbar_open, "field 'bgToolbarOpen'");
        target.toolbarClose = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbarClose'");
        target.bgToolbarClose = Utils.findRequiredView(source, R.id.bg_toolbar_close, "field 'bgToolbarClose'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.mBtnCloseLeft = Utils.findRequiredViewAsType(source, R.id.fl_left_close, "field 'mBtnCloseLeft'", FrameLayout.class);
        target.mTvCloseTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_close, "field 'mTvCloseTitle'", TextView.class);
        target.mBtnLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'mBtnLeft'", FrameLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        // tv_dateShow is both a field and a click source, so it is first found as a plain View,
        // then cast for the field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_dateShow, "field 'tv_dateShow' and method 'onViewClick'");
        target.tv_dateShow = Utils.castView(view, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
        view7f09086e = view;
        // Each listener forwards the clicked view, so onViewClick must tell the five sources apart
        // by id; the debouncing base class filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
        target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
        target.scroll_content = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scroll_content'", NestedScrollView.class);
        target.lv_title = Utils.findRequiredViewAsType(source, R.id.lv_title, "field 'lv_title'", ScrollRecyclerView.class);
        target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
        target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
        target.list_shift = Utils.findRequiredViewAsType(source, R.id.list_shift, "field 'list_shift'", RecyclerView.class);
        target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
        // The next four views are used only as click sources, so no activity field receives them.
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClick'");
        view7f090183 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search_open, "method 'onViewClick'");
        view7f090192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClick'");
        view7f09010a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
        view7f090190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        KQMainActivity target = this.target;
        // A second call finds target already null and throws, so unbind works only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, and code that reads them after unbind
        // must handle that.
        target.bgContent = null;
        target.toolbarOpen = null;
        target.bgToolbarOpen = null;
        target.toolbarClose = null;
        target.bgToolbarClose = null;
        target.toolbar = null;
        target.appBar = null;
        target.mBtnCloseLeft = null;
        target.mTvCloseTitle = null;
        target.mBtnLeft = null;
        target.mTvTitle = null;
        target.ly_search_show = null;
        target.tv_search = null;
        target.tv_dateShow = null;
        target.mHeaderHorizontal = null;
        target.mDataHorizontal = null;
        target.scroll_content = null;
        target.lv_title = null;
        target.mLeft = null;
        target.mData = null;
        target.list_shift = null;
        target.ly_no_data = null;

        // The listeners capture target, so removing them stops the views from holding the
        // activity; each kept view reference is then dropped too.
        view7f09086e.setOnClickListener(null);
        view7f09086e = null;
        view7f090183.setOnClickListener(null);
        view7f090183 = null;
        view7f090192.setOnClickListener(null);
        view7f090192 = null;
        view7f09010a.setOnClickListener(null);
        view7f09010a = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
    }
}
