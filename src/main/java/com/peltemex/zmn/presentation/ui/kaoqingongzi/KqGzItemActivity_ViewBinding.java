/*
 * Looks up the views of KqGzItemActivity's layout by id and stores them in the activity's fields.
 * It also wires four buttons (register, search-open, down and search) to the activity's single
 * onViewClick handler. The constructor must run once the layout is in place, because each lookup
 * throws an exception naming the field when its id is missing or has the wrong type. unbind
 * reverses this once: it nulls the fields and detaches the listeners, and a second call throws.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

/**
 * Holds the activity only between construction and unbind, so target also serves as the flag that
 * unbind has already run.
 */
public class KqGzItemActivity_ViewBinding implements Unbinder {
  private KqGzItemActivity target;

  /**
   * The four click-only views are kept here, not on the activity, so unbind can still reach them
   * to remove their listeners.
   */
  private View btnRegisterView;

  private View btnSearchOpenView;

  private View btnDownView;

  private View btnSearchView;

  @UiThread
  public KqGzItemActivity_ViewBinding(KqGzItemActivity target) {
    // Binds against the window's decor view, so any view in the activity's window can be found;
    // the content layout has to be set before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KqGzItemActivity_ViewBinding(final KqGzItemActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view isn't of the stated
    // class; the quoted text names the field in that error.
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // Views bound with plain findRequiredView are typed only as View, with no class check.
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
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.scroll_content = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scroll_content'", NestedScrollView.class);
    target.lv_title = Utils.findRequiredViewAsType(source, R.id.lv_title, "field 'lv_title'", ScrollRecyclerView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
    // The view variable is reused for each button, and its reference is saved before the listener
    // is set so unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClick'");
    btnRegisterView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap doesn't call onViewClick twice; the handler tells the buttons apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_open, "method 'onViewClick'");
    btnSearchOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClick'");
    btnDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KqGzItemActivity target = this.target;
    // A second unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer points at the activity.
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object lives on; activity
    // code that uses them afterwards gets a NullPointerException.
    target.tv_dateShow = null;
    target.tv_num = null;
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
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.scroll_content = null;
    target.lv_title = null;
    target.mLeft = null;
    target.mData = null;
    target.ly_no_data = null;

    // Removing each listener drops that anonymous class's reference to the activity before the
    // view reference itself is cleared.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnSearchOpenView.setOnClickListener(null);
    btnSearchOpenView = null;
    btnDownView.setOnClickListener(null);
    btnDownView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
