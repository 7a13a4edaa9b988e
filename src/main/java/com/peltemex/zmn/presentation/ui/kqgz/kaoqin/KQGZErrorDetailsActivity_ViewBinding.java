/*
 * Binds KQGZErrorDetailsActivity's annotated view fields to views found by id under a root view
 * and sends btn_search clicks to onViewClick. unbind undoes both. The one-argument constructor
 * uses the activity window's decor view as that root, so it needs the content view to be set
 * already.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KQGZErrorDetailsActivity_ViewBinding implements Unbinder {
  private KQGZErrorDetailsActivity target;

  /**
   * Holds the search button so unbind can remove its click listener.
   */
  private View view7f090190;

  public KQGZErrorDetailsActivity_ViewBinding(KQGZErrorDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQGZErrorDetailsActivity_ViewBinding(final KQGZErrorDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type, so the layout and these fields must change together.
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_exceptionStr = Utils.findRequiredViewAsType(source, R.id.tv_exceptionStr, "field 'tv_exceptionStr'", TextView.class);
    target.tv_buzukaSum = Utils.findRequiredViewAsType(source, R.id.tv_buzukaSum, "field 'tv_buzukaSum'", TextView.class);
    target.tv_chidaoSum = Utils.findRequiredViewAsType(source, R.id.tv_chidaoSum, "field 'tv_chidaoSum'", TextView.class);
    target.tv_zaotuiSum = Utils.findRequiredViewAsType(source, R.id.tv_zaotuiSum, "field 'tv_zaotuiSum'", TextView.class);
    target.ry_data = Utils.findRequiredViewAsType(source, R.id.ry_data, "field 'ry_data'", RecyclerView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    view7f090190 = view;
    // ButterKnife's DebouncingOnClickListener merges rapid repeated taps into one onViewClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KQGZErrorDetailsActivity target = this.target;
    // target is cleared before the views are, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared the activity must not touch these views, or it will hit null
    // references.
    target.ly_search_show = null;
    target.tv_search = null;
    target.tv_dateShow = null;
    target.tv_exceptionStr = null;
    target.tv_buzukaSum = null;
    target.tv_chidaoSum = null;
    target.tv_zaotuiSum = null;
    target.ry_data = null;
    target.ly_no_data = null;

    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
