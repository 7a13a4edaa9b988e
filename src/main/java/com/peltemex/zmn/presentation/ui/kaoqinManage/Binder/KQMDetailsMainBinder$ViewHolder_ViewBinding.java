/*
 * Finds the nine child views of one detail row by id and stores them in the fields of a
 * KQMDetailsMainBinder.ViewHolder, then clears those fields on unbind. The constructor has to run
 * on the row's inflated view before bindData reads any field. Once unbind runs, this object no
 * longer reaches the holder.
 */
package com.peltemex.zmn.presentation.ui.kaoqinManage.Binder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.roundimage.CircleImageView;

public class KQMDetailsMainBinder$ViewHolder_ViewBinding implements Unbinder {
  private KQMDetailsMainBinder.ViewHolder target;

  /**
   * Each lookup is required: Utils.findRequiredViewAsType throws if the id is missing from source
   * or the view is not of the given class, and quotes the field name in the message. A layout
   * without one of these ids therefore fails here, not later in bindData.
   */
  public KQMDetailsMainBinder$ViewHolder_ViewBinding(KQMDetailsMainBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", CircleImageView.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ly_clock = Utils.findRequiredViewAsType(source, R.id.ly_clock, "field 'ly_clock'", LinearLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.lv_clock = Utils.findRequiredViewAsType(source, R.id.lv_clock, "field 'lv_clock'", ListView4ScrollView.class);
    target.tv_gw_no = Utils.findRequiredViewAsType(source, R.id.tv_gw_no, "field 'tv_gw_no'", TextView.class);
    target.lv_gw = Utils.findRequiredViewAsType(source, R.id.lv_gw, "field 'lv_gw'", ListView4ScrollView.class);
  }

  @Override
  public void unbind() {
    KQMDetailsMainBinder.ViewHolder target = this.target;
    // A second unbind fails here, because the first one set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_head = null;
    target.tv_realName = null;
    target.tv_userName = null;
    target.tv_desc = null;
    target.ly_clock = null;
    target.tv_no_data = null;
    target.lv_clock = null;
    target.tv_gw_no = null;
    target.lv_gw = null;
  }
}
