/*
 * Connects ForgetPwdActivity's annotated fields to views found under a root view, and sends clicks
 * on both eye icons and the OK button to onViewClick. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the fields and removes the three listeners, and
 * it can succeed only once.
 */
package com.peltemex.zmn.presentation.ui.login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.VerificationCodeView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners.
   */
  private View view7f090365;

  private View view7f090366;

  private View view7f090168;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, so the activity's fields
    // are never left null after binding.
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", ClearEditText.class);
    target.ed_sms = Utils.findRequiredViewAsType(source, R.id.ed_sms, "field 'ed_sms'", ClearEditText.class);
    target.view_sms_code = Utils.findRequiredViewAsType(source, R.id.view_sms_code, "field 'view_sms_code'", VerificationCodeView.class);
    target.ed_pwd_1 = Utils.findRequiredViewAsType(source, R.id.ed_pwd_1, "field 'ed_pwd_1'", ClearEditText.class);
    // One lookup supplies both the img_pwd_1 field and the view that receives the click listener.
    view = Utils.findRequiredView(source, R.id.img_pwd_1, "field 'img_pwd_1' and method 'onViewClick'");
    target.img_pwd_1 = Utils.castView(view, R.id.img_pwd_1, "field 'img_pwd_1'", ImageView.class);
    view7f090365 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released on the main thread, so a quick double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.ed_pwd_2 = Utils.findRequiredViewAsType(source, R.id.ed_pwd_2, "field 'ed_pwd_2'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.img_pwd_2, "field 'img_pwd_2' and method 'onViewClick'");
    target.img_pwd_2 = Utils.castView(view, R.id.img_pwd_2, "field 'img_pwd_2'", ImageView.class);
    view7f090366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // The OK button is only looked up here for its listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClick'");
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_phone = null;
    target.ed_sms = null;
    target.view_sms_code = null;
    target.ed_pwd_1 = null;
    target.img_pwd_1 = null;
    target.ed_pwd_2 = null;
    target.img_pwd_2 = null;

    // Removing the listeners means the views no longer hold references back to the activity
    // through these callbacks.
    view7f090365.setOnClickListener(null);
    view7f090365 = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
  }
}
