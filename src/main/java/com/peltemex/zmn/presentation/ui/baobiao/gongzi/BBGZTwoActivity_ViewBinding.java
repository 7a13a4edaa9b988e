/*
 * Binds BBGZTwoActivity's annotated fields with ButterKnife. The constructor looks up each
 * required view by ID under the given root and stores it in the activity's fields, and it routes
 * clicks on R.id.btn_search through a debouncing listener to onViewClick. unbind undoes all of
 * this once. Field ly_no_data_search is bound to R.id.ly_no_data, and ly_no_data to
 * R.id.ly_no_data_bb.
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

public class BBGZTwoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the binding as cleared.
   */
  private BBGZTwoActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View btnSearchView;

  public BBGZTwoActivity_ViewBinding(BBGZTwoActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public BBGZTwoActivity_ViewBinding(final BBGZTwoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type; the quoted text names
    // the field in that error.
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
    target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
    target.tv_search_3 = Utils.findRequiredViewAsType(source, R.id.tv_search_3, "field 'tv_search_3'", TextView.class);
    target.tv_search_4 = Utils.findRequiredViewAsType(source, R.id.tv_search_4, "field 'tv_search_4'", TextView.class);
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
    // DebouncingOnClickListener suppresses rapid repeat clicks, so quick taps on search do not
    // trigger several resets and reloads.
    btnSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BBGZTwoActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search_show = null;
    target.tv_search_1 = null;
    target.tv_search_2 = null;
    target.tv_search_3 = null;
    target.tv_search_4 = null;
    target.ly_no_data_search = null;
    target.ly_no_data = null;
    target.ly_data = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.scroll_content = null;
    target.lv_title = null;
    target.mLeft = null;
    target.mData = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
