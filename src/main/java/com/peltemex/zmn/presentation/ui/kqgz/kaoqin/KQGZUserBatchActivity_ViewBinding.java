/*
 * Wires KQGZUserBatchActivity's views under a source view: a user count label, a user grid, a
 * no-personnel label and six groups of the same shape. Each group has a container, a row
 * container, a time text and a description text. Only btn_choose_again and btn_go get listeners
 * here, both debouncing and both forwarding to the activity's onViewClick. The six row containers
 * are bound as plain fields with no listener. unbind clears every field and both listeners, and a
 * second call throws IllegalStateException.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

public class KQGZUserBatchActivity_ViewBinding implements Unbinder {
  private KQGZUserBatchActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View btnChooseAgainView;

  private View btnGoView;

  /**
   * Uses the activity window's decor view as the root for every lookup below.
   */
  public KQGZUserBatchActivity_ViewBinding(KQGZUserBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQGZUserBatchActivity_ViewBinding(final KQGZUserBatchActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of a different type throws, and the quoted
    // text names the field in the message.
    target.user_sum = Utils.findRequiredViewAsType(source, R.id.user_sum, "field 'user_sum'", TextView.class);
    // btn_choose_again is both stored on the activity and given the listener, so one view serves
    // as field and click source.
    view = Utils.findRequiredView(source, R.id.btn_choose_again, "field 'btn_choose_again' and method 'onViewClick'");
    target.btn_choose_again = Utils.castView(view, R.id.btn_choose_again, "field 'btn_choose_again'", TextView.class);
    btnChooseAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The grid is typed as MyGridView, so the layout must declare that class for this id or the
    // cast fails.
    target.gridview_user = Utils.findRequiredViewAsType(source, R.id.gridview_user, "field 'gridview_user'", MyGridView.class);
    target.tv_no_personnel = Utils.findRequiredViewAsType(source, R.id.tv_no_personnel, "field 'tv_no_personnel'", TextView.class);
    // Six groups follow with the same four lookups, ly_X, btn_ly_X, tv_X_time and
    // tv_X_description, for jiaban, jia_jiaban, qingjia, kuanggong, tiaoxiu and dinggang; adding a
    // group means four lookups here and four nulls in unbind.
    target.ly_jiaban = Utils.findRequiredViewAsType(source, R.id.ly_jiaban, "field 'ly_jiaban'", LinearLayout.class);
    // The btn_ly_ containers are bound as LinearLayout without a listener here, so any click
    // handling for them is set up by the activity itself.
    target.btn_ly_jiaban = Utils.findRequiredViewAsType(source, R.id.btn_ly_jiaban, "field 'btn_ly_jiaban'", LinearLayout.class);
    target.tv_jiaban_time = Utils.findRequiredViewAsType(source, R.id.tv_jiaban_time, "field 'tv_jiaban_time'", TextView.class);
    target.tv_jiaban_description = Utils.findRequiredViewAsType(source, R.id.tv_jiaban_description, "field 'tv_jiaban_description'", TextView.class);
    target.ly_jia_jiaban = Utils.findRequiredViewAsType(source, R.id.ly_jia_jiaban, "field 'ly_jia_jiaban'", LinearLayout.class);
    target.btn_ly_jia_jiaban = Utils.findRequiredViewAsType(source, R.id.btn_ly_jia_jiaban, "field 'btn_ly_jia_jiaban'", LinearLayout.class);
    target.tv_jia_jiaban_time = Utils.findRequiredViewAsType(source, R.id.tv_jia_jiaban_time, "field 'tv_jia_jiaban_time'", TextView.class);
    target.tv_jia_jiaban_description = Utils.findRequiredViewAsType(source, R.id.tv_jia_jiaban_description, "field 'tv_jia_jiaban_description'", TextView.class);
    target.ly_qingjia = Utils.findRequiredViewAsType(source, R.id.ly_qingjia, "field 'ly_qingjia'", LinearLayout.class);
    target.btn_ly_qingjia = Utils.findRequiredViewAsType(source, R.id.btn_ly_qingjia, "field 'btn_ly_qingjia'", LinearLayout.class);
    target.tv_qingjia_time = Utils.findRequiredViewAsType(source, R.id.tv_qingjia_time, "field 'tv_qingjia_time'", TextView.class);
    target.tv_qingjia_description = Utils.findRequiredViewAsType(source, R.id.tv_qingjia_description, "field 'tv_qingjia_description'", TextView.class);
    target.ly_kuanggong = Utils.findRequiredViewAsType(source, R.id.ly_kuanggong, "field 'ly_kuanggong'", LinearLayout.class);
    target.btn_ly_kuanggong = Utils.findRequiredViewAsType(source, R.id.btn_ly_kuanggong, "field 'btn_ly_kuanggong'", LinearLayout.class);
    target.tv_kuanggong_time = Utils.findRequiredViewAsType(source, R.id.tv_kuanggong_time, "field 'tv_kuanggong_time'", TextView.class);
    target.tv_kuanggong_description = Utils.findRequiredViewAsType(source, R.id.tv_kuanggong_description, "field 'tv_kuanggong_description'", TextView.class);
    target.ly_tiaoxiu = Utils.findRequiredViewAsType(source, R.id.ly_tiaoxiu, "field 'ly_tiaoxiu'", LinearLayout.class);
    target.btn_ly_tiaoxiu = Utils.findRequiredViewAsType(source, R.id.btn_ly_tiaoxiu, "field 'btn_ly_tiaoxiu'", LinearLayout.class);
    target.tv_tiaoxiu_time = Utils.findRequiredViewAsType(source, R.id.tv_tiaoxiu_time, "field 'tv_tiaoxiu_time'", TextView.class);
    target.tv_tiaoxiu_description = Utils.findRequiredViewAsType(source, R.id.tv_tiaoxiu_description, "field 'tv_tiaoxiu_description'", TextView.class);
    target.ly_dinggang = Utils.findRequiredViewAsType(source, R.id.ly_dinggang, "field 'ly_dinggang'", LinearLayout.class);
    target.btn_ly_dinggang = Utils.findRequiredViewAsType(source, R.id.btn_ly_dinggang, "field 'btn_ly_dinggang'", LinearLayout.class);
    target.tv_dinggang_time = Utils.findRequiredViewAsType(source, R.id.tv_dinggang_time, "field 'tv_dinggang_time'", TextView.class);
    target.tv_dinggang_description = Utils.findRequiredViewAsType(source, R.id.tv_dinggang_description, "field 'tv_dinggang_description'", TextView.class);
    // btn_go has no activity field; the view is held only in btnGoView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onViewClick'");
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and the field nulled first, so a repeated call finds null and
    // throws.
    KQGZUserBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there must be added here
    // too.
    target.user_sum = null;
    target.btn_choose_again = null;
    target.gridview_user = null;
    target.tv_no_personnel = null;
    target.ly_jiaban = null;
    target.btn_ly_jiaban = null;
    target.tv_jiaban_time = null;
    target.tv_jiaban_description = null;
    target.ly_jia_jiaban = null;
    target.btn_ly_jia_jiaban = null;
    target.tv_jia_jiaban_time = null;
    target.tv_jia_jiaban_description = null;
    target.ly_qingjia = null;
    target.btn_ly_qingjia = null;
    target.tv_qingjia_time = null;
    target.tv_qingjia_description = null;
    target.ly_kuanggong = null;
    target.btn_ly_kuanggong = null;
    target.tv_kuanggong_time = null;
    target.tv_kuanggong_description = null;
    target.ly_tiaoxiu = null;
    target.btn_ly_tiaoxiu = null;
    target.tv_tiaoxiu_time = null;
    target.tv_tiaoxiu_description = null;
    target.ly_dinggang = null;
    target.btn_ly_dinggang = null;
    target.tv_dinggang_time = null;
    target.tv_dinggang_description = null;

    // Both listeners are removed so the views no longer forward clicks to the unbound activity.
    btnChooseAgainView.setOnClickListener(null);
    btnChooseAgainView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
