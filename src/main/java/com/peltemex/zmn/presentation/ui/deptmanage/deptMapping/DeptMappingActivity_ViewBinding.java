/*
 * Binds the seven views of the department mapping screen to the activity's fields and clears them
 * again on unbind. The single-argument constructor passes the window's decor view as the source,
 * so the lookups search the whole activity layout. Each lookup needs the view to exist with the
 * stated type.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.deptMapping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class DeptMappingActivity_ViewBinding implements Unbinder {
  private DeptMappingActivity target;

  public DeptMappingActivity_ViewBinding(DeptMappingActivity target) {
    // The decor view is the root of the activity window, so every id in the content layout can be
    // found below it.
    this(target, target.getWindow().getDecorView());
  }

  public DeptMappingActivity_ViewBinding(DeptMappingActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes this throw, with the quoted field name in the
    // message.
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
    target.tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tv_sum2'", TextView.class);
    target.tv_sum3 = Utils.findRequiredViewAsType(source, R.id.tv_sum3, "field 'tv_sum3'", TextView.class);
    target.tv_sum4 = Utils.findRequiredViewAsType(source, R.id.tv_sum4, "field 'tv_sum4'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeptMappingActivity target = this.target;
    // A binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_deptName = null;
    target.tv_sum1 = null;
    target.tv_sum2 = null;
    target.tv_sum3 = null;
    target.tv_sum4 = null;
    target.lv_data = null;
    target.mNoData = null;
  }
}
