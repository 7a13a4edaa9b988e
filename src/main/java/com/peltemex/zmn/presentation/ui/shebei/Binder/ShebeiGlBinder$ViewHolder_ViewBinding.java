/*
 * Finds each view of a list row by id and stores it in the matching field of a
 * ShebeiGlBinder.ViewHolder, failing if a view is missing or has another type. unbind later nulls
 * the same fields, and it may run only once per binding.
 */
package com.peltemex.zmn.presentation.ui.shebei.Binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class ShebeiGlBinder$ViewHolder_ViewBinding implements Unbinder {
  private ShebeiGlBinder.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view cannot be cast to the given
   * class, so a layout without one of these eight views fails here rather than at bind time.
   */
  public ShebeiGlBinder$ViewHolder_ViewBinding(ShebeiGlBinder.ViewHolder target, View source) {
    this.target = target;

    target.btn_base = Utils.findRequiredViewAsType(source, R.id.btn_base, "field 'btn_base'", LinearLayout.class);
    target.img_imgUrl1 = Utils.findRequiredViewAsType(source, R.id.img_imgUrl1, "field 'img_imgUrl1'", ImageView.class);
    target.img_imgUrl2 = Utils.findRequiredViewAsType(source, R.id.img_imgUrl2, "field 'img_imgUrl2'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_status_1 = Utils.findRequiredViewAsType(source, R.id.tv_status_1, "field 'tv_status_1'", TextView.class);
    target.tv_status_2 = Utils.findRequiredViewAsType(source, R.id.tv_status_2, "field 'tv_status_2'", TextView.class);
  }

  @Override
  public void unbind() {
    ShebeiGlBinder.ViewHolder target = this.target;
    // A second unbind call is rejected, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast.
    this.target = null;

    target.btn_base = null;
    target.img_imgUrl1 = null;
    target.img_imgUrl2 = null;
    target.tv_num = null;
    target.tv_type = null;
    target.tv_date = null;
    target.tv_status_1 = null;
    target.tv_status_2 = null;
  }
}
