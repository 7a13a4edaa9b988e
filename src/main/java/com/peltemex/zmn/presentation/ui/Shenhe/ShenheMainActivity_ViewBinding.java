/*
 * Connects ShenheMainActivity's grid field to the view with id f_1_gv and clears it on unbind. The
 * one-argument constructor searches the activity's decor view.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class ShenheMainActivity_ViewBinding implements Unbinder {
  private ShenheMainActivity target;

  public ShenheMainActivity_ViewBinding(ShenheMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShenheMainActivity_ViewBinding(ShenheMainActivity target, View source) {
    this.target = target;

    target.mGV = Utils.findRequiredViewAsType(source, R.id.f_1_gv, "field 'mGV'", MyGridView.class);
  }

  @Override
  public void unbind() {
    ShenheMainActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGV = null;
  }
}
