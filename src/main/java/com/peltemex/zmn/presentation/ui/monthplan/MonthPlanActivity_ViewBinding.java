/*
 * Connects MonthPlanActivity to its layout: the constructor looks up six views into the activity's
 * fields and puts a debouncing click listener on four buttons, each forwarding to onViewClick. The
 * one-argument constructor uses the window's decor view as the root, so the layout must already be
 * set, since the findRequired lookups fail when an id is missing. unbind clears those fields and
 * listeners, and a second call throws IllegalStateException.
 */
package com.peltemex.zmn.presentation.ui.monthplan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class MonthPlanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that the bindings are already cleared.
   */
  private MonthPlanActivity target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  private View view7f09010a;

  private View view7f0900c7;

  private View view7f0901b4;

  private View view7f0901c3;

  public MonthPlanActivity_ViewBinding(MonthPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonthPlanActivity_ViewBinding(final MonthPlanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks the view's type as well as its presence, and the quoted field name is
    // used in the error when it fails.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_down, "method 'onViewClick'");
    view7f09010a = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on export or add
    // triggers onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClick'");
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time, "method 'onViewClick'");
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type, "method 'onViewClick'");
    view7f0901c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonthPlanActivity target = this.target;
    // The check makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.tv_deptName = null;
    target.tv_dateShow = null;
    target.tv_type = null;
    target.lv_data = null;
    target.mNoData = null;

    // Removing the listeners drops their references to the activity held by the button views.
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f0901c3.setOnClickListener(null);
    view7f0901c3 = null;
  }
}
