/*
 * Finds the report screen's views by id, stores them in BaoBiaoActivity's fields and routes clicks
 * on btn_month, btn_share and btn_sign to onViewClick; unbind clears everything and may run only
 * once. Most report sections are bound as a pair, a LinearLayout container ly_x and the
 * ListView4ScrollView list lv_x inside it, with the header texts and counts bound before them.
 */
package com.peltemex.zmn.presentation.ui.baobiao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.roundimage.CircleImageView;

public class BaoBiaoActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; unbind uses its null value to tell a repeat call from the
   * first.
   */
  private BaoBiaoActivity target;

  /**
   * The three button views are kept only so unbind can detach their listeners; only btn_sign is
   * also a field on the activity.
   */
  private View btnMonthView;

  private View btnShareView;

  private View btnSignView;

  public BaoBiaoActivity_ViewBinding(BaoBiaoActivity target) {
    // Binding against the decor view means the content view must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public BaoBiaoActivity_ViewBinding(final BaoBiaoActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type throws at once, naming the
    // field in the message, so a layout change fails here rather than later.
    target.img_iconUrl = Utils.findRequiredViewAsType(source, R.id.img_iconUrl, "field 'img_iconUrl'", CircleImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
    target.tv_dateShow = Utils.findRequiredViewAsType(source, R.id.tv_dateShow, "field 'tv_dateShow'", TextView.class);
    target.tv_nameStr = Utils.findRequiredViewAsType(source, R.id.tv_nameStr, "field 'tv_nameStr'", TextView.class);
    target.tv_planCount = Utils.findRequiredViewAsType(source, R.id.tv_planCount, "field 'tv_planCount'", TextView.class);
    target.tv_exePlanCount = Utils.findRequiredViewAsType(source, R.id.tv_exePlanCount, "field 'tv_exePlanCount'", TextView.class);
    target.tv_exePlanRate = Utils.findRequiredViewAsType(source, R.id.tv_exePlanRate, "field 'tv_exePlanRate'", TextView.class);
    // Monthly section: ly_month is the container and lv_monthly its list.
    target.ly_month = Utils.findRequiredViewAsType(source, R.id.ly_month, "field 'ly_month'", LinearLayout.class);
    target.lv_monthly = Utils.findRequiredViewAsType(source, R.id.lv_monthly, "field 'lv_monthly'", ListView4ScrollView.class);
    target.tv_jcStr = Utils.findRequiredViewAsType(source, R.id.tv_jcStr, "field 'tv_jcStr'", TextView.class);
    // Two check sections follow the same container-and-list pattern, as do the tousu, gw, wf and
    // zy sections below.
    target.ly_jiancha1 = Utils.findRequiredViewAsType(source, R.id.ly_jiancha1, "field 'ly_jiancha1'", LinearLayout.class);
    target.lv_jiancha1 = Utils.findRequiredViewAsType(source, R.id.lv_jiancha1, "field 'lv_jiancha1'", ListView4ScrollView.class);
    target.ly_jiancha2 = Utils.findRequiredViewAsType(source, R.id.ly_jiancha2, "field 'ly_jiancha2'", LinearLayout.class);
    target.lv_jiancha2 = Utils.findRequiredViewAsType(source, R.id.lv_jiancha2, "field 'lv_jiancha2'", ListView4ScrollView.class);
    target.ly_tousu = Utils.findRequiredViewAsType(source, R.id.ly_tousu, "field 'ly_tousu'", LinearLayout.class);
    target.lv_tousu = Utils.findRequiredViewAsType(source, R.id.lv_tousu, "field 'lv_tousu'", ListView4ScrollView.class);
    target.ly_gw = Utils.findRequiredViewAsType(source, R.id.ly_gw, "field 'ly_gw'", LinearLayout.class);
    target.lv_gw = Utils.findRequiredViewAsType(source, R.id.lv_gw, "field 'lv_gw'", ListView4ScrollView.class);
    target.ly_wf = Utils.findRequiredViewAsType(source, R.id.ly_wf, "field 'ly_wf'", LinearLayout.class);
    target.lv_wf = Utils.findRequiredViewAsType(source, R.id.lv_wf, "field 'lv_wf'", ListView4ScrollView.class);
    target.ly_zy = Utils.findRequiredViewAsType(source, R.id.ly_zy, "field 'ly_zy'", LinearLayout.class);
    target.lv_zy = Utils.findRequiredViewAsType(source, R.id.lv_zy, "field 'lv_zy'", ListView4ScrollView.class);
    // gv_cq is a grid bound on its own, while ly_cq and lv_cq form a separate container-and-list
    // pair.
    target.gv_cq = Utils.findRequiredViewAsType(source, R.id.gv_cq, "field 'gv_cq'", MyGridView.class);
    target.tv_bianzhiSum = Utils.findRequiredViewAsType(source, R.id.tv_bianzhiSum, "field 'tv_bianzhiSum'", TextView.class);
    target.ly_cq = Utils.findRequiredViewAsType(source, R.id.ly_cq, "field 'ly_cq'", LinearLayout.class);
    target.lv_cq = Utils.findRequiredViewAsType(source, R.id.lv_cq, "field 'lv_cq'", ListView4ScrollView.class);
    // The next-month section holds a total text as well as its list.
    target.ly_next_month = Utils.findRequiredViewAsType(source, R.id.ly_next_month, "field 'ly_next_month'", LinearLayout.class);
    target.tv_next_monthly_sum = Utils.findRequiredViewAsType(source, R.id.tv_next_monthly_sum, "field 'tv_next_monthly_sum'", TextView.class);
    target.lv_next_month = Utils.findRequiredViewAsType(source, R.id.lv_next_month, "field 'lv_next_month'", ListView4ScrollView.class);
    target.ly_sign = Utils.findRequiredViewAsType(source, R.id.ly_sign, "field 'ly_sign'", LinearLayout.class);
    target.lv_sign = Utils.findRequiredViewAsType(source, R.id.lv_sign, "field 'lv_sign'", ListView4ScrollView.class);
    // btn_month and btn_share are bound only for clicks; the activity has no field for either.
    view = Utils.findRequiredView(source, R.id.btn_month, "method 'onViewClick'");
    btnMonthView = view;
    // Debouncing ignores further clicks until the main thread has run once more, so a fast double
    // tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClick'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // btn_sign is cast into a field and also given the click handler, so the activity can change
    // the button as well as react to it.
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btn_sign' and method 'onViewClick'");
    target.btn_sign = Utils.castView(view, R.id.btn_sign, "field 'btn_sign'", TextView.class);
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaoBiaoActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order; a field added there
    // must be added here too.
    target.img_iconUrl = null;
    target.tv_company_name = null;
    target.tv_deptName = null;
    target.tv_companyName = null;
    target.tv_dateShow = null;
    target.tv_nameStr = null;
    target.tv_planCount = null;
    target.tv_exePlanCount = null;
    target.tv_exePlanRate = null;
    target.ly_month = null;
    target.lv_monthly = null;
    target.tv_jcStr = null;
    target.ly_jiancha1 = null;
    target.lv_jiancha1 = null;
    target.ly_jiancha2 = null;
    target.lv_jiancha2 = null;
    target.ly_tousu = null;
    target.lv_tousu = null;
    target.ly_gw = null;
    target.lv_gw = null;
    target.ly_wf = null;
    target.lv_wf = null;
    target.ly_zy = null;
    target.lv_zy = null;
    target.gv_cq = null;
    target.tv_bianzhiSum = null;
    target.ly_cq = null;
    target.lv_cq = null;
    target.ly_next_month = null;
    target.tv_next_monthly_sum = null;
    target.lv_next_month = null;
    target.ly_sign = null;
    target.lv_sign = null;
    target.btn_sign = null;

    // Removing the listeners releases the anonymous handlers, which reference the activity.
    btnMonthView.setOnClickListener(null);
    btnMonthView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
  }
}
