/*
 * Binds KQBiaoMainActivity's views for Butter Knife. The constructor looks up each id in source,
 * the window's decor view by default, casts it and stores it in the matching field, then routes
 * clicks on btn_search to onViewClick. unbind clears those fields and the click listener and may
 * run only once.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

public class KQBiaoMainActivity_ViewBinding implements Unbinder {
  private KQBiaoMainActivity target;

  /**
   * Keeps the search button so unbind can remove its listener.
   */
  private View view7f090190;

  public KQBiaoMainActivity_ViewBinding(KQBiaoMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQBiaoMainActivity_ViewBinding(final KQBiaoMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // has another type.
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.part_1 = Utils.findRequiredViewAsType(source, R.id.part_1, "field 'part_1'", LinearLayout.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.scroll_content = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scroll_content'", ScrollView.class);
    target.lv_title = Utils.findRequiredViewAsType(source, R.id.lv_title, "field 'lv_title'", ScrollRecyclerView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    target.part_2 = Utils.findRequiredViewAsType(source, R.id.part_2, "field 'part_2'", LinearLayout.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    view7f090190 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, then
    // calls onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KQBiaoMainActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search_show = null;
    target.tv_search = null;
    target.part_1 = null;
    target.tv_dateShow = null;
    target.tv_deptName = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.scroll_content = null;
    target.lv_title = null;
    target.mLeft = null;
    target.mData = null;
    target.part_2 = null;
    target.tv_year = null;
    target.viewpager2 = null;

    // Removing the listener drops the activity reference held by the anonymous listener.
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
