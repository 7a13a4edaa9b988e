/*
 * Connects WuLiaoMainActivity's three count TextViews and its six menu entries to the views of a
 * layout, and undoes that in unbind. Each entry gets a DebouncingOnClickListener that forwards to
 * onViewClick, and the entry views are kept in fields so unbind can remove those listeners. unbind
 * may run only once for a binding.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class WuLiaoMainActivity_ViewBinding implements Unbinder {
  private WuLiaoMainActivity target;

  private View wlLy1View;

  private View wlLy2View;

  private View wlLy3View;

  private View wlLy4View;

  private View wlLy5View;

  private View wlLy6View;

  public WuLiaoMainActivity_ViewBinding(WuLiaoMainActivity target) {
    // Uses the window's decor view as the source, so the activity's content must be set before
    // this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public WuLiaoMainActivity_ViewBinding(final WuLiaoMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from the source or its view has the wrong type.
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_count1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tv_count1'", TextView.class);
    target.tv_count2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tv_count2'", TextView.class);
    // findRequiredView throws when the entry is missing, and the message names onViewClick as the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.wl_ly1, "method 'onViewClick'");
    wlLy1View = view;
    // The debouncing listener drops rapid repeat clicks across bound views before forwarding to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_ly2, "method 'onViewClick'");
    wlLy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_ly3, "method 'onViewClick'");
    wlLy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_ly4, "method 'onViewClick'");
    wlLy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_ly5, "method 'onViewClick'");
    wlLy5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wl_ly6, "method 'onViewClick'");
    wlLy6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WuLiaoMainActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;
    target.tv_count1 = null;
    target.tv_count2 = null;

    // The listeners are removed so the entry views no longer reach the activity through them.
    wlLy1View.setOnClickListener(null);
    wlLy1View = null;
    wlLy2View.setOnClickListener(null);
    wlLy2View = null;
    wlLy3View.setOnClickListener(null);
    wlLy3View = null;
    wlLy4View.setOnClickListener(null);
    wlLy4View = null;
    wlLy5View.setOnClickListener(null);
    wlLy5View = null;
    wlLy6View.setOnClickListener(null);
    wlLy6View = null;
  }
}
