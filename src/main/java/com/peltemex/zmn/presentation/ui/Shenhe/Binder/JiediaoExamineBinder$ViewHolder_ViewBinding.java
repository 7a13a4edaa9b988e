/*
 * Attaches the row views of a JiediaoExamineBinder.ViewHolder and later detaches them. The
 * constructor looks up each required child by id: the button, the read marker and four text views,
 * name1 to name4. It assigns each one to its holder field. unbind nulls all six fields and can be
 * called only once.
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

public class JiediaoExamineBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; null means the bindings are gone.
   */
  private JiediaoExamineBinder.ViewHolder target;

  @UiThread
  public JiediaoExamineBinder$ViewHolder_ViewBinding(JiediaoExamineBinder.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type raises IllegalStateException, naming the quoted
    // field.
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'mBtn'", LinearLayout.class);
    target.mIsRead = Utils.findRequiredViewAsType(source, R.id.tv_isRead, "field 'mIsRead'", TextView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.examine_name, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.examine_deptName, "field 'name2'", TextView.class);
    // name3 is bound to examine_applyDateStr and name2 to examine_deptName, whatever the holder
    // later writes into them.
    target.name3 = Utils.findRequiredViewAsType(source, R.id.examine_applyDateStr, "field 'name3'", TextView.class);
    target.name4 = Utils.findRequiredViewAsType(source, R.id.examine_examineStatusStr, "field 'name4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiediaoExamineBinder.ViewHolder target = this.target;
    // Repeat calls throw, since the first unbind left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn = null;
    target.mIsRead = null;
    target.name1 = null;
    target.name2 = null;
    target.name3 = null;
    target.name4 = null;
  }
}
