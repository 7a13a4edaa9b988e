/*
 * Connects MyGZActivity's view fields to the views in its layout by id and sends clicks on
 * btn_search to onViewClick; unbind later clears those references. Each lookup is required, so a
 * missing or wrongly typed view makes binding fail instead of leaving the field null.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class MyGZActivity_ViewBinding implements Unbinder {
  private MyGZActivity target;

  /**
   * Kept so that unbind can detach the click listener set on the search button.
   */
  private View btnSearchView;

  public MyGZActivity_ViewBinding(MyGZActivity target) {
    // This form looks up every id in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyGZActivity_ViewBinding(final MyGZActivity target, View source) {
    this.target = target;

    View view;
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    btnSearchView = view;
    // Clicks pass through DebouncingOnClickListener, which ignores rapid repeat clicks, before
    // they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyGZActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search_show = null;
    target.tv_search = null;
    target.tv_real_name = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;

    // After unbinding, the search button no longer calls into the activity.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
