/*
 * Binds the views of one month-detail screen from the activity's layout into fields of a
 * KQGZMonthDetailActivity and wires three of them to its onViewClick handler, using ButterKnife's
 * Utils helpers. The two-argument constructor does all the lookups in a single pass; the
 * one-argument form just supplies the window's decor view as the search root. unbind reverses the
 * work by nulling every bound field and detaching the three listeners, and it may run only once
 * per binding.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;

public class KQGZMonthDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is what its guard
   * checks to reject a second call.
   */
  private KQGZMonthDetailActivity target;

  /**
   * Kept as plain View references only so unbind can detach their click listeners; the activity's
   * own fields hold the cast versions.
   */
  private View imgSignView;
  private View dialogLyImgView;
  private View btnDelView;

  /**
   * Searches from the decor view, so this must run after the activity's content view is set;
   * otherwise the required lookups below fail.
   */
  public KQGZMonthDetailActivity_ViewBinding(KQGZMonthDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KQGZMonthDetailActivity_ViewBinding(final KQGZMonthDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException naming the field if the id is
    // absent from the layout or the view has a different class, so construction stops at the first
    // mismatch and leaves later fields unset.
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_sign_type = Utils.findRequiredViewAsType(source, R.id.tv_sign_type, "field 'tv_sign_type'", TextView.class);
    target.ly_sign_bottom = Utils.findRequiredViewAsType(source, R.id.ly_sign_bottom, "field 'ly_sign_bottom'", LinearLayout.class);
    target.tv_sign_name = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tv_sign_name'", TextView.class);
    target.tv_sign_dateStr = Utils.findRequiredViewAsType(source, R.id.tv_sign_dateStr, "field 'tv_sign_dateStr'", TextView.class);
    // Looked up as a plain View first so the same reference can take the listener and be kept for
    // unbind, then cast separately for the typed field.
    imgSignView = Utils.findRequiredView(source, R.id.img_sign, "field 'img_sign' and method 'onViewClick'");
    target.img_sign = Utils.castView(imgSignView, R.id.img_sign, "field 'img_sign'", ImageView.class);
    ((View)imgSignView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All three clickable views call the same handler with the tapped view, so any choice of
        // action by view has to be made inside onViewClick.
        target.onViewClick(view);
      }
    });
    // The two lists and two scroll views are bound as their custom types; a layout that declares
    // them as plain framework classes fails the cast here.
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    // Ten containers numbered 32 to 41 follow; the text views below start at 31, so there is no
    // ly_31 or tv_31_day, and code that loops over these suffixes must respect that offset.
    target.ly_32 = Utils.findRequiredViewAsType(source, R.id.ly_32, "field 'ly_32'", LinearLayout.class);
    target.ly_33 = Utils.findRequiredViewAsType(source, R.id.ly_33, "field 'ly_33'", LinearLayout.class);
    target.ly_34 = Utils.findRequiredViewAsType(source, R.id.ly_34, "field 'ly_34'", LinearLayout.class);
    target.ly_35 = Utils.findRequiredViewAsType(source, R.id.ly_35, "field 'ly_35'", LinearLayout.class);
    target.ly_36 = Utils.findRequiredViewAsType(source, R.id.ly_36, "field 'ly_36'", LinearLayout.class);
    target.ly_37 = Utils.findRequiredViewAsType(source, R.id.ly_37, "field 'ly_37'", LinearLayout.class);
    target.ly_38 = Utils.findRequiredViewAsType(source, R.id.ly_38, "field 'ly_38'", LinearLayout.class);
    target.ly_39 = Utils.findRequiredViewAsType(source, R.id.ly_39, "field 'ly_39'", LinearLayout.class);
    target.ly_40 = Utils.findRequiredViewAsType(source, R.id.ly_40, "field 'ly_40'", LinearLayout.class);
    target.ly_41 = Utils.findRequiredViewAsType(source, R.id.ly_41, "field 'ly_41'", LinearLayout.class);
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
    target.tv_32_day = Utils.findRequiredViewAsType(source, R.id.tv_32_day, "field 'tv_32_day'", TextView.class);
    target.tv_33_day = Utils.findRequiredViewAsType(source, R.id.tv_33_day, "field 'tv_33_day'", TextView.class);
    target.tv_34_day = Utils.findRequiredViewAsType(source, R.id.tv_34_day, "field 'tv_34_day'", TextView.class);
    target.tv_35_day = Utils.findRequiredViewAsType(source, R.id.tv_35_day, "field 'tv_35_day'", TextView.class);
    target.tv_36_day = Utils.findRequiredViewAsType(source, R.id.tv_36_day, "field 'tv_36_day'", TextView.class);
    target.tv_37_day = Utils.findRequiredViewAsType(source, R.id.tv_37_day, "field 'tv_37_day'", TextView.class);
    target.tv_38_day = Utils.findRequiredViewAsType(source, R.id.tv_38_day, "field 'tv_38_day'", TextView.class);
    target.tv_39_day = Utils.findRequiredViewAsType(source, R.id.tv_39_day, "field 'tv_39_day'", TextView.class);
    target.tv_40_day = Utils.findRequiredViewAsType(source, R.id.tv_40_day, "field 'tv_40_day'", TextView.class);
    target.tv_41_day = Utils.findRequiredViewAsType(source, R.id.tv_41_day, "field 'tv_41_day'", TextView.class);
    // Bound as plain View with no cast, so any view type declared under these ids in the layout is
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
    // Same lookup, cast and listener pattern as img_sign, here with a LinearLayout type.
    dialogLyImgView = Utils.findRequiredView(source, R.id.dialog_ly_img, "field 'dialog_ly_img' and method 'onViewClick'");
    target.dialog_ly_img = Utils.castView(dialogLyImgView, R.id.dialog_ly_img, "field 'dialog_ly_img'", LinearLayout.class);
    ((View)dialogLyImgView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    // Same pattern again, cast to ImageView; together with img_sign and dialog_ly_img these are
    // the only three views with click handling.
    btnDelView = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onViewClick'");
    target.btn_del = Utils.castView(btnDelView, R.id.btn_del, "field 'btn_del'", ImageView.class);
    ((View)btnDelView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClick(view);
      }
    });
    // Bound last and without a listener, so taps on it do not reach onViewClick unless its parent
    // handles them.
    target.dialog_img = Utils.findRequiredViewAsType(source, R.id.dialog_img, "field 'dialog_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are touched.
    KQGZMonthDetailActivity target = this.target;
    // A second call to unbind fails fast here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means even a partly failed unbind is treated as done on the next
    // call.
    this.target = null;

    // Nulling every field lets the activity's view tree be released; after this any access to
    // these fields in the activity throws NullPointerException.
    target.tv_date_show = null;
    target.tv_real_name = null;
    target.tv_sign_type = null;
    target.ly_sign_bottom = null;
    target.tv_sign_name = null;
    target.tv_sign_dateStr = null;
    target.img_sign = null;
    target.mLeft = null;
    target.mData = null;
    target.mHeaderHorizontal = null;
    target.mDataHorizontal = null;
    target.ly_32 = null;
    target.ly_33 = null;
    target.ly_34 = null;
    target.ly_35 = null;
    target.ly_36 = null;
    target.ly_37 = null;
    target.ly_38 = null;
    target.ly_39 = null;
    target.ly_40 = null;
    target.ly_41 = null;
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
    target.tv_32_day = null;
    target.tv_33_day = null;
    target.tv_34_day = null;
    target.tv_35_day = null;
    target.tv_36_day = null;
    target.tv_37_day = null;
    target.tv_38_day = null;
    target.tv_39_day = null;
    target.tv_40_day = null;
    target.tv_41_day = null;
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
    target.dialog_ly_img = null;
    target.btn_del = null;
    target.dialog_img = null;

    // Each listener is an anonymous class holding the final target, so detaching it stops these
    // views from keeping the activity reachable; the views are non-null here because the
    // constructor would have thrown otherwise.
    imgSignView.setOnClickListener(null);
    imgSignView = null;
    dialogLyImgView.setOnClickListener(null);
    dialogLyImgView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
  }
}
