/*
 * Binds ShebeiYsAdd's two text fields and photo grid by id, and routes save-button clicks to
 * onViewClick through a debouncing listener. unbind nulls those fields and removes the click
 * listener, and it can run only once.
 */
package com.peltemex.zmn.presentation.ui.shebei;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class ShebeiYsAdd_ViewBinding implements Unbinder {
  private ShebeiYsAdd target;

  private View btnSaveView;

  public ShebeiYsAdd_ViewBinding(ShebeiYsAdd target) {
    // The window's decor view serves as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShebeiYsAdd_ViewBinding(final ShebeiYsAdd target, View source) {
    this.target = target;

    View view;
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", EditText.class);
    target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so one quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShebeiYsAdd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_money = null;
    target.ed_desc = null;
    target.mGvPho = null;

    // Removing the listener drops the button's reference to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
