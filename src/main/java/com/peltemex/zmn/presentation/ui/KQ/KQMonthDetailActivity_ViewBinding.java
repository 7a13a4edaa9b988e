/*
 * Connects a KQMonthDetailActivity to the views in its layout and sends taps on four of them to
 * the activity's onViewClick. The constructor finds each view by resource id and stores it in the
 * matching activity field, so the activity can read those fields once binding returns. Four click
 * targets are also kept in this class's own fields so that unbind can detach their listeners.
 * unbind clears every activity field and listener, and may run only once per binding.
 */
package com.peltemex.zmn.presentation.ui.KQ;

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

/**
 * Implements the ButterKnife Unbinder contract, so the caller keeps the instance and calls unbind
 * when the activity's views should be released.
 */
public class KQMonthDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private KQMonthDetailActivity target;

  /**
   * Each of the four click-target views is stored here because unbind must remove its listener
   * even after the matching activity field has been cleared, and btn_ly_sign has no activity field
   * at all.
   */
  private View viewImgSign;

  private View viewDialogLyImg;

  private View viewBtnDel;

  private View viewBtnLySign;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity window;
   * the content view must already be set or the first required lookup fails.
   */
  public KQMonthDetailActivity_ViewBinding(KQMonthDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException, and the quoted text names the field or method involved. Fields assigned
   * before the failing lookup stay set on the activity.
   */
  public KQMonthDetailActivity_ViewBinding(final KQMonthDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a click listener as well as a field, so the cast and the
    // listener hook act on the same instance.
    View view;
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_sign_type = Utils.findRequiredViewAsType(source, R.id.tv_sign_type, "field 'tv_sign_type'", TextView.class);
    target.ly_sign_bottom = Utils.findRequiredViewAsType(source, R.id.ly_sign_bottom, "field 'ly_sign_bottom'", LinearLayout.class);
    target.tv_sign_name = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'tv_sign_name'", TextView.class);
    target.tv_sign_dateStr = Utils.findRequiredViewAsType(source, R.id.tv_sign_dateStr, "field 'tv_sign_dateStr'", TextView.class);
    // The message names both the field and onViewClick because this single view serves both roles.
    view = Utils.findRequiredView(source, R.id.img_sign, "field 'img_sign' and method 'onViewClick'");
    // castView checks the found view against ImageView and throws if it is another class, so
    // layout and field types must agree.
    target.img_sign = Utils.castView(view, R.id.img_sign, "field 'img_sign'", ImageView.class);
    viewImgSign = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second tap
    // on any of these four views is dropped until the main thread processes the reset posted by
    // the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same method, so onViewClick must branch on the id of
        // clickedView to tell them apart.
        target.onViewClick(clickedView);
      }
    });
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_left, "field 'mLeft'", NoscrollListView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'mData'", NoscrollListView.class);
    target.mHeaderHorizontal = Utils.findRequiredViewAsType(source, R.id.header_horizontal, "field 'mHeaderHorizontal'", SyncHorizontalScrollView.class);
    target.mDataHorizontal = Utils.findRequiredViewAsType(source, R.id.data_horizontal, "field 'mDataHorizontal'", SyncHorizontalScrollView.class);
    // Eleven LinearLayouts, ly_32 through ly_42, are bound one field per id in sequence; adding a
    // slot means adding the id to the layout, a field, a line here and a line in unbind.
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
    target.ly_42 = Utils.findRequiredViewAsType(source, R.id.ly_42, "field 'ly_42'", LinearLayout.class);
    // The TextView series begins at 31, one earlier than the ly_ and _day series, which begin at
    // 32.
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
    target.tv_42 = Utils.findRequiredViewAsType(source, R.id.tv_42, "field 'tv_42'", TextView.class);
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
    target.tv_42_day = Utils.findRequiredViewAsType(source, R.id.tv_42_day, "field 'tv_42_day'", TextView.class);
    // Bound as plain View with no cast, so any view class placed under these ids in the layout is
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
    target.xian42 = Utils.findRequiredView(source, R.id.xian42, "field 'xian42'");
    view = Utils.findRequiredView(source, R.id.dialog_ly_img, "field 'dialog_ly_img' and method 'onViewClick'");
    target.dialog_ly_img = Utils.castView(view, R.id.dialog_ly_img, "field 'dialog_ly_img'", LinearLayout.class);
    viewDialogLyImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'btn_del' and method 'onViewClick'");
    target.btn_del = Utils.castView(view, R.id.btn_del, "field 'btn_del'", ImageView.class);
    viewBtnDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.dialog_img = Utils.findRequiredViewAsType(source, R.id.dialog_img, "field 'dialog_img'", ImageView.class);
    // Registered only for clicks and not stored on the activity; viewBtnLySign is the only
    // reference kept, so unbind can still detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_ly_sign, "method 'onViewClick'");
    viewBtnLySign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before any other work makes a second unbind throw
    // at once instead of clearing things twice.
    KQMonthDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding views after unbind; code that
    // reads these fields afterwards gets null.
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
    target.ly_42 = null;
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
    target.tv_42 = null;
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
    target.tv_42_day = null;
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
    target.dialog_ly_img = null;
    target.btn_del = null;
    target.dialog_img = null;

    // Each anonymous listener captures the activity through target, so detaching it removes the
    // path from the view back to the activity. The view fields are then nulled as well.
    viewImgSign.setOnClickListener(null);
    viewImgSign = null;
    viewDialogLyImg.setOnClickListener(null);
    viewDialogLyImg = null;
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
    viewBtnLySign.setOnClickListener(null);
    viewBtnLySign = null;
  }
}
