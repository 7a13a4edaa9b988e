/*
 * Uses ButterKnife to attach KQzdJinEActivity's amount and description inputs and route the save
 * button's clicks to onViewClick through DebouncingOnClickListener, which ignores rapid repeat
 * clicks. unbind clears the fields and removes the click listener.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KQzdJinEActivity_ViewBinding implements Unbinder {
  private KQzdJinEActivity target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View btnStaffSaveView;

  public KQzdJinEActivity_ViewBinding(KQzdJinEActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQzdJinEActivity_ViewBinding(final KQzdJinEActivity target, View source) {
    this.target = target;

    View view;
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    target.ed_descriptions = Utils.findRequiredViewAsType(source, R.id.ed_descriptions, "field 'ed_descriptions'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    btnStaffSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQzdJinEActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_money = null;
    target.ed_descriptions = null;

    // Removing the listener stops the button from calling back into an activity whose bindings are
    // gone.
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
  }
}
