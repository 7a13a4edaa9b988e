/*
 * Binds a ZuoYeAddActivity's views and clicks. The constructor looks up each required view by id
 * under the source view, casts it to its widget type and stores it in the activity's field. On
 * four views (tv_sum, the two time buttons and btn_save) it sets a debouncing listener that
 * forwards every tap to the activity's single onViewClick. Those four views are also kept here,
 * because unbind needs them to detach the listeners after it has nulled the activity fields.
 * unbind works only once.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class ZuoYeAddActivity_ViewBinding implements Unbinder {
  private ZuoYeAddActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the activity holds the same view as
   * tv_sum.
   */
  private View view_sum;

  private View view_time_s;

  private View view_time_e;

  private View view_save;

  public ZuoYeAddActivity_ViewBinding(ZuoYeAddActivity target) {
    // Uses the window's decor view as the lookup root, so every id bound below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ZuoYeAddActivity_ViewBinding(final ZuoYeAddActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.ed_name = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'ed_name'", EditText.class);
    // findRequiredView fails with this description when the id is missing, so a layout without
    // tv_sum breaks construction.
    view = Utils.findRequiredView(source, R.id.tv_sum, "field 'tv_sum' and method 'onViewClick'");
    target.tv_sum = Utils.castView(view, R.id.tv_sum, "field 'tv_sum'", TextView.class);
    view_sum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_start, "field 'btn_time_start' and method 'onViewClick'");
    target.btn_time_start = Utils.castView(view, R.id.btn_time_start, "field 'btn_time_start'", TextView.class);
    view_time_s = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_end, "field 'btn_time_end' and method 'onViewClick'");
    target.btn_time_end = Utils.castView(view, R.id.btn_time_end, "field 'btn_time_end'", TextView.class);
    view_time_e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", EditText.class);
    // btn_save gets no activity field, only the click forwarding, so after this point it is
    // reachable only through view_save.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZuoYeAddActivity target = this.target;
    // Because target is cleared first, a second unbind call throws here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.ed_name = null;
    target.tv_sum = null;
    target.btn_time_start = null;
    target.btn_time_end = null;
    target.ed_desc = null;

    view_sum.setOnClickListener(null);
    view_sum = null;
    view_time_s.setOnClickListener(null);
    view_time_s = null;
    view_time_e.setOnClickListener(null);
    view_time_e = null;
    view_save.setOnClickListener(null);
    view_save = null;
  }
}
