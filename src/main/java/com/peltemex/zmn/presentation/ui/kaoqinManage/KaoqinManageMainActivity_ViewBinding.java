/*
 * Connects the four menu buttons of KaoqinManageMainActivity to its onViewClick and removes those
 * listeners on unbind. The button views are kept in fields because the activity holds no
 * references to them, and unbind needs them to clear the listeners.
 */
package com.peltemex.zmn.presentation.ui.kaoqinManage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KaoqinManageMainActivity_ViewBinding implements Unbinder {
  private KaoqinManageMainActivity target;

  private View btnLy1;
  private View btnLy2;
  private View btnLy3;
  private View btn4;

  public KaoqinManageMainActivity_ViewBinding(KaoqinManageMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaoqinManageMainActivity_ViewBinding(final KaoqinManageMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout. DebouncingOnClickListener ignores
    // further clicks on any bound view until its posted re-enable has run, so a quick double tap
    // opens only one screen.
    view = Utils.findRequiredView(source, R.id.btn_ly_1, "method 'onViewClick'");
    btnLy1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly_2, "method 'onViewClick'");
    btnLy2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly_3, "method 'onViewClick'");
    btnLy3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_4, "method 'onViewClick'");
    btn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here. Clearing the listeners afterwards lets the views drop the
    // anonymous listeners, which hold the target activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnLy1.setOnClickListener(null);
    btnLy1 = null;
    btnLy2.setOnClickListener(null);
    btnLy2 = null;
    btnLy3.setOnClickListener(null);
    btnLy3 = null;
    btn4.setOnClickListener(null);
    btn4 = null;
  }
}
