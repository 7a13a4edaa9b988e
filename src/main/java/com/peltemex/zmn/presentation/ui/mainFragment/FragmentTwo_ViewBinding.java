/*
 * Binds four required views from a FragmentTwo layout to the fragment's fields by id and releases
 * them on unbind: a swipe-refresh container, the recycler list, a load-more progress bar and an
 * empty-data panel. A missing id or a view of the wrong type makes the constructor fail with an
 * exception, and unbind may run only once.
 */
package com.peltemex.zmn.presentation.ui.mainFragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class FragmentTwo_ViewBinding implements Unbinder {
  private FragmentTwo target;

  public FragmentTwo_ViewBinding(FragmentTwo target, View source) {
    this.target = target;

    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentTwo target = this.target;
    // target is cleared before the fields are nulled, so any later unbind call throws here rather
    // than silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
  }
}
