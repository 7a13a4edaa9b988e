/*
 * Connects four views and the save button of the edit screen to KQMonthDetialEditActivity by
 * resource id, and fails at once if any id is missing. Clicks on the save button are debounced and
 * passed to onViewClick. unbind clears the fields and the listener.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class KQMonthDetialEditActivity_ViewBinding implements Unbinder {
  private KQMonthDetialEditActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same button.
   */
  private View view7f09018b;

  public KQMonthDetialEditActivity_ViewBinding(KQMonthDetialEditActivity target) {
    // With no root given, views are looked up in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public KQMonthDetialEditActivity_ViewBinding(final KQMonthDetialEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.ly_tip = Utils.findRequiredViewAsType(source, R.id.ly_tip, "field 'ly_tip'", LinearLayout.class);
    target.tv_qingjiaDesc = Utils.findRequiredViewAsType(source, R.id.tv_qingjiaDesc, "field 'tv_qingjiaDesc'", TextView.class);
    target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView4ScrollView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.month_recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KQMonthDetialEditActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_tip = null;
    target.tv_qingjiaDesc = null;
    target.lv_record = null;
    target.mRecycler = null;

    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
  }
}
