/*
 * Attaches the row views of a BaoXiaoExamineBinder.ViewHolder and later detaches them. The
 * constructor looks up each required child of the inflated row by id and writes it into the
 * holder's package-visible field. unbind nulls those same fields, so the holder stops referencing
 * the row's views. unbind may run only once per instance.
 */
package com.peltemex.zmn.presentation.ui.Shenhe.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class BaoXiaoExamineBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call. Null afterwards marks the bindings as
   * cleared.
   */
  private BaoXiaoExamineBinder.ViewHolder target;

  @UiThread
  public BaoXiaoExamineBinder$ViewHolder_ViewBinding(BaoXiaoExamineBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException if the id is absent from the row
    // or the view has another type. The quoted field name appears in that error message.
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'mBtn'", LinearLayout.class);
    target.mIsRead = Utils.findRequiredViewAsType(source, R.id.tv_isRead, "field 'mIsRead'", TextView.class);
    target.tv_oddNum = Utils.findRequiredViewAsType(source, R.id.tv_oddNum, "field 'tv_oddNum'", TextView.class);
    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
    target.tv_actionRealName = Utils.findRequiredViewAsType(source, R.id.tv_actionRealName, "field 'tv_actionRealName'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_examineStatusDepict = Utils.findRequiredViewAsType(source, R.id.tv_examineStatusDepict, "field 'tv_examineStatusDepict'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoXiaoExamineBinder.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call is caught by the check above.
    this.target = null;

    target.mBtn = null;
    target.mIsRead = null;
    target.tv_oddNum = null;
    target.tv_typeName = null;
    target.tv_actionRealName = null;
    target.tv_money = null;
    target.tv_examineStatusDepict = null;
  }
}
