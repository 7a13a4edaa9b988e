/*
 * Attaches the row views of a BuKaExamineBinder.ViewHolder and later detaches them. The
 * constructor finds each required child of the inflated row by id and assigns it to the holder
 * field named in the call. unbind clears the same fields, and it is allowed only once per
 * instance.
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

public class BuKaExamineBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; null afterwards.
   */
  private BuKaExamineBinder.ViewHolder target;

  @UiThread
  public BuKaExamineBinder$ViewHolder_ViewBinding(BuKaExamineBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the row lacks the id or the view is not of the requested
    // type. The quoted name appears in the message.
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'mBtn'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.examine_name, "field 'mName'", TextView.class);
    target.mDeptName = Utils.findRequiredViewAsType(source, R.id.examine_deptName, "field 'mDeptName'", TextView.class);
    target.mApplyDateStr = Utils.findRequiredViewAsType(source, R.id.examine_applyDateStr, "field 'mApplyDateStr'", TextView.class);
    target.mEamineStatusStr = Utils.findRequiredViewAsType(source, R.id.examine_examineStatusStr, "field 'mEamineStatusStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuKaExamineBinder.ViewHolder target = this.target;
    // Guards against a second unbind: target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn = null;
    target.mName = null;
    target.mDeptName = null;
    target.mApplyDateStr = null;
    target.mEamineStatusStr = null;
  }
}
