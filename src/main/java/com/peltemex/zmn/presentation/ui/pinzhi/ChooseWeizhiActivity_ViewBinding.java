/*
 * Binds ChooseWeizhiActivity's group_tv list to its layout and sends btn_save taps to onViewClick;
 * unbind undoes both.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dockingexpandablelistview.CustomExpandableListView;
import com.peltemex.zmn.R;

public class ChooseWeizhiActivity_ViewBinding implements Unbinder {
  private ChooseWeizhiActivity target;

  private View view7f09018b;

  public ChooseWeizhiActivity_ViewBinding(ChooseWeizhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field or method if its id is not found
   * under source, so a layout without group_tv or btn_save fails at bind time.
   */
  public ChooseWeizhiActivity_ViewBinding(final ChooseWeizhiActivity target, View source) {
    this.target = target;

    View view;
    target.group_tv = Utils.findRequiredViewAsType(source, R.id.group_tv, "field 'group_tv'", CustomExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseWeizhiActivity target = this.target;
    // Guards against a second unbind, which would otherwise work on a target that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.group_tv = null;

    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
  }
}
