/*
 * Binds KQPersonMonthAddActivity to its layout: the constructor looks up each required view by id,
 * stores it in the matching activity field, and routes both buttons to onViewClick through
 * debouncing listeners. unbind reverses this by nulling those fields and removing the listeners,
 * and it can run only once.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class KQPersonMonthAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private KQPersonMonthAddActivity target;

  private View btnAllChooseView;

  private View btnSaveView;

  public KQPersonMonthAddActivity_ViewBinding(KQPersonMonthAddActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public KQPersonMonthAddActivity_ViewBinding(final KQPersonMonthAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing or the view has another
    // type, naming the field in the message.
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_shift_name = Utils.findRequiredViewAsType(source, R.id.tv_shift_name, "field 'tv_shift_name'", TextView.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_chuqin = Utils.findRequiredViewAsType(source, R.id.tv_chuqin, "field 'tv_chuqin'", TextView.class);
    target.tv_xiu = Utils.findRequiredViewAsType(source, R.id.tv_xiu, "field 'tv_xiu'", TextView.class);
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    target.gv_date = Utils.findRequiredViewAsType(source, R.id.gv_date, "field 'gv_date'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_all_choose, "method 'onViewClick'");
    // Kept so unbind can later remove the listener.
    btnAllChooseView = view;
    // Both buttons share onViewClick, which tells them apart by view id; the debouncing listener
    // filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared before the activity's views are released.
    KQPersonMonthAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_real_name = null;
    target.tv_shift_name = null;
    target.tv_dateShow = null;
    target.tv_chuqin = null;
    target.tv_xiu = null;
    target.img_choose_status = null;
    target.gv_date = null;

    // Removing the listeners stops these views from keeping the activity reachable after
    // unbinding.
    btnAllChooseView.setOnClickListener(null);
    btnAllChooseView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
