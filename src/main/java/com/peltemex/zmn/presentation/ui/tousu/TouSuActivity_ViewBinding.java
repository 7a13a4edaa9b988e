/*
 * Finds the activity's required views under a root view and stores them in the activity's fields.
 * It then gives the three filter buttons debounced click listeners that all call the activity's
 * onViewClick. The three clickable views are also kept here so that unbind can detach their
 * listeners. unbind nulls every field it filled and may run only once.
 */
package com.peltemex.zmn.presentation.ui.tousu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class TouSuActivity_ViewBinding implements Unbinder {
  private TouSuActivity target;

  private View tousuBtnMonth;

  private View tousuBtnType;

  private View tousuBtnStatus;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups below will not find their ids.
   */
  public TouSuActivity_ViewBinding(TouSuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TouSuActivity_ViewBinding(final TouSuActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field when the id is absent or the view
    // has another type, so layout edits must keep these ids and view classes.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tousu_tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tousu_tv_type, "field 'mTvType'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tousu_tv_status, "field 'mTvStatus'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_tousu, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_tousu, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    target.D_dialog = Utils.findRequiredViewAsType(source, R.id.ly_down_dialog_tousu, "field 'D_dialog'", RelativeLayout.class);
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    target.btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    // All three buttons share one handler, which tells them apart by the clicked view's id. The
    // debouncing listener drops a click that arrives right after another one.
    view = Utils.findRequiredView(source, R.id.tousu_btn_month, "method 'onViewClick'");
    tousuBtnMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tousu_btn_type, "method 'onViewClick'");
    tousuBtnType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tousu_btn_status, "method 'onViewClick'");
    tousuBtnStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TouSuActivity target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.mTvMonth = null;
    target.mTvType = null;
    target.mTvStatus = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
    target.D_dialog = null;
    target.dialog_list = null;
    target.btn_cancel = null;

    // Listeners are removed because each one refers to the activity through target; the views are
    // then forgotten.
    tousuBtnMonth.setOnClickListener(null);
    tousuBtnMonth = null;
    tousuBtnType.setOnClickListener(null);
    tousuBtnType = null;
    tousuBtnStatus.setOnClickListener(null);
    tousuBtnStatus = null;
  }
}
