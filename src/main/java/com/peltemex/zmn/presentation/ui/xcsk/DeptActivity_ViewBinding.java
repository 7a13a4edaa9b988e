/*
 * Connects a DeptActivity to the views of its layout. The constructor looks up each view by id and
 * stores it in the activity's fields, then attaches debounced click listeners to eleven views that
 * all forward to the activity's onViewClick. It keeps its own reference to each clicked view so
 * that unbind() can later clear every activity field and detach each listener. Construction must
 * happen after the activity's layout is in place, and unbind() may be called only once.
 */
package com.peltemex.zmn.presentation.ui.xcsk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

/**
 * Implements Butter Knife's Unbinder; unbind() undoes the field assignments and listeners the
 * constructor set up.
 */
public class DeptActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() clears it; a null value marks the binding as already
   * released.
   */
  private DeptActivity target;

  /**
   * Kept here, not on the activity, only so unbind() can remove the click listener. The same holds
   * for the other ten *View fields below.
   */
  private View lyBtn1View;

  private View lyBtn2View;

  private View lyBtn3View;

  private View btnZgLookView;

  private View btnTsLookView;

  private View btnMoreView;

  private View btnBanciView;

  private View part2TvMonthView;

  private View btnSearchStatusView;

  private View part3BtnMonthView;

  private View part3BtnTypeView;

  public DeptActivity_ViewBinding(DeptActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is not found in source, with the
   * quoted field or method description in its message. The AsType variants also throw when the
   * view is not of the requested class.
   */
  public DeptActivity_ViewBinding(final DeptActivity target, View source) {
    this.target = target;

    View view;
    // The three ly_*_bg views are bound as plain View, so any view type works for them, while the
    // matching ly_*_tv labels must be TextViews.
    target.ly_1_bg = Utils.findRequiredView(source, R.id.ly_1_bg, "field 'ly_1_bg'");
    target.ly_2_bg = Utils.findRequiredView(source, R.id.ly_2_bg, "field 'ly_2_bg'");
    target.ly_3_bg = Utils.findRequiredView(source, R.id.ly_3_bg, "field 'ly_3_bg'");
    target.ly_1_tv = Utils.findRequiredViewAsType(source, R.id.ly_1_tv, "field 'ly_1_tv'", TextView.class);
    target.ly_2_tv = Utils.findRequiredViewAsType(source, R.id.ly_2_tv, "field 'ly_2_tv'", TextView.class);
    target.ly_3_tv = Utils.findRequiredViewAsType(source, R.id.ly_3_tv, "field 'ly_3_tv'", TextView.class);
    target.ly_part_1 = Utils.findRequiredViewAsType(source, R.id.ly_part_1, "field 'ly_part_1'", LinearLayout.class);
    target.ly_part_2 = Utils.findRequiredViewAsType(source, R.id.ly_part_2, "field 'ly_part_2'", LinearLayout.class);
    target.ly_part_3 = Utils.findRequiredViewAsType(source, R.id.ly_part_3, "field 'ly_part_3'", LinearLayout.class);
    // Two MPAndroidChart PieChart views; a layout view of another class under these ids fails the
    // cast at bind time.
    target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pieChart1, "field 'pieChart1'", PieChart.class);
    target.tv_pie_rate1 = Utils.findRequiredViewAsType(source, R.id.tv_pie_rate1, "field 'tv_pie_rate1'", TextView.class);
    target.tv_pie_rate2 = Utils.findRequiredViewAsType(source, R.id.tv_pie_rate2, "field 'tv_pie_rate2'", TextView.class);
    target.tv_zgSum = Utils.findRequiredViewAsType(source, R.id.tv_zgSum, "field 'tv_zgSum'", TextView.class);
    target.tv_tsSum = Utils.findRequiredViewAsType(source, R.id.tv_tsSum, "field 'tv_tsSum'", TextView.class);
    target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.pieChart2, "field 'pieChart2'", PieChart.class);
    target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
    target.tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tv_sum2'", TextView.class);
    target.tv_sum3 = Utils.findRequiredViewAsType(source, R.id.tv_sum3, "field 'tv_sum3'", TextView.class);
    target.tv_sum4 = Utils.findRequiredViewAsType(source, R.id.tv_sum4, "field 'tv_sum4'", TextView.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.lv_1_data = Utils.findRequiredViewAsType(source, R.id.lv_1_data, "field 'lv_1_data'", ListView4ScrollView.class);
    target.part_2_tv_workSum = Utils.findRequiredViewAsType(source, R.id.part_2_tv_workSum, "field 'part_2_tv_workSum'", TextView.class);
    target.part_2_tv_factSum = Utils.findRequiredViewAsType(source, R.id.part_2_tv_factSum, "field 'part_2_tv_factSum'", TextView.class);
    target.part_2_lv_banci = Utils.findRequiredViewAsType(source, R.id.part_2_lv_banci, "field 'part_2_lv_banci'", ListView4ScrollView.class);
    target.tv_banci = Utils.findRequiredViewAsType(source, R.id.tv_banci, "field 'tv_banci'", TextView.class);
    target.part_2_lv_kq = Utils.findRequiredViewAsType(source, R.id.part_2_lv_kq, "field 'part_2_lv_kq'", ListView4ScrollView.class);
    // Several fields differ from their ids: mKeyword reads search_ed_keyword, D_dialog reads
    // ly_down_dialog_peixun, and mSwipeRefresh, mPbLoadMore and mRecyclerView read ids ending in
    // _px. Renaming an id in the layout means changing it here too.
    target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
    // btn_cancel is bound as a plain View and gets no click listener here; only the views bound
    // further down are wired to onViewClick.
    target.btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    target.search_ed_gwKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_gwKeyword, "field 'search_ed_gwKeyword'", ClearEditText.class);
    target.ly_search = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'ly_search'", LinearLayout.class);
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.D_dialog = Utils.findRequiredViewAsType(source, R.id.ly_down_dialog_peixun, "field 'D_dialog'", RelativeLayout.class);
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    target.sc_part_2 = Utils.findRequiredViewAsType(source, R.id.sc_part_2, "field 'sc_part_2'", ScrollView.class);
    target.part_3_tv_month = Utils.findRequiredViewAsType(source, R.id.part_3_tv_month, "field 'part_3_tv_month'", TextView.class);
    target.part_3_tv_type = Utils.findRequiredViewAsType(source, R.id.part_3_tv_type, "field 'part_3_tv_type'", TextView.class);
    target.tv_recordCount = Utils.findRequiredViewAsType(source, R.id.tv_recordCount, "field 'tv_recordCount'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_px, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare_px, "field 'mPbLoadMore'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_px, "field 'mRecyclerView'", RecyclerView.class);
    // The pairing is crosswise to the names: mXNoData reads ly_no_data and mNoData reads
    // ly_no_data_zg.
    target.mXNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mXNoData'", LinearLayout.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data_zg, "field 'mNoData'", LinearLayout.class);
    // From here on, each clickable view is found, remembered in its *View field and given a
    // listener. All eleven call the same onViewClick, so the activity must tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.ly_btn_1, "method 'onViewClick'");
    lyBtn1View = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClick once. doClick receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this anonymous listener, so the
        // view keeps the activity reachable until unbind() removes the listener.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_btn_2, "method 'onViewClick'");
    lyBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_btn_3, "method 'onViewClick'");
    lyBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zg_look, "method 'onViewClick'");
    btnZgLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ts_look, "method 'onViewClick'");
    btnTsLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClick'");
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_banci, "method 'onViewClick'");
    btnBanciView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // part_2_tv_month is both a field and a click target. One lookup serves both, castView checks
    // that it is a TextView, and the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.part_2_tv_month, "field 'part_2_tv_month' and method 'onViewClick'");
    target.part_2_tv_month = Utils.castView(view, R.id.part_2_tv_month, "field 'part_2_tv_month'", TextView.class);
    part2TvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // btn_search_status has the same double role as part_2_tv_month: it is stored as a TextView on
    // the activity and also forwards its clicks.
    view = Utils.findRequiredView(source, R.id.btn_search_status, "field 'btn_search_status' and method 'onViewClick'");
    target.btn_search_status = Utils.castView(view, R.id.btn_search_status, "field 'btn_search_status'", TextView.class);
    btnSearchStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The two part_3 buttons only forward clicks; their labels are the separate part_3_tv_month
    // and part_3_tv_type fields bound above.
    view = Utils.findRequiredView(source, R.id.part_3_btn_month, "method 'onViewClick'");
    part3BtnMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.part_3_btn_type, "method 'onViewClick'");
    part3BtnTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Must be called at most once. The first call clears target, so a second call finds null and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    DeptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so the binding stops referring to the activity, while the
    // local copy is still used to null its fields.
    this.target = null;

    // Every field set in the constructor, including the two set through castView, is nulled so the
    // activity no longer holds its views. Calling a method on any of them after unbind() gives a
    // NullPointerException.
    target.ly_1_bg = null;
    target.ly_2_bg = null;
    target.ly_3_bg = null;
    target.ly_1_tv = null;
    target.ly_2_tv = null;
    target.ly_3_tv = null;
    target.ly_part_1 = null;
    target.ly_part_2 = null;
    target.ly_part_3 = null;
    target.pieChart1 = null;
    target.tv_pie_rate1 = null;
    target.tv_pie_rate2 = null;
    target.tv_zgSum = null;
    target.tv_tsSum = null;
    target.pieChart2 = null;
    target.tv_sum1 = null;
    target.tv_sum2 = null;
    target.tv_sum3 = null;
    target.tv_sum4 = null;
    target.tv_dateShow = null;
    target.lv_1_data = null;
    target.part_2_tv_workSum = null;
    target.part_2_tv_factSum = null;
    target.part_2_lv_banci = null;
    target.tv_banci = null;
    target.part_2_lv_kq = null;
    target.mKeyword = null;
    target.btn_cancel = null;
    target.search_ed_gwKeyword = null;
    target.ly_search = null;
    target.main_ry = null;
    target.D_dialog = null;
    target.dialog_list = null;
    target.sc_part_2 = null;
    target.part_3_tv_month = null;
    target.part_3_tv_type = null;
    target.tv_recordCount = null;
    target.mSwipeRefresh = null;
    target.mPbLoadMore = null;
    target.mRecyclerView = null;
    target.mXNoData = null;
    target.mNoData = null;
    target.part_2_tv_month = null;
    target.btn_search_status = null;

    // Removing each listener drops the view's reference to the captured activity. The *View fields
    // are nulled afterwards so the binding holds no views either.
    lyBtn1View.setOnClickListener(null);
    lyBtn1View = null;
    lyBtn2View.setOnClickListener(null);
    lyBtn2View = null;
    lyBtn3View.setOnClickListener(null);
    lyBtn3View = null;
    btnZgLookView.setOnClickListener(null);
    btnZgLookView = null;
    btnTsLookView.setOnClickListener(null);
    btnTsLookView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnBanciView.setOnClickListener(null);
    btnBanciView = null;
    part2TvMonthView.setOnClickListener(null);
    part2TvMonthView = null;
    btnSearchStatusView.setOnClickListener(null);
    btnSearchStatusView = null;
    part3BtnMonthView.setOnClickListener(null);
    part3BtnMonthView = null;
    part3BtnTypeView.setOnClickListener(null);
    part3BtnTypeView = null;
  }
}
