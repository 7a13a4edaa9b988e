/*
 * Connects XCSKActivity's annotated view fields to views found under a source view and sends
 * clicks on btn_search to onViewClick through a DebouncingOnClickListener. unbind undoes both the
 * field assignments and the click listener.
 */
package com.peltemex.zmn.presentation.ui.xcsk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class XCSKActivity_ViewBinding implements Unbinder {
  private XCSKActivity target;

  /**
   * Keeps the search button so that unbind can remove its click listener.
   */
  private View view7f090190;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public XCSKActivity_ViewBinding(XCSKActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XCSKActivity_ViewBinding(final XCSKActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all of these views.
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
    target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
    target.lv_name = Utils.findRequiredViewAsType(source, R.id.lv_name, "field 'lv_name'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'mNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    view7f090190 = view;
    // The debouncing listener drops a click that arrives right after another one, so rapid taps
    // trigger the search reset only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XCSKActivity target = this.target;
    // unbind can run only once. Clearing target first marks the binding as used, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search_show = null;
    target.tv_search_1 = null;
    target.tv_search_2 = null;
    target.lv_name = null;
    target.mNoData = null;

    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
