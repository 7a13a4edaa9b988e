/*
 * Binds GZMainActivity's annotated view fields and its search click handler to the layout, and
 * clears them again in unbind. The lookups cover both panes, the list pane's texts, list and empty
 * state, and the year pane's label and pager. Every one of these ids must therefore be present in
 * the activity's layout.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class GZMainActivity_ViewBinding implements Unbinder {
  private GZMainActivity target;

  private View view7f090190;

  /**
   * Uses the window's decor view as the search root, which requires the content view to be set
   * first.
   */
  public GZMainActivity_ViewBinding(GZMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GZMainActivity_ViewBinding(final GZMainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail immediately when an id is missing or belongs to another view type.
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.part_1 = Utils.findRequiredViewAsType(source, R.id.part_1, "field 'part_1'", LinearLayout.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data'", LinearLayout.class);
    target.part_2 = Utils.findRequiredViewAsType(source, R.id.part_2, "field 'part_2'", LinearLayout.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.viewpager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewpager2'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    view7f090190 = view;
    // Clicks on the clear-search button pass through a debouncing listener before reaching
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GZMainActivity target = this.target;
    // unbind works once: after the reference is nulled, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search_show = null;
    target.tv_search = null;
    target.part_1 = null;
    target.tv_date_show = null;
    target.lv_data = null;
    target.ly_no_data = null;
    target.part_2 = null;
    target.tv_year = null;
    target.viewpager2 = null;

    // Removes the click listener, so the button no longer holds a reference to the activity.
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
