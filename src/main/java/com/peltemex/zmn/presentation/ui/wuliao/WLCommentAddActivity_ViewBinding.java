/*
 * Connects WLCommentAddActivity to its layout. Ten views are looked up by id, type-checked and
 * stored in the activity's fields, and three click-only views get debouncing listeners that call
 * target.onViewClick. The binder keeps those three views so that unbind can remove their listeners
 * after nulling the fields, and unbind works only once per binder.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

import per.wsj.library.AndRatingBar;

public class WLCommentAddActivity_ViewBinding implements Unbinder {
  private WLCommentAddActivity target;

  /**
   * Views kept only so unbind can detach their listeners; none of them is stored on the activity.
   */
  private View lyBtnBaseClick;

  private View btnSaveClick;

  private View lyBtnIsAnonyClick;

  public WLCommentAddActivity_ViewBinding(WLCommentAddActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WLCommentAddActivity_ViewBinding(final WLCommentAddActivity target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if an id is missing or the view has another
    // type.
    target.img_imgUrl2 = Utils.findRequiredViewAsType(source, R.id.img_imgUrl2, "field 'img_imgUrl2'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.comment_rating = Utils.findRequiredViewAsType(source, R.id.comment_rating, "field 'comment_rating'", AndRatingBar.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.ed_desc = Utils.findRequiredViewAsType(source, R.id.ed_desc, "field 'ed_desc'", ClearEditText.class);
    target.gv_photo = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gv_photo'", MyGridView.class);
    target.img_choose_status = Utils.findRequiredViewAsType(source, R.id.img_choose_status, "field 'img_choose_status'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ly_btn_base, "method 'onViewClick'");
    lyBtnBaseClick = view;
    // All three click targets go through one onViewClick, which switches on the view id; the
    // debouncing listener drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_btn_isAnony, "method 'onViewClick'");
    lyBtnIsAnonyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WLCommentAddActivity target = this.target;
    // A second unbind throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_imgUrl2 = null;
    target.tv_name = null;
    target.tv_version = null;
    target.tv_spec = null;
    target.tv_unit = null;
    target.comment_rating = null;
    target.tv_score = null;
    target.ed_desc = null;
    target.gv_photo = null;
    target.img_choose_status = null;

    // Detaching the listeners breaks the link from these views back to the activity through the
    // anonymous listeners.
    lyBtnBaseClick.setOnClickListener(null);
    lyBtnBaseClick = null;
    btnSaveClick.setOnClickListener(null);
    btnSaveClick = null;
    lyBtnIsAnonyClick.setOnClickListener(null);
    lyBtnIsAnonyClick = null;
  }
}
