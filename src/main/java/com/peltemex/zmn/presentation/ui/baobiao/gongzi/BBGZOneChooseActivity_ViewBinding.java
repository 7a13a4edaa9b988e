/*
 * Connects BBGZOneChooseActivity's annotated fields to views found by id and sends clicks on the
 * group, save and select-all buttons to onViewClick. Each click goes through
 * DebouncingOnClickListener, which ignores clicks that follow too quickly after one already
 * handled. The click views are kept so unbind can detach their listeners. unbind also nulls the
 * activity's fields and may run only once.
 */
package com.peltemex.zmn.presentation.ui.baobiao.gongzi;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

/**
 * 单项项
 */

public class BBGZOneChooseActivity_ViewBinding implements Unbinder {
  private BBGZOneChooseActivity target;

  public BBGZOneChooseActivity_ViewBinding(BBGZOneChooseActivity target) {
    // Looks up views across the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BBGZOneChooseActivity_ViewBinding(final BBGZOneChooseActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or of another type, and names the field in the message.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    View view;
    // btn_tv_type is both a bound field and a click target, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.btn_tv_type, "field 'btn_tv_type' and method 'onViewClick'");
    target.btn_tv_type = Utils.castView(view, R.id.btn_tv_type, "field 'btn_tv_type'", TextView.class);

    // Kept so unbind can remove this listener.
    btnTvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClick(clickView);
      }
    });
    target.tv_show_num = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tv_show_num'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    btnStaffSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_choose, "method 'onViewClick'");
    btnAllChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClick(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    BBGZOneChooseActivity target = this.target;
    // Clearing target first makes a second call throw instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_ry = null;
    target.btn_tv_type = null;
    target.tv_show_num = null;
    target.lv_data = null;
    target.img_choose_status = null;

    btnTvTypeView.setOnClickListener(null);
    btnTvTypeView = null;
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
    btnAllChooseView.setOnClickListener(null);
    btnAllChooseView = null;
  }

  private View btnTvTypeView;
  private View btnStaffSaveView;
  private View btnAllChooseView;
}
