/*
 * Binds XCSKMonthActivity's three view fields and makes tv_month both a bound field and the click
 * target for onViewClick, through a DebouncingOnClickListener. unbind clears the fields and
 * removes that listener.
 */
package com.peltemex.zmn.presentation.ui.xcsk;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class XCSKMonthActivity_ViewBinding implements Unbinder {
  private XCSKMonthActivity target;

  /**
   * Keeps tv_month so that unbind can detach its listener after the field itself is set to null.
   */
  private View view7f090906;

  public XCSKMonthActivity_ViewBinding(XCSKMonthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XCSKMonthActivity_ViewBinding(final XCSKMonthActivity target, View source) {
    this.target = target;

    View view;
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    // A single lookup serves both the field and the click binding. castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'onViewClick'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    view7f090906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
  }

  @Override
  public void unbind() {
    XCSKMonthActivity target = this.target;
    // unbind can run only once. A second call throws, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_deptName = null;
    target.tv_month = null;
    target.lv_data = null;

    view7f090906.setOnClickListener(null);
    view7f090906 = null;
  }
}
