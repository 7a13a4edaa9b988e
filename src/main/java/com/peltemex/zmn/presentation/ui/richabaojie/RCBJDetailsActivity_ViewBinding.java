/*
 * Assigns RCBJDetailsActivity's seven @BindView fields by looking up each id under the source view
 * with Utils.findRequiredViewAsType, which fails when a view is missing or of another type. unbind
 * nulls the same fields again. No click listeners are bound, so unbind only clears fields.
 */
package com.peltemex.zmn.presentation.ui.richabaojie;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class RCBJDetailsActivity_ViewBinding implements Unbinder {
  private RCBJDetailsActivity target;

  public RCBJDetailsActivity_ViewBinding(RCBJDetailsActivity target) {
    // Without an explicit source, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RCBJDetailsActivity_ViewBinding(final RCBJDetailsActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    // mPbLoadMore is bound from R.id.pb_welfare, so the rcbj_details layout must contain a
    // ProgressBar with that id.
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RCBJDetailsActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_dateShow = null;
    target.tv_desc = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;

  }
}
