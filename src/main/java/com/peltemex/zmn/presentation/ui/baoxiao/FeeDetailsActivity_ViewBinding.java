/*
 * Binds each view field of FeeDetailsActivity to the view with the matching id, then drops those
 * references in unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root. A lookup throws when an id is missing or has the wrong
 * type, so the layout and the field declarations must stay in step.
 */
package com.peltemex.zmn.presentation.ui.baoxiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

/**
 * Owns the link to the activity until unbind; this binding is single-use.
 */
public class FeeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
   */
  private FeeDetailsActivity target;

  public FeeDetailsActivity_ViewBinding(FeeDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is keyed by id and cast to the field's declared type. The quoted field name only
   * appears in the exception message when the lookup fails.
   */
  public FeeDetailsActivity_ViewBinding(FeeDetailsActivity target, View source) {
    this.target = target;

    target.ly_shenhe = Utils.findRequiredViewAsType(source, R.id.ly_shenhe, "field 'ly_shenhe'", LinearLayout.class);
    // The three lists inside the scroll area must be ListView4ScrollView in the layout, while
    // imgListview only needs to be a plain ListView.
    target.list_shenhe1 = Utils.findRequiredViewAsType(source, R.id.list_shenhe1, "field 'list_shenhe1'", ListView4ScrollView.class);
    target.ly_btn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'ly_btn'", LinearLayout.class);
    target.img_btn = Utils.findRequiredViewAsType(source, R.id.img_btn, "field 'img_btn'", ImageView.class);
    target.list_shenhe2 = Utils.findRequiredViewAsType(source, R.id.list_shenhe2, "field 'list_shenhe2'", ListView4ScrollView.class);
    target.ly_shouqi = Utils.findRequiredViewAsType(source, R.id.ly_shouqi, "field 'ly_shouqi'", LinearLayout.class);
    target.img_shouqi = Utils.findRequiredViewAsType(source, R.id.img_shouqi, "field 'img_shouqi'", ImageView.class);
    target.tv_odd_num = Utils.findRequiredViewAsType(source, R.id.tv_odd_num, "field 'tv_odd_num'", TextView.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_action_real_name = Utils.findRequiredViewAsType(source, R.id.tv_action_real_name, "field 'tv_action_real_name'", TextView.class);
    target.tv_addTimeStr = Utils.findRequiredViewAsType(source, R.id.tv_addTimeStr, "field 'tv_addTimeStr'", TextView.class);
    target.lv_details = Utils.findRequiredViewAsType(source, R.id.lv_details, "field 'lv_details'", ListView4ScrollView.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.tv_pho = Utils.findRequiredViewAsType(source, R.id.tv_pho, "field 'tv_pho'", LinearLayout.class);
    target.imgListview = Utils.findRequiredViewAsType(source, R.id.imgListview, "field 'imgListview'", ListView.class);
    target.ly_bx_jilu = Utils.findRequiredViewAsType(source, R.id.ly_bx_jilu, "field 'ly_bx_jilu'", LinearLayout.class);
    target.tv_ybx_money = Utils.findRequiredViewAsType(source, R.id.tv_ybx_money, "field 'tv_ybx_money'", TextView.class);
    target.tv_wbx_money = Utils.findRequiredViewAsType(source, R.id.tv_wbx_money, "field 'tv_wbx_money'", TextView.class);
    target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView4ScrollView.class);
    // details_btn_down is a LinearLayout while shenhe_btn_down is a TextView; the activity only
    // attaches click listeners to them.
    target.details_btn_down = Utils.findRequiredViewAsType(source, R.id.details_btn_down, "field 'details_btn_down'", LinearLayout.class);
    target.ly_shenhe_doing = Utils.findRequiredViewAsType(source, R.id.ly_shenhe_doing, "field 'ly_shenhe_doing'", LinearLayout.class);
    target.shenhe_btn_down = Utils.findRequiredViewAsType(source, R.id.shenhe_btn_down, "field 'shenhe_btn_down'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", TextView.class);
  }

  @Override
  public void unbind() {
    FeeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the activity's view fields are null, so any activity code that touches them
    // after unbind gets a NullPointerException.
    target.ly_shenhe = null;
    target.list_shenhe1 = null;
    target.ly_btn = null;
    target.img_btn = null;
    target.list_shenhe2 = null;
    target.ly_shouqi = null;
    target.img_shouqi = null;
    target.tv_odd_num = null;
    target.tv_deptName = null;
    target.tv_action_real_name = null;
    target.tv_addTimeStr = null;
    target.lv_details = null;
    target.tv_all_money = null;
    target.tv_pho = null;
    target.imgListview = null;
    target.ly_bx_jilu = null;
    target.tv_ybx_money = null;
    target.tv_wbx_money = null;
    target.lv_record = null;
    target.details_btn_down = null;
    target.ly_shenhe_doing = null;
    target.shenhe_btn_down = null;
    target.btn_cancel = null;
    target.btn_ok = null;
  }
}
