/*
 * Looks up a StaffDetailsLVActivity's name label, recycler list and save button in a view tree and
 * assigns them to the activity. Save clicks go to the activity's onViewClick, and unbind clears
 * these links.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class StaffDetailsLVActivity_ViewBinding implements Unbinder {
  private StaffDetailsLVActivity target;

  private View btnStaffSave;

  public StaffDetailsLVActivity_ViewBinding(StaffDetailsLVActivity target) {
    // This form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StaffDetailsLVActivity_ViewBinding(final StaffDetailsLVActivity target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.staff_tv_name, "field 'mName'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.staff_recycler, "field 'mRecycler'", RecyclerView.class);
    // The button is kept in a field so that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    btnStaffSave = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    StaffDetailsLVActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mRecycler = null;

    btnStaffSave.setOnClickListener(null);
    btnStaffSave = null;
  }
}
