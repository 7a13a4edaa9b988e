/*
 * Binds BBDeptChooseActivity's list and empty-state views through ButterKnife. Clicks on the
 * cancel and confirm buttons both go to onViewClick, which tells them apart by view id. Each
 * button is kept in its own field so that unbind can detach its listener. unbind also nulls the
 * bound fields and may run only once.
 */
package com.peltemex.zmn.presentation.ui.baobiao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class BBDeptChooseActivity_ViewBinding implements Unbinder {
  private BBDeptChooseActivity target;

  /**
   * Cancel button, kept so that unbind can clear its listener.
   */
  private View view2131296478;

  /**
   * Confirm button, kept so that unbind can clear its listener.
   */
  private View view2131296687;

  public BBDeptChooseActivity_ViewBinding(BBDeptChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BBDeptChooseActivity_ViewBinding(final BBDeptChooseActivity target, View source) {
    this.target = target;

    View view;
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    view2131296478 = view;
    // Debounced: repeat taps are ignored until a posted re-enable step runs, so one quick double
    // tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClick'");
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BBDeptChooseActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_data = null;
    target.ly_no_data = null;

    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
  }
}
