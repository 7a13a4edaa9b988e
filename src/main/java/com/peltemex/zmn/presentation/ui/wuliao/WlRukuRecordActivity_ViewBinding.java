/*
 * Connects WlRukuRecordActivity's view fields to the views under a root view and forwards clicks
 * on ly_btn_base, btn_isHide and btn_go_comment to onViewClick; unbind undoes both. The lookups go
 * through ButterKnife's Utils.findRequired calls, which throw if an id is absent or the view has
 * the wrong type, so the layout must contain every bound id. The three clickable views are kept in
 * fields so unbind can remove their listeners. Binding happens once, in the constructor, and
 * unbind works once.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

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

import com.peltemex.zmn.R;

import per.wsj.library.AndRatingBar;

public class WlRukuRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WlRukuRecordActivity target;

  private View lyBtnBaseView;
  private View btnIsHideView;
  private View btnGoCommentView;

  /**
   * Binds against the activity window's decor view, so the content view must already be set.
   */
  public WlRukuRecordActivity_ViewBinding(WlRukuRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WlRukuRecordActivity_ViewBinding(final WlRukuRecordActivity target, View source) {
    this.target = target;

    View view;
    // ly_btn_base is both a field and a click source, so the same view is cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.ly_btn_base, "field 'ly_btn_base' and method 'onViewClick'");
    target.ly_btn_base = Utils.castView(view, R.id.ly_btn_base, "field 'ly_btn_base'", LinearLayout.class);
    lyBtnBaseView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and passes the view
    // to onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.img_imgUrl2 = Utils.findRequiredViewAsType(source, R.id.img_imgUrl2, "field 'img_imgUrl2'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_numStr = Utils.findRequiredViewAsType(source, R.id.tv_numStr, "field 'tv_numStr'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
    target.tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tv_sum2'", TextView.class);
    target.ly_isHide = Utils.findRequiredViewAsType(source, R.id.ly_isHide, "field 'ly_isHide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_isHide, "field 'btn_isHide' and method 'onViewClick'");
    target.btn_isHide = Utils.castView(view, R.id.btn_isHide, "field 'btn_isHide'", ImageView.class);
    btnIsHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.comment_rating = Utils.findRequiredViewAsType(source, R.id.comment_rating, "field 'comment_rating'", AndRatingBar.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    // btn_go_comment has no field, only a click, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.btn_go_comment, "method 'onViewClick'");
    btnGoCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call because target is already null.
   */
  @Override
  public void unbind() {
    WlRukuRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the activity is cleared so it no longer holds the views.
    target.ly_btn_base = null;
    target.img_imgUrl2 = null;
    target.tv_name = null;
    target.tv_numStr = null;
    target.tv_version = null;
    target.tv_spec = null;
    target.tv_unit = null;
    target.tv_sum1 = null;
    target.tv_sum2 = null;
    target.ly_isHide = null;
    target.btn_isHide = null;
    target.tv_score = null;
    target.comment_rating = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;

    // Removing the listeners drops their references to target.
    lyBtnBaseView.setOnClickListener(null);
    lyBtnBaseView = null;
    btnIsHideView.setOnClickListener(null);
    btnIsHideView = null;
    btnGoCommentView.setOnClickListener(null);
    btnGoCommentView = null;
  }
}
