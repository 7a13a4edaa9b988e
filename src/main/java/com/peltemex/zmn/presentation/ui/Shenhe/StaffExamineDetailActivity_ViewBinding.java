/*
 * Binds the views of a StaffExamineDetailActivity layout into the activity's fields and wires its
 * cancel and pass buttons, following Butter Knife's Unbinder pattern. The constructor looks up
 * each view by id under a source view, casts it to the field's type and stores it on the target.
 * The two buttons are kept in local fields so their listeners can be removed later. unbind is
 * meant to run once after construction: it nulls every field the constructor filled, detaches both
 * click listeners, and throws if called a second time.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;

public class StaffExamineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private StaffExamineDetailActivity target;

  /**
   * Held only so unbind can remove the click listener set in the constructor, since the activity
   * has no field for this button.
   */
  private View btnCancel;

  private View btnPass;

  /**
   * Searches from the activity's decor view, so the content view must already be set or every
   * required lookup below fails.
   */
  public StaffExamineDetailActivity_ViewBinding(StaffExamineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source; a view that is missing or of another type makes the lookup
   * throw, so the layout and these fields must be changed together.
   */
  public StaffExamineDetailActivity_ViewBinding(final StaffExamineDetailActivity target,
      View source) {
    this.target = target;

    // Reused holder for the two button lookups near the end of the constructor.
    View view;
    // The quoted description passed to each lookup is used only in the error message when that
    // view cannot be found or cast.
    target.mLyRecord = Utils
        .findRequiredViewAsType(source, R.id.staff_ly_record, "field 'mLyRecord'", LinearLayout.class);
    target.mLvRecord = Utils
        .findRequiredViewAsType(source, R.id.staff_record_lv, "field 'mLvRecord'", ListView4ScrollView.class);
    target.mUserName = Utils
        .findRequiredViewAsType(source, R.id.base_tv_userName, "field 'mUserName'", TextView.class);
    target.mIsBlackList = Utils
        .findRequiredViewAsType(source, R.id.staff_tv_isBlackList, "field 'mIsBlackList'", TextView.class);
    target.mRealName = Utils
        .findRequiredViewAsType(source, R.id.base_tv_realName, "field 'mRealName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.base_tv_sex, "field 'mSex'", TextView.class);
    target.mIdentityCard = Utils
        .findRequiredViewAsType(source, R.id.base_tv_identityCard, "field 'mIdentityCard'", TextView.class);
    target.mBirthday = Utils
        .findRequiredViewAsType(source, R.id.base_tv_birthday, "field 'mBirthday'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.base_tv_age, "field 'mAge'", TextView.class);
    target.mOverAgeStr = Utils
        .findRequiredViewAsType(source, R.id.staff_tv_overAgeStr, "field 'mOverAgeStr'", TextView.class);
    target.mNation = Utils
        .findRequiredViewAsType(source, R.id.base_tv_nation, "field 'mNation'", TextView.class);
    target.mAddress = Utils
        .findRequiredViewAsType(source, R.id.base_tv_address, "field 'mAddress'", TextView.class);
    target.mAddressNow = Utils
        .findRequiredViewAsType(source, R.id.contact_tv_addressNow, "field 'mAddressNow'", TextView.class);
    target.mMobile = Utils
        .findRequiredViewAsType(source, R.id.contact_tv_mobile, "field 'mMobile'", TextView.class);
    target.mUrgentRealName = Utils
        .findRequiredViewAsType(source, R.id.contact_tv_urgentRealName, "field 'mUrgentRealName'", TextView.class);
    target.mUrgentMobile = Utils
        .findRequiredViewAsType(source, R.id.contact_tv_urgentMobile, "field 'mUrgentMobile'", TextView.class);
    target.mRole = Utils
        .findRequiredViewAsType(source, R.id.work_tv_role, "field 'mRole'", TextView.class);
    target.mJobStatus = Utils
        .findRequiredViewAsType(source, R.id.work_tv_jobStatus, "field 'mJobStatus'", TextView.class);
    target.mJoinDate = Utils
        .findRequiredViewAsType(source, R.id.staff_tv_joinDate, "field 'mJoinDate'", TextView.class);
    target.mContractTime = Utils
        .findRequiredViewAsType(source, R.id.work_tv_contractTime, "field 'mContractTime'", TextView.class);
    target.mLeaveDate = Utils
        .findRequiredViewAsType(source, R.id.work_tv_leaveDate, "field 'mLeaveDate'", TextView.class);
    target.mLeaveType = Utils
        .findRequiredViewAsType(source, R.id.work_tv_leaveType, "field 'mLeaveType'", TextView.class);
    target.mLeaveDesc = Utils
        .findRequiredViewAsType(source, R.id.work_tv_leaveDesc, "field 'mLeaveDesc'", TextView.class);
    // Each staff_ly_* container is bound separately from the work_tv_* text view after it, giving
    // the activity a handle on both the container and its value.
    target.staff_ly_rank = Utils
        .findRequiredViewAsType(source, R.id.staff_ly_rank, "field 'staff_ly_rank'",
                LinearLayout.class);
    target.work_tv_rank = Utils
        .findRequiredViewAsType(source, R.id.work_tv_rank, "field 'work_tv_rank'", TextView.class);
    target.staff_ly_zhiwu = Utils
        .findRequiredViewAsType(source, R.id.staff_ly_zhiwu, "field 'staff_ly_zhiwu'",
                LinearLayout.class);
    target.work_tv_zhiwu = Utils
        .findRequiredViewAsType(source, R.id.work_tv_zhiwu, "field 'work_tv_zhiwu'", TextView.class);
    target.mAccount = Utils
        .findRequiredViewAsType(source, R.id.add_tv_account, "field 'mAccount'", TextView.class);
    target.mBank = Utils
        .findRequiredViewAsType(source, R.id.add_tv_bank, "field 'mBank'", TextView.class);
    target.mSheBaoCard = Utils
        .findRequiredViewAsType(source, R.id.add_tv_sheBaoCard, "field 'mSheBaoCard'", TextView.class);
    target.staff_ly_shengao = Utils
        .findRequiredViewAsType(source, R.id.staff_ly_shengao, "field 'staff_ly_shengao'",
                LinearLayout.class);
    target.work_tv_shengao = Utils
        .findRequiredViewAsType(source, R.id.work_tv_shengao, "field 'work_tv_shengao'",
                TextView.class);
    target.staff_ly_junren = Utils
        .findRequiredViewAsType(source, R.id.staff_ly_junren, "field 'staff_ly_junren'",
                LinearLayout.class);
    target.work_tv_junren = Utils
        .findRequiredViewAsType(source, R.id.work_tv_junren, "field 'work_tv_junren'", TextView.class);
    target.staff_ly_register = Utils
        .findRequiredViewAsType(source, R.id.staff_ly_register, "field 'staff_ly_register'",
                LinearLayout.class);
    target.work_tv_register = Utils
        .findRequiredViewAsType(source, R.id.work_tv_register, "field 'work_tv_register'", TextView.class);
    target.staff_ly_xuexing = Utils
        .findRequiredViewAsType(source, R.id.staff_ly_xuexing, "field 'staff_ly_xuexing'",
                LinearLayout.class);
    target.work_tv_xuexing = Utils
        .findRequiredViewAsType(source, R.id.work_tv_xuexing, "field 'work_tv_xuexing'", TextView.class);
    target.staff_ly_political = Utils
        .findRequiredViewAsType(source, R.id.staff_ly_political, "field 'staff_ly_political'",
                LinearLayout.class);
    target.work_tv_political = Utils
        .findRequiredViewAsType(source, R.id.work_tv_political, "field 'work_tv_political'",
                TextView.class);
    target.staff_ly_health = Utils
        .findRequiredViewAsType(source, R.id.staff_ly_health, "field 'staff_ly_health'",
                LinearLayout.class);
    target.work_tv_health = Utils
        .findRequiredViewAsType(source, R.id.work_tv_health, "field 'work_tv_health'", TextView.class);
    target.staff_ly_crimeDesc = Utils
        .findRequiredViewAsType(source, R.id.staff_ly_crimeDesc, "field 'staff_ly_crimeDesc'",
                LinearLayout.class);
    target.work_tv_crimeDesc = Utils
        .findRequiredViewAsType(source, R.id.work_tv_crimeDesc, "field 'work_tv_crimeDesc'",
                TextView.class);
    target.mLvDiy = Utils
        .findRequiredViewAsType(source, R.id.staff_lv_diy, "field 'mLvDiy'", ListView4ScrollView.class);
    target.mImgJoinSign = Utils
        .findRequiredViewAsType(source, R.id.staff_img_joinSign, "field 'mImgJoinSign'", ImageView.class);
    target.mImgQuitSign = Utils
        .findRequiredViewAsType(source, R.id.staff_img_quitSign, "field 'mImgQuitSign'", ImageView.class);
    target.mLyBootom = Utils
        .findRequiredViewAsType(source, R.id.ly_bootom, "field 'mLyBootom'", LinearLayout.class);
    target.mLy8 = Utils.findRequiredViewAsType(source, R.id.staff_ly_8, "field 'mLy8'", LinearLayout.class);
    // The button is found as a plain View because only its click is bound; the description names
    // the handler for the error message.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    btnCancel = view;
    // Butter Knife's debouncing listener ignores further clicks until it re-enables itself, so a
    // quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same handler, which has to tell them apart by the clicked view's
        // id.
        target.onViewClick(clicked);
      }
    });
    // Same wiring as the cancel button, kept in its own field for unbind.
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onViewClick'");
    btnPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is nulled; nulling it
    // first makes any later call hit the check.
    StaffExamineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor so the activity holds no view references
    // after unbinding; a field added above needs a matching line here.
    target.mLyRecord = null;
    target.mLvRecord = null;
    target.mUserName = null;
    target.mIsBlackList = null;
    target.mRealName = null;
    target.mSex = null;
    target.mIdentityCard = null;
    target.mBirthday = null;
    target.mAge = null;
    target.mOverAgeStr = null;
    target.mNation = null;
    target.mAddress = null;
    target.mAddressNow = null;
    target.mMobile = null;
    target.mUrgentRealName = null;
    target.mUrgentMobile = null;
    target.mRole = null;
    target.mJobStatus = null;
    target.mJoinDate = null;
    target.mContractTime = null;
    target.mLeaveDate = null;
    target.mLeaveType = null;
    target.mLeaveDesc = null;
    target.staff_ly_rank = null;
    target.work_tv_rank = null;
    target.staff_ly_zhiwu = null;
    target.work_tv_zhiwu = null;
    target.mAccount = null;
    target.mBank = null;
    target.mSheBaoCard = null;
    target.staff_ly_shengao = null;
    target.work_tv_shengao = null;
    target.staff_ly_junren = null;
    target.work_tv_junren = null;
    target.staff_ly_register = null;
    target.work_tv_register = null;
    target.staff_ly_xuexing = null;
    target.work_tv_xuexing = null;
    target.staff_ly_political = null;
    target.work_tv_political = null;
    target.staff_ly_health = null;
    target.work_tv_health = null;
    target.staff_ly_crimeDesc = null;
    target.work_tv_crimeDesc = null;
    target.mLvDiy = null;
    target.mImgJoinSign = null;
    target.mImgQuitSign = null;
    target.mLyBootom = null;
    target.mLy8 = null;

    // Removing the listeners drops the anonymous classes, which capture target, from the buttons.
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnPass.setOnClickListener(null);
    btnPass = null;
  }
}
