/*
 * Connects BBRenShiTwoActivity's view fields and search-button click to the activity's layout. The
 * constructor looks up each required view by id and stores it in the matching field. It then
 * forwards debounced clicks on btn_search to onViewClick. unbind reverses this and may run only
 * once.
 */
package com.peltemex.zmn.presentation.ui.baobiao.renshi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class BBRenShiTwoActivity_ViewBinding implements Unbinder {
  private BBRenShiTwoActivity target;

  /**
   * Holds the search button so unbind can detach its click listener.
   */
  private View view2131296656;

  public BBRenShiTwoActivity_ViewBinding(BBRenShiTwoActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BBRenShiTwoActivity_ViewBinding(final BBRenShiTwoActivity target, View source) {
    this.target = target;

    View view;
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
    target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    // The ids cross over: ly_no_data_search takes R.id.ly_no_data and ly_no_data takes
    // R.id.ly_no_data_bb.
    target.ly_no_data_search = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BBRenShiTwoActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search_show = null;
    target.tv_search_1 = null;
    target.tv_search_2 = null;
    target.tv_1 = null;
    target.lv_data = null;
    target.ly_no_data_search = null;
    target.ly_no_data = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;
  }
}
