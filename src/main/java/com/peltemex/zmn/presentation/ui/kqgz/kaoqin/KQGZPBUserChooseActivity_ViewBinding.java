/*
 * Connects a KQGZPBUserChooseActivity to its layout: five views are looked up by id and stored in
 * the activity's fields, and the save and select-all buttons get debounced listeners that pass the
 * clicked view to onViewClick. A missing id fails construction with the quoted description, and
 * unbind clears the fields and listeners and may run only once.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.sortRecyclerview.WaveSideBar;
import com.peltemex.zmn.R;

public class KQGZPBUserChooseActivity_ViewBinding implements Unbinder {
  private KQGZPBUserChooseActivity target;

  private View btnStaffSaveView;

  private View btnAllChooseView;

  public KQGZPBUserChooseActivity_ViewBinding(KQGZPBUserChooseActivity target) {
    // Uses the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public KQGZPBUserChooseActivity_ViewBinding(final KQGZPBUserChooseActivity target, View source) {
    this.target = target;

    View view;
    target.mEdKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyword'", ClearEditText.class);
    target.tv_show_num = Utils.findRequiredViewAsType(source, R.id.tv_show_num, "field 'tv_show_num'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    // Neither button is stored in the activity; these two references exist so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    btnStaffSaveView = view;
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
    KQGZPBUserChooseActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdKeyword = null;
    target.tv_show_num = null;
    target.mRecyclerView = null;
    target.mSideBar = null;
    target.img_choose_status = null;

    // Removing the listeners drops their hold on the activity through target.
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
    btnAllChooseView.setOnClickListener(null);
    btnAllChooseView = null;
  }
}
