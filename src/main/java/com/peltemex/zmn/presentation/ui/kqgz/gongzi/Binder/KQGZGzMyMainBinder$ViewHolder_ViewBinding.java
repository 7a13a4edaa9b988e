/*
 * Links the five views of the "my" row holder to their layout ids and clears them again on unbind.
 * The constructor throws an exception naming the field if any id is missing under source or has
 * the wrong type. unbind sets every field to null and may run only once.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KQGZGzMyMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private KQGZGzMyMainBinder.ViewHolder target;

  public KQGZGzMyMainBinder$ViewHolder_ViewBinding(KQGZGzMyMainBinder.ViewHolder target, View source) {
    this.target = target;

    target.mBase = Utils.findRequiredViewAsType(source, R.id.btn_base, "field 'mBase'", LinearLayout.class);

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);

    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);

    target.tv_keyStr = Utils.findRequiredViewAsType(source, R.id.tv_keyStr, "field 'tv_keyStr'", TextView.class);

    target.tv_valueStr = Utils.findRequiredViewAsType(source, R.id.tv_valueStr, "field 'tv_valueStr'", TextView.class);
  }

  @Override
  public void unbind() {
    KQGZGzMyMainBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBase = null;

    target.tv_name = null;

    target.tv_status = null;

    target.tv_keyStr = null;

    target.tv_valueStr = null;

    // Clearing the target is what makes a repeated unbind fail the null check above.
    this.target = null;
  }
}
