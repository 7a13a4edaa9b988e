/*
 * Connects a GZUserChooseActivity to its layout: it finds the list and empty-state views, stores
 * them on the activity, and routes clicks on the cancel and save buttons to the activity's
 * onViewClick. unbind reverses this and may run only once.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class GZUserChooseActivity_ViewBinding implements Unbinder {
  private GZUserChooseActivity target;

  /**
   * Kept so unbind can detach the cancel button's listener.
   */
  private View view7f0a0466;

  /**
   * Kept so unbind can detach the save button's listener.
   */
  private View view7f0a0469;

  @UiThread
  public GZUserChooseActivity_ViewBinding(GZUserChooseActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GZUserChooseActivity_ViewBinding(final GZUserChooseActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view is not a ListView.
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    view7f0a0466 = view;
    // The debouncing listener ignores repeat clicks until it re-enables on the main thread, so a
    // fast double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view7f0a0469 = view;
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
    GZUserChooseActivity target = this.target;
    // A second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_content = null;
    target.ly_no_data = null;

    view7f0a0466.setOnClickListener(null);
    view7f0a0466 = null;
    view7f0a0469.setOnClickListener(null);
    view7f0a0469 = null;
  }
}
