/*
 * Binds BMAddDeptActivity to its views through ButterKnife. The constructor finds the name field
 * and the save button in the source view, which defaults to the window's decor view. It assigns
 * the field and attaches a debouncing click listener that forwards to onViewClick. unbind reverses
 * both and can run only once.
 */
package com.peltemex.zmn.presentation.ui.bumen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

public class BMAddDeptActivity_ViewBinding implements Unbinder {
  private BMAddDeptActivity target;

  /**
   * Kept so unbind can detach the listener from the save button.
   */
  private View view2131296651;

  public BMAddDeptActivity_ViewBinding(BMAddDeptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BMAddDeptActivity_ViewBinding(final BMAddDeptActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a ClearEditText; the
    // quoted text names the field in that error.
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'mEdName'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view2131296651 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so rapid taps
    // on save do not each reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BMAddDeptActivity target = this.target;
    // A second unbind throws here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdName = null;

    view2131296651.setOnClickListener(null);
    view2131296651 = null;
  }
}
