/*
 * Wires KQGZDaKaSignActivity to its layout. It fills the tv_tips, img_sign, mPathView and
 * img_choose_status fields and sends clicks on the restart, choose and save buttons to
 * onViewClick. unbind reverses this once, clearing the fields and the listeners.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.LinePathView;
import com.peltemex.zmn.R;

public class KQGZDaKaSignActivity_ViewBinding implements Unbinder {
  private KQGZDaKaSignActivity target;

  private View btnRestartView;

  private View btnChooseView;

  private View btnStaffSaveView;

  /**
   * Searches the whole window, starting at its decor view.
   */
  public KQGZDaKaSignActivity_ViewBinding(KQGZDaKaSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if its id is missing or has the wrong type, so the layout must
   * contain all seven views.
   */
  public KQGZDaKaSignActivity_ViewBinding(final KQGZDaKaSignActivity target, View source) {
    this.target = target;

    View view;
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
    target.mPathView = Utils.findRequiredViewAsType(source, R.id.mPathView, "field 'mPathView'", LinePathView.class);
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_restart, "method 'onViewClick'");
    btnRestartView = view;
    // Debounced: a second tap before clicks are re-enabled on the main thread is ignored, which
    // for example keeps a double tap on save from running it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose, "method 'onViewClick'");
    btnChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    btnStaffSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQGZDaKaSignActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;
    target.img_sign = null;
    target.mPathView = null;
    target.img_choose_status = null;

    // Detaching the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    btnRestartView.setOnClickListener(null);
    btnRestartView = null;
    btnChooseView.setOnClickListener(null);
    btnChooseView = null;
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
  }
}
