/*
 * Binds KqGzDetailEditActivity's views and routes five click sources to its onViewClick. The
 * constructor looks up each required view by id, assigns it to the matching activity field, and
 * attaches a debouncing listener to each clickable view. Views that only have a click method and
 * no field are kept here, so unbind can detach them later. unbind nulls every field and listener
 * once; a second call throws because target is already null. Every lookup fails fast if an id is
 * missing or has another type.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;

public class KqGzDetailEditActivity_ViewBinding implements Unbinder {
  private KqGzDetailEditActivity target;

  /**
   * Holds each clicked view only so unbind can remove its listener. btn_save, close_btn and the
   * two record links have no activity field.
   */
  private View tvZhaopianView;

  private View btnSaveView;

  private View closeBtnView;

  private View tvPaibanJiluView;

  private View tvGognziJiluView;

  public KqGzDetailEditActivity_ViewBinding(KqGzDetailEditActivity target) {
    // Searches the whole window, so all bound ids must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public KqGzDetailEditActivity_ViewBinding(final KqGzDetailEditActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup in turn; each value is copied to its own field before being
    // overwritten.
    View view;
    target.tv_banci = Utils.findRequiredViewAsType(source, R.id.tv_banci, "field 'tv_banci'", LinearLayout.class);
    target.tv_gongzi = Utils.findRequiredViewAsType(source, R.id.tv_gongzi, "field 'tv_gongzi'", LinearLayout.class);
    target.tv_daka = Utils.findRequiredViewAsType(source, R.id.tv_daka, "field 'tv_daka'", LinearLayout.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.ly_daka_record = Utils.findRequiredViewAsType(source, R.id.ly_daka_record, "field 'ly_daka_record'", LinearLayout.class);
    target.ly_no_daka = Utils.findRequiredViewAsType(source, R.id.ly_no_daka, "field 'ly_no_daka'", LinearLayout.class);
    target.ry_daka_record = Utils.findRequiredViewAsType(source, R.id.ry_daka_record, "field 'ry_daka_record'", ScrollRecyclerView.class);
    target.banci_record = Utils.findRequiredViewAsType(source, R.id.banci_record, "field 'banci_record'", ListView4ScrollView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    target.ly_bootom = Utils.findRequiredViewAsType(source, R.id.ly_bootom, "field 'ly_bootom'", LinearLayout.class);
    target.tv_all_money = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tv_all_money'", TextView.class);
    target.gongzi_record = Utils.findRequiredViewAsType(source, R.id.gongzi_record, "field 'gongzi_record'", RecyclerView.class);
    // tv_zhaopian is both a field and a click source. It is fetched once as a plain View, then
    // cast for the field, so the listener and the field share one lookup.
    view = Utils.findRequiredView(source, R.id.tv_zhaopian, "field 'tv_zhaopian' and method 'onViewClick'");
    target.tv_zhaopian = Utils.castView(view, R.id.tv_zhaopian, "field 'tv_zhaopian'", TextView.class);
    tvZhaopianView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rl_show_img = Utils.findRequiredViewAsType(source, R.id.rl_show_img, "field 'rl_show_img'", RelativeLayout.class);
    target.img_viewArea = Utils.findRequiredViewAsType(source, R.id.img_viewArea, "field 'img_viewArea'", ImageView.class);
    // The message names only the method because btn_save has no field; the view is kept solely for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // close_btn, tv_paiban_jilu and tv_gognzi_jilu follow the same pattern: the listener is
    // attached and the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paiban_jilu, "method 'onViewClick'");
    tvPaibanJiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gognzi_jilu, "method 'onViewClick'");
    tvGognziJiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KqGzDetailEditActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference listener views already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object lives on.
    target.tv_banci = null;
    target.tv_gongzi = null;
    target.tv_daka = null;
    target.tv_date_show = null;
    target.tv_real_name = null;
    target.tv_edit = null;
    target.ly_daka_record = null;
    target.ly_no_daka = null;
    target.ry_daka_record = null;
    target.banci_record = null;
    target.tv_beizhu = null;
    target.et_beizhu = null;
    target.ly_bootom = null;
    target.tv_all_money = null;
    target.gongzi_record = null;
    target.tv_zhaopian = null;
    target.rl_show_img = null;
    target.img_viewArea = null;

    // Detaching each listener drops the view's reference to the anonymous listener and, through
    // it, to the activity.
    tvZhaopianView.setOnClickListener(null);
    tvZhaopianView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    tvPaibanJiluView.setOnClickListener(null);
    tvPaibanJiluView = null;
    tvGognziJiluView.setOnClickListener(null);
    tvGognziJiluView = null;
  }
}
