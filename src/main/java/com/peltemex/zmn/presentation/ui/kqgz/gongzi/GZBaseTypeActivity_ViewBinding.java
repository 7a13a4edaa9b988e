/*
 * Binds GZBaseTypeActivity's list and empty-view fields by id under the decor view or a given
 * root, and nulls them in unbind. findRequiredViewAsType throws for a missing or mistyped view,
 * and a second unbind throws IllegalStateException because target is cleared on the first call.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class GZBaseTypeActivity_ViewBinding implements Unbinder {
  private GZBaseTypeActivity target;

  @UiThread
  public GZBaseTypeActivity_ViewBinding(GZBaseTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZBaseTypeActivity_ViewBinding(GZBaseTypeActivity target, View source) {
    this.target = target;

    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GZBaseTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_data = null;
    target.ly_no_data = null;
  }
}
