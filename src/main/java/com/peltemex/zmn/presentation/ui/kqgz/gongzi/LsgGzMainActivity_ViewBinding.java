/*
 * Attaches LsgGzMainActivity to its layout: ten view fields are looked up under the given root and
 * stored on the activity, and btn_search clicks are forwarded to onViewClick. unbind detaches that
 * listener, nulls every field and may run only once.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class LsgGzMainActivity_ViewBinding implements Unbinder {
  private LsgGzMainActivity target;

  /**
   * Held so unbind can remove btn_search's listener.
   */
  private View view7f0a0447;

  @UiThread
  public LsgGzMainActivity_ViewBinding(LsgGzMainActivity target) {
    // Looks views up under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LsgGzMainActivity_ViewBinding(final LsgGzMainActivity target, View source) {
    this.target = target;

    View view;
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.part_1 = Utils.findRequiredViewAsType(source, R.id.part_1, "field 'part_1'", LinearLayout.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_allMoney = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tv_allMoney'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
    target.part_2 = Utils.findRequiredViewAsType(source, R.id.part_2, "field 'part_2'", LinearLayout.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    // A missing id or a type mismatch throws IllegalStateException naming the field, which stops
    // binding part way.
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    view7f0a0447 = view;
    // The debouncing listener ignores further clicks until it re-enables on the next main-thread
    // pass, so a double tap triggers one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LsgGzMainActivity target = this.target;
    // A second unbind throws rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search_show = null;
    target.tv_search = null;
    target.part_1 = null;
    target.tv_date_show = null;
    target.tv_allMoney = null;
    target.lv_data = null;
    target.ly_no_data = null;
    target.part_2 = null;
    target.tv_year = null;
    target.viewpager2 = null;

    // Removing the listener drops the reference to the activity that the listener holds.
    view7f0a0447.setOnClickListener(null);
    view7f0a0447 = null;
  }
}
