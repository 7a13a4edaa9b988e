/*
 * Connects KQGZDaKaActivity's view fields to views found by id under a source view, and routes
 * clicks on the portrait and close button to onViewClick. Utils.findRequiredView and
 * findRequiredViewAsType throw if an id is missing or the type does not match, so the layout must
 * contain every bound id. unbind reverses the work: it nulls the fields and detaches both click
 * listeners, and it may run only once.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;

public class KQGZDaKaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private KQGZDaKaActivity target;

  /**
   * This and view7f090201 keep the two clicked views so unbind can remove their listeners.
   */
  private View view7f090363;

  private View view7f090201;

  /**
   * Searches the whole window's decor view, so the activity's content must already be set.
   */
  public KQGZDaKaActivity_ViewBinding(KQGZDaKaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQGZDaKaActivity_ViewBinding(final KQGZDaKaActivity target, View source) {
    this.target = target;

    View view;
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.ly_paiban = Utils.findRequiredViewAsType(source, R.id.ly_paiban, "field 'ly_paiban'", LinearLayout.class);
    target.ly_no_paiban = Utils.findRequiredViewAsType(source, R.id.ly_no_paiban, "field 'ly_no_paiban'", LinearLayout.class);
    target.ry_paiban = Utils.findRequiredViewAsType(source, R.id.ry_paiban, "field 'ry_paiban'", ScrollRecyclerView.class);
    target.ly_daka_record = Utils.findRequiredViewAsType(source, R.id.ly_daka_record, "field 'ly_daka_record'", LinearLayout.class);
    target.ly_no_daka = Utils.findRequiredViewAsType(source, R.id.ly_no_daka, "field 'ly_no_daka'", LinearLayout.class);
    target.ry_daka_record = Utils.findRequiredViewAsType(source, R.id.ry_daka_record, "field 'ry_daka_record'", ScrollRecyclerView.class);
    target.xian_img = Utils.findRequiredView(source, R.id.xian_img, "field 'xian_img'");
    target.ly_personalImg = Utils.findRequiredViewAsType(source, R.id.ly_personalImg, "field 'ly_personalImg'", LinearLayout.class);
    // One lookup serves both the field and the click binding; the message names both in case the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.img_personalImg, "field 'img_personalImg' and method 'onViewClick'");
    target.img_personalImg = Utils.castView(view, R.id.img_personalImg, "field 'img_personalImg'", ImageView.class);
    view7f090363 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ly_scard = Utils.findRequiredViewAsType(source, R.id.ly_scard, "field 'ly_scard'", LinearLayout.class);
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'mImgListview'", ListView4ScrollView.class);
    target.ry_shift = Utils.findRequiredViewAsType(source, R.id.ry_shift, "field 'ry_shift'", ScrollRecyclerView.class);
    target.rl_show_img = Utils.findRequiredViewAsType(source, R.id.rl_show_img, "field 'rl_show_img'", RelativeLayout.class);
    target.img_viewArea = Utils.findRequiredViewAsType(source, R.id.img_viewArea, "field 'img_viewArea'", ImageView.class);
    // The close button has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClick'");
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQGZDaKaActivity target = this.target;
    // A second unbind fails loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding views after unbinding.
    target.tv_date_show = null;
    target.tv_real_name = null;
    target.ly_paiban = null;
    target.ly_no_paiban = null;
    target.ry_paiban = null;
    target.ly_daka_record = null;
    target.ly_no_daka = null;
    target.ry_daka_record = null;
    target.xian_img = null;
    target.ly_personalImg = null;
    target.img_personalImg = null;
    target.ly_scard = null;
    target.mImgListview = null;
    target.ry_shift = null;
    target.rl_show_img = null;
    target.img_viewArea = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f090363.setOnClickListener(null);
    view7f090363 = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
  }
}
