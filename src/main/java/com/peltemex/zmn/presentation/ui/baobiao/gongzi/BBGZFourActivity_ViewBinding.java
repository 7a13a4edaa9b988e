/*
 * Wires the BBGZFourActivity view fields to views found by ID and detaches them again. The
 * constructor looks up each @BindView ID under the source view, casts it to the field's type and
 * assigns it. It also attaches a debouncing click listener on btn_search that forwards to
 * onViewClick. unbind nulls the same fields and removes that listener, and a second unbind call
 * fails.
 */
package com.peltemex.zmn.presentation.ui.baobiao.gongzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

public class BBGZFourActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BBGZFourActivity target;

  /**
   * Holds the search button so unbind can detach its listener.
   */
  private View view1393;

  public BBGZFourActivity_ViewBinding(BBGZFourActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BBGZFourActivity_ViewBinding(final BBGZFourActivity target, View source) {
    this.target = target;

    View view;
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
    target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
    target.tv_search_3 = Utils.findRequiredViewAsType(source, R.id.tv_search_3, "field 'tv_search_3'", TextView.class);
    target.tv_search_4 = Utils.findRequiredViewAsType(source, R.id.tv_search_4, "field 'tv_search_4'", TextView.class);
    target.tv_search_5 = Utils.findRequiredViewAsType(source, R.id.tv_search_5, "field 'tv_search_5'", TextView.class);
    target.tv_search_6 = Utils.findRequiredViewAsType(source, R.id.tv_search_6, "field 'tv_search_6'", TextView.class);
    // The IDs follow the activity's annotations: ly_no_data_search gets R.id.ly_no_data and
    // ly_no_data gets R.id.ly_no_data_bb.
    target.ly_no_data_search = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
    target.ly_data = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.scroll_content = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scroll_content'", ScrollView.class);
    target.lv_title = Utils.findRequiredViewAsType(source, R.id.lv_title, "field 'lv_title'", ScrollRecyclerView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    view1393 = view;
    // DebouncingOnClickListener ignores clicks that come too quickly after the last one, so fast
    // taps on the clear button run onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BBGZFourActivity target = this.target;
    // Throws IllegalStateException if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search_show = null;
    target.tv_search_1 = null;
    target.tv_search_2 = null;
    target.tv_search_3 = null;
    target.tv_search_4 = null;
    target.tv_search_5 = null;
    target.tv_search_6 = null;
    target.ly_no_data_search = null;
    target.ly_no_data = null;
    target.ly_data = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.scroll_content = null;
    target.lv_title = null;
    target.mLeft = null;
    target.mData = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer reaches the activity.
    view1393.setOnClickListener(null);
    view1393 = null;
  }
}
