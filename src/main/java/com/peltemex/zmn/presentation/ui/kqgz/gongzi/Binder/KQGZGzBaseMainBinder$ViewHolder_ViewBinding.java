/*
 * Links the three views of the base main row holder to their layout ids and clears them again on
 * unbind. The constructor looks up each id under source and throws an exception naming the field
 * if a view is missing or of the wrong type. unbind sets the fields to null and may run only once;
 * a second call throws IllegalStateException.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KQGZGzBaseMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private KQGZGzBaseMainBinder.ViewHolder target;

  public KQGZGzBaseMainBinder$ViewHolder_ViewBinding(KQGZGzBaseMainBinder.ViewHolder target, View source) {
    this.target = target;

    target.mBase = Utils.findRequiredViewAsType(source, R.id.btn_base, "field 'mBase'", LinearLayout.class);

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);

    target.tv_typeName = Utils.findRequiredViewAsType(source, R.id.tv_typeName, "field 'tv_typeName'", TextView.class);
  }

  @Override
  public void unbind() {
    KQGZGzBaseMainBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBase = null;

    target.tv_name = null;

    target.tv_typeName = null;

    this.target = null;
  }
}
