/*
 * Binds FragmentThree's menu list and no-power panel from the inflated layout, throwing if either
 * id is missing or has another type. unbind clears both fields, and because target doubles as the
 * bound flag, a second unbind call throws.
 */
package com.peltemex.zmn.presentation.ui.mainFragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class FragmentThree_ViewBinding implements Unbinder {
  private FragmentThree target;

  public FragmentThree_ViewBinding(FragmentThree target, View source) {
    this.target = target;

    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", ListView4ScrollView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_power, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentThree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_menu = null;
    target.mNoData = null;
  }
}
