/*
 * Connects UserGongziOneEditActivity's fields and click handler to its layout. The constructor
 * finds the name, value and input views by id. The edit label and the bottom bar are stored as
 * fields and get click listeners that forward to onViewClick. Those two views are also kept here
 * so unbind can detach them, and unbind clears every field it set.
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

public class UserGongziOneEditActivity_ViewBinding implements Unbinder {
  private UserGongziOneEditActivity target;

  private View view2131298458;

  private View view2131297409;

  public UserGongziOneEditActivity_ViewBinding(UserGongziOneEditActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public UserGongziOneEditActivity_ViewBinding(final UserGongziOneEditActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
    // One lookup serves both the field and the click binding, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClick'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    view2131298458 = view;
    // DebouncingOnClickListener drops clicks that come too soon after an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_bootom, "field 'ly_bootom' and method 'onViewClick'");
    target.ly_bootom = Utils.castView(view, R.id.ly_bootom, "field 'ly_bootom'", LinearLayout.class);
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserGongziOneEditActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_money = null;
    target.ed_money = null;
    target.tv_edit = null;
    target.ly_bootom = null;

    view2131298458.setOnClickListener(null);
    view2131298458 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
  }
}
