/*
 * Binds the staff edit screen's layout to the fields of StaffDetailsEditActivity and sends taps on
 * twelve of its views to that activity's single onViewClick method. The constructor looks up every
 * view by id, casts it to the type the field expects, and stores it on the activity. For clickable
 * views it also keeps the raw View in one of its own fields. unbind() later clears the activity's
 * fields, detaches every listener and drops this object's references. The bindings can be cleared
 * only once.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.R;

/**
 * Uses ButterKnife's Unbinder contract: the activity is expected to call unbind() once, when its
 * views are no longer used.
 */
public class StaffDetailsEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value is how unbind() detects that
   * bindings were already cleared.
   */
  private StaffDetailsEditActivity target;

  /**
   * Each m...View field holds a view that got a click listener, so unbind() can remove that
   * listener later. The save button is held only here, because it has no field on the activity.
   */
  private View mRoleView;

  private View mJobStatusView;

  private View mJoinDateView;

  private View mContractStartView;

  private View mContractEndView;

  private View mBtnSaomiaoView;

  private View mBtnIsSoldierView;

  private View mEdit20View;

  private View mEdit27View;

  private View mBtnClear1View;

  private View mBtnClear2View;

  private View mSaveView;

  /**
   * Searches from the window's decor view, so ids are found anywhere in the activity's window. The
   * content view must therefore already be set when this runs, or the required lookups fail.
   */
  public StaffDetailsEditActivity_ViewBinding(StaffDetailsEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffDetailsEditActivity_ViewBinding(final StaffDetailsEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up under source and casts the result. The quoted field
    // text is used only in the exception message when the id is missing or the view has another
    // type.
    target.main_ry = Utils.findRequiredViewAsType(source, R.id.main_ry, "field 'main_ry'", RelativeLayout.class);
    target.mLyBase = Utils.findRequiredViewAsType(source, R.id.staff_ly_base, "field 'mLyBase'", LinearLayout.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.base_tv_userName, "field 'mUserName'", TextView.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.base_tv_realName, "field 'mRealName'", EditText.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.base_tv_sex, "field 'mSex'", TextView.class);
    target.mIdentityCard = Utils.findRequiredViewAsType(source, R.id.base_tv_identityCard, "field 'mIdentityCard'", EditText.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.base_tv_birthday, "field 'mBirthday'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.base_tv_age, "field 'mAge'", TextView.class);
    target.mNation = Utils.findRequiredViewAsType(source, R.id.base_tv_nation, "field 'mNation'", EditText.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.base_tv_address, "field 'mAddress'", EditText.class);
    target.mLyContact = Utils.findRequiredViewAsType(source, R.id.staff_ly_contact, "field 'mLyContact'", LinearLayout.class);
    target.mAddressNow = Utils.findRequiredViewAsType(source, R.id.contact_tv_addressNow, "field 'mAddressNow'", EditText.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.contact_tv_mobile, "field 'mMobile'", EditText.class);
    target.mUrgentRealName = Utils.findRequiredViewAsType(source, R.id.contact_tv_urgentRealName, "field 'mUrgentRealName'", EditText.class);
    target.mUrgentMobile = Utils.findRequiredViewAsType(source, R.id.contact_tv_urgentMobile, "field 'mUrgentMobile'", EditText.class);
    target.mLyWork = Utils.findRequiredViewAsType(source, R.id.staff_ly_work, "field 'mLyWork'", LinearLayout.class);
    // Clickable views use two steps, findRequiredView then castView. This keeps the untyped View
    // for the listener field as well as the typed field on the activity.
    view = Utils.findRequiredView(source, R.id.work_tv_role, "field 'mRole' and method 'onViewClick'");
    target.mRole = Utils.castView(view, R.id.work_tv_role, "field 'mRole'", TextView.class);
    mRoleView = view;
    // DebouncingOnClickListener drops a click that comes before the one just handled has been
    // re-enabled on the main thread. Its enabled flag is shared by all such listeners, so a quick
    // tap on another bound view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClick with the tapped view, so the activity has
        // to tell the views apart by getId().
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_tv_jobStatus, "field 'mJobStatus' and method 'onViewClick'");
    target.mJobStatus = Utils.castView(view, R.id.work_tv_jobStatus, "field 'mJobStatus'", TextView.class);
    mJobStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The join date and both contract date views follow the same pattern. They are TextViews that
    // forward taps rather than editable fields.
    view = Utils.findRequiredView(source, R.id.work_tv_joinDate, "field 'mJoinDate' and method 'onViewClick'");
    target.mJoinDate = Utils.castView(view, R.id.work_tv_joinDate, "field 'mJoinDate'", TextView.class);
    mJoinDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_tv_contractStart, "field 'mContractStart' and method 'onViewClick'");
    target.mContractStart = Utils.castView(view, R.id.work_tv_contractStart, "field 'mContractStart'", TextView.class);
    mContractStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_tv_contractEnd, "field 'mContractEnd' and method 'onViewClick'");
    target.mContractEnd = Utils.castView(view, R.id.work_tv_contractEnd, "field 'mContractEnd'", TextView.class);
    mContractEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLyAdd = Utils.findRequiredViewAsType(source, R.id.staff_ly_add, "field 'mLyAdd'", LinearLayout.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.add_ed_account, "field 'mAccount'", EditText.class);
    target.mEdBank = Utils.findRequiredViewAsType(source, R.id.add_ed_bank, "field 'mEdBank'", EditText.class);
    target.mSheBaoCard = Utils.findRequiredViewAsType(source, R.id.add_ed_sheBaoCard, "field 'mSheBaoCard'", EditText.class);
    // The add_btn_saomiao view is cast to TextView, so it may be a plain text view or any subclass
    // such as a Button.
    view = Utils.findRequiredView(source, R.id.add_btn_saomiao, "field 'mBtnSaomiao' and method 'onViewClick'");
    target.mBtnSaomiao = Utils.castView(view, R.id.add_btn_saomiao, "field 'mBtnSaomiao'", TextView.class);
    mBtnSaomiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.add_ed_height = Utils.findRequiredViewAsType(source, R.id.add_ed_height, "field 'add_ed_height'", EditText.class);
    // btn_isSoldier is an ImageView that forwards taps. It is separate from staff_img_isSoldier
    // further down, which is bound without a listener.
    view = Utils.findRequiredView(source, R.id.btn_isSoldier, "field 'btn_isSoldier' and method 'onViewClick'");
    target.btn_isSoldier = Utils.castView(view, R.id.btn_isSoldier, "field 'btn_isSoldier'", ImageView.class);
    mBtnIsSoldierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The layout rows and image views from here on are plain required bindings. A missing id in
    // the layout throws at bind time, not when the field is first used.
    target.mLy8 = Utils.findRequiredViewAsType(source, R.id.staff_ly_8, "field 'mLy8'", LinearLayout.class);
    target.mImg1 = Utils.findRequiredViewAsType(source, R.id.staff_img_1, "field 'mImg1'", ImageView.class);
    target.mImg2 = Utils.findRequiredViewAsType(source, R.id.staff_img_2, "field 'mImg2'", ImageView.class);
    target.mImg3 = Utils.findRequiredViewAsType(source, R.id.staff_img_3, "field 'mImg3'", ImageView.class);
    target.mImg4 = Utils.findRequiredViewAsType(source, R.id.staff_img_4, "field 'mImg4'", ImageView.class);
    target.mImg5 = Utils.findRequiredViewAsType(source, R.id.staff_img_5, "field 'mImg5'", ImageView.class);
    target.mImg6 = Utils.findRequiredViewAsType(source, R.id.staff_img_6, "field 'mImg6'", ImageView.class);
    target.mImg7 = Utils.findRequiredViewAsType(source, R.id.staff_img_7, "field 'mImg7'", ImageView.class);
    target.mImg8 = Utils.findRequiredViewAsType(source, R.id.staff_img_8, "field 'mImg8'", ImageView.class);
    target.mImg9 = Utils.findRequiredViewAsType(source, R.id.staff_img_9, "field 'mImg9'", ImageView.class);
    target.mImg10 = Utils.findRequiredViewAsType(source, R.id.staff_img_10, "field 'mImg10'", ImageView.class);
    target.mImg11_1 = Utils.findRequiredViewAsType(source, R.id.staff_img_11_1, "field 'mImg11_1'", ImageView.class);
    target.mImg12 = Utils.findRequiredViewAsType(source, R.id.staff_img_12, "field 'mImg12'", ImageView.class);
    target.mImg13 = Utils.findRequiredViewAsType(source, R.id.staff_img_13, "field 'mImg13'", ImageView.class);
    target.mLyHeight = Utils.findRequiredViewAsType(source, R.id.staff_ly_height, "field 'mLyHeight'", LinearLayout.class);
    target.staff_img_height = Utils.findRequiredViewAsType(source, R.id.staff_img_height, "field 'staff_img_height'", ImageView.class);
    target.staff_img_isSoldier = Utils.findRequiredViewAsType(source, R.id.staff_img_isSoldier, "field 'staff_img_isSoldier'", ImageView.class);
    target.mLyRank = Utils.findRequiredViewAsType(source, R.id.staff_ly_rank, "field 'mLyRank'", LinearLayout.class);
    target.mImgRank = Utils.findRequiredViewAsType(source, R.id.staff_img_rank, "field 'mImgRank'", ImageView.class);
    // mRank and mZhiwu are bound as TextView and handle taps, unlike mRegister to mGangwei, which are
    // EditText with no listener. An EditText in the layout would still pass this TextView cast.
    view = Utils.findRequiredView(source, R.id.work_tv_rank, "field 'mRank' and method 'onViewClick'");
    target.mRank = Utils.castView(view, R.id.work_tv_rank, "field 'mRank'", TextView.class);
    // The rank view's listener is kept in mEdit20View. unbind() depends on that name pairing to
    // detach the correct listener.
    mEdit20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLy27 = Utils.findRequiredViewAsType(source, R.id.staff_ly_27, "field 'mLy27'", LinearLayout.class);
    target.mImg27 = Utils.findRequiredViewAsType(source, R.id.staff_img_27, "field 'mImg27'", ImageView.class);
    // The view with id add_ed_27 is stored as mZhiwu, and its listener is kept in mEdit27View.
    view = Utils.findRequiredView(source, R.id.add_ed_27, "field 'mZhiwu' and method 'onViewClick'");
    target.mZhiwu = Utils.castView(view, R.id.add_ed_27, "field 'mZhiwu'", TextView.class);
    mEdit27View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLy21 = Utils.findRequiredViewAsType(source, R.id.staff_ly_21, "field 'mLy21'", LinearLayout.class);
    target.mImg21 = Utils.findRequiredViewAsType(source, R.id.staff_img_21, "field 'mImg21'", ImageView.class);
    // mRegister, mXuexing, mPolitical, mHealth, mCrimeDesc and mGangwei are EditText bindings with
    // no listener. Their content is changed by typing, not through onViewClick.
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.add_ed_21, "field 'mRegister'", EditText.class);
    target.mLy23 = Utils.findRequiredViewAsType(source, R.id.staff_ly_23, "field 'mLy23'", LinearLayout.class);
    target.mImg23 = Utils.findRequiredViewAsType(source, R.id.staff_img_23, "field 'mImg23'", ImageView.class);
    target.mXuexing = Utils.findRequiredViewAsType(source, R.id.add_ed_23, "field 'mXuexing'", EditText.class);
    target.mLy24 = Utils.findRequiredViewAsType(source, R.id.staff_ly_24, "field 'mLy24'", LinearLayout.class);
    target.mImg24 = Utils.findRequiredViewAsType(source, R.id.staff_img_24, "field 'mImg24'", ImageView.class);
    target.mPolitical = Utils.findRequiredViewAsType(source, R.id.add_ed_24, "field 'mPolitical'", EditText.class);
    target.mLy25 = Utils.findRequiredViewAsType(source, R.id.staff_ly_25, "field 'mLy25'", LinearLayout.class);
    target.mImg25 = Utils.findRequiredViewAsType(source, R.id.staff_img_25, "field 'mImg25'", ImageView.class);
    target.mHealth = Utils.findRequiredViewAsType(source, R.id.add_ed_25, "field 'mHealth'", EditText.class);
    target.mLy26 = Utils.findRequiredViewAsType(source, R.id.staff_ly_26, "field 'mLy26'", LinearLayout.class);
    target.mImg26 = Utils.findRequiredViewAsType(source, R.id.staff_img_26, "field 'mImg26'", ImageView.class);
    target.mCrimeDesc = Utils.findRequiredViewAsType(source, R.id.add_ed_26, "field 'mCrimeDesc'", EditText.class);
    target.mLy29 = Utils.findRequiredViewAsType(source, R.id.staff_ly_29, "field 'mLy29'", LinearLayout.class);
    target.mImg29 = Utils.findRequiredViewAsType(source, R.id.staff_img_29, "field 'mImg29'", ImageView.class);
    target.mGangwei = Utils.findRequiredViewAsType(source, R.id.add_ed_29, "field 'mGangwei'", EditText.class);
    // btn_clear1 and btn_clear2 forward taps, while their neighbours btn_go_1 and btn_go_2 are
    // bound without a listener here.
    view = Utils.findRequiredView(source, R.id.btn_clear1, "field 'btn_clear1' and method 'onViewClick'");
    target.btn_clear1 = Utils.castView(view, R.id.btn_clear1, "field 'btn_clear1'", ImageView.class);
    mBtnClear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btn_go_1 = Utils.findRequiredViewAsType(source, R.id.btn_go_1, "field 'btn_go_1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear2, "field 'btn_clear2' and method 'onViewClick'");
    target.btn_clear2 = Utils.castView(view, R.id.btn_clear2, "field 'btn_clear2'", ImageView.class);
    mBtnClear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.btn_go_2 = Utils.findRequiredViewAsType(source, R.id.btn_go_2, "field 'btn_go_2'", ImageView.class);
    // The post row (mLyGW) and its text (mTvGW) are plain bindings. Their ids spell "ganwei",
    // which differs from the gangwei spelling in mGangwei's id, so searches need both.
    target.mLyGW = Utils.findRequiredViewAsType(source, R.id.ly_ganweiStr, "field 'mLyGW'", LinearLayout.class);
    target.mTvGW = Utils.findRequiredViewAsType(source, R.id.work_tv_ganweiStr, "field 'mTvGW'", TextView.class);
    // The save button is only given a listener, not assigned to any activity field. Its
    // description names just the method, and mSaveView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.btn_staff_save, "method 'onViewClick'");
    mSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * unbind() must follow a completed constructor: every listener field is dereferenced without a
   * null check.
   */
  @Override
  public void unbind() {
    // The target is copied to a local variable and the field is nulled before any other work. A
    // second call then finds null and throws IllegalStateException instead of clearing twice.
    StaffDetailsEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the view hierarchy. Any code in the
    // activity that reads these fields after unbind() sees null.
    target.main_ry = null;
    target.mLyBase = null;
    target.mUserName = null;
    target.mRealName = null;
    target.mSex = null;
    target.mIdentityCard = null;
    target.mBirthday = null;
    target.mAge = null;
    target.mNation = null;
    target.mAddress = null;
    target.mLyContact = null;
    target.mAddressNow = null;
    target.mMobile = null;
    target.mUrgentRealName = null;
    target.mUrgentMobile = null;
    target.mLyWork = null;
    target.mRole = null;
    target.mJobStatus = null;
    target.mJoinDate = null;
    target.mContractStart = null;
    target.mContractEnd = null;
    target.mLyAdd = null;
    target.mAccount = null;
    target.mEdBank = null;
    target.mSheBaoCard = null;
    target.mBtnSaomiao = null;
    target.add_ed_height = null;
    target.btn_isSoldier = null;
    target.mLy8 = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mImg3 = null;
    target.mImg4 = null;
    target.mImg5 = null;
    target.mImg6 = null;
    target.mImg7 = null;
    target.mImg8 = null;
    target.mImg9 = null;
    target.mImg10 = null;
    target.mImg11_1 = null;
    target.mImg12 = null;
    target.mImg13 = null;
    target.mLyHeight = null;
    target.staff_img_height = null;
    target.staff_img_isSoldier = null;
    target.mLyRank = null;
    target.mImgRank = null;
    target.mRank = null;
    target.mLy27 = null;
    target.mImg27 = null;
    target.mZhiwu = null;
    target.mLy21 = null;
    target.mImg21 = null;
    target.mRegister = null;
    target.mLy23 = null;
    target.mImg23 = null;
    target.mXuexing = null;
    target.mLy24 = null;
    target.mImg24 = null;
    target.mPolitical = null;
    target.mLy25 = null;
    target.mImg25 = null;
    target.mHealth = null;
    target.mLy26 = null;
    target.mImg26 = null;
    target.mCrimeDesc = null;
    target.mLy29 = null;
    target.mImg29 = null;
    target.mGangwei = null;
    target.btn_clear1 = null;
    target.btn_go_1 = null;
    target.btn_clear2 = null;
    target.btn_go_2 = null;
    target.mLyGW = null;
    target.mTvGW = null;

    // Each listener is removed before its view reference is dropped, because the listener's inner
    // class holds the activity. Leaving it attached would keep the activity reachable from the
    // view.
    mRoleView.setOnClickListener(null);
    mRoleView = null;
    mJobStatusView.setOnClickListener(null);
    mJobStatusView = null;
    mJoinDateView.setOnClickListener(null);
    mJoinDateView = null;
    mContractStartView.setOnClickListener(null);
    mContractStartView = null;
    mContractEndView.setOnClickListener(null);
    mContractEndView = null;
    mBtnSaomiaoView.setOnClickListener(null);
    mBtnSaomiaoView = null;
    mBtnIsSoldierView.setOnClickListener(null);
    mBtnIsSoldierView = null;
    mEdit20View.setOnClickListener(null);
    mEdit20View = null;
    mEdit27View.setOnClickListener(null);
    mEdit27View = null;
    mBtnClear1View.setOnClickListener(null);
    mBtnClear1View = null;
    mBtnClear2View.setOnClickListener(null);
    mBtnClear2View = null;
    mSaveView.setOnClickListener(null);
    mSaveView = null;
  }
}
