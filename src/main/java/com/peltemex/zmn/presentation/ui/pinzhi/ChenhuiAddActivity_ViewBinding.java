/*
 * Binds ChenhuiAddActivity's fields to views in its layout and sends taps on btn_save to its
 * onViewClick. The constructor looks up each required view and keeps the save button so that
 * unbind can detach its listener. unbind may run only once, and after it the activity's bound
 * fields are null.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class ChenhuiAddActivity_ViewBinding implements Unbinder {
  private ChenhuiAddActivity target;

  private View view7f09018b;

  /**
   * Uses the window's decor view as the root to search, so the activity's content must already be
   * in place or the required lookups fail.
   */
  public ChenhuiAddActivity_ViewBinding(ChenhuiAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChenhuiAddActivity_ViewBinding(final ChenhuiAddActivity target, View source) {
    this.target = target;

    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.ed_sum1 = Utils.findRequiredViewAsType(source, R.id.ed_sum1, "field 'ed_sum1'", EditText.class);
    target.ed_sum2 = Utils.findRequiredViewAsType(source, R.id.ed_sum2, "field 'ed_sum2'", EditText.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", EditText.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    // Kept in view7f09018b because unbind needs this same view to clear its click listener.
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
    ChenhuiAddActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.ed_sum1 = null;
    target.ed_sum2 = null;
    target.ed_desc = null;
    target.gv_photo = null;

    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
  }
}
