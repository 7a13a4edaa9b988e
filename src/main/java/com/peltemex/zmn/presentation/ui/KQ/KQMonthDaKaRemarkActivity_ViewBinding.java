/*
 * Binds KQMonthDaKaRemarkActivity's layout views to its fields and sends taps on four views to its
 * onViewClick. The constructor looks up each view by id under a root view, which defaults to the
 * window's decor view, and writes it into the activity. It keeps the four clickable views in its
 * own fields so that unbind can detach their listeners later. unbind clears the activity's view
 * fields and these listeners, and it may run only once.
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

public class KQMonthDaKaRemarkActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how it detects a repeated call.
   */
  private KQMonthDaKaRemarkActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the other three View fields serve the
   * same purpose.
   */
  private View tvShiftNameView;

  private View btnSignView;

  private View btnSureView;

  private View btnCancelView;

  /**
   * Looks views up from the window's decor view, so the activity's layout must already be set or
   * the required lookups below fail.
   */
  public KQMonthDaKaRemarkActivity_ViewBinding(KQMonthDaKaRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQMonthDaKaRemarkActivity_ViewBinding(final KQMonthDaKaRemarkActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error that names the field if the id is not found or the
    // view has a different type.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    View view;
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // the same View is reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_shift_name, "field 'tv_shift_name' and method 'onViewClick'");
    target.tv_shift_name = Utils.castView(view, R.id.tv_shift_name, "field 'tv_shift_name'", TextView.class);
    tvShiftNameView = view;
    // Hands the tapped view to onViewClick so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.lv_desc = Utils.findRequiredViewAsType(source, R.id.lv_desc, "field 'lv_desc'", ListView4ScrollView.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
    target.mGvPho = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'mGvPho'", GridView.class);
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
    // btn_sign, btn_sure and btn_cancel only receive listeners and have no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_sign, "method 'onViewClick'");
    btnSignView = view;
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
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQMonthDaKaRemarkActivity target = this.target;
    // A second unbind throws here because the first one already set target to null.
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

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    tvShiftNameView.setOnClickListener(null);
    tvShiftNameView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
