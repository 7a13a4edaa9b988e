/*
 * Connects BBCBOneDetailsActivity's fields to views under a root view through ButterKnife's Utils,
 * which throw if an id is missing or has the wrong type. The lookups cover a header with month and
 * year toggles, a date label, two scroll sections each with its own figures, a cost list, five bar
 * charts and a line chart from MPAndroidChart. Four views, tv_date_show, btn_month, btn_year and
 * btn_share, send their clicks to the one onViewClick method through DebouncingOnClickListener,
 * which drops rapid repeat clicks. unbind clears every field and those four listeners, and it
 * throws if run twice.
 */
package com.peltemex.zmn.presentation.ui.baobiao.chenben;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class BBCBOneDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which marks the
   * binding as spent.
   */
  private BBCBOneDetailsActivity target;

  /**
   * Kept only so unbind can detach their click listeners; btn_month, btn_year and btn_share have
   * no field of their own in the activity.
   */
  private View dateShowView;
  private View monthView;
  private View yearView;
  private View shareView;

  public BBCBOneDetailsActivity_ViewBinding(BBCBOneDetailsActivity target) {
    // Searches the activity window's decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public BBCBOneDetailsActivity_ViewBinding(final BBCBOneDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    // bg_month and bg_year use the untyped findRequiredView, so any View type passes, while the
    // typed lookups also check the class.
    target.bg_month = Utils.findRequiredView(source, R.id.bg_month, "field 'bg_month'");
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.bg_year = Utils.findRequiredView(source, R.id.bg_year, "field 'bg_year'");
    // tv_date_show needs both a field and a click handler, so it is looked up once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_date_show, "field 'tv_date_show' and method 'onViewClick'");
    target.tv_date_show = Utils.castView(view, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    dateShowView = view;
    // Each listener calls onViewClick on the target captured from the final constructor parameter
    // and passes the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Ids and field names differ here: sc_part_1 binds to part1, and tv_profit_1 and
    // tv_profitRate_1 bind to tv_profit1 and tv_profitRate1.
    target.part1 = Utils.findRequiredViewAsType(source, R.id.sc_part_1, "field 'part1'", ScrollView.class);
    target.tv_profit1 = Utils.findRequiredViewAsType(source, R.id.tv_profit_1, "field 'tv_profit1'", TextView.class);
    target.tv_profitRate1 = Utils.findRequiredViewAsType(source, R.id.tv_profitRate_1, "field 'tv_profitRate1'", TextView.class);
    target.tv_contractAmount = Utils.findRequiredViewAsType(source, R.id.tv_contractAmount, "field 'tv_contractAmount'", TextView.class);
    target.tv_billingAmount = Utils.findRequiredViewAsType(source, R.id.tv_billingAmount, "field 'tv_billingAmount'", TextView.class);
    target.tv_deductionAmount = Utils.findRequiredViewAsType(source, R.id.tv_deductionAmount, "field 'tv_deductionAmount'", TextView.class);
    target.tv_collectionAmount = Utils.findRequiredViewAsType(source, R.id.tv_collectionAmount, "field 'tv_collectionAmount'", TextView.class);
    target.tv_arrearsAmount = Utils.findRequiredViewAsType(source, R.id.tv_arrearsAmount, "field 'tv_arrearsAmount'", TextView.class);
    target.tv_budget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tv_budget'", TextView.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
    target.tv_difference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.tv_targetProfit = Utils.findRequiredViewAsType(source, R.id.tv_targetProfit, "field 'tv_targetProfit'", TextView.class);
    // lv_cost is typed as the app's ListView4ScrollView, so the layout element with this id must
    // be of that class.
    target.lv_cost = Utils.findRequiredViewAsType(source, R.id.lv_cost, "field 'lv_cost'", ListView4ScrollView.class);
    // sc_part_2 binds to part2, and the field names in this group keep the id spelling, such as
    // tv_profit_2.
    target.part2 = Utils.findRequiredViewAsType(source, R.id.sc_part_2, "field 'part2'", ScrollView.class);
    target.tv_profit_2 = Utils.findRequiredViewAsType(source, R.id.tv_profit_2, "field 'tv_profit_2'", TextView.class);
    target.tv_profitRate_2 = Utils.findRequiredViewAsType(source, R.id.tv_profitRate_2, "field 'tv_profitRate_2'", TextView.class);
    target.tv_all_billingAmount = Utils.findRequiredViewAsType(source, R.id.tv_all_billingAmount, "field 'tv_all_billingAmount'", TextView.class);
    target.tv_all_cost = Utils.findRequiredViewAsType(source, R.id.tv_all_cost, "field 'tv_all_cost'", TextView.class);
    target.tv_all_deductionAmount = Utils.findRequiredViewAsType(source, R.id.tv_all_deductionAmount, "field 'tv_all_deductionAmount'", TextView.class);
    target.tv_all_arrearsAmount = Utils.findRequiredViewAsType(source, R.id.tv_all_arrearsAmount, "field 'tv_all_arrearsAmount'", TextView.class);
    target.tv_all_profit = Utils.findRequiredViewAsType(source, R.id.tv_all_profit, "field 'tv_all_profit'", TextView.class);
    target.tv_all_profitRate = Utils.findRequiredViewAsType(source, R.id.tv_all_profitRate, "field 'tv_all_profitRate'", TextView.class);
    target.tv_rateDesc = Utils.findRequiredViewAsType(source, R.id.tv_rateDesc, "field 'tv_rateDesc'", TextView.class);
    // Five BarChart fields and one LineChart field, each looked up with its chart class, so a
    // layout element of another class fails at this point.
    target.barChart_billing = Utils.findRequiredViewAsType(source, R.id.barChart_billing, "field 'barChart_billing'", BarChart.class);
    target.barChart_cost = Utils.findRequiredViewAsType(source, R.id.barChart_cost, "field 'barChart_cost'", BarChart.class);
    target.barChart_deductiontract = Utils.findRequiredViewAsType(source, R.id.barChart_deductiontract, "field 'barChart_deductiontract'", BarChart.class);
    target.barChart_arrears = Utils.findRequiredViewAsType(source, R.id.barChart_arrears, "field 'barChart_arrears'", BarChart.class);
    target.barChart_profit = Utils.findRequiredViewAsType(source, R.id.barChart_profit, "field 'barChart_profit'", BarChart.class);
    target.lineChart_profitRate = Utils.findRequiredViewAsType(source, R.id.lineChart_profitRate, "field 'lineChart_profitRate'", LineChart.class);
    // The month, year and share buttons are click targets only, so each lookup message names just
    // the method.
    view = Utils.findRequiredView(source, R.id.btn_month, "method 'onViewClick'");
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_year, "method 'onViewClick'");
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BBCBOneDetailsActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so after unbind the activity sees null
    // for each of these views.
    target.tv_deptName = null;
    target.tv_realName = null;
    target.tv_month = null;
    target.bg_month = null;
    target.tv_year = null;
    target.bg_year = null;
    target.tv_date_show = null;
    target.part1 = null;
    target.tv_profit1 = null;
    target.tv_profitRate1 = null;
    target.tv_contractAmount = null;
    target.tv_billingAmount = null;
    target.tv_deductionAmount = null;
    target.tv_collectionAmount = null;
    target.tv_arrearsAmount = null;
    target.tv_budget = null;
    target.tv_cost = null;
    target.tv_difference = null;
    target.tv_targetProfit = null;
    target.lv_cost = null;
    target.part2 = null;
    target.tv_profit_2 = null;
    target.tv_profitRate_2 = null;
    target.tv_all_billingAmount = null;
    target.tv_all_cost = null;
    target.tv_all_deductionAmount = null;
    target.tv_all_arrearsAmount = null;
    target.tv_all_profit = null;
    target.tv_all_profitRate = null;
    target.tv_rateDesc = null;
    target.barChart_billing = null;
    target.barChart_cost = null;
    target.barChart_deductiontract = null;
    target.barChart_arrears = null;
    target.barChart_profit = null;
    target.lineChart_profitRate = null;

    // The listeners are removed before the kept views are dropped, so none of these views still
    // holds a reference to the activity.
    dateShowView.setOnClickListener(null);
    dateShowView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    yearView.setOnClickListener(null);
    yearView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
