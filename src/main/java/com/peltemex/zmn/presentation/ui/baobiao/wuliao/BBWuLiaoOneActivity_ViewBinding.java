/*
 * Connects BBWuLiaoOneActivity to its layout. It stores eight required views in the activity's
 * fields and sends clicks on the search-reset button to onViewClick. unbind clears all of it and
 * cannot be called twice.
 */
package com.peltemex.zmn.presentation.ui.baobiao.wuliao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class BBWuLiaoOneActivity_ViewBinding implements Unbinder {
  private BBWuLiaoOneActivity target;

  private View btnSearchView;

  public BBWuLiaoOneActivity_ViewBinding(BBWuLiaoOneActivity target) {
    // Views are looked up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BBWuLiaoOneActivity_ViewBinding(final BBWuLiaoOneActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted text
    // names the field in the message.
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
    target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.ly_data = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
    target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
    // The field names do not match the ids: ly_no_data_search gets R.id.ly_no_data, and ly_no_data
    // gets R.id.ly_no_data_bb.
    target.ly_no_data_search = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    btnSearchView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BBWuLiaoOneActivity target = this.target;
    // Fails on a second call, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search_show = null;
    target.tv_search_1 = null;
    target.tv_search_2 = null;
    target.tv_1 = null;
    target.ly_data = null;
    target.lv_data = null;
    target.ly_no_data_search = null;
    target.ly_no_data = null;

    // Removing the listener drops the button's reference to the activity held through it.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
