/*
 * Wires BBBaoXiaoTwoActivity's view fields and its search button click through ButterKnife. The
 * constructor finds each required view in the source, assigns it to the activity and hooks
 * btn_search to onViewClick; unbind, called once later, drops those references and the listener.
 * The one-argument form searches the window's decor view, so the activity's content must already
 * be set.
 */
package com.peltemex.zmn.presentation.ui.baobiao.baoxiao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class BBBaoXiaoTwoActivity_ViewBinding implements Unbinder {
  private BBBaoXiaoTwoActivity target;

  private View btnSearchView;

  public BBBaoXiaoTwoActivity_ViewBinding(BBBaoXiaoTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BBBaoXiaoTwoActivity_ViewBinding(final BBBaoXiaoTwoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, and the message names the
    // field.
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
    target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
    // The mapping crosses: ly_no_data_search takes R.id.ly_no_data, and ly_no_data takes
    // R.id.ly_no_data_bb.
    target.ly_no_data_search = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
    target.ly_data = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    btnSearchView = view;
    // The debouncing listener ignores a tap that comes before the previous one has finished being
    // handled, so a quick double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BBBaoXiaoTwoActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search_show = null;
    target.tv_search_1 = null;
    target.tv_search_2 = null;
    target.ly_no_data_search = null;
    target.ly_no_data = null;
    target.ly_data = null;
    target.lv_data = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
