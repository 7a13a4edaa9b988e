/*
 * Connects the activity's layout views to its fields and sends btn_search clicks to onViewClick,
 * and unbind undoes this. The one-argument constructor uses the window's decor view as the root to
 * search. Each lookup is required, so a missing view or a view of the wrong type makes binding
 * fail right away. ly_no_data_search is bound to R.id.ly_no_data and ly_no_data to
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

public class BBGZThreeActivity_ViewBinding implements Unbinder {
  private BBGZThreeActivity target;

  /**
   * Kept so unbind can remove the click listener from the search button.
   */
  private View view7f090190;

  public BBGZThreeActivity_ViewBinding(BBGZThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BBGZThreeActivity_ViewBinding(final BBGZThreeActivity target, View source) {
    this.target = target;

    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
    target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
    target.tv_search_3 = Utils.findRequiredViewAsType(source, R.id.tv_search_3, "field 'tv_search_3'", TextView.class);
    target.tv_search_4 = Utils.findRequiredViewAsType(source, R.id.tv_search_4, "field 'tv_search_4'", TextView.class);
    // The field names and view ids are crossed here, so a change to either panel must keep this
    // pairing.
    target.ly_no_data_search = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
    target.ly_data = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.scroll_content = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scroll_content'", ScrollView.class);
    target.lv_title = Utils.findRequiredViewAsType(source, R.id.lv_title, "field 'lv_title'", ScrollRecyclerView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    View view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    view7f090190 = view;
    // A debouncing listener drops a click that follows another too closely, so a rapid double tap
    // triggers only one reset and reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BBGZThreeActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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

    // Detaches the listener so the button no longer refers back to the activity.
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
