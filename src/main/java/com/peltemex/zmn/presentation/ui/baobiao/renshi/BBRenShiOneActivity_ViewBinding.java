/*
 * Connects BBRenShiOneActivity's annotated fields and its search button to the views of a layout,
 * and undoes this in unbind. Each field is looked up by id and type, and the lookup fails at once
 * if a view is missing or of the wrong type. Field names and ids are crossed for the two empty
 * views: ly_no_data_search gets id ly_no_data, and ly_no_data gets id ly_no_data_bb.
 */
package com.peltemex.zmn.presentation.ui.baobiao.renshi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.peltemex.zmn.R;

public class BBRenShiOneActivity_ViewBinding implements Unbinder {
  private BBRenShiOneActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View btnSearchView;

  public BBRenShiOneActivity_ViewBinding(BBRenShiOneActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BBRenShiOneActivity_ViewBinding(final BBRenShiOneActivity target, View source) {
    this.target = target;

    View view;
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
    target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
    target.barChart_data = Utils.findRequiredViewAsType(source, R.id.barChart_data, "field 'barChart_data'", BarChart.class);
    target.ly_no_data_search = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    btnSearchView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BBRenShiOneActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search_show = null;
    target.tv_search_1 = null;
    target.tv_search_2 = null;
    target.barChart_data = null;
    target.ly_no_data_search = null;
    target.ly_no_data = null;

    // Detaching the listener stops further clicks from reaching the released activity.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
