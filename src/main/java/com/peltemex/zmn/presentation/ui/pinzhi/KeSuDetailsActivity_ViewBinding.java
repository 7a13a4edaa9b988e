/*
 * Connects KeSuDetailsActivity's @BindView fields to the views in its layout, and clears every one
 * of them again on unbind.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KeSuDetailsActivity_ViewBinding implements Unbinder {
  private KeSuDetailsActivity target;

  public KeSuDetailsActivity_ViewBinding(KeSuDetailsActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws when its id is absent from the layout or its view is not of the given
   * class. That includes fy_data, which is bound even though the activity only stores it.
   */
  public KeSuDetailsActivity_ViewBinding(KeSuDetailsActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
    target.tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tv_sum2'", TextView.class);
    target.tv_sum3 = Utils.findRequiredViewAsType(source, R.id.tv_sum3, "field 'tv_sum3'", TextView.class);
    target.tv_sum4 = Utils.findRequiredViewAsType(source, R.id.tv_sum4, "field 'tv_sum4'", TextView.class);
    target.fy_data = Utils.findRequiredViewAsType(source, R.id.fy_data, "field 'fy_data'", FrameLayout.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_data, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_data, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The binding is copied to a local and cleared before the fields are nulled. A second unbind
    // finds target null and throws IllegalStateException.
    KeSuDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code touching these fields, such as the delayed Handler calls on
    // mSwipeRefresh, would find them null.
    target.tv_name = null;
    target.tv_sum1 = null;
    target.tv_sum2 = null;
    target.tv_sum3 = null;
    target.tv_sum4 = null;
    target.fy_data = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
  }
}
