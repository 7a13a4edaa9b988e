/*
 * Connects MonthDetialEdit to its layout using ButterKnife: the constructor finds the four
 * required views, assigns them to the activity's fields and routes save-button clicks to
 * onViewClick. unbind clears those fields and the click listener.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class MonthDetialEdit_ViewBinding implements Unbinder {
  private MonthDetialEdit target;

  private View btnSaveView;

  /**
   * Searches the activity's window decor view for the bound views.
   */
  public MonthDetialEdit_ViewBinding(MonthDetialEdit target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonthDetialEdit_ViewBinding(final MonthDetialEdit target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another class makes it throw, naming the
    // field.
    target.ly_tip = Utils.findRequiredViewAsType(source, R.id.ly_tip, "field 'ly_tip'", LinearLayout.class);
    target.tv_qingjiaDesc = Utils.findRequiredViewAsType(source, R.id.tv_qingjiaDesc, "field 'tv_qingjiaDesc'", TextView.class);
    target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView4ScrollView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.month_recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    // The debouncing listener drops taps arriving in quick succession, so a double tap on save
    // does not send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MonthDetialEdit target = this.target;
    // A second unbind throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_tip = null;
    target.tv_qingjiaDesc = null;
    target.lv_record = null;
    target.mRecycler = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
