/*
 * Connects ChooseActivity's annotated members to its layout. The one-argument constructor searches
 * the window's decor view. main_ry and tv_dept_name are looked up as typed fields, and clicks on
 * tv_dept_name and btn_save are routed to onViewClick. The two clicked views are kept so unbind
 * can detach their listeners before target and the fields are cleared; a second unbind throws.
 */
package com.peltemex.zmn.presentation.ui.qingjia;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class ChooseActivity_ViewBinding implements Unbinder {
  private ChooseActivity target;

  private View deptNameView;
  private View saveView;

  public ChooseActivity_ViewBinding(ChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseActivity_ViewBinding(final ChooseActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    // tv_dept_name serves both as the mName field and as a click source, so it is found once and
    // then cast and stored.
    view = Utils.findRequiredView(source, R.id.tv_dept_name, "field 'mName' and method 'onViewClick'");
    target.mName = Utils.castView(view, R.id.tv_dept_name, "field 'mName'", TextView.class);
    deptNameView = view;
    // DebouncingOnClickListener drops a click that arrives while another click on a bound view is
    // still being handled in the same frame, so a rapid double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // btn_save has no field, only the click method, so it is looked up untyped and kept just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.mName = null;

    deptNameView.setOnClickListener(null);
    deptNameView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
