/*
 * Connects CheckAddActivity to its inflated layout. The constructor looks up each annotated view
 * by id in the source view and assigns it to the matching activity field, then attaches listeners
 * that send btn_choose and btn_save clicks to onViewClick. unbind reverses this and works only
 * once.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.check;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

/**
 * Holds the target and the two clickable views so unbind can detach their listeners.
 */
public class CheckAddActivity_ViewBinding implements Unbinder {
  private CheckAddActivity target;

  private View view7f0900e3;

  private View view7f09018b;

  /**
   * Uses the window's decor view as the source, so the activity's layout must already be set.
   */
  public CheckAddActivity_ViewBinding(CheckAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckAddActivity_ViewBinding(final CheckAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has another type; the quoted string
    // names the field in that error.
    target.tv_gwName = Utils.findRequiredViewAsType(source, R.id.tv_gwName, "field 'tv_gwName'", TextView.class);
    target.tv_jcdName = Utils.findRequiredViewAsType(source, R.id.tv_jcdName, "field 'tv_jcdName'", TextView.class);
    target.tv_maxScore = Utils.findRequiredViewAsType(source, R.id.tv_maxScore, "field 'tv_maxScore'", TextView.class);
    target.tv_minScore = Utils.findRequiredViewAsType(source, R.id.tv_minScore, "field 'tv_minScore'", TextView.class);
    target.ed_score = Utils.findRequiredViewAsType(source, R.id.ed_score, "field 'ed_score'", EditText.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.btn_normal = Utils.findRequiredViewAsType(source, R.id.btn_normal, "field 'btn_normal'", LinearLayout.class);
    target.lv_normal = Utils.findRequiredViewAsType(source, R.id.lv_normal, "field 'lv_normal'", ListView4ScrollView.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", EditText.class);
    target.tv_xing = Utils.findRequiredViewAsType(source, R.id.tv_xing, "field 'tv_xing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_choose, "method 'onViewClick'");
    view7f0900e3 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CheckAddActivity target = this.target;
    // A second call throws because the first call cleared target. Nulling the fields stops the
    // activity from holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_gwName = null;
    target.tv_jcdName = null;
    target.tv_maxScore = null;
    target.tv_minScore = null;
    target.ed_score = null;
    target.gv_photo = null;
    target.btn_normal = null;
    target.lv_normal = null;
    target.ed_desc = null;
    target.tv_xing = null;

    // Each listener is removed before its view reference is dropped.
    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
  }
}
