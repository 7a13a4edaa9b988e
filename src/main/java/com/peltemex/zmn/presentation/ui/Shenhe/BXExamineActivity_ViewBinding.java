/*
 * Binds BXExamineActivity's annotated fields to views in its layout and routes clicks on the three
 * tabs and the mark-all-read button to onViewClick. The constructor looks up each view by id and
 * casts it to the field's type; unbind reverses this by clearing the fields and detaching the
 * click listeners. unbind may be called once per binding.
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

public class BXExamineActivity_ViewBinding implements Unbinder {
  private BXExamineActivity target;

  /**
   * Kept only so unbind can detach the click listeners these views received in the constructor.
   */
  private View ly1View;
  private View ly2View;
  private View ly3View;
  private View btnAllReadView;

  @UiThread
  public BXExamineActivity_ViewBinding(BXExamineActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BXExamineActivity_ViewBinding(final BXExamineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.ly1, "field 'mLy1' and method 'onViewClick'");
    target.mLy1 = Utils.castView(view, R.id.ly1, "field 'mLy1'", TextView.class);
    ly1View = view;
    // DebouncingOnClickListener drops a click that follows too closely after a previous one;
    // onViewClick then tells the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Count badges are only read and written by the activity, so they get no listener.
    target.mCount1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'mCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly2, "field 'mLy2' and method 'onViewClick'");
    target.mLy2 = Utils.castView(view, R.id.ly2, "field 'mLy2'", TextView.class);
    ly2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mCount2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'mCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly3, "field 'mLy3' and method 'onViewClick'");
    target.mLy3 = Utils.castView(view, R.id.ly3, "field 'mLy3'", TextView.class);
    ly3View = view;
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
    // The keyword box gets its text watcher later from the activity's initClick, not here.
    target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_staff, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_staff, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BXExamineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    ly1View.setOnClickListener(null);
    ly1View = null;
    ly2View.setOnClickListener(null);
    ly2View = null;
    ly3View.setOnClickListener(null);
    ly3View = null;
    btnAllReadView.setOnClickListener(null);
    btnAllReadView = null;
  }
}
