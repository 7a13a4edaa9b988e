/*
 * Connects the view fields of KqGzTongjiExamineActivity to the views in its layout by id, and
 * routes clicks on five of those views to its onViewClick. The constructor does every lookup at
 * once. unbind reverses the work by nulling each field and removing each click listener, after
 * which this object cannot be used again.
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

public class KqGzTongjiExamineActivity_ViewBinding implements Unbinder {
  private KqGzTongjiExamineActivity target;

  private View btnLySignView;

  private View tvTijiaoView;

  private View tvShezhiView;

  private View lyBtn1View;

  private View lyBtn2View;

  public KqGzTongjiExamineActivity_ViewBinding(KqGzTongjiExamineActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public KqGzTongjiExamineActivity_ViewBinding(final KqGzTongjiExamineActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the root or
    // the view has another type. A layout change that drops or retypes one of these views
    // therefore fails here, at bind time, rather than later.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_str = Utils.findRequiredViewAsType(source, R.id.tv_str, "field 'tv_str'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ly_sign, "field 'btn_ly_sign' and method 'onViewClick'");
    target.btn_ly_sign = Utils.castView(view, R.id.btn_ly_sign, "field 'btn_ly_sign'", TextView.class);
    btnLySignView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click on any view
    // using it is still pending. Every listener passes the clicked view on, so onViewClick can
    // tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tv_tijiao' and method 'onViewClick'");
    target.tv_tijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tv_tijiao'", TextView.class);
    tvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shezhi, "field 'tv_shezhi' and method 'onViewClick'");
    target.tv_shezhi = Utils.castView(view, R.id.tv_shezhi, "field 'tv_shezhi'", TextView.class);
    tvShezhiView = view;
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
    // ly_btn_1 and ly_btn_2 have no field in the activity; their views are kept here only so that
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ly_btn_1, "method 'onViewClick'");
    lyBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_btn_2, "method 'onViewClick'");
    lyBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KqGzTongjiExamineActivity target = this.target;
    // A second call fails here, because target is cleared before anything else is done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops their reference to the activity, so a view that outlives the
    // binding no longer calls into it.
    btnLySignView.setOnClickListener(null);
    btnLySignView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
    tvShezhiView.setOnClickListener(null);
    tvShezhiView = null;
    lyBtn1View.setOnClickListener(null);
    lyBtn1View = null;
    lyBtn2View.setOnClickListener(null);
    lyBtn2View = null;
  }
}
