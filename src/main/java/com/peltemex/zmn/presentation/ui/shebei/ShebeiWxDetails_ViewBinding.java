/*
 * Binds the views of the ShebeiWxDetails layout to its annotated fields and routes clicks on six
 * buttons to onViewClick, using ButterKnife helpers. The constructor looks up every view by id and
 * fails at once if one is absent or has the wrong type. It keeps each clickable view so that
 * unbind can detach its listener. unbind may run only once: it nulls the target's fields and
 * listeners, then refuses any further call.
 */
package com.peltemex.zmn.presentation.ui.shebei;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class ShebeiWxDetails_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ShebeiWxDetails target;

  /**
   * Kept only so that unbind can remove the listeners these views hold.
   */
  private View btnDel1View;
  private View btnXiugai1View;
  private View btnYanzheng1View;
  private View btnTiShengheView;
  private View btnCancelView;
  private View btnPassView;

  /**
   * Searches the whole window from its decor view, so any id in the activity's layout is found.
   */
  public ShebeiWxDetails_ViewBinding(ShebeiWxDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShebeiWxDetails_ViewBinding(final ShebeiWxDetails target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing or the view has another type; the quoted
    // text names the field in that message.
    target.btn_layout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btn_layout'", LinearLayout.class);
    // A clickable field is found once as a plain View and cast for the field; that same View gets
    // the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_del_1, "field 'btn_del_1' and method 'onViewClick'");
    target.btn_del_1 = Utils.castView(view, R.id.btn_del_1, "field 'btn_del_1'", TextView.class);
    btnDel1View = view;
    // ButterKnife's debouncing listener ignores further clicks on all such listeners until the
    // current one has been posted through, so a quick double tap yields one onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The _2 buttons get a field but no listener.
    target.btn_del_2 = Utils.findRequiredViewAsType(source, R.id.btn_del_2, "field 'btn_del_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_xiugai_1, "field 'btn_xiugai_1' and method 'onViewClick'");
    target.btn_xiugai_1 = Utils.castView(view, R.id.btn_xiugai_1, "field 'btn_xiugai_1'", TextView.class);
    btnXiugai1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btn_xiugai_2 = Utils.findRequiredViewAsType(source, R.id.btn_xiugai_2, "field 'btn_xiugai_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yanzheng_1, "field 'btn_yanzheng_1' and method 'onViewClick'");
    target.btn_yanzheng_1 = Utils.castView(view, R.id.btn_yanzheng_1, "field 'btn_yanzheng_1'", TextView.class);
    btnYanzheng1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btn_yanzheng_2 = Utils.findRequiredViewAsType(source, R.id.btn_yanzheng_2, "field 'btn_yanzheng_2'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_statusStr = Utils.findRequiredViewAsType(source, R.id.tv_statusStr, "field 'tv_statusStr'", TextView.class);
    target.tv_deptName = Utils.findRequiredViewAsType(source, R.id.tv_deptName, "field 'tv_deptName'", TextView.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_yj_jine = Utils.findRequiredViewAsType(source, R.id.tv_yj_jine, "field 'tv_yj_jine'", TextView.class);
    target.ll_sj_jine = Utils.findRequiredViewAsType(source, R.id.ll_sj_jine, "field 'll_sj_jine'", LinearLayout.class);
    target.tv_sj_jine = Utils.findRequiredViewAsType(source, R.id.tv_sj_jine, "field 'tv_sj_jine'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.mLvPho = Utils.findRequiredViewAsType(source, R.id.lv_pho, "field 'mLvPho'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_ti_shenghe, "field 'btn_ti_shenghe' and method 'onViewClick'");
    target.btn_ti_shenghe = Utils.castView(view, R.id.btn_ti_shenghe, "field 'btn_ti_shenghe'", TextView.class);
    btnTiShengheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ly_shenhe = Utils.findRequiredViewAsType(source, R.id.ly_shenhe, "field 'ly_shenhe'", LinearLayout.class);
    target.lv_shenhe = Utils.findRequiredViewAsType(source, R.id.lv_shenhe, "field 'lv_shenhe'", ListView4ScrollView.class);
    target.ly_yanshou = Utils.findRequiredViewAsType(source, R.id.ly_yanshou, "field 'ly_yanshou'", LinearLayout.class);
    target.lv_yanshou = Utils.findRequiredViewAsType(source, R.id.lv_yanshou, "field 'lv_yanshou'", ListView4ScrollView.class);
    target.ly_bootom = Utils.findRequiredViewAsType(source, R.id.ly_bootom, "field 'ly_bootom'", LinearLayout.class);
    // btn_cancel and btn_pass have no field in the activity; they are looked up only to attach the
    // listener.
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
    ShebeiWxDetails target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer refers to its views after unbinding.
    target.btn_layout = null;
    target.btn_del_1 = null;
    target.btn_del_2 = null;
    target.btn_xiugai_1 = null;
    target.btn_xiugai_2 = null;
    target.btn_yanzheng_1 = null;
    target.btn_yanzheng_2 = null;
    target.tv_num = null;
    target.tv_statusStr = null;
    target.tv_deptName = null;
    target.tv_real_name = null;
    target.tv_yj_jine = null;
    target.ll_sj_jine = null;
    target.tv_sj_jine = null;
    target.tv_desc = null;
    target.mLvPho = null;
    target.btn_ti_shenghe = null;
    target.ly_shenhe = null;
    target.lv_shenhe = null;
    target.ly_yanshou = null;
    target.lv_yanshou = null;
    target.ly_bootom = null;

    // Removing the listeners breaks the link from each view back to the target captured in its
    // anonymous listener.
    btnDel1View.setOnClickListener(null);
    btnDel1View = null;
    btnXiugai1View.setOnClickListener(null);
    btnXiugai1View = null;
    btnYanzheng1View.setOnClickListener(null);
    btnYanzheng1View = null;
    btnTiShengheView.setOnClickListener(null);
    btnTiShengheView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnPassView.setOnClickListener(null);
    btnPassView = null;
  }
}
