/*
 * Connects KQDaKaActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id under the source view and stores it in the activity's fields. It also
 * attaches debouncing listeners to three ids, all of which call onViewClick. unbind reverses this
 * by nulling the fields and detaching the listeners, and may run only once per binding.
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

public class KQDaKaActivity_ViewBinding implements Unbinder {
  private KQDaKaActivity target;

  private View imgPersonalImgView;

  private View closeBtnView;

  private View btnRemarkAddView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Every required id must be present, or the lookup fails.
   */
  public KQDaKaActivity_ViewBinding(KQDaKaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQDaKaActivity_ViewBinding(final KQDaKaActivity target, View source) {
    this.target = target;

    View view;
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.ly_daka_record = Utils.findRequiredViewAsType(source, R.id.ly_daka_record, "field 'ly_daka_record'", LinearLayout.class);
    target.ly_no_daka = Utils.findRequiredViewAsType(source, R.id.ly_no_daka, "field 'ly_no_daka'", LinearLayout.class);
    target.ry_daka_record = Utils.findRequiredViewAsType(source, R.id.ry_daka_record, "field 'ry_daka_record'", ScrollRecyclerView.class);
    target.xian_img = Utils.findRequiredView(source, R.id.xian_img, "field 'xian_img'");
    target.ly_personalImg = Utils.findRequiredViewAsType(source, R.id.ly_personalImg, "field 'ly_personalImg'", LinearLayout.class);
    // This view is both a field and a click target, so it is cast to ImageView for the field and
    // also kept in imgPersonalImgView for unbinding.
    view = Utils.findRequiredView(source, R.id.img_personalImg, "field 'img_personalImg' and method 'onViewClick'");
    target.img_personalImg = Utils.castView(view, R.id.img_personalImg, "field 'img_personalImg'", ImageView.class);
    imgPersonalImgView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a double tap does not run onViewClick twice.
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
    // close_btn and btn_remark_add have no field in the activity. The view is kept only so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remark_add, "method 'onViewClick'");
    btnRemarkAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQDaKaActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date_show = null;
    target.tv_real_name = null;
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

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbinding.
    imgPersonalImgView.setOnClickListener(null);
    imgPersonalImgView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    btnRemarkAddView.setOnClickListener(null);
    btnRemarkAddView = null;
  }
}
