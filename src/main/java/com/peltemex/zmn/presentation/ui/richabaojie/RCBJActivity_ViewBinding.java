/*
 * Binds RCBJActivity's three @BindView fields from a root view and routes clicks on tv_dateShow to
 * onViewClick through ButterKnife's DebouncingOnClickListener. unbind clears the fields and the
 * click listener, and may run only once.
 */
package com.peltemex.zmn.presentation.ui.richabaojie;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class RCBJActivity_ViewBinding implements Unbinder {
  private RCBJActivity target;

  private View tvDateShowView;

  public RCBJActivity_ViewBinding(RCBJActivity target) {
    // Without an explicit source, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RCBJActivity_ViewBinding(final RCBJActivity target, View source) {
    this.target = target;

    View view;
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView4ScrollView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    // findRequiredView fails with an error that names this field and method if the id is missing
    // under the source.
    view = Utils.findRequiredView(source, R.id.tv_dateShow, "field 'tv_dateShow' and method 'onViewClick'");
    target.tv_dateShow = Utils.castView(view, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    // The view is kept in its own field so unbind can remove its listener after the activity's
    // field is cleared.
    tvDateShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RCBJActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_data = null;
    target.mNoData = null;
    target.tv_dateShow = null;

    tvDateShowView.setOnClickListener(null);
    tvDateShowView = null;
  }
}
