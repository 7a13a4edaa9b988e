/*
 * Connects KQGZMainActivity's two grid fields to views found by id under the activity's decor view
 * or a given root, and unbind clears them again. findRequiredViewAsType throws if a view is
 * missing or of another type, and a second unbind throws IllegalStateException because target is
 * cleared on the first call.
 */
package com.peltemex.zmn.presentation.ui.kqgz;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class KQGZMainActivity_ViewBinding implements Unbinder {
  private KQGZMainActivity target;

  @UiThread
  public KQGZMainActivity_ViewBinding(KQGZMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KQGZMainActivity_ViewBinding(KQGZMainActivity target, View source) {
    this.target = target;

    target.kqgz_gv1 = Utils.findRequiredViewAsType(source, R.id.kqgz_gv1, "field 'kqgz_gv1'", MyGridView.class);
    target.kqgz_gv2 = Utils.findRequiredViewAsType(source, R.id.kqgz_gv2, "field 'kqgz_gv2'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KQGZMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kqgz_gv1 = null;
    target.kqgz_gv2 = null;
  }
}
