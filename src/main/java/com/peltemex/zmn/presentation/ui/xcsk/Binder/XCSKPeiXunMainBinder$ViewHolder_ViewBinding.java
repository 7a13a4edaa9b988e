/*
 * Binds the eight view fields of an XCSKPeiXunMainBinder.ViewHolder to views found by ID under the
 * given root, and clears them again on unbind. The constructor runs once per holder. Each lookup
 * throws if the ID is missing from the layout or the view has another type, naming the quoted
 * field in the message. unbind may be called only once: it drops the target reference first, so a
 * second call hits the null check and throws.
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

public class XCSKPeiXunMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private XCSKPeiXunMainBinder.ViewHolder target;

  @UiThread
  public XCSKPeiXunMainBinder$ViewHolder_ViewBinding(XCSKPeiXunMainBinder.ViewHolder target, View source) {
    this.target = target;

    // peixun_btn_base maps to mBase and imgListview to mImgListview. The other IDs match their
    // field names, so renaming a layout ID means changing the matching line here.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.peixun_btn_base, "field 'mBase'", LinearLayout.class);
    target.tv_dateStr = Utils.findRequiredViewAsType(source, R.id.tv_dateStr, "field 'tv_dateStr'", TextView.class);
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'mImgListview'", ListView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_factSum = Utils.findRequiredViewAsType(source, R.id.tv_factSum, "field 'tv_factSum'", TextView.class);
    target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XCSKPeiXunMainBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views while the holder object may live on; reading a field
    // after this gives null.
    target.mBase = null;
    target.tv_dateStr = null;
    target.tv_typeName = null;
    target.mImgListview = null;
    target.tv_desc = null;
    target.tv_address = null;
    target.tv_factSum = null;
    target.tv_timeStr = null;
  }
}
