/*
 * Connects KQGZAddActivity to its layout. The constructor looks up each view by id, casts it where
 * a type is given, and stores it in the matching field of the activity. It then attaches listeners
 * so that taps on the save, all and cancel buttons reach the activity's onViewClick. unbind
 * reverses this by clearing the fields and detaching those listeners. unbind may run only once per
 * binding, because a second call finds target already null and throws.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

public class KQGZAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its sign that the bindings
   * were already cleared.
   */
  private KQGZAddActivity target;

  /**
   * The three button views are kept only so unbind can remove the listeners set on them.
   */
  private View btnStaffSaveView;

  private View btnAllView;

  private View btnStaffCancelView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The content view must already be set, or the required lookups fail.
   */
  public KQGZAddActivity_ViewBinding(KQGZAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQGZAddActivity_ViewBinding(KQGZAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or, for the typed form, if the
    // view is not of the given class. The quoted string only names the field in that error.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_shift_name = Utils.findRequiredViewAsType(source, R.id.tv_shift_name, "field 'tv_shift_name'", TextView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.img_all = Utils.findRequiredViewAsType(source, R.id.img_all, "field 'img_all'", ImageView.class);
    target.tv_31 = Utils.findRequiredViewAsType(source, R.id.tv_31, "field 'tv_31'", TextView.class);
    target.tv_32 = Utils.findRequiredViewAsType(source, R.id.tv_32, "field 'tv_32'", TextView.class);
    target.tv_33 = Utils.findRequiredViewAsType(source, R.id.tv_33, "field 'tv_33'", TextView.class);
    target.tv_34 = Utils.findRequiredViewAsType(source, R.id.tv_34, "field 'tv_34'", TextView.class);
    target.tv_35 = Utils.findRequiredViewAsType(source, R.id.tv_35, "field 'tv_35'", TextView.class);
    target.tv_36 = Utils.findRequiredViewAsType(source, R.id.tv_36, "field 'tv_36'", TextView.class);
    target.tv_37 = Utils.findRequiredViewAsType(source, R.id.tv_37, "field 'tv_37'", TextView.class);
    target.tv_38 = Utils.findRequiredViewAsType(source, R.id.tv_38, "field 'tv_38'", TextView.class);
    target.tv_39 = Utils.findRequiredViewAsType(source, R.id.tv_39, "field 'tv_39'", TextView.class);
    target.tv_40 = Utils.findRequiredViewAsType(source, R.id.tv_40, "field 'tv_40'", TextView.class);
    target.tv_41 = Utils.findRequiredViewAsType(source, R.id.tv_41, "field 'tv_41'", TextView.class);
    // These are bound as plain View with no cast, so a view of any type under these ids is
    // accepted.
    target.xian31 = Utils.findRequiredView(source, R.id.xian31, "field 'xian31'");
    target.xian32 = Utils.findRequiredView(source, R.id.xian32, "field 'xian32'");
    target.xian33 = Utils.findRequiredView(source, R.id.xian33, "field 'xian33'");
    target.xian34 = Utils.findRequiredView(source, R.id.xian34, "field 'xian34'");
    target.xian35 = Utils.findRequiredView(source, R.id.xian35, "field 'xian35'");
    target.xian36 = Utils.findRequiredView(source, R.id.xian36, "field 'xian36'");
    target.xian37 = Utils.findRequiredView(source, R.id.xian37, "field 'xian37'");
    target.xian38 = Utils.findRequiredView(source, R.id.xian38, "field 'xian38'");
    target.xian39 = Utils.findRequiredView(source, R.id.xian39, "field 'xian39'");
    target.xian40 = Utils.findRequiredView(source, R.id.xian40, "field 'xian40'");
    target.xian41 = Utils.findRequiredView(source, R.id.xian41, "field 'xian41'");
    target.dialog_chidao = Utils.findRequiredViewAsType(source, R.id.dialog_chidao, "field 'dialog_chidao'", RelativeLayout.class);
    target.dialog_tv_name = Utils.findRequiredViewAsType(source, R.id.dialog_tv_name, "field 'dialog_tv_name'", TextView.class);
    target.tv_nametype = Utils.findRequiredViewAsType(source, R.id.tv_nametype, "field 'tv_nametype'", TextView.class);
    target.ed_minute = Utils.findRequiredViewAsType(source, R.id.ed_minute, "field 'ed_minute'", EditText.class);
    target.btn_quxiao = Utils.findRequiredViewAsType(source, R.id.btn_quxiao, "field 'btn_quxiao'", TextView.class);
    target.btn_sure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    // The one local view is reused for each button. Each button is also saved in its own field
    // because unbind needs it after this constructor returns.
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    btnStaffSaveView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // current one, so a fast double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons call the same onViewClick, which must tell them apart by the clicked
        // view's id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all, "method 'onViewClick'");
    btnAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_staff_cancel, "method 'onViewClick'");
    btnStaffCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target and nulling the field first makes any later unbind call hit the null
    // check and throw.
    KQGZAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so code running after
    // unbind sees null rather than views of a detached layout.
    target.main_ry = null;
    target.tv_date_show = null;
    target.tv_shift_name = null;
    target.mLeft = null;
    target.mData = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.img_all = null;
    target.tv_31 = null;
    target.tv_32 = null;
    target.tv_33 = null;
    target.tv_34 = null;
    target.tv_35 = null;
    target.tv_36 = null;
    target.tv_37 = null;
    target.tv_38 = null;
    target.tv_39 = null;
    target.tv_40 = null;
    target.tv_41 = null;
    target.xian31 = null;
    target.xian32 = null;
    target.xian33 = null;
    target.xian34 = null;
    target.xian35 = null;
    target.xian36 = null;
    target.xian37 = null;
    target.xian38 = null;
    target.xian39 = null;
    target.xian40 = null;
    target.xian41 = null;
    target.dialog_chidao = null;
    target.dialog_tv_name = null;
    target.tv_nametype = null;
    target.ed_minute = null;
    target.btn_quxiao = null;
    target.btn_sure = null;

    // The listeners capture the activity, so they are removed from the buttons before the button
    // references themselves are dropped.
    btnStaffSaveView.setOnClickListener(null);
    btnStaffSaveView = null;
    btnAllView.setOnClickListener(null);
    btnAllView = null;
    btnStaffCancelView.setOnClickListener(null);
    btnStaffCancelView = null;
  }
}
