/*
 * Binds BBSignActivity's path view and sends clicks on the clear and save buttons to its
 * onViewClick. It keeps the two button views so unbind can detach their listeners and release the
 * activity.
 */
package com.peltemex.zmn.presentation.ui.baobiao;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.LinePathView;
import com.peltemex.zmn.R;

public class BBSignActivity_ViewBinding implements Unbinder {
  private BBSignActivity target;

  private View signClearView;

  private View staffSaveView;

  public BBSignActivity_ViewBinding(BBSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing or wrongly typed mPathView, or a missing sign_btn_clear or btn_staff_save id, throws
   * an IllegalStateException here.
   */
  public BBSignActivity_ViewBinding(final BBSignActivity target, View source) {
    this.target = target;

    target.mPathView = Utils.findRequiredViewAsType(source, R.id.mPathView, "field 'mPathView'", LinePathView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sign_btn_clear, "method 'onViewClick'");
    signClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    staffSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BBSignActivity target = this.target;
    // Throws on a second unbind, since the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPathView = null;

    signClearView.setOnClickListener(null);
    signClearView = null;
    staffSaveView.setOnClickListener(null);
    staffSaveView = null;
  }
}
