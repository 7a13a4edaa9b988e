/*
 * Connects KQGZSearchActivity to its layout. The constructor looks up the search panel's
 * containers, keyword box, two ScrollRecyclerViews, role and date labels and department box by id
 * and stores them in the activity's fields. It also sends clicks on the role label, date label,
 * cancel button and confirm button to the activity's single onViewClick, which tells them apart by
 * the view passed in. unbind undoes both steps and may run only once per binding.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;

public class KQGZSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields. unbind sets it to null, which is how a
   * second unbind is detected and rejected.
   */
  private KQGZSearchActivity target;

  /**
   * The four clickable views are kept here because unbind must detach their listeners. The cancel
   * and confirm buttons have no field in the activity, so these fields are the only references to
   * them.
   */
  private View tvRoleView;

  private View tvDateView;

  private View btnCancelView;

  private View btnSureView;

  public KQGZSearchActivity_ViewBinding(KQGZSearchActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found, provided the content view is set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public KQGZSearchActivity_ViewBinding(final KQGZSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.ly_keyword = Utils.findRequiredViewAsType(source, R.id.ly_keyword, "field 'ly_keyword'", LinearLayout.class);
    target.search_ed_keyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'search_ed_keyword'", ClearEditText.class);
    target.ly_shift = Utils.findRequiredViewAsType(source, R.id.ly_shift, "field 'ly_shift'", LinearLayout.class);
    target.ry_shift = Utils.findRequiredViewAsType(source, R.id.ry_shift, "field 'ry_shift'", ScrollRecyclerView.class);
    target.ly_sign = Utils.findRequiredViewAsType(source, R.id.ly_sign, "field 'ly_sign'", LinearLayout.class);
    target.ry_sign = Utils.findRequiredViewAsType(source, R.id.ry_sign, "field 'ry_sign'", ScrollRecyclerView.class);
    target.ly_role = Utils.findRequiredViewAsType(source, R.id.ly_role, "field 'ly_role'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_role, "field 'tv_role' and method 'onViewClick'");
    target.tv_role = Utils.castView(view, R.id.tv_role, "field 'tv_role'", TextView.class);
    tvRoleView = view;
    // The debouncing listener ignores further clicks until a runnable it posts to the view enables
    // them again, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ly_date = Utils.findRequiredViewAsType(source, R.id.ly_date, "field 'ly_date'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClick'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ly_dept = Utils.findRequiredViewAsType(source, R.id.ly_dept, "field 'ly_dept'", LinearLayout.class);
    target.ed_dept = Utils.findRequiredViewAsType(source, R.id.ed_dept, "field 'ed_dept'", EditText.class);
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
  public void unbind() {
    KQGZSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_keyword = null;
    target.search_ed_keyword = null;
    target.ly_shift = null;
    target.ry_shift = null;
    target.ly_sign = null;
    target.ry_sign = null;
    target.ly_role = null;
    target.tv_role = null;
    target.ly_date = null;
    target.tv_date = null;
    target.ly_dept = null;
    target.ed_dept = null;

    // Each listener captures the activity, so it is detached here to stop these views from calling
    // onViewClick after unbind.
    tvRoleView.setOnClickListener(null);
    tvRoleView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
