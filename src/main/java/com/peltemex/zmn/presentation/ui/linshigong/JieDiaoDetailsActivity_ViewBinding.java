/*
 * Links the activity's annotated view fields to views looked up by id under a root view, and sends
 * clicks on six views to the activity's onViewClick through debouncing listeners. The constructor
 * does all lookups at once and fails if any id is missing or has the wrong type. unbind reverses
 * this by nulling the activity's fields and detaching every listener, and it may be called only
 * once per binding.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class JieDiaoDetailsActivity_ViewBinding implements Unbinder {
  private JieDiaoDetailsActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners. btn_cancel and btn_pass
   * have no field in the activity, so they are held only here.
   */
  private View btnShenheView;
  private View btnDelView;
  private View xiugaiView;
  private View shangchuanImgView;
  private View btnCancelView;
  private View btnPassView;

  public JieDiaoDetailsActivity_ViewBinding(JieDiaoDetailsActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JieDiaoDetailsActivity_ViewBinding(final JieDiaoDetailsActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw an exception naming the field when the id is not found
    // or the view has the wrong type.
    target.btn_do = Utils.findRequiredViewAsType(source, R.id.btn_do, "field 'btn_do'", LinearLayout.class);
    // The description names both the field and the click method, so an error message points to
    // both bindings that use this id.
    view = Utils.findRequiredView(source, R.id.btn_shenhe, "field 'btn_shenhe' and method 'onViewClick'");
    target.btn_shenhe = Utils.castView(view, R.id.btn_shenhe, "field 'btn_shenhe'", TextView.class);
    btnShenheView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous click has been
    // handled, so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onViewClick'");
    target.btn_del = Utils.castView(view, R.id.btn_del, "field 'btn_del'", TextView.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiugai, "field 'tv_xiugai' and method 'onViewClick'");
    target.tv_xiugai = Utils.castView(view, R.id.tv_xiugai, "field 'tv_xiugai'", TextView.class);
    xiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ll_laiyuan = Utils.findRequiredViewAsType(source, R.id.ll_laiyuan, "field 'll_laiyuan'", LinearLayout.class);
    target.tv_laiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tv_laiyuan'", TextView.class);
    target.tv_name1_1 = Utils.findRequiredViewAsType(source, R.id.tv_name1_1, "field 'tv_name1_1'", TextView.class);
    target.tv_name1_2 = Utils.findRequiredViewAsType(source, R.id.tv_name1_2, "field 'tv_name1_2'", TextView.class);
    target.tv_name1_3 = Utils.findRequiredViewAsType(source, R.id.tv_name1_3, "field 'tv_name1_3'", TextView.class);
    target.tv_name1_4 = Utils.findRequiredViewAsType(source, R.id.tv_name1_4, "field 'tv_name1_4'", TextView.class);
    target.tv_name1_5 = Utils.findRequiredViewAsType(source, R.id.tv_name1_5, "field 'tv_name1_5'", TextView.class);
    target.tv_name1_6 = Utils.findRequiredViewAsType(source, R.id.tv_name1_6, "field 'tv_name1_6'", TextView.class);
    target.tv_name2_1 = Utils.findRequiredViewAsType(source, R.id.tv_name2_1, "field 'tv_name2_1'", TextView.class);
    target.tv_name2_2 = Utils.findRequiredViewAsType(source, R.id.tv_name2_2, "field 'tv_name2_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shangchuan_img, "field 'tv_shangchuan_img' and method 'onViewClick'");
    target.tv_shangchuan_img = Utils.castView(view, R.id.tv_shangchuan_img, "field 'tv_shangchuan_img'", TextView.class);
    shangchuanImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.lv_imgList = Utils.findRequiredViewAsType(source, R.id.lv_imgList, "field 'lv_imgList'", ListView4ScrollView.class);
    target.ly_bootom = Utils.findRequiredViewAsType(source, R.id.ly_bootom, "field 'ly_bootom'", LinearLayout.class);
    // The field name differs from the layout id; the binding goes by the id.
    target.mLyRecord = Utils.findRequiredViewAsType(source, R.id.lv_shenheList, "field 'mLyRecord'", ListView4ScrollView.class);
    // Only the click is bound for this view; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onViewClick'");
    btnPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JieDiaoDetailsActivity target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binding stops holding the activity.
    this.target = null;

    target.btn_do = null;
    target.btn_shenhe = null;
    target.btn_del = null;
    target.tv_xiugai = null;
    target.ll_laiyuan = null;
    target.tv_laiyuan = null;
    target.tv_name1_1 = null;
    target.tv_name1_2 = null;
    target.tv_name1_3 = null;
    target.tv_name1_4 = null;
    target.tv_name1_5 = null;
    target.tv_name1_6 = null;
    target.tv_name2_1 = null;
    target.tv_name2_2 = null;
    target.tv_shangchuan_img = null;
    target.lv_imgList = null;
    target.ly_bootom = null;
    target.mLyRecord = null;

    // Detaching listeners stops the views from calling into the activity after unbind.
    btnShenheView.setOnClickListener(null);
    btnShenheView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    xiugaiView.setOnClickListener(null);
    xiugaiView = null;
    shangchuanImgView.setOnClickListener(null);
    shangchuanImgView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
  }
}
