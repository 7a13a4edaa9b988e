/*
 * Connects a KQUserBatchActivity to the views of its layout and later disconnects them. The
 * constructor finds each view by resource id under a root view, casts it to the field's declared
 * type and stores it on the activity. It then attaches debounced click listeners to
 * btn_choose_again and btn_go, and both forward to target.onViewClick. unbind undoes this once: it
 * clears every field it set, detaches the two listeners, and a second call throws.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flowLayout.TagFlowLayout;
import com.peltemex.zmn.R;

public class KQUserBatchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that null to detect a repeated unbind
   * call.
   */
  private KQUserBatchActivity target;

  /**
   * Keeps the btn_choose_again view found in the constructor so unbind can remove the click
   * listener attached to it.
   */
  private View view7f0900e6;

  /**
   * Keeps the btn_go view for the same reason, so unbind can detach its listener.
   */
  private View view7f090114;

  /**
   * Searches from the window's decor view, so every id below must exist somewhere in the
   * activity's window hierarchy when this constructor runs, or the lookups throw.
   */
  public KQUserBatchActivity_ViewBinding(KQUserBatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it; they call that captured reference,
   * not the field, so clearing this.target in unbind does not stop them, which is why unbind also
   * detaches the listeners.
   */
  public KQUserBatchActivity_ViewBinding(final KQUserBatchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.user_sum = Utils.findRequiredViewAsType(source, R.id.user_sum, "field 'user_sum'", TextView.class);
    target.ly_flow = Utils.findRequiredViewAsType(source, R.id.ly_flow, "field 'ly_flow'", LinearLayout.class);
    target.flow_layout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flow_layout'", TagFlowLayout.class);
    target.tv_no_personnel = Utils.findRequiredViewAsType(source, R.id.tv_no_personnel, "field 'tv_no_personnel'", TextView.class);
    target.btn_ly_chuqin = Utils.findRequiredViewAsType(source, R.id.btn_ly_chuqin, "field 'btn_ly_chuqin'", LinearLayout.class);
    target.tv_chuqin_time = Utils.findRequiredViewAsType(source, R.id.tv_chuqin_time, "field 'tv_chuqin_time'", TextView.class);
    target.img_go = Utils.findRequiredViewAsType(source, R.id.img_go, "field 'img_go'", ImageView.class);
    target.ly_jiaban = Utils.findRequiredViewAsType(source, R.id.ly_jiaban, "field 'ly_jiaban'", LinearLayout.class);
    target.btn_ly_jiaban = Utils.findRequiredViewAsType(source, R.id.btn_ly_jiaban, "field 'btn_ly_jiaban'", LinearLayout.class);
    target.tv_jiaban_time = Utils.findRequiredViewAsType(source, R.id.tv_jiaban_time, "field 'tv_jiaban_time'", TextView.class);
    target.tv_jiaban_type = Utils.findRequiredViewAsType(source, R.id.tv_jiaban_type, "field 'tv_jiaban_type'", TextView.class);
    target.ly_jia_jiaban = Utils.findRequiredViewAsType(source, R.id.ly_jia_jiaban, "field 'ly_jia_jiaban'", LinearLayout.class);
    target.btn_ly_jia_jiaban = Utils.findRequiredViewAsType(source, R.id.btn_ly_jia_jiaban, "field 'btn_ly_jia_jiaban'", LinearLayout.class);
    target.tv_jia_jiaban_time = Utils.findRequiredViewAsType(source, R.id.tv_jia_jiaban_time, "field 'tv_jia_jiaban_time'", TextView.class);
    target.tv_jia_jiaban_type = Utils.findRequiredViewAsType(source, R.id.tv_jia_jiaban_type, "field 'tv_jia_jiaban_type'", TextView.class);
    target.ly_qingjia = Utils.findRequiredViewAsType(source, R.id.ly_qingjia, "field 'ly_qingjia'", LinearLayout.class);
    target.btn_ly_qingjia = Utils.findRequiredViewAsType(source, R.id.btn_ly_qingjia, "field 'btn_ly_qingjia'", LinearLayout.class);
    target.tv_qingjia_time = Utils.findRequiredViewAsType(source, R.id.tv_qingjia_time, "field 'tv_qingjia_time'", TextView.class);
    target.tv_qingjia_type = Utils.findRequiredViewAsType(source, R.id.tv_qingjia_type, "field 'tv_qingjia_type'", TextView.class);
    target.ly_kuanggong = Utils.findRequiredViewAsType(source, R.id.ly_kuanggong, "field 'ly_kuanggong'", LinearLayout.class);
    target.btn_ly_kuanggong = Utils.findRequiredViewAsType(source, R.id.btn_ly_kuanggong, "field 'btn_ly_kuanggong'", LinearLayout.class);
    target.tv_kuanggong_time = Utils.findRequiredViewAsType(source, R.id.tv_kuanggong_time, "field 'tv_kuanggong_time'", TextView.class);
    target.tv_kuanggong_type = Utils.findRequiredViewAsType(source, R.id.tv_kuanggong_type, "field 'tv_kuanggong_type'", TextView.class);
    target.ly_tiaoxiu = Utils.findRequiredViewAsType(source, R.id.ly_tiaoxiu, "field 'ly_tiaoxiu'", LinearLayout.class);
    target.btn_ly_tiaoxiu = Utils.findRequiredViewAsType(source, R.id.btn_ly_tiaoxiu, "field 'btn_ly_tiaoxiu'", LinearLayout.class);
    target.tv_tiaoxiu_time = Utils.findRequiredViewAsType(source, R.id.tv_tiaoxiu_time, "field 'tv_tiaoxiu_time'", TextView.class);
    target.tv_tiaoxiu_type = Utils.findRequiredViewAsType(source, R.id.tv_tiaoxiu_type, "field 'tv_tiaoxiu_type'", TextView.class);
    target.ly_dinggang = Utils.findRequiredViewAsType(source, R.id.ly_dinggang, "field 'ly_dinggang'", LinearLayout.class);
    target.btn_ly_dinggang = Utils.findRequiredViewAsType(source, R.id.btn_ly_dinggang, "field 'btn_ly_dinggang'", LinearLayout.class);
    target.tv_dinggang_time = Utils.findRequiredViewAsType(source, R.id.tv_dinggang_time, "field 'tv_dinggang_time'", TextView.class);
    target.tv_dinggang_type = Utils.findRequiredViewAsType(source, R.id.tv_dinggang_type, "field 'tv_dinggang_type'", TextView.class);
    target.ly_zhiding_jine = Utils.findRequiredViewAsType(source, R.id.ly_zhiding_jine, "field 'ly_zhiding_jine'", LinearLayout.class);
    target.btn_ly_zhiding_jine = Utils.findRequiredViewAsType(source, R.id.btn_ly_zhiding_jine, "field 'btn_ly_zhiding_jine'", LinearLayout.class);
    target.tv_zhiding_jine = Utils.findRequiredViewAsType(source, R.id.tv_zhiding_jine, "field 'tv_zhiding_jine'", TextView.class);
    // Click-only views are not stored on the activity; the shared local is reused for both buttons
    // and copied into a field so unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.btn_choose_again, "method 'onViewClick'");
    view7f0900e6 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The same handler receives both buttons' clicks, with the clicked view passed as the
        // argument.
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onViewClick'");
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the rest of the work, so any later unbind
    // hits the null check and throws.
    KQUserBatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field leaves the activity holding no references to these views after
    // unbinding.
    target.user_sum = null;
    target.ly_flow = null;
    target.flow_layout = null;
    target.tv_no_personnel = null;
    target.btn_ly_chuqin = null;
    target.tv_chuqin_time = null;
    target.img_go = null;
    target.ly_jiaban = null;
    target.btn_ly_jiaban = null;
    target.tv_jiaban_time = null;
    target.tv_jiaban_type = null;
    target.ly_jia_jiaban = null;
    target.btn_ly_jia_jiaban = null;
    target.tv_jia_jiaban_time = null;
    target.tv_jia_jiaban_type = null;
    target.ly_qingjia = null;
    target.btn_ly_qingjia = null;
    target.tv_qingjia_time = null;
    target.tv_qingjia_type = null;
    target.ly_kuanggong = null;
    target.btn_ly_kuanggong = null;
    target.tv_kuanggong_time = null;
    target.tv_kuanggong_type = null;
    target.ly_tiaoxiu = null;
    target.btn_ly_tiaoxiu = null;
    target.tv_tiaoxiu_time = null;
    target.tv_tiaoxiu_type = null;
    target.ly_dinggang = null;
    target.btn_ly_dinggang = null;
    target.tv_dinggang_time = null;
    target.tv_dinggang_type = null;
    target.ly_zhiding_jine = null;
    target.btn_ly_zhiding_jine = null;
    target.tv_zhiding_jine = null;

    // Removing the listeners means later clicks on these views no longer call into the activity.
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
  }
}
