/*
 * ButterKnife binding for KaoQinGongziExamineActivity. The constructor finds each required view
 * under the source view, stores it in the matching activity field, and connects the three buttons
 * to onViewClick through debouncing listeners. unbind reverses this: it clears the fields,
 * detaches the button listeners and drops the target, so it can run only once per binding.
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

public class KaoQinGongziExamineActivity_ViewBinding implements Unbinder {
  private KaoQinGongziExamineActivity target;

  /**
   * Button references are kept only so unbind can detach their listeners.
   */
  private View btnExamineN;

  private View btnExamineY;

  private View btnSearch;

  /**
   * Uses the window's decor view as the source, so the activity's layout must already be set or
   * the lookups fail.
   */
  public KaoQinGongziExamineActivity_ViewBinding(KaoQinGongziExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaoQinGongziExamineActivity_ViewBinding(final KaoQinGongziExamineActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing,
    // and fails when the view has another type.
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
    // DebouncingOnClickListener ignores clicks that follow another one too closely, so one tap
    // starts a single reload.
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
    KaoQinGongziExamineActivity target = this.target;
    // A second call finds target already null and throws.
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

    // Listeners are removed so the buttons no longer call into the activity after unbinding.
    btnExamineN.setOnClickListener(null);
    btnExamineN = null;
    btnExamineY.setOnClickListener(null);
    btnExamineY = null;
    btnSearch.setOnClickListener(null);
    btnSearch = null;
  }
}
