/*
 * Routes clicks on the gz_ly1 and gz_ly2 views of GognziMainActivity to its onViewClick. No view
 * fields are assigned on the activity; the two found views are kept only so unbind can detach
 * their listeners. The one-argument constructor searches the window's decor view, and unbind may
 * run only once.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class GognziMainActivity_ViewBinding implements Unbinder {
  private GognziMainActivity target;

  /**
   * Holds the gz_ly1 view for listener removal in unbind.
   */
  private View view2131297037;

  /**
   * Holds the gz_ly2 view for the same purpose.
   */
  private View view2131297038;

  public GognziMainActivity_ViewBinding(GognziMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GognziMainActivity_ViewBinding(final GognziMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gz_ly1, "method 'onViewClick'");
    view2131297037 = view;
    // Debounced, so a quick double tap starts the target screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gz_ly2, "method 'onViewClick'");
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the other bindings, target is cleared directly, since there are no activity fields to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
  }
}
