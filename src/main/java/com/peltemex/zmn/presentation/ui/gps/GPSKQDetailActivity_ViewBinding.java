/*
 * Wires GPSKQDetailActivity's view fields and click handler to its layout, and undoes that wiring.
 * The constructor looks up each view by id and assigns it to the matching field of target. For
 * img_sign, btn_del, dialog_ly_img and btn_sign it also registers a DebouncingOnClickListener that
 * forwards to target.onViewClick. Those four views are kept in fields so unbind can detach the
 * listeners later. unbind must run at most once: it nulls target's fields and the listeners, and a
 * second call throws.
 */
package com.peltemex.zmn.presentation.ui.gps;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

/**
 * Connects GPSKQDetailActivity's annotated fields and its onViewClick handler (btn_del, btn_sign,
 * dialog_ly_img, img_sign) to views in its layout, and undoes that in unbind().
 */
public class GPSKQDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private GPSKQDetailActivity target;

  /**
   * Views with click listeners, kept only so unbind can clear those listeners; the anonymous
   * listeners capture target, so leaving them set would keep the activity reachable from the
   * views.
   */
  private View imgSignView;
  private View btnDelView;
  private View dialogLyImgView;
  private View btnSignView;

  /**
   * Uses the window's decor view as the search root, so this form works only once the activity's
   * content view has been set.
   */
  public GPSKQDetailActivity_ViewBinding(GPSKQDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException, naming the field from its description
   * string, when the id is missing from source or the view has the wrong type, so a layout change
   * that drops or retypes one of these ids fails here rather than later.
   */
  public GPSKQDetailActivity_ViewBinding(final GPSKQDetailActivity target, View source) {
    this.target = target;
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.ly_sign = Utils.findRequiredViewAsType(source, R.id.ly_sign, "field 'ly_sign'", LinearLayout.class);
    // Fetched as a plain View first so the same instance can be both cast into the field and given
    // the click listener.
    imgSignView = Utils.findRequiredView(source, R.id.img_sign, "field 'img_sign' and method 'onViewClick'");
    target.img_sign = Utils.castView(imgSignView, R.id.img_sign, "field 'img_sign'", ImageView.class);
    // The debouncing listener drops taps that arrive before the main thread has run the re-enable
    // posted by the previous tap, so a quick double tap reaches onViewClick once.
    imgSignView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    btnDelView = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onViewClick'");
    target.btn_del = Utils.castView(btnDelView, R.id.btn_del, "field 'btn_del'", ImageView.class);
    btnDelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    target.dialog_img = Utils.findRequiredViewAsType(source, R.id.dialog_img, "field 'dialog_img'", ImageView.class);
    dialogLyImgView = Utils.findRequiredView(source, R.id.dialog_ly_img, "field 'dialog_ly_img' and method 'onViewClick'");
    target.dialog_ly_img = Utils.castView(dialogLyImgView, R.id.dialog_ly_img, "field 'dialog_ly_img'", LinearLayout.class);
    dialogLyImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    target.lv_type = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'lv_type'", ListView.class);
    target.tv_31 = Utils.findRequiredViewAsType(source, R.id.tv_31, "field 'tv_31'", TextView.class);
    target.tv_realName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tv_realName'", TextView.class);
    target.tv_sign_dateStr = Utils.findRequiredViewAsType(source, R.id.tv_sign_dateStr, "field 'tv_sign_dateStr'", TextView.class);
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
    target.tv_42 = Utils.findRequiredViewAsType(source, R.id.tv_42, "field 'tv_42'", TextView.class);
    // The dividers xian31 to xian42 are bound as plain View, so any view type in the layout passes
    // the type check.
    target.xian31 = Utils.findRequiredViewAsType(source, R.id.xian31, "field 'xian31'", View.class);
    target.xian32 = Utils.findRequiredViewAsType(source, R.id.xian32, "field 'xian32'", View.class);
    target.xian33 = Utils.findRequiredViewAsType(source, R.id.xian33, "field 'xian33'", View.class);
    target.xian34 = Utils.findRequiredViewAsType(source, R.id.xian34, "field 'xian34'", View.class);
    target.xian35 = Utils.findRequiredViewAsType(source, R.id.xian35, "field 'xian35'", View.class);
    target.xian36 = Utils.findRequiredViewAsType(source, R.id.xian36, "field 'xian36'", View.class);
    target.xian37 = Utils.findRequiredViewAsType(source, R.id.xian37, "field 'xian37'", View.class);
    target.xian38 = Utils.findRequiredViewAsType(source, R.id.xian38, "field 'xian38'", View.class);
    target.xian39 = Utils.findRequiredViewAsType(source, R.id.xian39, "field 'xian39'", View.class);
    target.xian40 = Utils.findRequiredViewAsType(source, R.id.xian40, "field 'xian40'", View.class);
    target.xian41 = Utils.findRequiredViewAsType(source, R.id.xian41, "field 'xian41'", View.class);
    target.xian42 = Utils.findRequiredViewAsType(source, R.id.xian42, "field 'xian42'", View.class);
    // btn_sign has no field in the activity; it is looked up only to carry the click listener, and
    // its description names just the method.
    btnSignView = Utils.findRequiredView(source, R.id.btn_sign, "method 'onViewClick'");
    btnSignView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    GPSKQDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call sees the bindings as gone.
    this.target = null;

    target.mData = null;
    target.mDataHorizontal = null;
    target.mHeaderHorizontal = null;
    target.mLeft = null;
    target.ly_sign = null;
    target.img_sign = null;
    target.btn_del = null;
    target.dialog_img = null;
    target.dialog_ly_img = null;
    target.lv_type = null;
    target.tv_31 = null;
    target.tv_realName = null;
    target.tv_sign_dateStr = null;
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
    target.tv_42 = null;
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
    target.xian42 = null;

    // Listeners are detached and the view references dropped, so neither the views nor this
    // binding keep the activity reachable.
    imgSignView.setOnClickListener(null);
    imgSignView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    dialogLyImgView.setOnClickListener(null);
    dialogLyImgView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
  }
}
