/*
 * Connects the six view fields of KqGzActivity to views found by id in its layout, and clears them
 * again on unbind.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class KqGzActivity_ViewBinding implements Unbinder {
  private KqGzActivity target;

  @UiThread
  public KqGzActivity_ViewBinding(KqGzActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KqGzActivity_ViewBinding(KqGzActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a mismatched view type throws, with the field name
    // in the message.
    target.part_1 = Utils.findRequiredViewAsType(source, R.id.part_1, "field 'part_1'", LinearLayout.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.part_2 = Utils.findRequiredViewAsType(source, R.id.part_2, "field 'part_2'", LinearLayout.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KqGzActivity target = this.target;
    // A second unbind throws because target was nulled by the first; the activity's fields are
    // then nulled so it no longer holds these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.part_1 = null;
    target.tv_date_show = null;
    target.lv_data = null;
    target.part_2 = null;
    target.tv_year = null;
    target.viewpager2 = null;
  }
}
