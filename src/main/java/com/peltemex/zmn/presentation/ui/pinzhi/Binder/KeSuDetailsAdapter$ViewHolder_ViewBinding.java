/*
 * Wires each view field of KeSuDetailsAdapter.ViewHolder to its view inside an inflated row and
 * later releases those references. The constructor must run on the UI thread with the row view as
 * source and assigns all sixteen fields. unbind() nulls the same sixteen fields and succeeds only
 * once for each binding object.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KeSuDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and unbind; null marks the binding as already released.
   */
  private KeSuDetailsAdapter.ViewHolder target;

  @UiThread
  public KeSuDetailsAdapter$ViewHolder_ViewBinding(KeSuDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing
    // view or a wrong type makes ButterKnife throw, and the quoted text names the field in that
    // error, so a layout change shows up when the row is created instead of as a later null.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.ly_base, "field 'mBase'", LinearLayout.class);
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.tv_typeStatus = Utils.findRequiredViewAsType(source, R.id.tv_typeStatus, "field 'tv_typeStatus'", TextView.class);
    target.btn_do = Utils.findRequiredViewAsType(source, R.id.btn_do, "field 'btn_do'", TextView.class);
    target.tv_oddNumStr = Utils.findRequiredViewAsType(source, R.id.tv_oddNumStr, "field 'tv_oddNumStr'", TextView.class);
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'mImgListview'", ListView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
    // v_gx is only needed as a plain View, so it is looked up without a cast.
    target.v_gx = Utils.findRequiredView(source, R.id.v_gx, "field 'v_gx'");
    target.ly_zg = Utils.findRequiredViewAsType(source, R.id.ly_zg, "field 'ly_zg'", LinearLayout.class);
    target.mImgListview2 = Utils.findRequiredViewAsType(source, R.id.imgListview2, "field 'mImgListview2'", ListView.class);
    target.tv_zgDesc = Utils.findRequiredViewAsType(source, R.id.tv_zgDesc, "field 'tv_zgDesc'", TextView.class);
    target.tv_zgAddress = Utils.findRequiredViewAsType(source, R.id.tv_zgAddress, "field 'tv_zgAddress'", TextView.class);
    target.tv_zgTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_zgTimeStr, "field 'tv_zgTimeStr'", TextView.class);
    target.tv_zgName = Utils.findRequiredViewAsType(source, R.id.tv_zgName, "field 'tv_zgName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeSuDetailsAdapter.ViewHolder target = this.target;
    // A second call to unbind() fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields so the binding counts as released; the local
    // copy is still used below.
    this.target = null;

    target.mBase = null;
    target.tv_typeName = null;
    target.tv_typeStatus = null;
    target.btn_do = null;
    target.tv_oddNumStr = null;
    target.mImgListview = null;
    target.tv_desc = null;
    target.tv_name = null;
    target.tv_timeStr = null;
    target.v_gx = null;
    target.ly_zg = null;
    target.mImgListview2 = null;
    target.tv_zgDesc = null;
    target.tv_zgAddress = null;
    target.tv_zgTimeStr = null;
    target.tv_zgName = null;
  }
}
