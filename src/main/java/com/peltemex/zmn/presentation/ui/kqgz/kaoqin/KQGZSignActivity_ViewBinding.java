/*
 * Connects KQGZSignActivity's view fields and click handler to views found under a source view,
 * and undoes that on unbind. The one-argument constructor uses the window's decor view as that
 * source. Six fields are looked up by id and type, and btn_restart, btn_choose and btn_staff_save
 * each get a debouncing listener that forwards to onViewClick. Those three views are kept so
 * unbind can detach their listeners, and a second unbind throws IllegalStateException.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.LinePathView;
import com.peltemex.zmn.R;

public class KQGZSignActivity_ViewBinding implements Unbinder {
  private KQGZSignActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View btnRestartView;

  private View btnChooseView;

  private View btnStaffSaveView;

  public KQGZSignActivity_ViewBinding(KQGZSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQGZSignActivity_ViewBinding(final KQGZSignActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type throws, and the quoted text
    // names the field in the message.
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
    target.mPathView = Utils.findRequiredViewAsType(source, R.id.mPathView, "field 'mPathView'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.btn_restart, "field 'btn_restart' and method 'onViewClick'");
    target.btn_restart = Utils.castView(view, R.id.btn_restart, "field 'btn_restart'", TextView.class);
    btnRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    // btn_choose has no field on the activity and is looked up only to attach the listener.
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
    // target is read into a local and the field nulled first, so a repeated call finds null and
    // throws.
    KQGZSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tip = null;
    target.tv_tip = null;
    target.img_sign = null;
    target.mPathView = null;
    target.btn_restart = null;
    target.img_choose_status = null;

    // Listeners are detached so the views no longer forward clicks to the unbound activity.
    btnRestartView.setOnClickListener(null);
    btnRestartView = null;
    btnChooseView.setOnClickListener(null);
    btnChooseView = null;
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
  }
}
