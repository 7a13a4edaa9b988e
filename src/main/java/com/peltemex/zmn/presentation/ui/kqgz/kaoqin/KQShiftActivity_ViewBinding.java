/*
 * Uses ButterKnife to attach KQShiftActivity's date label, shift RecyclerView and no-data layout
 * to its fields, and clears them in unbind. The one-argument constructor searches the activity's
 * decor view, so the content layout must be set before binding; findRequiredViewAsType throws if
 * an id is missing or has another view type.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KQShiftActivity_ViewBinding implements Unbinder {
  private KQShiftActivity target;

  public KQShiftActivity_ViewBinding(KQShiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQShiftActivity_ViewBinding(KQShiftActivity target, View source) {
    this.target = target;

    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.ry_shift = Utils.findRequiredViewAsType(source, R.id.ry_shift, "field 'ry_shift'", RecyclerView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KQShiftActivity target = this.target;
    // A second unbind fails fast instead of silently clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date_show = null;
    target.ry_shift = null;
    target.mNoData = null;
  }
}
