/*
 * Binds the structure-choice screen's two lists, the no-data layout and the search box onto the
 * activity's fields, and routes clicks on cancel and confirm to onViewClick. unbind nulls those
 * fields and detaches both listeners, and can run only once.
 */
package com.peltemex.zmn.presentation.ui.bumen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

public class JiaGouChooseActivity_ViewBinding implements Unbinder {
  private JiaGouChooseActivity target;

  private View btnCancelView;
  private View btnSureView;

  public JiaGouChooseActivity_ViewBinding(JiaGouChooseActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public JiaGouChooseActivity_ViewBinding(final JiaGouChooseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong class.
    target.lv_data1 = Utils.findRequiredViewAsType(source, R.id.lv_data1, "field 'lv_data1'", ListView.class);
    target.lv_data2 = Utils.findRequiredViewAsType(source, R.id.lv_data2, "field 'lv_data2'", ListView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
    target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
    // The buttons are kept only in this binding, because the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiaGouChooseActivity target = this.target;
    // A second unbind on this binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_data1 = null;
    target.lv_data2 = null;
    target.ly_no_data = null;
    target.mKeyword = null;

    // Detaching the listeners drops their reference to the activity.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
