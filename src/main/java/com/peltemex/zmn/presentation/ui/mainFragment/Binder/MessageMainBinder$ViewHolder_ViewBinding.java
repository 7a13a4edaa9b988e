/*
 * Connects a MessageMainBinder.ViewHolder to the views of one inflated message row, and later
 * detaches them. The constructor finds five required views in source by id and assigns them to the
 * holder's fields. unbind sets those same fields back to null and works only once per binding
 * instance.
 */
package com.peltemex.zmn.presentation.ui.mainFragment.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class MessageMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private MessageMainBinder.ViewHolder target;

  public MessageMainBinder$ViewHolder_ViewBinding(MessageMainBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mBase = Utils.findRequiredViewAsType(source, R.id.btn_base, "field 'mBase'", LinearLayout.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.img_message_logo, "field 'mLogo'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageMainBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding can never be released
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBase = null;
    target.mLogo = null;
    target.mTitle = null;
    target.mTime = null;
    target.mContent = null;
  }
}
