/*
 * Wires each view field of the row holder to the widget with the matching id in the inflated row,
 * and clears them on unbind. The constructor does every lookup at once, and findRequiredViewAsType
 * fails if an id is absent or has the wrong widget type. unbind works only once: it nulls target
 * first, so a second call finds it null and throws IllegalStateException.
 */
package com.peltemex.zmn.presentation.ui.xcsk.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class XCSKZGMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private XCSKZGMainBinder.ViewHolder target;

  public XCSKZGMainBinder$ViewHolder_ViewBinding(XCSKZGMainBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mBase = Utils.findRequiredViewAsType(source, R.id.ly_base, "field 'mBase'", LinearLayout.class);
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_dayStr = Utils.findRequiredViewAsType(source, R.id.tv_dayStr, "field 'tv_dayStr'", TextView.class);
  }

  @Override
  public void unbind() {
    XCSKZGMainBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase = null;
    target.tv_gwName = null;
    target.tv_sum1 = null;
    target.tv_desc = null;
    target.tv_name = null;
    target.tv_dayStr = null;
  }
}
