/*
 * Binds the department screen's views from a root view onto the activity's fields and routes
 * clicks on four buttons to the activity's onViewClick. The constructor finds every view by id and
 * attaches the click listeners, and unbind reverses this by nulling the activity's fields and
 * detaching the listeners. unbind works once per binding.
 */
package com.peltemex.zmn.presentation.ui.bumen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

public class BuMenActivity_ViewBinding implements Unbinder {
  private BuMenActivity target;

  /**
   * The four buttons are not fields on the activity, so they are kept here only so unbind can
   * detach their listeners.
   */
  private View btn1;
  private View btn2;
  private View btnAdd1;
  private View btnStatus;

  public BuMenActivity_ViewBinding(BuMenActivity target) {
    // Uses the window's decor view as the root, so every id below is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public BuMenActivity_ViewBinding(final BuMenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    // bg_1 and bg_2 are bound as plain View, so no class check is done on them.
    target.bg_1 = Utils.findRequiredView(source, R.id.bg_1, "field 'bg_1'");
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.bg_2 = Utils.findRequiredView(source, R.id.bg_2, "field 'bg_2'");
    target.ly_part_1 = Utils.findRequiredViewAsType(source, R.id.ly_part_1, "field 'ly_part_1'", LinearLayout.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.ly_part_2 = Utils.findRequiredViewAsType(source, R.id.ly_part_2, "field 'ly_part_2'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_deptSum = Utils.findRequiredViewAsType(source, R.id.tv_deptSum, "field 'tv_deptSum'", TextView.class);
    // The field is filled from the search_ed_keyword id, so the field name and the layout id
    // differ here.
    target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
    target.lv_data2 = Utils.findRequiredViewAsType(source, R.id.lv_data2, "field 'lv_data2'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_1, "method 'onViewClick'");
    btn1 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so a double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "method 'onViewClick'");
    btn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_1, "method 'onViewClick'");
    btnAdd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_status, "method 'onViewClick'");
    btnStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuMenActivity target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure further down still leaves this binding marked as
    // unbound.
    this.target = null;

    target.main_ry = null;
    target.tv_1 = null;
    target.bg_1 = null;
    target.tv_2 = null;
    target.bg_2 = null;
    target.ly_part_1 = null;
    target.lv_data = null;
    target.ly_part_2 = null;
    target.tv_status = null;
    target.tv_deptSum = null;
    target.mEdKeyord = null;
    target.lv_data2 = null;

    // Detaching the listener matters because each anonymous listener holds the activity, and the
    // button would otherwise keep it reachable.
    btn1.setOnClickListener(null);
    btn1 = null;
    btn2.setOnClickListener(null);
    btn2 = null;
    btnAdd1.setOnClickListener(null);
    btnAdd1 = null;
    btnStatus.setOnClickListener(null);
    btnStatus = null;
  }
}
