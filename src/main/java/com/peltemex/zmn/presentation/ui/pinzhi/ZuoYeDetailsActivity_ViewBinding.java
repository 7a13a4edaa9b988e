/*
 * Binds ZuoYeDetailsActivity's seven view fields by id under the source view, casting each to its
 * widget type. No click listeners are set here, because the activity wires its own. unbind nulls
 * all seven fields once and throws if it is called a second time.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class ZuoYeDetailsActivity_ViewBinding implements Unbinder {
  private ZuoYeDetailsActivity target;

  public ZuoYeDetailsActivity_ViewBinding(ZuoYeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZuoYeDetailsActivity_ViewBinding(ZuoYeDetailsActivity target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
    target.tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tv_sum2'", TextView.class);
    // The layout id listView is bound to the field lv_1_data, so the id and the field name differ.
    target.lv_1_data = Utils.findRequiredViewAsType(source, R.id.listView, "field 'lv_1_data'", ListView4ScrollView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZuoYeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.btn_add = null;
    target.tv_typeName = null;
    target.tv_sum1 = null;
    target.tv_sum2 = null;
    target.lv_1_data = null;
    target.mNoData = null;
  }
}
