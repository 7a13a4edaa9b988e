/*
 * Wires the month detail edit screen's tip area, leave text, record list and recycler view into
 * the activity's fields, and sends debounced save clicks to onViewClick. Lookups fail at once when
 * an id is missing or a view has another type. Unbind reverses all of it and throws if it runs a
 * second time.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class KQGZMonthDetialEditActivity_ViewBinding implements Unbinder {
  private KQGZMonthDetialEditActivity target;

  private View btnSaveView;

  /**
   * The window decor view serves as the root for every id lookup.
   */
  public KQGZMonthDetialEditActivity_ViewBinding(KQGZMonthDetialEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQGZMonthDetialEditActivity_ViewBinding(final KQGZMonthDetialEditActivity target, View source) {
    this.target = target;

    View view;
    target.ly_tip = Utils.findRequiredViewAsType(source, R.id.ly_tip, "field 'ly_tip'", LinearLayout.class);
    target.tv_qingjiaDesc = Utils.findRequiredViewAsType(source, R.id.tv_qingjiaDesc, "field 'tv_qingjiaDesc'", TextView.class);
    target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView4ScrollView.class);
    // The field is named mRecycler while the layout id is month_recycler; the lookup goes by the
    // id.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.month_recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQGZMonthDetialEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_tip = null;
    target.tv_qingjiaDesc = null;
    target.lv_record = null;
    target.mRecycler = null;

    // Detaching the listener stops save clicks from reaching the activity after unbind.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
