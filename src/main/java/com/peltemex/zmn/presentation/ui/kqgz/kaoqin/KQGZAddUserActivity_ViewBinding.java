/*
 * Binds the add-people screen's views into the activity's fields and sends clicks on four buttons
 * to its single onViewClick handler, which tells them apart by view. Each required lookup fails at
 * once if an id is missing from the layout or, for typed lookups, if the view has another type.
 * The button views are kept here so that unbind can detach their listeners and drop every
 * reference, after which the binding cannot be used again.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flowLayout.TagFlowLayout;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class KQGZAddUserActivity_ViewBinding implements Unbinder {
  /**
   * Set when binding and cleared first in unbind; null means unbind has already run.
   */
  private KQGZAddUserActivity target;

  /**
   * Kept only so that unbind can remove the listener from this button.
   */
  private View btnUserStatusView;

  private View btnUserChooseView;

  private View btnAllChooseView;

  private View btnSaveView;

  /**
   * Uses the activity window's decor view as the root, so every id is searched in the whole
   * window.
   */
  public KQGZAddUserActivity_ViewBinding(KQGZAddUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQGZAddUserActivity_ViewBinding(final KQGZAddUserActivity target, View source) {
    this.target = target;

    View view;
    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", TagFlowLayout.class);
    // The status button is both a bound field and a click source, so one lookup serves both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.btn_user_status, "field 'btn_user_status' and method 'onViewClick'");
    target.btn_user_status = Utils.castView(view, R.id.btn_user_status, "field 'btn_user_status'", ImageView.class);
    btnUserStatusView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives right after the first,
    // so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_user_sum = Utils.findRequiredViewAsType(source, R.id.tv_user_sum, "field 'tv_user_sum'", TextView.class);
    target.tv_chuqin = Utils.findRequiredViewAsType(source, R.id.tv_chuqin, "field 'tv_chuqin'", TextView.class);
    target.tv_xiu = Utils.findRequiredViewAsType(source, R.id.tv_xiu, "field 'tv_xiu'", TextView.class);
    target.ly_flow = Utils.findRequiredViewAsType(source, R.id.ly_flow, "field 'ly_flow'", LinearLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    target.gv_date = Utils.findRequiredViewAsType(source, R.id.gv_date, "field 'gv_date'", MyGridView.class);
    // These buttons have no field; only their views are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.btn_user_choose, "method 'onViewClick'");
    btnUserChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_choose, "method 'onViewClick'");
    btnAllChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQGZAddUserActivity target = this.target;
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity holds no views once unbinding is done.
    target.flow_layout = null;
    target.btn_user_status = null;
    target.tv_user_sum = null;
    target.tv_chuqin = null;
    target.tv_xiu = null;
    target.ly_flow = null;
    target.tv_tip = null;
    target.tv_dateShow = null;
    target.img_choose_status = null;
    target.gv_date = null;

    // The listeners are removed so the buttons no longer call into the activity.
    btnUserStatusView.setOnClickListener(null);
    btnUserStatusView = null;
    btnUserChooseView.setOnClickListener(null);
    btnUserChooseView = null;
    btnAllChooseView.setOnClickListener(null);
    btnAllChooseView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
