/*
 * Binds lv_data and ly_no_data of KQGZGuiZeActivity by id under a root view, which defaults to the
 * window's decor view, and nulls them again in unbind; it sets no click handlers.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KQGZGuiZeActivity_ViewBinding implements Unbinder {
  private KQGZGuiZeActivity target;

  public KQGZGuiZeActivity_ViewBinding(KQGZGuiZeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQGZGuiZeActivity_ViewBinding(KQGZGuiZeActivity target, View source) {
    this.target = target;

    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KQGZGuiZeActivity target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_data = null;
    target.ly_no_data = null;
  }
}
