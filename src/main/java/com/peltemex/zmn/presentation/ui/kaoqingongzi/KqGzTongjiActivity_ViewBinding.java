/*
 * Binds the activity's view fields to views found by id under a root view, and routes clicks on
 * five of those views into onViewClick. Each click listener is a DebouncingOnClickListener. The
 * clicked views are kept in fields so that unbind can detach their listeners and clear every bound
 * field, and unbind may run only once.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class KqGzTongjiActivity_ViewBinding implements Unbinder {
  /**
   * target is the activity being bound. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private KqGzTongjiActivity target;

  /**
   * The five view fields keep the views whose click listeners were set, so unbind can remove those
   * listeners.
   */
  private View view2131296602;

  private View view2131298783;

  private View view2131298718;

  private View view2131297415;

  private View view2131297416;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found.
   */
  public KqGzTongjiActivity_ViewBinding(KqGzTongjiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException when an id is absent
   * under source, and castView throws if the view has another type. The quoted strings name the
   * field or method for that error message.
   */
  public KqGzTongjiActivity_ViewBinding(final KqGzTongjiActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_str = Utils.findRequiredViewAsType(source, R.id.tv_str, "field 'tv_str'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_ly_sign, "field 'btn_ly_sign' and method 'onViewClick'");
    target.btn_ly_sign = Utils.castView(view, R.id.btn_ly_sign, "field 'btn_ly_sign'", TextView.class);
    view2131296602 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable post
    // has run, so a fast double tap runs onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tv_tijiao' and method 'onViewClick'");
    target.tv_tijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tv_tijiao'", TextView.class);
    view2131298783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shezhi, "field 'tv_shezhi' and method 'onViewClick'");
    target.tv_shezhi = Utils.castView(view, R.id.tv_shezhi, "field 'tv_shezhi'", TextView.class);
    view2131298718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tab_menu_1 = Utils.findRequiredViewAsType(source, R.id.tab_menu_1, "field 'tab_menu_1'", LinearLayout.class);
    target.tab_menu_2 = Utils.findRequiredViewAsType(source, R.id.tab_menu_2, "field 'tab_menu_2'", LinearLayout.class);
    target.ly_1_tv = Utils.findRequiredViewAsType(source, R.id.ly_1_tv, "field 'ly_1_tv'", TextView.class);
    target.ly_2_tv = Utils.findRequiredViewAsType(source, R.id.ly_2_tv, "field 'ly_2_tv'", TextView.class);
    target.xian_1 = Utils.findRequiredView(source, R.id.xian_1, "field 'xian_1'");
    target.xian_2 = Utils.findRequiredView(source, R.id.xian_2, "field 'xian_2'");
    target.rv_data1 = Utils.findRequiredViewAsType(source, R.id.rv_data1, "field 'rv_data1'", ListView4ScrollView.class);
    target.rv_data2 = Utils.findRequiredViewAsType(source, R.id.rv_data2, "field 'rv_data2'", ListView4ScrollView.class);
    target.rv_data_jilu = Utils.findRequiredViewAsType(source, R.id.rv_data_jilu, "field 'rv_data_jilu'", ListView4ScrollView.class);
    target.ly_sign = Utils.findRequiredViewAsType(source, R.id.ly_sign, "field 'ly_sign'", LinearLayout.class);
    target.tv_sign_name = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tv_sign_name'", TextView.class);
    target.tv_dateStr = Utils.findRequiredViewAsType(source, R.id.tv_dateStr, "field 'tv_dateStr'", TextView.class);
    target.img_sign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'img_sign'", ImageView.class);
    // The two tab buttons have no field in the activity, so they are found only to attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.ly_btn_1, "method 'onViewClick'");
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_btn_2, "method 'onViewClick'");
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KqGzTongjiActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.tv_name = null;
    target.tv_str = null;
    target.btn_ly_sign = null;
    target.tv_tijiao = null;
    target.tv_shezhi = null;
    target.tab_menu_1 = null;
    target.tab_menu_2 = null;
    target.ly_1_tv = null;
    target.ly_2_tv = null;
    target.xian_1 = null;
    target.xian_2 = null;
    target.rv_data1 = null;
    target.rv_data2 = null;
    target.rv_data_jilu = null;
    target.ly_sign = null;
    target.tv_sign_name = null;
    target.tv_dateStr = null;
    target.img_sign = null;

    // Each listener is cleared before its stored view is released, so the view no longer holds a
    // listener that calls back into the activity.
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131298783.setOnClickListener(null);
    view2131298783 = null;
    view2131298718.setOnClickListener(null);
    view2131298718 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
  }
}
