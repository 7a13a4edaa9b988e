/*
 * Attaches the row views of a KaoQinGongziExamineAdapter.ViewHolder and later detaches them. The
 * constructor looks up the base layout and four text views by id and assigns each one to its
 * holder field. unbind nulls all five fields and may run only once.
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

public class KaoQinGongziExamineAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind; null afterwards.
   */
  private KaoQinGongziExamineAdapter.ViewHolder target;

  @UiThread
  public KaoQinGongziExamineAdapter$ViewHolder_ViewBinding(KaoQinGongziExamineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing or the view has the wrong type, IllegalStateException is thrown, naming
    // the quoted field.
    target.mBase = Utils.findRequiredViewAsType(source, R.id.btn_base, "field 'mBase'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_riqi = Utils.findRequiredViewAsType(source, R.id.tv_riqi, "field 'tv_riqi'", TextView.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_examineStatusStr = Utils.findRequiredViewAsType(source, R.id.tv_examineStatusStr, "field 'tv_examineStatusStr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaoQinGongziExamineAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase = null;
    target.tv_name = null;
    target.tv_riqi = null;
    target.tv_deptName = null;
    target.tv_examineStatusStr = null;
  }
}
