/*
 * Connects the activity's four bound views and its two buttons to the layout, and undoes all of it
 * on unbind.
 */
package com.peltemex.zmn.presentation.ui.baobiao.huikuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;
import com.sortRecyclerview.WaveSideBar;

public class BBPartakeChooseActivity_ViewBinding implements Unbinder {
  private BBPartakeChooseActivity target;

  private View view7f0901a4;

  private View view7f0900d1;

  @UiThread
  public BBPartakeChooseActivity_ViewBinding(BBPartakeChooseActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBPartakeChooseActivity_ViewBinding(final BBPartakeChooseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has the wrong type.
    target.tv_show_num = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tv_show_num'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    view7f0901a4 = view;
    // Both buttons route to onViewClick, which tells them apart by id; the debouncing listener
    // drops a click that comes right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_choose, "method 'onViewClick'");
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BBPartakeChooseActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_show_num = null;
    target.mRecyclerView = null;
    target.mSideBar = null;
    target.img_choose_status = null;

    // Removing the listeners and clearing the references keeps the views from holding the activity
    // after unbind.
    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
  }
}
