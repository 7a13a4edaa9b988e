/*
 * Looks up every view of a staff-detail screen inside a given root view, stores each one in a
 * field of the StaffDetailActivity it is given, and attaches click handlers to thirteen of them.
 * Each lookup goes by resource id and checks the view's class, so a layout that lacks an id or
 * uses another widget type fails at once, during construction. All click handlers forward to the
 * single target.onViewClick(View), which therefore has to tell its sources apart from the view it
 * receives. The instance keeps the target and the clickable views so that unbind() can later null
 * the target's fields and detach every listener. unbind() may be called only once.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.roundimage.CircleImageView;

/**
 * Implements Unbinder so the owner can hold this object through that interface and release the
 * bindings with unbind().
 */
public class StaffDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets it to null, and that null marks the
   * bindings as cleared and makes a second unbind() throw.
   */
  private StaffDetailActivity target;

  /**
   * Clickable views kept only so that unbind() can remove their listeners. btnSaveView and
   * closeBtnView are the only references kept to the save and close views, because the target gets
   * no field for either of them.
   */
  private View btnDelView;
  private View btnLizhiView;
  private View imgHeadView;
  private View btnPerPhoView;
  private View btnReSubmitView;
  private View baseBtnEditView;
  private View contactBtnEditView;
  private View workBtnEditView;
  private View kqjBtnEditView;
  private View addBtnEditView;
  private View joinSignBtnEditView;
  private View btnSaveView;
  private View closeBtnView;

  /**
   * Searches the activity's whole window. It must therefore run after the activity has set its
   * content view. Before that, the ids are not in the tree and the first required lookup throws.
   */
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    // getDecorView() returns the window's top-level view, so every id in the content layout lies
    // somewhere beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root, and every id below must exist under source. The lookups run in
   * order and the first failure throws IllegalStateException. Fields assigned before the failure
   * stay set, and the later ones stay unassigned.
   */
  public StaffDetailActivity_ViewBinding(final StaffDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class. It throws
    // IllegalStateException if the id is absent or the view has a different type. The quoted text
    // appears only in that error message.
    target.staffLayout = Utils.findRequiredViewAsType(source, R.id.staff_layout, "field 'staffLayout'", LinearLayout.class);
    target.staffLayoutBootom = Utils.findRequiredViewAsType(source, R.id.staff_layout_bootom, "field 'staffLayoutBootom'", LinearLayout.class);
    // Scratch variable reused for each view that also gets a click handler. Such a view is first
    // fetched uncast, then cast for the target field and stored for unbind().
    View view;
    // findRequiredView only locates the view without casting it. The cast comes on the next line,
    // so the same uncast reference can carry the listener and be stored below.
    view = Utils.findRequiredView(source, R.id.staff_btn_del, "field 'mBtnDel' and method 'onViewClick'");
    // castView checks the type. If the layout puts another widget class at this id, it throws
    // instead of assigning a wrongly typed view.
    target.mBtnDel = Utils.castView(view, R.id.staff_btn_del, "field 'mBtnDel'", TextView.class);
    // Stored so unbind() can detach the listener set just below. Clearing only the target field
    // would not remove it.
    btnDelView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its posted
    // re-enable step has run after the previous click. That flag is shared by all such listeners,
    // so rapid taps on two of these buttons produce one onViewClick call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, not this.target. The listener therefore keeps the
        // activity reachable from the view until unbind() removes it.
        target.onViewClick(v);
      }
    });
    // Bound as a field only. Unlike mBtnDel, it gets no click handler, so taps on it never reach
    // onViewClick.
    target.mBtnDel2 = Utils.findRequiredViewAsType(source, R.id.staff_btn_del2, "field 'mBtnDel2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.staff_btn_lizhi, "field 'mBtnLizhi' and method 'onViewClick'");
    target.mBtnLizhi = Utils.castView(view, R.id.staff_btn_lizhi, "field 'mBtnLizhi'", TextView.class);
    btnLizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The head image is both a field and a click source. onViewClick receives it as a plain View
    // and has to match it by id.
    view = Utils.findRequiredView(source, R.id.staff_img_head, "field 'mImgHead' and method 'onViewClick'");
    // The field type is CircleImageView, so the layout must declare that class at this id or
    // castView throws.
    target.mImgHead = Utils.castView(view, R.id.staff_img_head, "field 'mImgHead'", CircleImageView.class);
    imgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mIsBirthDayTip = Utils.findRequiredViewAsType(source, R.id.staff_img_isBirthDayTip, "field 'mIsBirthDayTip'", ImageView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_birth_tip, "field 'mTvTip'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.staff_btn_pho, "field 'mBtnPerPho' and method 'onViewClick'");
    target.mBtnPerPho = Utils.castView(view, R.id.staff_btn_pho, "field 'mBtnPerPho'", TextView.class);
    btnPerPhoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLyRecord = Utils.findRequiredViewAsType(source, R.id.staff_ly_record, "field 'mLyRecord'", LinearLayout.class);
    // The cast requires the layout to use ListView4ScrollView at this id. A plain ListView there
    // would fail the type check.
    target.mLvRecord = Utils.findRequiredViewAsType(source, R.id.staff_record_lv, "field 'mLvRecord'", ListView4ScrollView.class);
    // Another field-plus-listener pair. Its click goes to the same onViewClick as every other
    // bound button.
    view = Utils.findRequiredView(source, R.id.staff_btn_isReSubmit, "field 'mIsReSubmit' and method 'onViewClick'");
    target.mIsReSubmit = Utils.castView(view, R.id.staff_btn_isReSubmit, "field 'mIsReSubmit'", TextView.class);
    btnReSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Most sections from here follow the same shape: a container, an edit image routed to
    // onViewClick, then the views the activity fills in. Adding a section means adding its field
    // here, its null in unbind(), and, for a clickable view, a stored reference with listener
    // removal.
    target.mLyBase = Utils.findRequiredViewAsType(source, R.id.staff_ly_base, "field 'mLyBase'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.base_btn_edit, "field 'mBtnBase' and method 'onViewClick'");
    target.mBtnBase = Utils.castView(view, R.id.base_btn_edit, "field 'mBtnBase'", ImageView.class);
    baseBtnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.base_tv_userName, "field 'mUserName'", TextView.class);
    target.mIsBlackList = Utils.findRequiredViewAsType(source, R.id.staff_tv_isBlackList, "field 'mIsBlackList'", TextView.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.base_tv_realName, "field 'mRealName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.base_tv_sex, "field 'mSex'", TextView.class);
    target.mIdentityCard = Utils.findRequiredViewAsType(source, R.id.base_tv_identityCard, "field 'mIdentityCard'", TextView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.base_tv_birthday, "field 'mBirthday'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.base_tv_age, "field 'mAge'", TextView.class);
    target.mOverAgeStr = Utils.findRequiredViewAsType(source, R.id.staff_tv_overAgeStr, "field 'mOverAgeStr'", TextView.class);
    target.mNation = Utils.findRequiredViewAsType(source, R.id.base_tv_nation, "field 'mNation'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.base_tv_address, "field 'mAddress'", TextView.class);
    target.mLyContact = Utils.findRequiredViewAsType(source, R.id.staff_ly_contact, "field 'mLyContact'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.contact_btn_edit, "field 'mBtnContact' and method 'onViewClick'");
    target.mBtnContact = Utils.castView(view, R.id.contact_btn_edit, "field 'mBtnContact'", ImageView.class);
    contactBtnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mAddressNow = Utils.findRequiredViewAsType(source, R.id.contact_tv_addressNow, "field 'mAddressNow'", TextView.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.contact_tv_mobile, "field 'mMobile'", TextView.class);
    target.mUrgentRealName = Utils.findRequiredViewAsType(source, R.id.contact_tv_urgentRealName, "field 'mUrgentRealName'", TextView.class);
    target.mUrgentMobile = Utils.findRequiredViewAsType(source, R.id.contact_tv_urgentMobile, "field 'mUrgentMobile'", TextView.class);
    target.mLyWork = Utils.findRequiredViewAsType(source, R.id.staff_ly_work, "field 'mLyWork'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.work_btn_edit, "field 'mBtnWork' and method 'onViewClick'");
    target.mBtnWork = Utils.castView(view, R.id.work_btn_edit, "field 'mBtnWork'", ImageView.class);
    workBtnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRole = Utils.findRequiredViewAsType(source, R.id.work_tv_role, "field 'mRole'", TextView.class);
    target.mJobStatus = Utils.findRequiredViewAsType(source, R.id.work_tv_jobStatus, "field 'mJobStatus'", TextView.class);
    target.mJoinDate = Utils.findRequiredViewAsType(source, R.id.staff_tv_joinDate, "field 'mJoinDate'", TextView.class);
    target.mContractTime = Utils.findRequiredViewAsType(source, R.id.work_tv_contractTime, "field 'mContractTime'", TextView.class);
    target.mLeaveDate = Utils.findRequiredViewAsType(source, R.id.work_tv_leaveDate, "field 'mLeaveDate'", TextView.class);
    target.mLeaveType = Utils.findRequiredViewAsType(source, R.id.work_tv_leaveType, "field 'mLeaveType'", TextView.class);
    target.mLeaveDesc = Utils.findRequiredViewAsType(source, R.id.work_tv_leaveDesc, "field 'mLeaveDesc'", TextView.class);
    // These fields are bound under their raw names in groups of container, image and text view.
    // The binding only assigns them, and any showing or hiding is left to the activity.
    target.staff_ly_rank = Utils.findRequiredViewAsType(source, R.id.staff_ly_rank, "field 'staff_ly_rank'", LinearLayout.class);
    target.staff_img_rank = Utils.findRequiredViewAsType(source, R.id.staff_img_rank, "field 'staff_img_rank'", ImageView.class);
    target.work_tv_rank = Utils.findRequiredViewAsType(source, R.id.work_tv_rank, "field 'work_tv_rank'", TextView.class);
    target.staff_ly_zhiwu = Utils.findRequiredViewAsType(source, R.id.staff_ly_zhiwu, "field 'staff_ly_zhiwu'", LinearLayout.class);
    target.staff_img_zhiwu = Utils.findRequiredViewAsType(source, R.id.staff_img_zhiwu, "field 'staff_img_zhiwu'", ImageView.class);
    target.work_tv_zhiwu = Utils.findRequiredViewAsType(source, R.id.work_tv_zhiwu, "field 'work_tv_zhiwu'", TextView.class);
    target.staff_ly_gangwei = Utils.findRequiredViewAsType(source, R.id.staff_ly_gangwei, "field 'staff_ly_gangwei'", LinearLayout.class);
    target.staff_img_gangwei = Utils.findRequiredViewAsType(source, R.id.staff_img_gangwei, "field 'staff_img_gangwei'", ImageView.class);
    target.work_tv_gangwei = Utils.findRequiredViewAsType(source, R.id.work_tv_gangwei, "field 'work_tv_gangwei'", TextView.class);
    target.staff_ly_ganweiStr = Utils.findRequiredViewAsType(source, R.id.staff_ly_ganweiStr, "field 'staff_ly_ganweiStr'", LinearLayout.class);
    target.work_tv_ganweiStr = Utils.findRequiredViewAsType(source, R.id.work_tv_ganweiStr, "field 'work_tv_ganweiStr'", TextView.class);
    // The kqj section pairs an edit button with a list view rather than with text views, but the
    // button is wired exactly like the other edit buttons.
    target.kqj_ly_add = Utils.findRequiredViewAsType(source, R.id.kqj_ly_add, "field 'kqj_ly_add'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.kqj_btn_edit, "field 'kqj_btn_edit' and method 'onViewClick'");
    target.kqj_btn_edit = Utils.castView(view, R.id.kqj_btn_edit, "field 'kqj_btn_edit'", ImageView.class);
    kqjBtnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.staff_lv_kqj = Utils.findRequiredViewAsType(source, R.id.staff_lv_kqj, "field 'staff_lv_kqj'", ListView4ScrollView.class);
    target.mLyAdd = Utils.findRequiredViewAsType(source, R.id.staff_ly_add, "field 'mLyAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_btn_edit, "field 'mBtnAdd' and method 'onViewClick'");
    target.mBtnAdd = Utils.castView(view, R.id.add_btn_edit, "field 'mBtnAdd'", ImageView.class);
    addBtnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.add_tv_account, "field 'mAccount'", TextView.class);
    target.mBank = Utils.findRequiredViewAsType(source, R.id.add_tv_bank, "field 'mBank'", TextView.class);
    target.mSheBaoCard = Utils.findRequiredViewAsType(source, R.id.add_tv_sheBaoCard, "field 'mSheBaoCard'", TextView.class);
    // Another run of container, image and text triples, bound the same way as the rank and post
    // groups above.
    target.staff_ly_height = Utils.findRequiredViewAsType(source, R.id.staff_ly_height, "field 'staff_ly_height'", LinearLayout.class);
    target.staff_img_height = Utils.findRequiredViewAsType(source, R.id.staff_img_height, "field 'staff_img_height'", ImageView.class);
    target.add_tv_height = Utils.findRequiredViewAsType(source, R.id.add_tv_height, "field 'add_tv_height'", TextView.class);
    target.staff_ly_isSoldier = Utils.findRequiredViewAsType(source, R.id.staff_ly_isSoldier, "field 'staff_ly_isSoldier'", LinearLayout.class);
    target.staff_img_isSoldier = Utils.findRequiredViewAsType(source, R.id.staff_img_isSoldier, "field 'staff_img_isSoldier'", ImageView.class);
    target.add_tv_isSoldier = Utils.findRequiredViewAsType(source, R.id.add_tv_isSoldier, "field 'add_tv_isSoldier'", TextView.class);
    target.staff_ly_register = Utils.findRequiredViewAsType(source, R.id.staff_ly_register, "field 'staff_ly_register'", LinearLayout.class);
    target.staff_img_register = Utils.findRequiredViewAsType(source, R.id.staff_img_register, "field 'staff_img_register'", ImageView.class);
    target.add_tv_register = Utils.findRequiredViewAsType(source, R.id.add_tv_register, "field 'add_tv_register'", TextView.class);
    target.staff_ly_xuexing = Utils.findRequiredViewAsType(source, R.id.staff_ly_xuexing, "field 'staff_ly_xuexing'", LinearLayout.class);
    target.staff_img_xuexing = Utils.findRequiredViewAsType(source, R.id.staff_img_xuexing, "field 'staff_img_xuexing'", ImageView.class);
    target.add_tv_xuexing = Utils.findRequiredViewAsType(source, R.id.add_tv_xuexing, "field 'add_tv_xuexing'", TextView.class);
    target.staff_ly_political = Utils.findRequiredViewAsType(source, R.id.staff_ly_political, "field 'staff_ly_political'", LinearLayout.class);
    target.staff_img_political = Utils.findRequiredViewAsType(source, R.id.staff_img_political, "field 'staff_img_political'", ImageView.class);
    target.add_tv_political = Utils.findRequiredViewAsType(source, R.id.add_tv_political, "field 'add_tv_political'", TextView.class);
    target.staff_ly_health = Utils.findRequiredViewAsType(source, R.id.staff_ly_health, "field 'staff_ly_health'", LinearLayout.class);
    target.staff_img_health = Utils.findRequiredViewAsType(source, R.id.staff_img_health, "field 'staff_img_health'", ImageView.class);
    target.add_tv_health = Utils.findRequiredViewAsType(source, R.id.add_tv_health, "field 'add_tv_health'", TextView.class);
    target.staff_ly_crimeDesc = Utils.findRequiredViewAsType(source, R.id.staff_ly_crimeDesc, "field 'staff_ly_crimeDesc'", LinearLayout.class);
    target.staff_img_crimeDesc = Utils.findRequiredViewAsType(source, R.id.staff_img_crimeDesc, "field 'staff_img_crimeDesc'", ImageView.class);
    target.add_tv_crimeDesc = Utils.findRequiredViewAsType(source, R.id.add_tv_crimeDesc, "field 'add_tv_crimeDesc'", TextView.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.xian_diy = Utils.findRequiredView(source, R.id.xian_diy, "field 'xian_diy'");
    target.mLvDiy = Utils.findRequiredViewAsType(source, R.id.staff_lv_diy, "field 'mLvDiy'", ListView4ScrollView.class);
    target.mLyJoinSign = Utils.findRequiredViewAsType(source, R.id.staff_ly_joinSign, "field 'mLyJoinSign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.joinSign_btn_edit, "field 'mBtnJoinSign' and method 'onViewClick'");
    target.mBtnJoinSign = Utils.castView(view, R.id.joinSign_btn_edit, "field 'mBtnJoinSign'", TextView.class);
    joinSignBtnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mImgJoinSign = Utils.findRequiredViewAsType(source, R.id.staff_img_joinSign, "field 'mImgJoinSign'", ImageView.class);
    target.mLyQuitSign = Utils.findRequiredViewAsType(source, R.id.staff_ly_quitSign, "field 'mLyQuitSign'", LinearLayout.class);
    target.mImgQuitSign = Utils.findRequiredViewAsType(source, R.id.staff_img_quitSign, "field 'mImgQuitSign'", ImageView.class);
    // The numbered image views are bound one by one, each needing its own id. The sequence goes
    // from staff_img_13 to staff_img_15, so no staff_img_14 is looked up.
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
    target.mImg11 = Utils.findRequiredViewAsType(source, R.id.staff_img_11, "field 'mImg11'", ImageView.class);
    target.mImg12 = Utils.findRequiredViewAsType(source, R.id.staff_img_12, "field 'mImg12'", ImageView.class);
    target.mImg13 = Utils.findRequiredViewAsType(source, R.id.staff_img_13, "field 'mImg13'", ImageView.class);
    target.mImg15 = Utils.findRequiredViewAsType(source, R.id.staff_img_15, "field 'mImg15'", ImageView.class);
    target.rl_show_img = Utils.findRequiredViewAsType(source, R.id.rl_show_img, "field 'rl_show_img'", RelativeLayout.class);
    target.img_viewArea = Utils.findRequiredViewAsType(source, R.id.img_viewArea, "field 'img_viewArea'", ImageView.class);
    // No field receives this view, so the description names only the method. Afterward the view is
    // reachable only through btnSaveView.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Like the save button, the close button has no target field and is reachable only through
    // closeBtnView for later cleanup.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up: first the target's view fields, then the click
   * listeners. After it returns, this instance holds nothing.
   */
  @Override
  public void unbind() {
    // Copied into a local so the fields below can still be cleared after this.target has been set
    // to null.
    StaffDetailActivity target = this.target;
    // A second call finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call sees the bindings as released even while this
    // one is still running.
    this.target = null;

    // Nulling these lets the views be collected once the activity drops its window. Any code in
    // the activity that reads these fields after unbind() gets a NullPointerException.
    target.staffLayout = null;
    target.staffLayoutBootom = null;
    target.mBtnDel = null;
    target.mBtnDel2 = null;
    target.mBtnLizhi = null;
    target.mImgHead = null;
    target.mIsBirthDayTip = null;
    target.mTvTip = null;
    target.mTvName = null;
    target.mBtnPerPho = null;
    target.mLyRecord = null;
    target.mLvRecord = null;
    target.mIsReSubmit = null;
    target.mLyBase = null;
    target.mBtnBase = null;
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
    target.mLyContact = null;
    target.mBtnContact = null;
    target.mAddressNow = null;
    target.mMobile = null;
    target.mUrgentRealName = null;
    target.mUrgentMobile = null;
    target.mLyWork = null;
    target.mBtnWork = null;
    target.mRole = null;
    target.mJobStatus = null;
    target.mJoinDate = null;
    target.mContractTime = null;
    target.mLeaveDate = null;
    target.mLeaveType = null;
    target.mLeaveDesc = null;
    target.staff_ly_rank = null;
    target.staff_img_rank = null;
    target.work_tv_rank = null;
    target.staff_ly_zhiwu = null;
    target.staff_img_zhiwu = null;
    target.work_tv_zhiwu = null;
    target.staff_ly_gangwei = null;
    target.staff_img_gangwei = null;
    target.work_tv_gangwei = null;
    target.staff_ly_ganweiStr = null;
    target.work_tv_ganweiStr = null;
    target.kqj_ly_add = null;
    target.kqj_btn_edit = null;
    target.staff_lv_kqj = null;
    target.mLyAdd = null;
    target.mBtnAdd = null;
    target.mAccount = null;
    target.mBank = null;
    target.mSheBaoCard = null;
    target.staff_ly_height = null;
    target.staff_img_height = null;
    target.add_tv_height = null;
    target.staff_ly_isSoldier = null;
    target.staff_img_isSoldier = null;
    target.add_tv_isSoldier = null;
    target.staff_ly_register = null;
    target.staff_img_register = null;
    target.add_tv_register = null;
    target.staff_ly_xuexing = null;
    target.staff_img_xuexing = null;
    target.add_tv_xuexing = null;
    target.staff_ly_political = null;
    target.staff_img_political = null;
    target.add_tv_political = null;
    target.staff_ly_health = null;
    target.staff_img_health = null;
    target.add_tv_health = null;
    target.staff_ly_crimeDesc = null;
    target.staff_img_crimeDesc = null;
    target.add_tv_crimeDesc = null;
    // xian_diy is cleared like the typed fields, even though it was bound without a cast.
    target.xian_diy = null;
    target.mLvDiy = null;
    target.mLyJoinSign = null;
    target.mBtnJoinSign = null;
    target.mImgJoinSign = null;
    target.mLyQuitSign = null;
    target.mImgQuitSign = null;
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
    target.mImg11 = null;
    target.mImg12 = null;
    target.mImg13 = null;
    target.mImg15 = null;
    target.rl_show_img = null;
    target.img_viewArea = null;

    // Removing each listener breaks the reference from the view back to the activity held by the
    // anonymous handler. These private fields are non-null here because the constructor either
    // assigned all thirteen or threw, leaving no instance.
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    btnLizhiView.setOnClickListener(null);
    btnLizhiView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    btnPerPhoView.setOnClickListener(null);
    btnPerPhoView = null;
    btnReSubmitView.setOnClickListener(null);
    btnReSubmitView = null;
    baseBtnEditView.setOnClickListener(null);
    baseBtnEditView = null;
    contactBtnEditView.setOnClickListener(null);
    contactBtnEditView = null;
    workBtnEditView.setOnClickListener(null);
    workBtnEditView = null;
    kqjBtnEditView.setOnClickListener(null);
    kqjBtnEditView = null;
    addBtnEditView.setOnClickListener(null);
    addBtnEditView = null;
    joinSignBtnEditView.setOnClickListener(null);
    joinSignBtnEditView = null;
    // The save and close views have no target field, so detaching their listeners and dropping
    // these references is the only cleanup they get.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
