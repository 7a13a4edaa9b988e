/*
 * Looks up the lv_data list view for GongziDoLogActivity and clears it again on unbind. There are
 * no click bindings, so only the one field is handled.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class GongziDoLogActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws IllegalStateException.
   */
  private GongziDoLogActivity target;

  public GongziDoLogActivity_ViewBinding(GongziDoLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GongziDoLogActivity_ViewBinding(GongziDoLogActivity target, View source) {
    this.target = target;

    // Throws if the layout has no lv_data or it is not a ListView4ScrollView.
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView4ScrollView.class);
  }

  @Override
  public void unbind() {
    GongziDoLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_data = null;
  }
}
