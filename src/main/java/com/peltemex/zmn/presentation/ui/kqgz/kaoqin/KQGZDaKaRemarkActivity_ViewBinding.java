/*
 * Connects a KQGZDaKaRemarkActivity to its layout. The constructor looks up each required view by
 * id and stores it in the activity's fields. It routes clicks on the shift name and on the sign,
 * sure and cancel buttons to the activity's onViewClick. The four clickable views are kept in this
 * object so that unbind can detach their listeners. Lookups fail if the layout lacks a view, so
 * the content view must be set first. unbind may run only once; a second call throws.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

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

public class KQGZDaKaRemarkActivity_ViewBinding implements Unbinder {
  private KQGZDaKaRemarkActivity target;

  private View tvShiftNameView;

  private View btnSignView;

  private View btnSureView;

  private View btnCancelView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  public KQGZDaKaRemarkActivity_ViewBinding(KQGZDaKaRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQGZDaKaRemarkActivity_ViewBinding(final KQGZDaKaRemarkActivity target, View source) {
    this.target = target;

    View view;
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // tv_shift_name is both a bound field and a click source, so it is fetched once as a plain
    // View and then cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_shift_name, "field 'tv_shift_name' and method 'onViewClick'");
    target.tv_shift_name = Utils.castView(view, R.id.tv_shift_name, "field 'tv_shift_name'", TextView.class);
    tvShiftNameView = view;
    // The debouncing listener drops a click that arrives before ButterKnife re-enables clicks on
    // the main thread, so a fast double tap calls onViewClick once.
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
    // These three buttons have no field in the activity; only a click listener is attached, and
    // all of them lead to the same onViewClick.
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
    KQGZDaKaRemarkActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching fields that
    // are already null.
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

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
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
