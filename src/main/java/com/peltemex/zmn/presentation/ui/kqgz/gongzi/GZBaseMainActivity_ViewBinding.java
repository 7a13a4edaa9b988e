/*
 * Finds GZBaseMainActivity's six bound views under the decor view or a given root and wires
 * btn_search to onViewClick; unbind undoes both. findRequiredViewAsType and findRequiredView throw
 * if an id is absent, and the typed lookup also throws if the view has another type.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class GZBaseMainActivity_ViewBinding implements Unbinder {
  private GZBaseMainActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View btnSearchView;

  @UiThread
  public GZBaseMainActivity_ViewBinding(GZBaseMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZBaseMainActivity_ViewBinding(final GZBaseMainActivity target, View source) {
    this.target = target;

    View view;
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    // btn_search is looked up only to receive its click; it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    btnSearchView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a burst of
    // taps reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GZBaseMainActivity target = this.target;
    // The target is cleared right after this check, so a second unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search_show = null;
    target.tv_search = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the activity.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
