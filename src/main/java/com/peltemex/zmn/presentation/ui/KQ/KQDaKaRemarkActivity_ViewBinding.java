/*
 * Wires KQDaKaRemarkActivity's annotated view fields and sends clicks on btn_sign, btn_sure and
 * btn_cancel to onViewClick through DebouncingOnClickListener. The one-argument constructor uses
 * the window's decor view as the root for every lookup. unbind clears the fields and detaches the
 * listeners, and it can run only once.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class KQDaKaRemarkActivity_ViewBinding implements Unbinder {
  private KQDaKaRemarkActivity target;

  /**
   * The three button fields keep the clicked views so unbind can remove their listeners.
   */
  private View view7f0901a1;

  private View view7f0901af;

  private View view7f0900de;

  public KQDaKaRemarkActivity_ViewBinding(KQDaKaRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQDaKaRemarkActivity_ViewBinding(final KQDaKaRemarkActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is absent from source or its view has a
    // different type, naming the field in the message.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_shift_name = Utils.findRequiredViewAsType(source, R.id.tv_shift_name, "field 'tv_shift_name'", TextView.class);
    target.lv_desc = Utils.findRequiredViewAsType(source, R.id.lv_desc, "field 'lv_desc'", ListView4ScrollView.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
    target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", GridView.class);
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign, "method 'onViewClick'");
    view7f0901a1 = view;
    // Butter Knife's DebouncingOnClickListener is meant to ignore rapid repeat taps, so a double
    // tap on save should send only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClick'");
    view7f0901af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    KQDaKaRemarkActivity target = this.target;
    // target is set to null right below, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.tv_date_show = null;
    target.tv_name = null;
    target.tv_shift_name = null;
    target.lv_desc = null;
    target.ed_desc = null;
    target.mGvPho = null;
    target.img_sign = null;

    // Detaching the listeners first stops the anonymous classes from keeping a reference to the
    // activity.
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f0901af.setOnClickListener(null);
    view7f0901af = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
  }
}
