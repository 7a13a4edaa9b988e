/*
 * Connects GZDetailsEditActivity's annotated fields and click method to the views of its layout,
 * and undoes that in unbind. The constructor looks up the header texts, the recycler and the
 * empty-state layout by id, and routes both buttons to onViewClick. unbind clears those references
 * and listeners and may run only once.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class GZDetailsEditActivity_ViewBinding implements Unbinder {
  private GZDetailsEditActivity target;

  private View view7f0900de;

  private View view7f09018b;

  /**
   * Looks views up in the window's decor view, so the content view must already be set when this
   * runs.
   */
  public GZDetailsEditActivity_ViewBinding(GZDetailsEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GZDetailsEditActivity_ViewBinding(final GZDetailsEditActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view, or one of another type, fails here instead of at
    // first use.
    target.tv_real_nmae = Utils.findRequiredViewAsType(source, R.id.tv_real_nmae, "field 'tv_real_nmae'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    view7f0900de = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GZDetailsEditActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_real_nmae = null;
    target.tv_name = null;
    target.recycler = null;
    target.ly_no_data = null;

    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
  }
}
