/*
 * Wires an activity's layout to its fields and click handling. The constructor looks up eleven
 * views under a root view and stores them on the activity. It finds twelve button views and gives
 * each a debounced listener that forwards to the activity's single onViewClick. It keeps its own
 * references to those buttons so unbind can detach the listeners later. unbind must run at most
 * once after construction; it then clears every reference on both sides.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class KQGZMorehActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it as a guard and clears it.
   */
  private KQGZMorehActivity target;

  /**
   * The buttons are only clicked, not stored on the activity, so these private references are the
   * only way unbind can reach them again.
   */
  private View btnLy1View;

  private View btnLy2View;

  private View btnLy3View;

  private View btnLy21View;

  private View btnLy22View;

  private View btnLy31View;

  private View btnLy41View;

  private View btnLy51View;

  private View btnLy71View;

  private View btnLy81View;

  private View btnLy82View;

  private View btnLy91View;

  public KQGZMorehActivity_ViewBinding(KQGZMorehActivity target) {
    // Searches the whole window hierarchy from the decor view, so the activity's content view must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public KQGZMorehActivity_ViewBinding(final KQGZMorehActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is absent under source or the view is not
    // the given class; the quoted description names the field in that error.
    target.ly_1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly_1'", LinearLayout.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.ly_2 = Utils.findRequiredViewAsType(source, R.id.ly_2, "field 'ly_2'", LinearLayout.class);
    target.ly_3 = Utils.findRequiredViewAsType(source, R.id.ly_3, "field 'ly_3'", LinearLayout.class);
    target.ly_4 = Utils.findRequiredViewAsType(source, R.id.ly_4, "field 'ly_4'", LinearLayout.class);
    target.ly_5 = Utils.findRequiredViewAsType(source, R.id.ly_5, "field 'ly_5'", LinearLayout.class);
    target.ly_6 = Utils.findRequiredViewAsType(source, R.id.ly_6, "field 'ly_6'", LinearLayout.class);
    target.gz_gv = Utils.findRequiredViewAsType(source, R.id.gz_gv, "field 'gz_gv'", MyGridView.class);
    target.ly_7 = Utils.findRequiredViewAsType(source, R.id.ly_7, "field 'ly_7'", LinearLayout.class);
    target.ly_8 = Utils.findRequiredViewAsType(source, R.id.ly_8, "field 'ly_8'", LinearLayout.class);
    target.ly_9 = Utils.findRequiredViewAsType(source, R.id.ly_9, "field 'ly_9'", LinearLayout.class);
    // The description names the click method instead of a field, because this view is only wired
    // to a listener and never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.btn_ly1, "method 'onViewClick'");
    btnLy1View = view;
    // DebouncingOnClickListener shares one enabled flag across all instances, so after one click
    // any further click on any debounced view is dropped until the main thread next runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button lands in the same method, so the activity must tell them apart by the id of
        // p0.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly2, "method 'onViewClick'");
    btnLy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly3, "method 'onViewClick'");
    btnLy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly2_1, "method 'onViewClick'");
    btnLy21View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly2_2, "method 'onViewClick'");
    btnLy22View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly3_1, "method 'onViewClick'");
    btnLy31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly4_1, "method 'onViewClick'");
    btnLy41View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly5_1, "method 'onViewClick'");
    btnLy51View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly7_1, "method 'onViewClick'");
    btnLy71View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly8_1, "method 'onViewClick'");
    btnLy81View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly8_2, "method 'onViewClick'");
    btnLy82View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ly9_1, "method 'onViewClick'");
    btnLy91View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQGZMorehActivity target = this.target;
    // A second unbind finds target already null and fails here, instead of calling
    // setOnClickListener on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below so the guard holds even if a later step throws.
    this.target = null;

    // Dropping the view references lets the old layout be collected while the activity object may
    // still be alive.
    target.ly_1 = null;
    target.tv_error = null;
    target.ly_2 = null;
    target.ly_3 = null;
    target.ly_4 = null;
    target.ly_5 = null;
    target.ly_6 = null;
    target.gz_gv = null;
    target.ly_7 = null;
    target.ly_8 = null;
    target.ly_9 = null;

    // Each listener is an anonymous class that captures target, so it must be removed or the view
    // would keep the activity reachable.
    btnLy1View.setOnClickListener(null);
    btnLy1View = null;
    btnLy2View.setOnClickListener(null);
    btnLy2View = null;
    btnLy3View.setOnClickListener(null);
    btnLy3View = null;
    btnLy21View.setOnClickListener(null);
    btnLy21View = null;
    btnLy22View.setOnClickListener(null);
    btnLy22View = null;
    btnLy31View.setOnClickListener(null);
    btnLy31View = null;
    btnLy41View.setOnClickListener(null);
    btnLy41View = null;
    btnLy51View.setOnClickListener(null);
    btnLy51View = null;
    btnLy71View.setOnClickListener(null);
    btnLy71View = null;
    btnLy81View.setOnClickListener(null);
    btnLy81View = null;
    btnLy82View.setOnClickListener(null);
    btnLy82View = null;
    btnLy91View.setOnClickListener(null);
    btnLy91View = null;
  }
}
