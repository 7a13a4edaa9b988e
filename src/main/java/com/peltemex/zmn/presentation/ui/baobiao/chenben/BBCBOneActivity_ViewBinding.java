/*
 * Connects BBCBOneActivity's annotated fields to views found under a root view through
 * ButterKnife's Utils lookups, which throw if an id is missing or has the wrong type. The two
 * buttons forward clicks to onViewClick through DebouncingOnClickListener, which drops rapid
 * repeat clicks. unbind undoes each step: it nulls every field and removes both listeners, and it
 * may run only once.
 */
package com.peltemex.zmn.presentation.ui.baobiao.chenben;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

public class BBCBOneActivity_ViewBinding implements Unbinder {
  private BBCBOneActivity target;

  private View btnDescView;
  private View btnSearchView;

  public BBCBOneActivity_ViewBinding(BBCBOneActivity target) {
    // With no root given, the activity window's decor view is searched, so the layout must already
    // be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public BBCBOneActivity_ViewBinding(final BBCBOneActivity target, View source) {
    this.target = target;

    View view;
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
    target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
    // ly_no_data_search comes from id ly_no_data, and ly_no_data comes from id ly_no_data_bb.
    target.ly_no_data_search = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
    target.ly_data = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
    // btn_desc is both a field and a click target, so it is found once, cast for the field, and
    // kept in btnDescView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_desc, "field 'btn_desc' and method 'onViewClick'");
    target.btn_desc = Utils.castView(view, R.id.btn_desc, "field 'btn_desc'", TextView.class);
    btnDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    // btn_search has no field; its view is kept only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BBCBOneActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search_show = null;
    target.tv_search_1 = null;
    target.tv_search_2 = null;
    target.ly_no_data_search = null;
    target.ly_no_data = null;
    target.ly_data = null;
    target.btn_desc = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.mLeft = null;
    target.mData = null;

    // Removing the listeners drops their hold on the activity before the view references are
    // cleared.
    btnDescView.setOnClickListener(null);
    btnDescView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
