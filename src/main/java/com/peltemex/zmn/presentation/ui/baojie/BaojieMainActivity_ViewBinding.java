/*
 * Butter Knife binding for BaojieMainActivity. It looks up the six annotated views under a root
 * view and routes clicks on btn_time to onViewClick through a debouncing listener. unbind nulls
 * the fields and detaches that listener.
 */
package com.peltemex.zmn.presentation.ui.baojie;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.roundimage.CircleImageView;

public class BaojieMainActivity_ViewBinding implements Unbinder {
  private BaojieMainActivity target;

  /**
   * btnTimeView keeps the clicked view so unbind can remove its listener after the activity's
   * field has been cleared.
   */
  private View btnTimeView;

  public BaojieMainActivity_ViewBinding(BaojieMainActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public BaojieMainActivity_ViewBinding(BaojieMainActivity target, View source) {
    this.target = target;

    target.mHead = Utils.findRequiredViewAsType(source, R.id.f_1_img_head, "field 'mHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.f_1_tv_name, "field 'mTvName'", TextView.class);
    View view;
    // The view is fetched untyped first and cast afterwards, because this same reference also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn_time, "field 'btn_time' and method 'onViewClick'");
    target.btn_time = Utils.castView(view, R.id.btn_time, "field 'btn_time'", TextView.class);
    btnTimeView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is the constructor parameter rather than the field. The listener therefore keeps
        // the activity reachable until unbind removes it.
        target.onViewClick(clicked);
      }
    });
    target.lv_title = Utils.findRequiredViewAsType(source, R.id.lv_title, "field 'lv_title'", ScrollRecyclerView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView4ScrollView.class);
    target.mXNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mXNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaojieMainActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHead = null;
    target.mTvName = null;
    target.btn_time = null;
    target.lv_title = null;
    target.listView = null;
    target.mXNoData = null;

    // Removing the listener drops the view's reference to the activity held through the anonymous
    // listener.
    btnTimeView.setOnClickListener(null);
    btnTimeView = null;
  }
}
