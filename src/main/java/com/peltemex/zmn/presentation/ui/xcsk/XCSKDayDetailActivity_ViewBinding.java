/*
 * Looks up XCSKDayDetailActivity's seven bound views under a source view and assigns them to its
 * fields. unbind sets the fields back to null and can run only once.
 */
package com.peltemex.zmn.presentation.ui.xcsk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class XCSKDayDetailActivity_ViewBinding implements Unbinder {
  private XCSKDayDetailActivity target;

  /**
   * Uses the activity window's decor view as the root for the lookups.
   */
  public XCSKDayDetailActivity_ViewBinding(XCSKDayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XCSKDayDetailActivity_ViewBinding(XCSKDayDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all seven views.
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.tv_jcdName = Utils.findRequiredViewAsType(source, R.id.tv_jcdName, "field 'tv_jcdName'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView4ScrollView.class);
    target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView4ScrollView.class);
    target.lv_data1 = Utils.findRequiredViewAsType(source, R.id.lv_data1, "field 'lv_data1'", ListView4ScrollView.class);
    target.lv_user = Utils.findRequiredViewAsType(source, R.id.lv_user, "field 'lv_user'", ListView4ScrollView.class);
  }

  @Override
  public void unbind() {
    XCSKDayDetailActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dateShow = null;
    target.tv_gwName = null;
    target.tv_jcdName = null;
    target.lv_data = null;
    target.lv_record = null;
    target.lv_data1 = null;
    target.lv_user = null;
  }
}
