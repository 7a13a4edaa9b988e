/*
 * Connects JiediaoExamineActivity to its layout. Each annotated field is looked up by id and cast
 * to its declared type. The three tabs and the "all read" button are routed to onViewClick through
 * debouncing listeners. unbind reverses all of it.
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

public class JiediaoExamineActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null to mark these bindings as
   * cleared.
   */
  private JiediaoExamineActivity target;

  private View viewLy1;

  private View viewLy2;

  private View viewLy3;

  private View viewBtnAllRead;

  public JiediaoExamineActivity_ViewBinding(JiediaoExamineActivity target) {
    // With no root view given, views are searched in the activity window's decor view, so this
    // must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public JiediaoExamineActivity_ViewBinding(final JiediaoExamineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ly1, "field 'mLy1' and method 'onViewClick'");
    target.mLy1 = Utils.castView(view, R.id.ly1, "field 'mLy1'", TextView.class);
    viewLy1 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before passing
    // a click to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The count badges are bound without click listeners; only their visibility and text change,
    // in JiediaoSuccessInfo.
    target.mCount1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'mCount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly2, "field 'mLy2' and method 'onViewClick'");
    target.mLy2 = Utils.castView(view, R.id.ly2, "field 'mLy2'", TextView.class);
    viewLy2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mCount2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'mCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly3, "field 'mLy3' and method 'onViewClick'");
    target.mLy3 = Utils.castView(view, R.id.ly3, "field 'mLy3'", TextView.class);
    viewLy3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mCount3 = Utils.findRequiredViewAsType(source, R.id.count3, "field 'mCount3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_all_read, "field 'btn_all_read' and method 'onViewClick'");
    target.btn_all_read = Utils.castView(view, R.id.btn_all_read, "field 'btn_all_read'", ImageView.class);
    viewBtnAllRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_staff, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_staff, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JiediaoExamineActivity target = this.target;
    // A second unbind call fails here instead of clearing views that are already null.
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

    // The clickable views were kept in fields so their listeners can be removed here, releasing
    // the activity reference each listener holds.
    viewLy1.setOnClickListener(null);
    viewLy1 = null;
    viewLy2.setOnClickListener(null);
    viewLy2 = null;
    viewLy3.setOnClickListener(null);
    viewLy3 = null;
    viewBtnAllRead.setOnClickListener(null);
    viewBtnAllRead = null;
  }
}
