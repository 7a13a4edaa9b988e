/*
 * Connects BBTypeChooseActivity to its layout. It looks up the four annotated views by id, stores
 * them in the activity's fields, and routes clicks on the save and select-all buttons to
 * onViewClick. unbind undoes all of this and may run only once.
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

public class BBTypeChooseActivity_ViewBinding implements Unbinder {
  private BBTypeChooseActivity target;

  private View btnStaffSaveView;
  private View btnAllChooseView;

  public BBTypeChooseActivity_ViewBinding(BBTypeChooseActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BBTypeChooseActivity_ViewBinding(final BBTypeChooseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tv_show_num = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tv_show_num'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    btnStaffSaveView = view;
    // Both buttons share onViewClick, which tells them apart by view id. The debouncing listener
    // drops a click that arrives before the previous one has been handled on the main thread.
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
  }

  @Override
  public void unbind() {
    BBTypeChooseActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_show_num = null;
    target.mRecyclerView = null;
    target.mSideBar = null;
    target.img_choose_status = null;

    // Clearing the listeners drops each button's reference to the activity held through its
    // listener.
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
    btnAllChooseView.setOnClickListener(null);
    btnAllChooseView = null;
  }
}
