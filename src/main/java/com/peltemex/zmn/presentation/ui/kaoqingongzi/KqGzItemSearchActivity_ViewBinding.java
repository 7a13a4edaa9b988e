/*
 * Binds KqGzItemSearchActivity's views to its fields by id, and routes clicks on the role text and
 * on the cancel and confirm buttons to its onViewClick. tv_role is both a field and a click
 * target, so it is found once, then cast, and its view is kept for unbinding. unbind clears the
 * fields and listeners and can run only once.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;

/**
 * target is non-null only until unbind, which uses it to detect a repeated call.
 */
public class KqGzItemSearchActivity_ViewBinding implements Unbinder {
  private KqGzItemSearchActivity target;

  private View tvRoleView;

  private View btnCancelView;

  private View btnSureView;

  @UiThread
  public KqGzItemSearchActivity_ViewBinding(KqGzItemSearchActivity target) {
    // Searches the whole window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KqGzItemSearchActivity_ViewBinding(final KqGzItemSearchActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.ly_name = Utils.findRequiredViewAsType(source, R.id.ly_name, "field 'ly_name'", LinearLayout.class);
    target.search_ed_keyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'search_ed_keyword'", ClearEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ry_shift, "field 'mRecyclerView'", ScrollRecyclerView.class);
    target.ly_banci = Utils.findRequiredViewAsType(source, R.id.ly_banci, "field 'ly_banci'", LinearLayout.class);
    target.ly_role = Utils.findRequiredViewAsType(source, R.id.ly_role, "field 'ly_role'", LinearLayout.class);
    // One lookup serves both the field and the click binding; castView then checks the type and
    // throws, naming tv_role, if the view isn't a TextView.
    view = Utils.findRequiredView(source, R.id.tv_role, "field 'tv_role' and method 'onViewClick'");
    target.tv_role = Utils.castView(view, R.id.tv_role, "field 'tv_role'", TextView.class);
    tvRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Buttons without fields are looked up only to attach the listener; their views are kept here
    // so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KqGzItemSearchActivity target = this.target;
    // Throws on a second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.ly_name = null;
    target.search_ed_keyword = null;
    target.mRecyclerView = null;
    target.ly_banci = null;
    target.ly_role = null;
    target.tv_role = null;

    // Detaching the listeners drops their hold on the activity.
    tvRoleView.setOnClickListener(null);
    tvRoleView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
