/*
 * Binds each view of WuLiaoExamineActivity by its id into the activity's fields and routes clicks
 * on the three tabs, the date label and the mark-all-read button to onViewClick. unbind reverses
 * this: it nulls the fields and removes those five listeners. The construction order matters only
 * in that each clickable view is stored so that unbind can reach it later.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

/**
 * target stays set from construction until unbind; a null target means the bindings are already
 * cleared.
 */
public class WuLiaoExamineActivity_ViewBinding implements Unbinder {
  private WuLiaoExamineActivity target;

  private View mLy1View;
  private View mLy2View;
  private View mLy3View;
  private View btnAllReadView;
  private View tvDateShowView;

  @UiThread
  public WuLiaoExamineActivity_ViewBinding(WuLiaoExamineActivity target) {
    // Searches the whole window's decor view, so bound views may sit anywhere in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuLiaoExamineActivity_ViewBinding(final WuLiaoExamineActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method in the error raised when the id isn't in the layout;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.ly1, "field 'mLy1' and method 'onViewClick'");
    target.mLy1 = Utils.castView(view, R.id.ly1, "field 'mLy1'", TextView.class);
    // Kept only so that unbind can detach its click listener.
    mLy1View = view;
    // The debouncing listener drops a click that comes before the previous one has finished being
    // handled, so a quick double tap on a tab reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCount1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'mCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly2, "field 'mLy2' and method 'onViewClick'");
    target.mLy2 = Utils.castView(view, R.id.ly2, "field 'mLy2'", TextView.class);
    mLy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCount2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'mCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly3, "field 'mLy3' and method 'onViewClick'");
    target.mLy3 = Utils.castView(view, R.id.ly3, "field 'mLy3'", TextView.class);
    mLy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCount3 = Utils.findRequiredViewAsType(source, R.id.count3, "field 'mCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_all_read, "field 'btn_all_read' and method 'onViewClick'");
    target.btn_all_read = Utils.castView(view, R.id.btn_all_read, "field 'btn_all_read'", ImageView.class);
    btnAllReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The keyword box gets no click binding here; its text watcher is added by the activity in
    // setUpData.
    target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_dateShow, "field 'tv_dateShow' and method 'onViewClick'");
    target.tv_dateShow = Utils.castView(view, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    tvDateShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_examineCountNow = Utils.findRequiredViewAsType(source, R.id.tv_examineCountNow, "field 'tv_examineCountNow'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_qp, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_qp, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuLiaoExamineActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these view fields finds null.
    target.mLy1 = null;
    target.mCount1 = null;
    target.mLy2 = null;
    target.mCount2 = null;
    target.mLy3 = null;
    target.mCount3 = null;
    target.btn_all_read = null;
    target.mKeyword = null;
    target.tv_dateShow = null;
    target.tv_examineCountNow = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;

    // Each listener is removed before the reference to its view is dropped, so the views no longer
    // call back into the activity.
    mLy1View.setOnClickListener(null);
    mLy1View = null;
    mLy2View.setOnClickListener(null);
    mLy2View = null;
    mLy3View.setOnClickListener(null);
    mLy3View = null;
    btnAllReadView.setOnClickListener(null);
    btnAllReadView = null;
    tvDateShowView.setOnClickListener(null);
    tvDateShowView = null;
  }
}
