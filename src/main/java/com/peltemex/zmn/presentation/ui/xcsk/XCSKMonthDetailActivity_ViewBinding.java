/*
 * Binds XCSKMonthDetailActivity's nine view fields (the seven labels, the record list and the
 * empty-state layout) to views in its layout by id; unbind() clears them.
 */
package com.peltemex.zmn.presentation.ui.xcsk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class XCSKMonthDetailActivity_ViewBinding implements Unbinder {
  private XCSKMonthDetailActivity target;

  public XCSKMonthDetailActivity_ViewBinding(XCSKMonthDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public XCSKMonthDetailActivity_ViewBinding(final XCSKMonthDetailActivity target, View source) {
    this.target = target;

    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_zgSum = Utils.findRequiredViewAsType(source, R.id.tv_zgSum, "field 'tv_zgSum'", TextView.class);
    target.tv_tsSum = Utils.findRequiredViewAsType(source, R.id.tv_tsSum, "field 'tv_tsSum'", TextView.class);
    target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
    target.tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tv_sum2'", TextView.class);
    target.tv_sum3 = Utils.findRequiredViewAsType(source, R.id.tv_sum3, "field 'tv_sum3'", TextView.class);
    target.tv_sum4 = Utils.findRequiredViewAsType(source, R.id.tv_sum4, "field 'tv_sum4'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView4ScrollView.class);
    // mNoData is looked up by the id ly_no_data. Each required lookup throws IllegalStateException
    // naming the field if the id is missing or the view has another class.
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // unbind() is single-use: target is nulled first, so a second call throws. The activity's
    // fields are also nulled so it no longer holds its views.
    XCSKMonthDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dateShow = null;
    target.tv_zgSum = null;
    target.tv_tsSum = null;
    target.tv_sum1 = null;
    target.tv_sum2 = null;
    target.tv_sum3 = null;
    target.tv_sum4 = null;
    target.lv_data = null;
    target.mNoData = null;

  }
}
