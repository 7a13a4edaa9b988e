/*
 * Butter Knife binding that looks up the six annotated views of BaojieDetailsActivity under a root
 * view and assigns them to its fields. unbind clears those fields again.
 */
package com.peltemex.zmn.presentation.ui.baojie;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class BaojieDetailsActivity_ViewBinding implements Unbinder {
  private BaojieDetailsActivity target;

  public BaojieDetailsActivity_ViewBinding(BaojieDetailsActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public BaojieDetailsActivity_ViewBinding(BaojieDetailsActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws instead of leaving
    // the field null.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_timeStr = Utils.findRequiredViewAsType(source, R.id.tv_timeStr, "field 'tv_timeStr'", TextView.class);
    target.tv_str1 = Utils.findRequiredViewAsType(source, R.id.tv_str1, "field 'tv_str1'", TextView.class);
    target.tv_str2 = Utils.findRequiredViewAsType(source, R.id.tv_str2, "field 'tv_str2'", TextView.class);
    target.lv_1_data = Utils.findRequiredViewAsType(source, R.id.listView, "field 'lv_1_data'", ListView4ScrollView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaojieDetailsActivity target = this.target;
    // unbind can run only once. A second call throws, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_timeStr = null;
    target.tv_str1 = null;
    target.tv_str2 = null;
    target.lv_1_data = null;
    target.mNoData = null;
  }
}
