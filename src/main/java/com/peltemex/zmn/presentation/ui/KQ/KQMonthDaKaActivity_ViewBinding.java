/*
 * Binds views from the KQMonthDaKaActivity layout to that activity's fields and sends clicks on
 * three views to its onViewClick method, using ButterKnife's lookup helpers. The constructor does
 * every lookup and attaches every listener in one pass. unbind later nulls the same fields and
 * detaches those listeners. The three clickable views are also kept in this object's own fields,
 * so unbind can still reach them after the target reference is cleared. A binding can be unbound
 * only once.
 */
package com.peltemex.zmn.presentation.ui.KQ;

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

public class KQMonthDaKaActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private KQMonthDaKaActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View viewCloseBtn;

  private View viewImgPersonalImg;

  private View viewBtnRemarkAdd;

  public KQMonthDaKaActivity_ViewBinding(KQMonthDaKaActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public KQMonthDaKaActivity_ViewBinding(final KQMonthDaKaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // change that drops or retypes an id fails here at construction rather than later as a null.
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.ly_paiban = Utils.findRequiredViewAsType(source, R.id.ly_paiban, "field 'ly_paiban'", LinearLayout.class);
    target.ly_no_paiban = Utils.findRequiredViewAsType(source, R.id.ly_no_paiban, "field 'ly_no_paiban'", LinearLayout.class);
    target.ry_paiban = Utils.findRequiredViewAsType(source, R.id.ry_paiban, "field 'ry_paiban'", ScrollRecyclerView.class);
    target.ly_daka_record = Utils.findRequiredViewAsType(source, R.id.ly_daka_record, "field 'ly_daka_record'", LinearLayout.class);
    target.ly_no_daka = Utils.findRequiredViewAsType(source, R.id.ly_no_daka, "field 'ly_no_daka'", LinearLayout.class);
    target.ry_daka_record = Utils.findRequiredViewAsType(source, R.id.ry_daka_record, "field 'ry_daka_record'", ScrollRecyclerView.class);
    // No cast, so the field receives a plain View.
    target.xian_img = Utils.findRequiredView(source, R.id.xian_img, "field 'xian_img'");
    target.ly_personalImg = Utils.findRequiredViewAsType(source, R.id.ly_personalImg, "field 'ly_personalImg'", LinearLayout.class);
    // One lookup serves both the field and the click listener, so the same view instance is stored
    // and wired.
    view = Utils.findRequiredView(source, R.id.img_personalImg, "field 'img_personalImg' and method 'onViewClick'");
    target.img_personalImg = Utils.castView(view, R.id.img_personalImg, "field 'img_personalImg'", ImageView.class);
    viewImgPersonalImg = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.ly_scard = Utils.findRequiredViewAsType(source, R.id.ly_scard, "field 'ly_scard'", LinearLayout.class);
    target.mImgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'mImgListview'", ListView4ScrollView.class);
    target.ry_shift = Utils.findRequiredViewAsType(source, R.id.ry_shift, "field 'ry_shift'", ScrollRecyclerView.class);
    target.rl_show_img = Utils.findRequiredViewAsType(source, R.id.rl_show_img, "field 'rl_show_img'", RelativeLayout.class);
    target.img_viewArea = Utils.findRequiredViewAsType(source, R.id.img_viewArea, "field 'img_viewArea'", ImageView.class);
    // close_btn has no field in the activity; the reference is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClick'");
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // All three clickable views call the same onViewClick, which gets the clicked view and so has
    // to tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.btn_remark_add, "method 'onViewClick'");
    viewBtnRemarkAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KQMonthDaKaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call hits the check above.
    this.target = null;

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

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
    viewImgPersonalImg.setOnClickListener(null);
    viewImgPersonalImg = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    viewBtnRemarkAdd.setOnClickListener(null);
    viewBtnRemarkAdd = null;
  }
}
