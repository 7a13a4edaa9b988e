/*
 * Connects a FragmentOne instance to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches click listeners that all forward to
 * target.onViewClick. Views that carry a listener are also kept in this object's own fields so
 * that unbind can later detach them. unbind must be called at most once; after it runs, neither
 * the fragment's view fields nor these fields point at views.
 */
package com.peltemex.zmn.presentation.ui.mainFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.roundimage.CircleImageView;

public class FragmentOne_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private FragmentOne target;

  /**
   * Each of these seven fields holds a view that got a click listener in the constructor. They are
   * kept only so unbind can remove that listener.
   */
  private View mDialogDeptView;

  private View mBtnSetView;

  private View mBtnMessageView;

  private View mBtnDeptView;

  private View mBirthdayBtnCloseView;

  private View mBtnDialogCancelView;

  private View mMoreIvSearchView;

  public FragmentOne_ViewBinding(final FragmentOne target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws an exception naming the quoted field when the id is
    // missing from source or the view has another type. A layout change that drops or retypes one
    // of these ids therefore breaks binding at once instead of leaving a null field.
    target.mHead = Utils.findRequiredViewAsType(source, R.id.f_1_img_head, "field 'mHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.f_1_tv_name, "field 'mTvName'", TextView.class);
    target.mTvRole = Utils.findRequiredViewAsType(source, R.id.f_1_tv_role, "field 'mTvRole'", TextView.class);
    target.mTvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'mTvMessageCount'", TextView.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'mTvDeptName'", TextView.class);
    target.mImgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'mImgDown'", ImageView.class);
    target.tv_dept_manage = Utils.findRequiredViewAsType(source, R.id.tv_dept_manage, "field 'tv_dept_manage'", TextView.class);
    target.mGV = Utils.findRequiredViewAsType(source, R.id.f_1_gv, "field 'mGV'", MyGridView.class);
    target.tv_oa = Utils.findRequiredViewAsType(source, R.id.tv_oa, "field 'tv_oa'", TextView.class);
    target.mGV2 = Utils.findRequiredViewAsType(source, R.id.f_1_gv_2, "field 'mGV2'", MyGridView.class);
    target.tv_set = Utils.findRequiredViewAsType(source, R.id.tv_set, "field 'tv_set'", TextView.class);
    target.mGV3 = Utils.findRequiredViewAsType(source, R.id.f_1_gv_3, "field 'mGV3'", MyGridView.class);
    // This view is both a fragment field and a click target, so it is looked up once with
    // findRequiredView and then cast. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.dialog_ry_maindept, "field 'mDialogDept' and method 'onViewClick'");
    target.mDialogDept = Utils.castView(view, R.id.dialog_ry_maindept, "field 'mDialogDept'", LinearLayout.class);
    mDialogDeptView = view;
    // DebouncingOnClickListener ignores a further click until the pending one has been handled, so
    // a double tap reaches onViewClick once. Every listener here passes the clicked view p0 to the
    // one shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mDialogLvDept = Utils.findRequiredViewAsType(source, R.id.dept_lv, "field 'mDialogLvDept'", ListView.class);
    target.dialog_ry_birthday = Utils.findRequiredViewAsType(source, R.id.dialog_ry_birthday, "field 'dialog_ry_birthday'", LinearLayout.class);
    target.birthday_tv_name = Utils.findRequiredViewAsType(source, R.id.birthday_tv_name, "field 'birthday_tv_name'", TextView.class);
    target.birthday_tv_tips = Utils.findRequiredViewAsType(source, R.id.birthday_tv_tips, "field 'birthday_tv_tips'", TextView.class);
    target.birthday_tv_companyName = Utils.findRequiredViewAsType(source, R.id.birthday_tv_companyName, "field 'birthday_tv_companyName'", TextView.class);
    target.birthday_tv_dateStr = Utils.findRequiredViewAsType(source, R.id.birthday_tv_dateStr, "field 'birthday_tv_dateStr'", TextView.class);
    target.dialog_yinsi = Utils.findRequiredViewAsType(source, R.id.dialog_yinsi, "field 'dialog_yinsi'", LinearLayout.class);
    target.btn_hide1 = Utils.findRequiredViewAsType(source, R.id.btn_hide1, "field 'btn_hide1'", TextView.class);
    target.btn_hide2 = Utils.findRequiredViewAsType(source, R.id.btn_hide2, "field 'btn_hide2'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    target.btn_gree = Utils.findRequiredViewAsType(source, R.id.btn_gree, "field 'btn_gree'", TextView.class);
    // The remaining click targets are not stored on the fragment; only this binding keeps a
    // reference to each, through the matching view field.
    view = Utils.findRequiredView(source, R.id.btn_set, "method 'onViewClick'");
    mBtnSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message, "method 'onViewClick'");
    mBtnMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dept, "method 'onViewClick'");
    mBtnDeptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_btn_close, "method 'onViewClick'");
    mBirthdayBtnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dialog_cancel, "method 'onViewClick'");
    mBtnDialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_iv_search, "method 'onViewClick'");
    mMoreIvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field. The nulling below still reaches the
    // fragment, while any later unbind call sees null and throws.
    FragmentOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the old view hierarchy. Fragment
    // code that reads these fields after unbind gets null.
    target.mHead = null;
    target.mTvName = null;
    target.mTvRole = null;
    target.mTvMessageCount = null;
    target.mTvDeptName = null;
    target.mImgDown = null;
    target.tv_dept_manage = null;
    target.mGV = null;
    target.tv_oa = null;
    target.mGV2 = null;
    target.tv_set = null;
    target.mGV3 = null;
    target.mDialogDept = null;
    target.mDialogLvDept = null;
    target.dialog_ry_birthday = null;
    target.birthday_tv_name = null;
    target.birthday_tv_tips = null;
    target.birthday_tv_companyName = null;
    target.birthday_tv_dateStr = null;
    target.dialog_yinsi = null;
    target.btn_hide1 = null;
    target.btn_hide2 = null;
    target.btn_cancel = null;
    target.btn_gree = null;

    // The anonymous listeners capture target, so a view that outlives the binding would otherwise
    // keep the fragment reachable.
    mDialogDeptView.setOnClickListener(null);
    mDialogDeptView = null;
    mBtnSetView.setOnClickListener(null);
    mBtnSetView = null;
    mBtnMessageView.setOnClickListener(null);
    mBtnMessageView = null;
    mBtnDeptView.setOnClickListener(null);
    mBtnDeptView = null;
    mBirthdayBtnCloseView.setOnClickListener(null);
    mBirthdayBtnCloseView = null;
    mBtnDialogCancelView.setOnClickListener(null);
    mBtnDialogCancelView = null;
    mMoreIvSearchView.setOnClickListener(null);
    mMoreIvSearchView = null;
  }
}
