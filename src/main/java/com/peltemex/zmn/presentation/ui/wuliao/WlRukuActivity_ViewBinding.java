/*
 * Connects WlRukuActivity's annotated fields and its click handler to the views in its layout. The
 * constructor looks up each id under the source view, by default the window's decor view, casts it
 * and stores it in the matching field. Nine views also get a debouncing listener that forwards
 * clicks to onViewClick. Views that only take clicks are kept in private fields so unbind can
 * detach their listeners. unbind nulls every field and listener and may be called only once.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

public class WlRukuActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private WlRukuActivity target;

  /**
   * Holds each view that has a click listener, kept only so unbind can remove that listener.
   */
  private View ly1TvView;
  private View ly2TvView;
  private View btnRukuView;
  private View btnTuihuoView;
  private View lyBtnGoView;
  private View dialogBtnSureView;
  private View dialogLyCancelView;
  private View dialogBtnTuihuoSureView;
  private View dialogLyTuihuoCancelView;

  /**
   * Searches from the decor view, so the activity's content view must already be set when this
   * runs.
   */
  public WlRukuActivity_ViewBinding(WlRukuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WlRukuActivity_ViewBinding(final WlRukuActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found untyped,
    // cast, and then given its listener.
    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing or
    // the view has another type. A layout change that drops one of these ids therefore fails here
    // at binding time.
    target.img_imgUrl2 = Utils.findRequiredViewAsType(source, R.id.img_imgUrl2, "field 'img_imgUrl2'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_sum1 = Utils.findRequiredViewAsType(source, R.id.tv_sum1, "field 'tv_sum1'", TextView.class);
    target.tv_sum2 = Utils.findRequiredViewAsType(source, R.id.tv_sum2, "field 'tv_sum2'", TextView.class);
    target.tv_sum3 = Utils.findRequiredViewAsType(source, R.id.tv_sum3, "field 'tv_sum3'", TextView.class);
    target.tv_sum4 = Utils.findRequiredViewAsType(source, R.id.tv_sum4, "field 'tv_sum4'", TextView.class);
    target.tv_sum5 = Utils.findRequiredViewAsType(source, R.id.tv_sum5, "field 'tv_sum5'", TextView.class);
    // The description names both the field and onViewClick because this view serves both.
    view = Utils.findRequiredView(source, R.id.ly_1_tv, "field 'ly_1_tv' and method 'onViewClick'");
    target.ly_1_tv = Utils.castView(view, R.id.ly_1_tv, "field 'ly_1_tv'", TextView.class);
    ly1TvView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, which limits duplicate requests from a quick double tap on a submit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_2_tv, "field 'ly_2_tv' and method 'onViewClick'");
    target.ly_2_tv = Utils.castView(view, R.id.ly_2_tv, "field 'ly_2_tv'", TextView.class);
    ly2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.lv_record = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lv_record'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_ruku, "field 'btn_ruku' and method 'onViewClick'");
    target.btn_ruku = Utils.castView(view, R.id.btn_ruku, "field 'btn_ruku'", TextView.class);
    btnRukuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuihuo, "field 'btn_tuihuo' and method 'onViewClick'");
    target.btn_tuihuo = Utils.castView(view, R.id.btn_tuihuo, "field 'btn_tuihuo'", TextView.class);
    btnTuihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The no-data views and panel containers are plain fields; onViewClick and W900011SuccessInfo
    // toggle them only through their visibility.
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'mNoData'", LinearLayout.class);
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.lv_record2 = Utils.findRequiredViewAsType(source, R.id.lv_record2, "field 'lv_record2'", ListView.class);
    target.mNoData2 = Utils.findRequiredViewAsType(source, R.id.ly_no_data2, "field 'mNoData2'", LinearLayout.class);
    target.dialog_wl_ruku = Utils.findRequiredViewAsType(source, R.id.dialog_wl_ruku, "field 'dialog_wl_ruku'", LinearLayout.class);
    target.dialog_ed_num = Utils.findRequiredViewAsType(source, R.id.dialog_ed_num, "field 'dialog_ed_num'", EditText.class);
    target.dialog_wl_tuihuo = Utils.findRequiredViewAsType(source, R.id.dialog_wl_tuihuo, "field 'dialog_wl_tuihuo'", LinearLayout.class);
    target.dialog_ed_tuihuo_num = Utils.findRequiredViewAsType(source, R.id.dialog_ed_tuihuo_num, "field 'dialog_ed_tuihuo_num'", EditText.class);
    // These ids get no field, only a listener, so the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.ly_btn_go, "method 'onViewClick'");
    lyBtnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Both confirm buttons reach onViewClick through here, and that is where the quantity checks
    // run before any request is sent.
    view = Utils.findRequiredView(source, R.id.dialog_btn_sure, "method 'onViewClick'");
    dialogBtnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ly_cancel, "method 'onViewClick'");
    dialogLyCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_btn_tuihuo_sure, "method 'onViewClick'");
    dialogBtnTuihuoSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_ly_tuihuo_cancel, "method 'onViewClick'");
    dialogLyTuihuoCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second call fails this check and throws
    // IllegalStateException.
    WlRukuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.img_imgUrl2 = null;
    target.tv_name = null;
    target.tv_version = null;
    target.tv_spec = null;
    target.tv_unit = null;
    target.tv_sum1 = null;
    target.tv_sum2 = null;
    target.tv_sum3 = null;
    target.tv_sum4 = null;
    target.tv_sum5 = null;
    target.ly_1_tv = null;
    target.ly_2_tv = null;
    target.linear1 = null;
    target.lv_record = null;
    target.btn_ruku = null;
    target.btn_tuihuo = null;
    target.mNoData = null;
    target.linear2 = null;
    target.lv_record2 = null;
    target.mNoData2 = null;
    target.dialog_wl_ruku = null;
    target.dialog_ed_num = null;
    target.dialog_wl_tuihuo = null;
    target.dialog_ed_tuihuo_num = null;

    // Removes each listener so these views no longer forward clicks into the activity after
    // unbinding.
    ly1TvView.setOnClickListener(null);
    ly1TvView = null;
    ly2TvView.setOnClickListener(null);
    ly2TvView = null;
    btnRukuView.setOnClickListener(null);
    btnRukuView = null;
    btnTuihuoView.setOnClickListener(null);
    btnTuihuoView = null;
    lyBtnGoView.setOnClickListener(null);
    lyBtnGoView = null;
    dialogBtnSureView.setOnClickListener(null);
    dialogBtnSureView = null;
    dialogLyCancelView.setOnClickListener(null);
    dialogLyCancelView = null;
    dialogBtnTuihuoSureView.setOnClickListener(null);
    dialogBtnTuihuoSureView = null;
    dialogLyTuihuoCancelView.setOnClickListener(null);
    dialogLyTuihuoCancelView = null;
  }
}
