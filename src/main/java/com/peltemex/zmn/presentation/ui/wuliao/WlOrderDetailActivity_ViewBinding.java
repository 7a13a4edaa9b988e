/*
 * Connects the views of WlOrderDetailActivity's layout to its fields and click handling, and
 * undoes that on unbind. The constructor looks up each id under a root view, checks its type and
 * stores it in the activity. Five buttons also get a debounced listener that calls the activity's
 * onViewClick with the clicked view; those views are kept here so unbind can detach their
 * listeners. unbind nulls every field the constructor set and may be called only once.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dockingexpandablelistview.CustomExpandableListView;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

/**
 * ButterKnife binding for WlOrderDetailActivity: fills its @BindView fields and routes the five
 * bottom buttons to onViewClick.
 */
public class WlOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private WlOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the listener attached to this button; the four fields below
   * serve the same role for their buttons.
   */
  private View btnRukuView;

  private View btnAgainView;

  private View btnCancelView;

  private View btnShNoView;

  private View btnShYesView;

  /**
   * Uses the window's decor view as the root, so every id must already be in the activity's
   * content when this runs, that is, after the layout is set.
   */
  public WlOrderDetailActivity_ViewBinding(WlOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws an exception naming the field if the id is absent or of
   * another type. A layout change that drops or retypes one of these ids therefore breaks binding
   * at start.
   */
  public WlOrderDetailActivity_ViewBinding(final WlOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.top_relative = Utils.findRequiredViewAsType(source, R.id.top_relative, "field 'top_relative'", RelativeLayout.class);
    target.tv_orderNum = Utils.findRequiredViewAsType(source, R.id.tv_orderNum, "field 'tv_orderNum'", TextView.class);
    target.tv_orderTime = Utils.findRequiredViewAsType(source, R.id.tv_orderTime, "field 'tv_orderTime'", TextView.class);
    target.tv_orderUser = Utils.findRequiredViewAsType(source, R.id.tv_orderUser, "field 'tv_orderUser'", TextView.class);
    target.tv_orderUseMonth = Utils.findRequiredViewAsType(source, R.id.tv_orderUseMonth, "field 'tv_orderUseMonth'", TextView.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_orderDesc = Utils.findRequiredViewAsType(source, R.id.tv_orderDesc, "field 'tv_orderDesc'", TextView.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
    target.ly_examine = Utils.findRequiredViewAsType(source, R.id.ly_examine, "field 'ly_examine'", LinearLayout.class);
    target.lv_examineList = Utils.findRequiredViewAsType(source, R.id.lv_examineList, "field 'lv_examineList'", ListView4ScrollView.class);
    target.ly_peisong = Utils.findRequiredViewAsType(source, R.id.ly_peisong, "field 'ly_peisong'", LinearLayout.class);
    target.tv_peisongList = Utils.findRequiredViewAsType(source, R.id.tv_peisongList, "field 'tv_peisongList'", TextView.class);
    target.lv_peisongList = Utils.findRequiredViewAsType(source, R.id.lv_peisongList, "field 'lv_peisongList'", ListView4ScrollView.class);
    target.ly_sign = Utils.findRequiredViewAsType(source, R.id.ly_sign, "field 'ly_sign'", LinearLayout.class);
    target.tv_signList = Utils.findRequiredViewAsType(source, R.id.tv_signList, "field 'tv_signList'", TextView.class);
    target.lv_signList = Utils.findRequiredViewAsType(source, R.id.lv_signList, "field 'lv_signList'", ListView4ScrollView.class);
    target.elv_shopping_car = Utils.findRequiredViewAsType(source, R.id.elv_shopping_car, "field 'elv_shopping_car'", CustomExpandableListView.class);
    target.tv_itemSum = Utils.findRequiredViewAsType(source, R.id.tv_itemSum, "field 'tv_itemSum'", TextView.class);
    target.tv_entrySum = Utils.findRequiredViewAsType(source, R.id.tv_entrySum, "field 'tv_entrySum'", TextView.class);
    target.ly_yusuan = Utils.findRequiredViewAsType(source, R.id.ly_yusuan, "field 'ly_yusuan'", LinearLayout.class);
    target.lv_yusuanList = Utils.findRequiredViewAsType(source, R.id.lv_yusuanList, "field 'lv_yusuanList'", MyGridView.class);
    target.tv_oddNumStr = Utils.findRequiredViewAsType(source, R.id.tv_oddNumStr, "field 'tv_oddNumStr'", TextView.class);
    target.tv_str1 = Utils.findRequiredViewAsType(source, R.id.tv_str1, "field 'tv_str1'", TextView.class);
    target.tv_str2 = Utils.findRequiredViewAsType(source, R.id.tv_str2, "field 'tv_str2'", TextView.class);
    target.tv_str4 = Utils.findRequiredViewAsType(source, R.id.tv_str4, "field 'tv_str4'", TextView.class);
    target.tv_Deptname = Utils.findRequiredViewAsType(source, R.id.tv_Deptname, "field 'tv_Deptname'", TextView.class);
    target.tv_str5 = Utils.findRequiredViewAsType(source, R.id.tv_str5, "field 'tv_str5'", TextView.class);
    target.ly_my_shenhe = Utils.findRequiredViewAsType(source, R.id.ly_my_shenhe, "field 'ly_my_shenhe'", LinearLayout.class);
    // For click-bound views, the view is found first and cast separately, so the same instance
    // serves as the field and as the listener's owner kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_ruku, "field 'btn_ruku' and method 'onViewClick'");
    target.btn_ruku = Utils.castView(view, R.id.btn_ruku, "field 'btn_ruku'", TextView.class);
    btnRukuView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onViewClick once;
    // the activity tells the buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Same pattern for btn_again; the message names both the field and the method, so a missing id
    // is reported against both.
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'btn_again' and method 'onViewClick'");
    target.btn_again = Utils.castView(view, R.id.btn_again, "field 'btn_again'", TextView.class);
    btnAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sh_no, "field 'btn_sh_no' and method 'onViewClick'");
    target.btn_sh_no = Utils.castView(view, R.id.btn_sh_no, "field 'btn_sh_no'", TextView.class);
    btnShNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sh_yes, "field 'btn_sh_yes' and method 'onViewClick'");
    target.btn_sh_yes = Utils.castView(view, R.id.btn_sh_yes, "field 'btn_sh_yes'", TextView.class);
    btnShYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ly_bottom is bound last as a plain field with no listener.
    target.ly_bottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'ly_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WlOrderDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity; code that touches them after
    // unbind gets null.
    target.scroll = null;
    target.top_relative = null;
    target.tv_orderNum = null;
    target.tv_orderTime = null;
    target.tv_orderUser = null;
    target.tv_orderUseMonth = null;
    target.tv_deptName = null;
    target.tv_orderDesc = null;
    target.ed_desc = null;
    target.ly_examine = null;
    target.lv_examineList = null;
    target.ly_peisong = null;
    target.tv_peisongList = null;
    target.lv_peisongList = null;
    target.ly_sign = null;
    target.tv_signList = null;
    target.lv_signList = null;
    target.elv_shopping_car = null;
    target.tv_itemSum = null;
    target.tv_entrySum = null;
    target.ly_yusuan = null;
    target.lv_yusuanList = null;
    target.tv_oddNumStr = null;
    target.tv_str1 = null;
    target.tv_str2 = null;
    target.tv_str4 = null;
    target.tv_Deptname = null;
    target.tv_str5 = null;
    target.ly_my_shenhe = null;
    target.btn_ruku = null;
    target.btn_again = null;
    target.btn_cancel = null;
    target.btn_sh_no = null;
    target.btn_sh_yes = null;
    target.ly_bottom = null;

    // Removing each listener drops its reference to the activity, which every listener captured as
    // target.
    btnRukuView.setOnClickListener(null);
    btnRukuView = null;
    btnAgainView.setOnClickListener(null);
    btnAgainView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnShNoView.setOnClickListener(null);
    btnShNoView = null;
    btnShYesView.setOnClickListener(null);
    btnShYesView = null;
  }
}
