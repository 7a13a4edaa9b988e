/*
 * Wires BBSupplierChooseActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id and casts it, then attaches debounced listeners to
 * the save and select-all buttons, both routing to onViewClick. unbind clears the fields and
 * listeners and may run only once.
 */
package com.peltemex.zmn.presentation.ui.baobiao.wuliao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;
import com.sortRecyclerview.WaveSideBar;

public class BBSupplierChooseActivity_ViewBinding implements Unbinder {
  private BBSupplierChooseActivity target;

  private View view7f0901a4;

  private View view7f0900d1;

  public BBSupplierChooseActivity_ViewBinding(BBSupplierChooseActivity target) {
    // Without an explicit source view, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BBSupplierChooseActivity_ViewBinding(BBSupplierChooseActivity target, View source) {
    this.target = target;

    View view;
    target.tv_show_num = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tv_show_num'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    // The button references are kept so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    view7f0901a4 = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_choose, "method 'onViewClick'");
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BBSupplierChooseActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_show_num = null;
    target.mRecyclerView = null;
    target.mSideBar = null;
    target.img_choose_status = null;

    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
