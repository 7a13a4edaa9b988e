/*
 * Binds BjJcActivity's department list and no-data view, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. Utils.findRequiredViewAsType fails
 * when an id is missing or has another type.
 */
package com.peltemex.zmn.presentation.ui.jicha;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class BjJcActivity_ViewBinding implements Unbinder {
  private BjJcActivity target;

  public BjJcActivity_ViewBinding(BjJcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BjJcActivity_ViewBinding(final BjJcActivity target, View source) {
    this.target = target;

    target.lv_name = Utils.findRequiredViewAsType(source, R.id.lv_name, "field 'lv_name'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BjJcActivity target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_name = null;
    target.mNoData = null;

  }
}
