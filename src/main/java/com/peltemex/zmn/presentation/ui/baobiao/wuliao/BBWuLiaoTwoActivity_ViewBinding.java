/*
 * Binds the views of a BBWuLiaoTwoActivity layout into that activity's fields and routes clicks on
 * the search button to its onViewClick method. The constructor looks up each id under a root view
 * and fails at once if a view is absent or of the wrong type. It keeps the button in a field so
 * that unbind can later detach its listener and null every bound field. Call unbind at most once,
 * after the constructor; a second call throws.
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

public class BBWuLiaoTwoActivity_ViewBinding implements Unbinder {
  private BBWuLiaoTwoActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on the search button.
   */
  private View view7f090190;

  public BBWuLiaoTwoActivity_ViewBinding(BBWuLiaoTwoActivity target) {
    // The window's decor view is the lookup root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public BBWuLiaoTwoActivity_ViewBinding(final BBWuLiaoTwoActivity target, View source) {
    this.target = target;

    View view;
    target.ly_search_show = Utils.findRequiredViewAsType(source, R.id.ly_search_show, "field 'ly_search_show'", LinearLayout.class);
    target.tv_search_1 = Utils.findRequiredViewAsType(source, R.id.tv_search_1, "field 'tv_search_1'", TextView.class);
    target.tv_search_2 = Utils.findRequiredViewAsType(source, R.id.tv_search_2, "field 'tv_search_2'", TextView.class);
    target.tv_search_3 = Utils.findRequiredViewAsType(source, R.id.tv_search_3, "field 'tv_search_3'", TextView.class);
    // Field names and ids differ here: ly_no_data_search takes id ly_no_data, and ly_no_data on
    // the next line takes id ly_no_data_bb.
    target.ly_no_data_search = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'ly_no_data_search'", LinearLayout.class);
    target.ly_no_data = Utils.findRequiredViewAsType(source, R.id.ly_no_data_bb, "field 'ly_no_data'", LinearLayout.class);
    target.ly_data = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'ly_data'", LinearLayout.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClick'");
    view7f090190 = view;
    // The debouncing listener lets a click through to onViewClick and ignores further clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BBWuLiaoTwoActivity target = this.target;
    // A null target shows unbind already ran, since the next line clears it; this makes unbind
    // single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_search_show = null;
    target.tv_search_1 = null;
    target.tv_search_2 = null;
    target.tv_search_3 = null;
    target.ly_no_data_search = null;
    target.ly_no_data = null;
    target.ly_data = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.mLeft = null;
    target.mData = null;

    // Detaching the listener drops the anonymous class's reference to the activity captured above.
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
  }
}
