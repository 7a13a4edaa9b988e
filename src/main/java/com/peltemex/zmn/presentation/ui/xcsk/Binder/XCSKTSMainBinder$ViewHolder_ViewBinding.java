/*
 * Binds the eight view fields of an XCSKTSMainBinder.ViewHolder to views found by ID under the
 * given root, and clears them on unbind. Each lookup throws when the ID is absent or the view has
 * a different type, naming the quoted field in the message. unbind clears the target reference
 * before the fields, so calling it a second time fails the null check and throws.
 */
package com.peltemex.zmn.presentation.ui.xcsk.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class XCSKTSMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private XCSKTSMainBinder.ViewHolder target;

  @UiThread
  public XCSKTSMainBinder$ViewHolder_ViewBinding(XCSKTSMainBinder.ViewHolder target, View source) {
    this.target = target;

    // tousu_btn_base maps to mBase and imgListview to mImgListview. The other IDs match their
    // field names, so a renamed layout ID needs the matching line changed here.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.tousu_btn_base, "field 'mBase'", LinearLayout.class);
    target.tv_oddNum = Utils.findRequiredViewAsType(source, R.id.tv_oddNum, "field 'tv_oddNum'", TextView.class);
    target.tv_statusStr = Utils.findRequiredViewAsType(source, R.id.tv_statusStr, "field 'tv_statusStr'", TextView.class);
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'mImgListview'", ListView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XCSKTSMainBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, reading any field gives null, and the views are no longer held by the holder.
    target.mBase = null;
    target.tv_oddNum = null;
    target.tv_statusStr = null;
    target.mImgListview = null;
    target.tv_address = null;
    target.tv_typeName = null;
    target.tv_name = null;
    target.tv_timeStr = null;
  }
}
