/*
 * Binds the fields of a ShebeiWxExamineActivity from a view tree. The three tab labels and the
 * mark-all-read button are found once, cast to their types and given debounced click listeners
 * that call onViewClick. The count badges, search field, refresh layout, list, load-more bar and
 * empty view are only looked up. unbind clears the activity's fields and removes the four
 * listeners through the view references kept here, and can run only once.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

public class ShebeiWxExamineActivity_ViewBinding implements Unbinder {
  private ShebeiWxExamineActivity target;

  /**
   * Kept for the ly1 tab so unbind can remove its listener; the next three fields hold ly2, ly3
   * and btn_all_read.
   */
  private View view7f090449;

  private View view7f09044a;

  private View view7f09044b;

  private View view7f0900d3;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set.
   */
  public ShebeiWxExamineActivity_ViewBinding(ShebeiWxExamineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShebeiWxExamineActivity_ViewBinding(final ShebeiWxExamineActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and used both as a field and as a click target; castView throws with the
    // field name if the view isn't a TextView.
    view = Utils.findRequiredView(source, R.id.ly1, "field 'mLy1' and method 'onViewClick'");
    target.mLy1 = Utils.castView(view, R.id.ly1, "field 'mLy1'", TextView.class);
    view7f090449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCount1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'mCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly2, "field 'mLy2' and method 'onViewClick'");
    target.mLy2 = Utils.castView(view, R.id.ly2, "field 'mLy2'", TextView.class);
    view7f09044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCount2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'mCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly3, "field 'mLy3' and method 'onViewClick'");
    target.mLy3 = Utils.castView(view, R.id.ly3, "field 'mLy3'", TextView.class);
    view7f09044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCount3 = Utils.findRequiredViewAsType(source, R.id.count3, "field 'mCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_all_read, "field 'btn_all_read' and method 'onViewClick'");
    target.btn_all_read = Utils.castView(view, R.id.btn_all_read, "field 'btn_all_read'", ImageView.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Every lookup here is required: a missing id throws, naming the field.
    target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_staff, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_staff, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShebeiWxExamineActivity target = this.target;
    // target is nulled first, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding the views after unbinding.
    target.mLy1 = null;
    target.mCount1 = null;
    target.mLy2 = null;
    target.mCount2 = null;
    target.mLy3 = null;
    target.mCount3 = null;
    target.btn_all_read = null;
    target.mKeyword = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;

    // Removing the listeners drops their references to the activity.
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
    view7f09044a.setOnClickListener(null);
    view7f09044a = null;
    view7f09044b.setOnClickListener(null);
    view7f09044b = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
  }
}
