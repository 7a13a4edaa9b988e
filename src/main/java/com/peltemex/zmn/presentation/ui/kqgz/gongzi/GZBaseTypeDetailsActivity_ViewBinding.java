/*
 * Connects GZBaseTypeDetailsActivity's three view fields to the views with matching ids under a
 * root view. unbind sets them back to null and can run only once per binding.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class GZBaseTypeDetailsActivity_ViewBinding implements Unbinder {
  private GZBaseTypeDetailsActivity target;

  public GZBaseTypeDetailsActivity_ViewBinding(GZBaseTypeDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GZBaseTypeDetailsActivity_ViewBinding(GZBaseTypeDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; lv_data is bound to
    // the id lv_content.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_data'", ListView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GZBaseTypeDetailsActivity target = this.target;
    // A second unbind throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.lv_data = null;
    target.ly_no_data = null;
  }
}
