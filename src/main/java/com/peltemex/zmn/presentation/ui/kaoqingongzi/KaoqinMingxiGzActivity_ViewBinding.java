/*
 * Connects the four view fields of KaoqinMingxiGzActivity to views found by id in its layout, and
 * clears them again on unbind.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class KaoqinMingxiGzActivity_ViewBinding implements Unbinder {
  private KaoqinMingxiGzActivity target;

  @UiThread
  public KaoqinMingxiGzActivity_ViewBinding(KaoqinMingxiGzActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaoqinMingxiGzActivity_ViewBinding(KaoqinMingxiGzActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, naming the field in
    // the message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ly_zonghui = Utils.findRequiredViewAsType(source, R.id.ly_zonghui, "field 'ly_zonghui'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView4ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaoqinMingxiGzActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_date = null;
    target.ly_zonghui = null;
    target.lv_data = null;
  }
}
