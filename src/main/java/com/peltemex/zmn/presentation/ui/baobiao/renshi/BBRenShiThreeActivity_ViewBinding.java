/*
 * Connects BBRenShiThreeActivity's annotated fields and its search button to the views of a
 * layout, and undoes this in unbind. Each field is looked up by id and type, and the lookup fails
 * at once if a view is missing or of the wrong type. The two empty views are crossed against their
 * ids: ly_no_data_search gets id ly_no_data, and ly_no_data gets id ly_no_data_bb. The scroll
 * views and list views bound here are the ones the activity links and fills later, so this binding
 * has to finish before setUpView uses them.
 */
package com.peltemex.zmn.presentation.ui.baobiao.renshi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

public class BBRenShiThreeActivity_ViewBinding implements Unbinder {
  private BBRenShiThreeActivity target;

  /**
   * Kept so unbind can detach the click listener after the fields are cleared.
   */
  private View btnSearchView;

  public BBRenShiThreeActivity_ViewBinding(BBRenShiThreeActivity target) {
    // Looks every view up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BBRenShiThreeActivity_ViewBinding(final BBRenShiThreeActivity target, View source) {
    this.target = target;

    View view;
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
    target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
    target.ly_no_data_search = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
    target.ly_data = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    btnSearchView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the click to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BBRenShiThreeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the activity keeps no references to these views once
    // unbind returns.
    target.ly_search_show = null;
    target.tv_search_1 = null;
    target.tv_search_2 = null;
    target.ly_no_data_search = null;
    target.ly_no_data = null;
    target.ly_data = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.mLeft = null;
    target.mData = null;

    // Detaching the listener stops further clicks from calling into the activity after unbinding.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
