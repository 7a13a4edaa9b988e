/*
 * Connects BBCBTwoActivity's annotated fields to views found by id under a root view, and routes
 * clicks on btn_search to onViewClick. The one-argument constructor uses the activity window's
 * decor view as that root. unbind nulls every bound field and removes the click listener. It works
 * once, and a second call throws IllegalStateException.
 */
package com.peltemex.zmn.presentation.ui.baobiao.chenben;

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

public class BBCBTwoActivity_ViewBinding implements Unbinder {
  private BBCBTwoActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View btnSearchView;

  public BBCBTwoActivity_ViewBinding(BBCBTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BBCBTwoActivity_ViewBinding(final BBCBTwoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
    target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
    // ly_no_data_search is bound to R.id.ly_no_data, and ly_no_data to R.id.ly_no_data_bb,
    // matching the ids in the activity's annotations.
    target.ly_no_data_search = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
    target.ly_data = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.scroll_content = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scroll_content'", ScrollView.class);
    target.lv_title = Utils.findRequiredViewAsType(source, R.id.lv_title, "field 'lv_title'", ScrollRecyclerView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    btnSearchView = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    // The debouncing listener drops clicks that arrive again too soon, so rapid taps do not
    // trigger several reloads.
    btnSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BBCBTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call hits the check above.
    this.target = null;

    target.ly_search_show = null;
    target.tv_search_1 = null;
    target.tv_search_2 = null;
    target.ly_no_data_search = null;
    target.ly_no_data = null;
    target.ly_data = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.scroll_content = null;
    target.lv_title = null;
    target.mLeft = null;
    target.mData = null;

    // Removing the listener stops a later click from calling into the released activity.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
