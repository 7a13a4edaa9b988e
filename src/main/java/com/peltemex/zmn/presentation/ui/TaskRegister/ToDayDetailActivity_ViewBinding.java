/*
 * Binds ToDayDetailActivity's eight view fields to the views in its layout through ButterKnife and
 * adds no click handlers. The constructor assigns each required view by id straight into the
 * activity's fields. unbind sets them back to null and may run only once per binding.
 */
package com.peltemex.zmn.presentation.ui.TaskRegister;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class ToDayDetailActivity_ViewBinding implements Unbinder {
  private ToDayDetailActivity target;

  public ToDayDetailActivity_ViewBinding(ToDayDetailActivity target) {
    // Binds against the decor view, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ToDayDetailActivity_ViewBinding(ToDayDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view has
    // another type.
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.tv_jcdName = Utils.findRequiredViewAsType(source, R.id.tv_jcdName, "field 'tv_jcdName'", TextView.class);
    target.ly_record = Utils.findRequiredViewAsType(source, R.id.ly_record, "field 'ly_record'", LinearLayout.class);
    target.lv_data_time = Utils.findRequiredViewAsType(source, R.id.lv_data_time, "field 'lv_data_time'", ListView4ScrollView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.lv_pho = Utils.findRequiredViewAsType(source, R.id.lv_pho, "field 'lv_pho'", ListView4ScrollView.class);
  }

  @Override
  public void unbind() {
    ToDayDetailActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gwName = null;
    target.tv_jcdName = null;
    target.ly_record = null;
    target.lv_data_time = null;
    target.tv_name = null;
    target.tv_timeStr = null;
    target.tv_address = null;
    target.lv_pho = null;
  }
}
