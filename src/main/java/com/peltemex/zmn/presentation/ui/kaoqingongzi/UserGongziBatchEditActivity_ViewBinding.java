/*
 * Connects UserGongziBatchEditActivity's fields and save handler to its layout. The constructor
 * finds the text, grid and input views by id and puts a click listener on the save view that
 * forwards to onViewClick. The save view is kept so unbind can remove that listener and clear the
 * fields.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class UserGongziBatchEditActivity_ViewBinding implements Unbinder {
  private UserGongziBatchEditActivity target;

  private View view2131296651;

  public UserGongziBatchEditActivity_ViewBinding(UserGongziBatchEditActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public UserGongziBatchEditActivity_ViewBinding(final UserGongziBatchEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_str = Utils.findRequiredViewAsType(source, R.id.tv_str, "field 'tv_str'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", MyGridView.class);
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    // The lookup fails if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view2131296651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserGongziBatchEditActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_str = null;
    target.lv_data = null;
    target.ed_money = null;

    view2131296651.setOnClickListener(null);
    view2131296651 = null;
  }
}
