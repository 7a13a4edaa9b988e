/*
 * Connects StaffmanageActivity's view fields to views in its layout and routes four clickable
 * views to target.onViewClick, following ButterKnife's Unbinder contract. The one-argument
 * constructor searches from the activity window's decor view; the two-argument form searches any
 * given root. Each lookup goes through Utils.findRequiredView or findRequiredViewAsType, which
 * throw when the id is absent rather than leaving a field null. The clickable views are kept in
 * fields so unbind can remove their listeners. unbind works once, clearing every bound field and
 * listener, and throws IllegalStateException on a second call.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;

public class StaffmanageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private StaffmanageActivity target;

  /**
   * These hold the four views that received click listeners, so unbind can detach them without
   * another lookup.
   */
  private View addClickView;
  private View onlineClickView;
  private View contracClickView;
  private View birthdayClickView;

  public StaffmanageActivity_ViewBinding(StaffmanageActivity target) {
    // Searching from the decor view covers the whole content of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public StaffmanageActivity_ViewBinding(final StaffmanageActivity target, View source) {
    this.target = target;

    View view;
    // The assignment inside the call keeps the raw View in view for the listener below, while
    // castView checks that it is a TextView for the field. The description strings appear only in
    // error messages.
    target.mAdd = Utils.castView(view = Utils.findRequiredView(source, R.id.staff_btn_add,
        "field 'mAdd' and method 'onViewClick'"), R.id.staff_btn_add, "field 'mAdd'", TextView.class);
    addClickView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks. It passes the clicked view to
    // onViewClick, which receives the same call from all four sources and can tell them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ly_search = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'ly_search'", LinearLayout.class);
    target.mKeyword = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mKeyword'", ClearEditText.class);
    target.mTvOnline = Utils.castView(view = Utils.findRequiredView(source, R.id.staff_tv_online,
        "field 'mTvOnline' and method 'onViewClick'"), R.id.staff_tv_online, "field 'mTvOnline'", TextView.class);
    onlineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mBgOnline = Utils.findRequiredView(source, R.id.staff_bg_online, "field 'mBgOnline'");
    // The contract control is a LinearLayout, unlike the other three clickable views, which are
    // TextViews.
    target.mLyContrac = Utils.castView(view =
        Utils.findRequiredView(source, R.id.staff_btn_contrac, "field 'mLyContrac' and method 'onViewClick'"), R.id.staff_btn_contrac, "field 'mLyContrac'", LinearLayout.class);
    contracClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvContrac = Utils.findRequiredViewAsType(source, R.id.staff_tv_contrac, "field 'mTvContrac'", TextView.class);
    target.mBgContrac = Utils.findRequiredView(source, R.id.staff_bg_contrac, "field 'mBgContrac'");
    target.mTvBirthday = Utils.castView(view = Utils.findRequiredView(source, R.id.staff_tv_birthday,
        "field 'mTvBirthday' and method 'onViewClick'"), R.id.staff_tv_birthday, "field 'mTvBirthday'", TextView.class);
    birthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The birthday layout is bound without a listener; birthday clicks come through mTvBirthday
    // instead.
    target.mLyBirthday = Utils.findRequiredViewAsType(source, R.id.staff_btn_birthday, "field 'mLyBirthday'", LinearLayout.class);
    target.mBgBirthday = Utils.findRequiredView(source, R.id.staff_bg_birthday, "field 'mBgBirthday'");
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_staff, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_staff, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mDialog = Utils.findRequiredViewAsType(source, R.id.ly_defect_dialog, "field 'mDialog'", RelativeLayout.class);
    target.mLyElectronicLackStr = Utils.findRequiredViewAsType(source, R.id.ly_electronicLackStr, "field 'mLyElectronicLackStr'", LinearLayout.class);
    target.mTvElectronicLackStr = Utils.findRequiredViewAsType(source, R.id.tv_electronicLackStr, "field 'mTvElectronicLackStr'", TextView.class);
    target.mLyPaperLackStr = Utils.findRequiredViewAsType(source, R.id.ly_paperLackStr, "field 'mLyPaperLackStr'", LinearLayout.class);
    target.mTvPaperLackStr = Utils.findRequiredViewAsType(source, R.id.tv_paperLackStr, "field 'mTvPaperLackStr'", TextView.class);
    target.mBtnOK = Utils.findRequiredViewAsType(source, R.id.btn_electronicLack, "field 'mBtnOK'", Button.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    target.D_dialog = Utils.findRequiredViewAsType(source, R.id.ly_down_dialog, "field 'D_dialog'", RelativeLayout.class);
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    // btn_cancel is bound as a plain View, with no type check and no listener attached here.
    target.btn_cancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
  }

  @Override
  public void unbind() {
    StaffmanageActivity target = this.target;
    // The target is cleared before anything else, so any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared, so the activity keeps no references to
    // these views after unbind.
    target.mAdd = null;
    target.ly_search = null;
    target.mKeyword = null;
    target.mTvOnline = null;
    target.mBgOnline = null;
    target.mLyContrac = null;
    target.mTvContrac = null;
    target.mBgContrac = null;
    target.mTvBirthday = null;
    target.mLyBirthday = null;
    target.mBgBirthday = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mDialog = null;
    target.mLyElectronicLackStr = null;
    target.mTvElectronicLackStr = null;
    target.mLyPaperLackStr = null;
    target.mTvPaperLackStr = null;
    target.mBtnOK = null;
    target.mNoData = null;
    target.D_dialog = null;
    target.dialog_list = null;
    target.btn_cancel = null;

    // Each listener captures target, so removing the listeners breaks the link from the views back
    // to the activity.
    addClickView.setOnClickListener(null);
    addClickView = null;
    onlineClickView.setOnClickListener(null);
    onlineClickView = null;
    contracClickView.setOnClickListener(null);
    contracClickView = null;
    birthdayClickView.setOnClickListener(null);
    birthdayClickView = null;
  }
}
