/*
 * Connects BBWuLiaoThreeActivity's annotated view fields and its search-button click handler to
 * views under a given root, and undoes that link in unbind. The one-argument constructor uses the
 * activity window's decor view as the root. Each lookup is required, so a missing or wrongly typed
 * view fails at construction.
 */
package com.peltemex.zmn.presentation.ui.baobiao.wuliao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

public class BBWuLiaoThreeActivity_ViewBinding implements Unbinder {
  private BBWuLiaoThreeActivity target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View view7f090190;

  public BBWuLiaoThreeActivity_ViewBinding(BBWuLiaoThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BBWuLiaoThreeActivity_ViewBinding(final BBWuLiaoThreeActivity target, View source) {
    this.target = target;

    View view;
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
    target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
    // ly_no_data_search takes view id ly_no_data and ly_no_data takes ly_no_data_bb, matching the
    // field annotations in the activity.
    target.ly_no_data_search = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
    target.ly_data = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    view7f090190 = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, and
    // otherwise forwards it to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: it is set to null first, so a second unbind throws
    // IllegalStateException.
    BBWuLiaoThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The listener is removed so the button no longer refers to the activity through it.
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
