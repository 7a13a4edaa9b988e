/*
 * Connects the activity's views and clicks to a root view. The constructor looks up the list, the
 * signature view and the confirm button by id and fails if any is missing. Clicks on confirm and
 * clear-signature both go to onViewClick through debouncing listeners. unbind reverses all of this
 * and may run only once.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dockingexpandablelistview.CustomExpandableListView;
import com.peltemex.zmn.Diy.LinePathView;
import com.peltemex.zmn.R;

public class WlBatchRukuActivity_ViewBinding implements Unbinder {
  private WlBatchRukuActivity target;

  private View view2131296310;

  private View view2131297605;

  public WlBatchRukuActivity_ViewBinding(WlBatchRukuActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WlBatchRukuActivity_ViewBinding(final WlBatchRukuActivity target, View source) {
    this.target = target;

    View view;
    target.elv_shopping_car = Utils.findRequiredViewAsType(source, R.id.elv_shopping_car, "field 'elv_shopping_car'", CustomExpandableListView.class);
    target.mPathView = Utils.findRequiredViewAsType(source, R.id.mPathView, "field 'mPathView'", LinePathView.class);
    // The description string names the field and method in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_queding, "field 'btn_queding' and method 'onViewClick'");
    target.btn_queding = Utils.castView(view, R.id.btn_queding, "field 'btn_queding'", TextView.class);
    view2131296310 = view;
    // The debouncing listener drops rapid repeat clicks, which limits duplicate confirm
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_btn_clear, "method 'onViewClick'");
    view2131297605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WlBatchRukuActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv_shopping_car = null;
    target.mPathView = null;
    target.btn_queding = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131297605.setOnClickListener(null);
    view2131297605 = null;
  }
}
