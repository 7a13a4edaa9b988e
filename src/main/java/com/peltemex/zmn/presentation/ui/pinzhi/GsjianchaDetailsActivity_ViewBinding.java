/*
 * Connects GsjianchaDetailsActivity's @BindView fields to views in its layout, and clears them
 * again when unbinding.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dockingexpandablelistview.CustomExpandableListView;
import com.peltemex.zmn.R;

public class GsjianchaDetailsActivity_ViewBinding implements Unbinder {
  private GsjianchaDetailsActivity target;

  public GsjianchaDetailsActivity_ViewBinding(GsjianchaDetailsActivity target) {
    // Searches the whole window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public GsjianchaDetailsActivity_ViewBinding(GsjianchaDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view is not of the given class,
    // so a layout change breaks binding at startup.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.tv_sumStr1 = Utils.findRequiredViewAsType(source, R.id.tv_sumStr1, "field 'tv_sumStr1'", TextView.class);
    target.tv_sumStr2 = Utils.findRequiredViewAsType(source, R.id.tv_sumStr2, "field 'tv_sumStr2'", TextView.class);
    target.group_tv = Utils.findRequiredViewAsType(source, R.id.group_tv, "field 'group_tv'", CustomExpandableListView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'noData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GsjianchaDetailsActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.btn_add = null;
    target.tv_sumStr1 = null;
    target.tv_sumStr2 = null;
    target.group_tv = null;
    target.noData = null;
  }
}
