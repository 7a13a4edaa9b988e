/*
 * Connects the activity's fields and button clicks to the views of its layout. The constructor
 * looks up each id in the source view, stores it in the matching field, and forwards clicks on the
 * three buttons to onViewClick. unbind clears those fields, detaches the listeners and forgets the
 * target, so it works only once.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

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

public class KQGZGZExamineActivity_ViewBinding implements Unbinder {
  private KQGZGZExamineActivity target;

  /**
   * Kept so that unbind can detach their listeners.
   */
  private View btnExamineN;
  private View btnExamineY;
  private View btnSearch;

  public KQGZGZExamineActivity_ViewBinding(KQGZGZExamineActivity target) {
    // Uses the window's decor view as the root to search for every id.
    this(target, target.getWindow().getDecorView());
  }

  public KQGZGZExamineActivity_ViewBinding(final KQGZGZExamineActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws, with the quoted text naming the field in
    // the message.
    target.tv_examine_n = Utils.findRequiredViewAsType(source, R.id.tv_examine_n, "field 'tv_examine_n'", TextView.class);
    target.xian_examine_n = Utils.findRequiredView(source, R.id.xian_examine_n, "field 'xian_examine_n'");
    target.xian_examine_y = Utils.findRequiredView(source, R.id.xian_examine_y, "field 'xian_examine_y'");
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_examine_n, "method 'onViewClick'");
    btnExamineN = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_examine_y, "method 'onViewClick'");
    btnExamineY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    btnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQGZGZExamineActivity target = this.target;
    // The target is cleared before anything else, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_examine_n = null;
    target.xian_examine_n = null;
    target.xian_examine_y = null;
    target.ly_search_show = null;
    target.tv_search = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;

    // Detaching the listeners drops their references to the target activity.
    btnExamineN.setOnClickListener(null);
    btnExamineN = null;
    btnExamineY.setOnClickListener(null);
    btnExamineY = null;
    btnSearch.setOnClickListener(null);
    btnSearch = null;
  }
}
