/*
 * Connects an XCSKTSActivity to its layout. The constructor looks up four views by id and stores
 * them in the activity's fields. It then finds tv_month, stores it, and routes its taps to the
 * activity's onViewClick through ButterKnife's debouncing listener. unbind undoes all of this and
 * may run only once per binding.
 */
package com.peltemex.zmn.presentation.ui.xcsk;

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

public class XCSKTSActivity_ViewBinding implements Unbinder {
  private XCSKTSActivity target;

  private View tvMonthView;

  public XCSKTSActivity_ViewBinding(XCSKTSActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public XCSKTSActivity_ViewBinding(final XCSKTSActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the field, if the id is absent under source
    // or the view has another type.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onViewClick'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XCSKTSActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
    target.tv_month = null;

    // tvMonthView is kept only so that its listener can be removed here. A second unbind throws
    // before reaching this line because target is already null.
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
  }
}
