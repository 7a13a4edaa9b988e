/*
 * Connects EditOneGongziActivity's annotated fields to views in its layout and routes clicks on
 * tv_edit and btn_save to onViewClick. The one-argument constructor looks views up under the
 * activity window's decor view, so the content view must already be set. unbind clears the fields
 * and both listeners and may run only once.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class EditOneGongziActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws IllegalStateException.
   */
  private EditOneGongziActivity target;

  /**
   * Keeps the tv_edit view so unbind can detach its click listener.
   */
  private View view2131298458;

  /**
   * Keeps the btn_save view, which has no field on the activity, so its listener can be detached
   * later.
   */
  private View view2131296651;

  public EditOneGongziActivity_ViewBinding(EditOneGongziActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditOneGongziActivity_ViewBinding(final EditOneGongziActivity target, View source) {
    this.target = target;

    View view;
    target.tv_str = Utils.findRequiredViewAsType(source, R.id.tv_str, "field 'tv_str'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // One lookup serves as both the tv_edit field and the click source; a missing id makes
    // findRequiredView throw with this description in the message.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClick'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view2131298458 = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread runs again, so a fast
    // double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ly_bootom = Utils.findRequiredViewAsType(source, R.id.ly_bootom, "field 'ly_bootom'", LinearLayout.class);
    target.tv_gongzixiang = Utils.findRequiredViewAsType(source, R.id.tv_gongzixiang, "field 'tv_gongzixiang'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    // btn_save only needs a click handler, so it is found without a cast.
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
    EditOneGongziActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a failure part way through still blocks a
    // second unbind.
    this.target = null;

    target.tv_str = null;
    target.tv_name = null;
    target.tv_edit = null;
    target.ly_bootom = null;
    target.tv_gongzixiang = null;
    target.tv_money = null;
    target.ed_money = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view2131298458.setOnClickListener(null);
    view2131298458 = null;
    view2131296651.setOnClickListener(null);
    view2131296651 = null;
  }
}
