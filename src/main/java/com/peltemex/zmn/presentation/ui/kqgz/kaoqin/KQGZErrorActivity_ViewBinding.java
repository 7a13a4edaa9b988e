/*
 * Fills the eight view fields of KQGZErrorActivity from its layout and clears them in unbind. No
 * click handlers are attached here; the activity sets up its title clicks and item taps itself.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KQGZErrorActivity_ViewBinding implements Unbinder {
  private KQGZErrorActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public KQGZErrorActivity_ViewBinding(KQGZErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type throws instead of leaving a
   * null field.
   */
  public KQGZErrorActivity_ViewBinding(KQGZErrorActivity target, View source) {
    this.target = target;

    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_exceptionStr = Utils.findRequiredViewAsType(source, R.id.tv_exceptionStr, "field 'tv_exceptionStr'", TextView.class);
    target.tv_buzukaSum = Utils.findRequiredViewAsType(source, R.id.tv_buzukaSum, "field 'tv_buzukaSum'", TextView.class);
    target.tv_chidaoSum = Utils.findRequiredViewAsType(source, R.id.tv_chidaoSum, "field 'tv_chidaoSum'", TextView.class);
    target.tv_zaotuiSum = Utils.findRequiredViewAsType(source, R.id.tv_zaotuiSum, "field 'tv_zaotuiSum'", TextView.class);
    target.ry_data = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ry_data'", RecyclerView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KQGZErrorActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dateShow = null;
    target.tv_deptName = null;
    target.tv_exceptionStr = null;
    target.tv_buzukaSum = null;
    target.tv_chidaoSum = null;
    target.tv_zaotuiSum = null;
    target.ry_data = null;
    target.ly_no_data = null;
  }
}
