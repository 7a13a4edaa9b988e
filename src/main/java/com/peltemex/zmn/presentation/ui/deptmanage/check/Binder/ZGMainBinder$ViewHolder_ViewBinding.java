/*
 * Connects the seven view fields of a list-row holder to views inside the row's layout, and clears
 * them again later. The constructor looks up each id below the given source view and requires that
 * it exist with the expected type. unbind() then nulls the same fields, and it may run only once
 * per binding.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.check.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class ZGMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private ZGMainBinder.ViewHolder target;

  public ZGMainBinder$ViewHolder_ViewBinding(ZGMainBinder.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // type; the quoted text names the field in that error.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.ly_base, "field 'mBase'", LinearLayout.class);
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.tv_jcdName = Utils.findRequiredViewAsType(source, R.id.tv_jcdName, "field 'tv_jcdName'", TextView.class);
    target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_dayStr = Utils.findRequiredViewAsType(source, R.id.tv_dayStr, "field 'tv_dayStr'", TextView.class);
  }

  @Override
  public void unbind() {
    ZGMainBinder.ViewHolder target = this.target;
    // A second unbind() lands here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase = null;
    target.tv_gwName = null;
    target.tv_jcdName = null;
    target.tv_sum1 = null;
    target.tv_desc = null;
    target.tv_name = null;
    target.tv_dayStr = null;
  }
}
