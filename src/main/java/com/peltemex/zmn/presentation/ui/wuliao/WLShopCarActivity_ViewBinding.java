/*
 * Connects WLShopCarActivity's bound view fields and its onViewClick handler to the layout through
 * ButterKnife. The constructor looks up each field by id in the source view and casts it to the
 * declared type. It also gives five clickable views a DebouncingOnClickListener that forwards to
 * onViewClick. Those views are kept in fields so unbind can detach their listeners. unbind clears
 * every field and listener and can run only once per binder.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dockingexpandablelistview.CustomExpandableListView;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class WLShopCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WLShopCarActivity target;

  private View dialogBtnSureView;
  private View btnDateQueryView;
  private View btnCleanView;
  private View shopBtnGoView;
  private View dialogLyCancelView;

  public WLShopCarActivity_ViewBinding(WLShopCarActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public WLShopCarActivity_ViewBinding(final WLShopCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in the message.
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.lv_yusuanList = Utils.findRequiredViewAsType(source, R.id.lv_yusuanList, "field 'lv_yusuanList'", MyGridView.class);
    target.tv_itemSum = Utils.findRequiredViewAsType(source, R.id.tv_itemSum, "field 'tv_itemSum'", TextView.class);
    target.elv_shopping_car = Utils.findRequiredViewAsType(source, R.id.elv_shopping_car, "field 'elv_shopping_car'", CustomExpandableListView.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
    target.wl_shop_dialog = Utils.findRequiredViewAsType(source, R.id.wl_shop_dialog, "field 'wl_shop_dialog'", LinearLayout.class);
    target.dialog_ed_num = Utils.findRequiredViewAsType(source, R.id.dialog_ed_num, "field 'dialog_ed_num'", EditText.class);
    // dialog_btn_sure is both a bound field and a click target, so it is found once, then cast for
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.dialog_btn_sure, "field 'dialog_btn_sure' and method 'onViewClick'");
    target.dialog_btn_sure = Utils.castView(view, R.id.dialog_btn_sure, "field 'dialog_btn_sure'", TextView.class);
    dialogBtnSureView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being dispatched, so a quick double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dateQuery, "method 'onViewClick'");
    btnDateQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clean, "method 'onViewClick'");
    btnCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_btn_go, "method 'onViewClick'");
    shopBtnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ly_cancel, "method 'onViewClick'");
    dialogLyCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WLShopCarActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dateShow = null;
    target.lv_yusuanList = null;
    target.tv_itemSum = null;
    target.elv_shopping_car = null;
    target.ed_desc = null;
    target.wl_shop_dialog = null;
    target.dialog_ed_num = null;
    target.dialog_btn_sure = null;

    // Listeners are removed so these views no longer reference the activity after unbinding.
    dialogBtnSureView.setOnClickListener(null);
    dialogBtnSureView = null;
    btnDateQueryView.setOnClickListener(null);
    btnDateQueryView = null;
    btnCleanView.setOnClickListener(null);
    btnCleanView = null;
    shopBtnGoView.setOnClickListener(null);
    shopBtnGoView = null;
    dialogLyCancelView.setOnClickListener(null);
    dialogLyCancelView = null;
  }
}
