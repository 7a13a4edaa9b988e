/*
 * Connects QingGouActivity to its layout. Each listed id is looked up under a root view, checked
 * against the expected type and stored in the activity's field. Nine clickable views get
 * debouncing listeners that all call target.onViewClick. The binder keeps the activity and those
 * nine views so that unbind can null every field and remove every listener. unbind may run only
 * once per binder, and after it the activity's bound fields are null.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.view.View;
import android.widget.EditText;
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
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;

public class QingGouActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binder fills in; unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private QingGouActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners installed on them; the last
   * three (wl_fl_left, qg_btn_go, dialog_ly_cancel) have no matching field on the activity.
   */
  private View tvTopAllClick;

  private View qgShowTypeClick;

  private View qgTvShopedClick;

  private View lyDownDialogClick;

  private View btnCancelClick;

  private View dialogBtnSureClick;

  private View wlFlLeftClick;

  private View qgBtnGoClick;

  private View dialogLyCancelClick;

  public QingGouActivity_ViewBinding(QingGouActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found; the content must already be set when this runs, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public QingGouActivity_ViewBinding(final QingGouActivity target, View source) {
    this.target = target;

    // Each findRequired call throws an IllegalStateException naming the field if the id is missing
    // from the layout or the view has the wrong type, so a layout edit that drops one of these ids
    // fails here rather than later with a null.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.mEdKeyord = Utils.findRequiredViewAsType(source, R.id.search_ed_keyword, "field 'mEdKeyord'", ClearEditText.class);
    View view;
    // For views that are both a field and a click target, the view is looked up once and cast for
    // the field, and the same instance is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_top_all, "field 'tv_top_all' and method 'onViewClick'");
    target.tv_top_all = Utils.castView(view, R.id.tv_top_all, "field 'tv_top_all'", TextView.class);
    tvTopAllClick = view;
    // Every click target forwards to the single target.onViewClick, which must tell the views
    // apart by id; the debouncing base class drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.qg_list_title = Utils.findRequiredViewAsType(source, R.id.qg_list_title, "field 'qg_list_title'", ScrollRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.qg_show_type, "field 'qg_show_type' and method 'onViewClick'");
    target.qg_show_type = Utils.castView(view, R.id.qg_show_type, "field 'qg_show_type'", TextView.class);
    qgShowTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.qg_left_list = Utils.findRequiredViewAsType(source, R.id.qg_left_list, "field 'qg_left_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.qg_tv_shoped, "field 'qg_tv_shoped' and method 'onViewClick'");
    target.qg_tv_shoped = Utils.castView(view, R.id.qg_tv_shoped, "field 'qg_tv_shoped'", TextView.class);
    qgTvShopedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.qg_tv_money = Utils.findRequiredViewAsType(source, R.id.qg_tv_money, "field 'qg_tv_money'", TextView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mPbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_welfare, "field 'mPbLoadMore'", ProgressBar.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_down_dialog, "field 'D_dialog' and method 'onViewClick'");
    target.D_dialog = Utils.castView(view, R.id.ly_down_dialog, "field 'D_dialog'", RelativeLayout.class);
    lyDownDialogClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dialog_list = Utils.findRequiredViewAsType(source, R.id.dialog_list, "field 'dialog_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClick'");
    // Assigned without a cast, so the activity field is a plain View and any view type under this
    // id is accepted.
    target.btn_cancel = view;
    btnCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.wl_shop_dialog = Utils.findRequiredViewAsType(source, R.id.wl_shop_dialog, "field 'wl_shop_dialog'", LinearLayout.class);
    target.dialog_ed_num = Utils.findRequiredViewAsType(source, R.id.dialog_ed_num, "field 'dialog_ed_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dialog_btn_sure, "field 'dialog_btn_sure' and method 'onViewClick'");
    target.dialog_btn_sure = Utils.castView(view, R.id.dialog_btn_sure, "field 'dialog_btn_sure'", TextView.class);
    dialogBtnSureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Click-only bindings: these three views get a listener but are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.wl_fl_left, "method 'onViewClick'");
    wlFlLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qg_btn_go, "method 'onViewClick'");
    qgBtnGoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ly_cancel, "method 'onViewClick'");
    dialogLyCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QingGouActivity target = this.target;
    // Guards against a second unbind; the target is cleared first, so the check holds even if a
    // later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity, so code that touches these fields after unbind sees
    // null.
    target.main_ry = null;
    target.mEdKeyord = null;
    target.tv_top_all = null;
    target.qg_list_title = null;
    target.qg_show_type = null;
    target.qg_left_list = null;
    target.qg_tv_shoped = null;
    target.qg_tv_money = null;
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.mPbLoadMore = null;
    target.mNoData = null;
    target.D_dialog = null;
    target.dialog_list = null;
    target.btn_cancel = null;
    target.wl_shop_dialog = null;
    target.dialog_ed_num = null;
    target.dialog_btn_sure = null;

    // Listeners are removed from the kept views so that the views no longer hold the anonymous
    // listeners, which reference the activity.
    tvTopAllClick.setOnClickListener(null);
    tvTopAllClick = null;
    qgShowTypeClick.setOnClickListener(null);
    qgShowTypeClick = null;
    qgTvShopedClick.setOnClickListener(null);
    qgTvShopedClick = null;
    lyDownDialogClick.setOnClickListener(null);
    lyDownDialogClick = null;
    btnCancelClick.setOnClickListener(null);
    btnCancelClick = null;
    dialogBtnSureClick.setOnClickListener(null);
    dialogBtnSureClick = null;
    wlFlLeftClick.setOnClickListener(null);
    wlFlLeftClick = null;
    qgBtnGoClick.setOnClickListener(null);
    qgBtnGoClick = null;
    dialogLyCancelClick.setOnClickListener(null);
    dialogLyCancelClick = null;
  }
}
