/*
 * Finds SubmitActivity's views by id, stores them in its fields and routes clicks on
 * btn_staff_save and btn_Reason to onViewClick; unbind undoes this and may run only once. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

/**
 * Binds SubmitActivity's root, description field, reason row and save button, and sends clicks
 * on the reason button and the save button to onViewClick.
 */
public class SubmitActivity_ViewBinding implements Unbinder {
  private SubmitActivity target;

  /**
   * Kept only so unbind can remove its click listener; btn_Reason has no field on the activity.
   */
  private View btnReasonView;

  private View btnStaffSaveView;

  public SubmitActivity_ViewBinding(SubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitActivity_ViewBinding(final SubmitActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at binding time, naming the field.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.sub_tv_description, "field 'mDescription'", ClearEditText.class);
    target.ly_Reason = Utils.findRequiredViewAsType(source, R.id.ly_Reason, "field 'ly_Reason'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "field 'mSave' and method 'onViewClick'");
    target.mSave = Utils.castView(view, R.id.btn_staff_save, "field 'mSave'", TextView.class);
    btnStaffSaveView = view;
    // The debouncing listener ignores further clicks until the main thread has run once more, so a
    // fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Reason, "method 'onViewClick'");
    btnReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.mDescription = null;
    target.ly_Reason = null;
    target.mSave = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // handlers.
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
    btnReasonView.setOnClickListener(null);
    btnReasonView = null;
  }
}
