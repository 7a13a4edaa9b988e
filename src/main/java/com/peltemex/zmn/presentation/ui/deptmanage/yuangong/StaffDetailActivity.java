/*
 * Shows one employee's record, loaded by the user id in the launching intent, and offers delete,
 * section edit, leave, photo upload and resubmit actions on it. setUpView builds the list adapters
 * around empty lists. setUpData reads userId and doType and creates the four presenters, and
 * onResume then asks the details presenter for the record each time the screen comes to the front.
 * StaffDetailsSuccessInfo receives that record, keeps it in BaseItem, copies its fields into the
 * bound views, and uses its flags and config items to decide which buttons, rows and required
 * markers appear. The delete, photo and resubmit presenters answer through their own callbacks,
 * which close the screen, show a dialog or start a fresh details load; AppContext.isAllowEdit is
 * reset here and then set again from every response.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.peltemex.zmn.Diy.AgeUtils;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ConfigList;
import com.peltemex.zmn.model.ExamineList;
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.model.KaoqinjiList;
import com.peltemex.zmn.photoUtils.GlideEngine;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffDelPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffDelPresenterImpl;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffDetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffExaminePresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffExaminelPresenterImpl;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffPhoPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffPhoPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.RecordAdapter;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.StaffDetailsAdapter;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.StaffKQJAdapter;
import com.peltemex.zmn.roundimage.CircleImageView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the view interfaces of all four presenters. Each presenter is built in setUpData with
 * this activity as its view, so its results come back into the matching callback methods at the
 * bottom of this class.
 */
public class StaffDetailActivity extends BaseTitelActivity implements StaffDetailsPresenter.StaffDetailsView, StaffDelPresenter.StaffDelView, StaffPhoPresenter.StaffPhoView, StaffExaminePresenter.StaffExamineView {

    /**
     * Created in setUpData. onResume, StaffPhoSuccessInfo and StaffExamineSuccessInfo all call
     * RuZhiDetails on it with userId and 0, so every reload of the screen goes through this one
     * presenter.
     */
    private StaffDetailsPresenter detailsPresenter;
    private StaffDelPresenter staffDelPresenter;
    private StaffPhoPresenter staffPhoPresenter;
    private StaffExaminePresenter staffExaminePresenter;
    /**
     * Backing list for staffDetailsAdapter, which is built in setUpView with this same instance.
     * Refreshes therefore clear and refill the list instead of replacing it, because a new list
     * would no longer be the one the adapter draws from.
     */
    private List<ConfigList> configList;
    /**
     * Shares its instance with recordAdapter in the same way configList shares with
     * staffDetailsAdapter.
     */
    private List<ExamineList> examineList;
    /**
     * Shares its instance with staffKQJAdapter, so it must be cleared and refilled in place, never
     * reassigned.
     */
    private List<KaoqinjiList> kaoqinjiList;
    private StaffDetailsAdapter staffDetailsAdapter;
    private StaffKQJAdapter staffKQJAdapter;
    private RecordAdapter recordAdapter;
    /**
     * Holds the latest record given to StaffDetailsSuccessInfo. It is null until the first
     * response arrives, and it is what the section edit screens and the leave screen receive.
     */
    private  BaseList BaseItem;
    /**
     * setUpData switches staffLayout and staffLayoutBootom as a pair from doType: doType 2 shows
     * only the bottom bar, and every other value shows only this top part.
     */
    @BindView(R.id.staff_layout)
    LinearLayout staffLayout;
    @BindView(R.id.staff_layout_bootom)
    LinearLayout staffLayoutBootom;
    @BindView(R.id.staff_img_head)
    CircleImageView mImgHead;
    @BindView(R.id.staff_btn_del)
    TextView mBtnDel;
    @BindView(R.id.staff_btn_del2)
    TextView mBtnDel2;
    @BindView(R.id.staff_btn_lizhi)
    TextView mBtnLizhi;

    @BindView(R.id.staff_btn_isReSubmit)
    TextView mIsReSubmit;
    @BindView(R.id.staff_tv_isBlackList)
    TextView mIsBlackList;
    @BindView(R.id.base_tv_userName)
    TextView mUserName;
    @BindView(R.id.tv_realName)
    TextView mTvName;
    @BindView(R.id.base_tv_realName)
    TextView mRealName;
    @BindView(R.id.base_tv_sex)
    TextView mSex;
    @BindView(R.id.base_tv_identityCard)
    TextView mIdentityCard;
    @BindView(R.id.base_tv_birthday)
    TextView mBirthday;
    @BindView(R.id.base_tv_age)
    TextView mAge;
    @BindView(R.id.base_tv_nation)
    TextView mNation;
    @BindView(R.id.staff_tv_overAgeStr)
    TextView mOverAgeStr;
    @BindView(R.id.base_tv_address)
    TextView mAddress;
    @BindView(R.id.contact_tv_addressNow)
    TextView mAddressNow;
    @BindView(R.id.contact_tv_mobile)
    TextView mMobile;
    @BindView(R.id.contact_tv_urgentRealName)
    TextView mUrgentRealName;
    @BindView(R.id.contact_tv_urgentMobile)
    TextView mUrgentMobile;
    @BindView(R.id.work_tv_role)
    TextView mRole;
    @BindView(R.id.work_tv_jobStatus)
    TextView mJobStatus;
    @BindView(R.id.staff_tv_joinDate)
    TextView mJoinDate;
    @BindView(R.id.work_tv_contractTime)
    TextView mContractTime;
    @BindView(R.id.work_tv_leaveDate)
    TextView mLeaveDate;
    @BindView(R.id.work_tv_leaveType)
    TextView mLeaveType;
    @BindView(R.id.work_tv_leaveDesc)
    TextView mLeaveDesc;
    @BindView(R.id.work_tv_rank)
    TextView work_tv_rank;
    @BindView(R.id.work_tv_zhiwu)
    TextView work_tv_zhiwu;
    @BindView(R.id.work_tv_gangwei)
    TextView work_tv_gangwei;
    @BindView(R.id.work_tv_ganweiStr)
    TextView work_tv_ganweiStr;
    @BindView(R.id.add_tv_account)
    TextView mAccount;
    @BindView(R.id.add_tv_bank)
    TextView mBank;
    @BindView(R.id.add_tv_sheBaoCard)
    TextView mSheBaoCard;
    @BindView(R.id.add_tv_height)
    TextView add_tv_height;
    @BindView(R.id.add_tv_isSoldier)
    TextView add_tv_isSoldier;
    @BindView(R.id.add_tv_register)
    TextView add_tv_register;
    @BindView(R.id.add_tv_xuexing)
    TextView add_tv_xuexing;
    @BindView(R.id.add_tv_political)
    TextView add_tv_political;
    @BindView(R.id.add_tv_health)
    TextView add_tv_health;
    @BindView(R.id.add_tv_crimeDesc)
    TextView add_tv_crimeDesc;
    @BindView(R.id.staff_lv_diy)
    ListView4ScrollView mLvDiy;
    @BindView(R.id.staff_record_lv)
    ListView4ScrollView mLvRecord;
    @BindView(R.id.staff_lv_kqj)
    ListView4ScrollView staff_lv_kqj;

    @BindView(R.id.staff_img_joinSign)
    ImageView mImgJoinSign;
    @BindView(R.id.staff_img_quitSign)
    ImageView mImgQuitSign;

    @BindView(R.id.staff_ly_joinSign)
    LinearLayout mLyJoinSign;
    @BindView(R.id.joinSign_btn_edit)
    TextView mBtnJoinSign;
    @BindView(R.id.staff_ly_quitSign)
    LinearLayout mLyQuitSign;
    @BindView(R.id.staff_ly_work)
    LinearLayout mLyWork;
    @BindView(R.id.staff_ly_contact)
    LinearLayout mLyContact;
    @BindView(R.id.staff_ly_base)
    LinearLayout mLyBase;
    @BindView(R.id.staff_ly_add)
    LinearLayout mLyAdd;
    @BindView(R.id.staff_ly_8)
    LinearLayout mLy8;


    @BindView(R.id.staff_ly_record)
    LinearLayout mLyRecord;
    @BindView(R.id.staff_img_isBirthDayTip)
    ImageView mIsBirthDayTip;
    @BindView(R.id.tv_birth_tip)
    TextView mTvTip;
    @BindView(R.id.staff_btn_pho)
    TextView mBtnPerPho;
    @BindView(R.id.work_btn_edit)
    ImageView mBtnWork;
    @BindView(R.id.contact_btn_edit)
    ImageView mBtnContact;
    @BindView(R.id.add_btn_edit)
    ImageView mBtnAdd;
    @BindView(R.id.base_btn_edit)
    ImageView mBtnBase;
    @BindView(R.id.kqj_btn_edit)
    ImageView kqj_btn_edit;
    @BindView(R.id.kqj_ly_add)
    LinearLayout kqj_ly_add;

    /**
     * Required-field markers. mImgN follows the config item whose dataId is N: it is VISIBLE when
     * isMust is 1 and INVISIBLE otherwise, so the row keeps its width either way.
     */
    @BindView(R.id.staff_img_1)
    ImageView mImg1;
    @BindView(R.id.staff_img_2)
    ImageView mImg2;
    @BindView(R.id.staff_img_3)
    ImageView mImg3;
    @BindView(R.id.staff_img_4)
    ImageView mImg4;
    @BindView(R.id.staff_img_5)
    ImageView mImg5;
    @BindView(R.id.staff_img_6)
    ImageView mImg6;
    @BindView(R.id.staff_img_7)
    ImageView mImg7;
    @BindView(R.id.staff_img_8)
    ImageView mImg8;
    @BindView(R.id.staff_img_9)
    ImageView mImg9;
    @BindView(R.id.staff_img_10)
    ImageView mImg10;
    @BindView(R.id.staff_img_11)
    ImageView mImg11;
    @BindView(R.id.staff_img_12)
    ImageView mImg12;
    @BindView(R.id.staff_img_13)
    ImageView mImg13;
    @BindView(R.id.staff_img_15)
    ImageView mImg15;

    /**
     * Row and marker pairs. Each row goes GONE when its config item's isShow is not 1, and its
     * staff_img marker follows isMust in the same way as the mImg views.
     */
    @BindView(R.id.staff_ly_ganweiStr)
    LinearLayout staff_ly_ganweiStr;
    @BindView(R.id.staff_ly_height)
    LinearLayout staff_ly_height;
    @BindView(R.id.staff_img_height)
    ImageView staff_img_height;
    @BindView(R.id.staff_ly_isSoldier)
    LinearLayout staff_ly_isSoldier;
    @BindView(R.id.staff_img_isSoldier)
    ImageView staff_img_isSoldier;
    @BindView(R.id.staff_ly_rank)
    LinearLayout staff_ly_rank;
    @BindView(R.id.staff_img_rank)
    ImageView staff_img_rank;
    @BindView(R.id.staff_ly_zhiwu)
    LinearLayout staff_ly_zhiwu;
    @BindView(R.id.staff_img_zhiwu)
    ImageView staff_img_zhiwu;
    @BindView(R.id.staff_ly_gangwei)
    LinearLayout staff_ly_gangwei;
    @BindView(R.id.staff_img_gangwei)
    ImageView staff_img_gangwei;
    @BindView(R.id.staff_ly_register)
    LinearLayout staff_ly_register;
    @BindView(R.id.staff_img_register)
    ImageView staff_img_register;
    @BindView(R.id.staff_ly_xuexing)
    LinearLayout staff_ly_xuexing;
    @BindView(R.id.staff_img_xuexing)
    ImageView staff_img_xuexing;
    @BindView(R.id.staff_ly_political)
    LinearLayout staff_ly_political;
    @BindView(R.id.staff_img_political)
    ImageView staff_img_political;
    @BindView(R.id.staff_ly_health)
    LinearLayout staff_ly_health;
    @BindView(R.id.staff_img_health)
    ImageView staff_img_health;
    @BindView(R.id.staff_ly_crimeDesc)
    LinearLayout staff_ly_crimeDesc;
    @BindView(R.id.staff_img_crimeDesc)
    ImageView staff_img_crimeDesc;

    /**
     * Full-size photo overlay. Tapping staff_img_head loads PersonalImg into img_viewArea and
     * shows the overlay, and close_btn hides it again.
     */
    @BindView(R.id.rl_show_img)
    RelativeLayout rl_show_img;
    @BindView(R.id.img_viewArea)
    ImageView img_viewArea;
    @BindView(R.id.xian_diy)
    View xian_diy;


    /**
     * Copied from each response in StaffDetailsSuccessInfo. configItemList is the list that the
     * visibility loop walks to set every marker and optional row.
     */
    private List<JobStatusList> roleList;
    private List<JobStatusList> jobStatusList;
    private List<JobStatusList> quitStatusList;
    private List<JobStatusList> blackList;
    private List<JobStatusList> configItemList;

    private List<JobStatusList> rankList;

    /**
     * Copied from the config items with dataId 16 (isShow) and dataId 17 (isMust), then passed on
     * to the leave screen. They stay at 0 until a response contains those ids.
     */
    private  int isShow16 =0;
    private  int isMust17 =0;
    /**
     * Set from each response. staff_btn_lizhi opens the leave screen only when this is 1, so taps
     * made before the first load, while it is still 0, do nothing.
     */
    private  int isAllowClikQuit=0;

    /**
     * Set in setUpView and handed to the picture selector so the camera screen uses that style.
     */
    private int themeId;
    /**
     * Read from the userId intent extra, with 0 as the default. Every presenter call and every
     * screen started from here receives this value.
     */
    private int userId=0;
    /**
     * Replaced in setUpData by the doType extra, whose default is 0. The value 2 gives the
     * bottom-bar layout and keeps the record section hidden after loads; any other value gives the
     * full layout.
     */
    private int doType=1;
    /**
     * Compressed local path of the last photo taken through getCamrea. It names the file that goes
     * into the upload request.
     */
    private  String personalImg ="";
    /**
     * Server photo address from the latest response, shown in the overlay. It is only assigned
     * when a response carries one, so the head tap does nothing while it is still empty.
     */
    private String  PersonalImg ="";

    @OnClick({R.id.staff_btn_del,
            R.id.base_btn_edit,
            R.id.contact_btn_edit,
            R.id.work_btn_edit,
            R.id.add_btn_edit,
            R.id.joinSign_btn_edit,
            R.id.staff_btn_lizhi,
            R.id.staff_img_head,
            R.id.staff_btn_pho,
            R.id.close_btn,
            R.id.btn_save,
            R.id.staff_btn_isReSubmit,
            R.id.kqj_btn_edit
    })
    public void onViewClick(View v) {
        // Each case maps one bound view id from the @OnClick list to one action, so a new
        // clickable view needs both an entry in that list and a case here.
        switch (v.getId()) {
            case R.id.staff_btn_del:
                // Asks for confirmation before deleting. Only the yes button calls userDel, and on
                // success StaffDelSuccessInfo shows a toast and closes the screen.
                SelfDialog selfDialog=new SelfDialog(StaffDetailActivity.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("是否删除？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        staffDelPresenter.userDel(userId);
                    }
                });
                selfDialog.show();
                break;
            case R.id.base_btn_edit://基础信息
                // Each section button passes its own number, 1 for base_btn_edit through 4 for
                // add_btn_edit, along with the current BaseItem and userId. The edited data shows
                // here once onResume reloads the record.
                UIHelper.showStaffDetailEdit(StaffDetailActivity.this,1,BaseItem,userId);
                break;
            case R.id.contact_btn_edit://联系信息
                UIHelper.showStaffDetailEdit(StaffDetailActivity.this,2,BaseItem,userId);
                break;
            case R.id.work_btn_edit:
                UIHelper.showStaffDetailEdit(StaffDetailActivity.this,3,BaseItem,userId);
                break;
            case R.id.add_btn_edit:
                UIHelper.showStaffDetailEdit(StaffDetailActivity.this,4,BaseItem,userId);
                break;
            case R.id.kqj_btn_edit://考勤机
                // The time clock screen receives only userId, not BaseItem, and the refreshed list
                // appears after onResume reloads the record.
                UIHelper.showStaffKQJ(StaffDetailActivity.this,userId);
                break;
            case R.id.joinSign_btn_edit:
                // Opens the sign screen for this user. Whether its button is visible depends on
                // AppContext.isAllowEdit, which is checked again for dataId 14 in the config loop.
                UIHelper.showStaffSign(StaffDetailActivity.this,userId);
                break;
            case R.id.staff_btn_lizhi:
                if(isAllowClikQuit==1) {
                    // isShow16 and isMust17 carry the values from the last config loop, so the
                    // leave screen sees the settings of the most recent response.
                    UIHelper.showStaffLizhi(StaffDetailActivity.this, userId,BaseItem,isShow16,isMust17);
                }
                break;
            case R.id.staff_img_head:
                // Opens the overlay only when a server photo address is known; with no photo the
                // tap is ignored.
                if(!TextUtils.isEmpty(PersonalImg))
                {
                    Glide.with(this)
                            .load(PersonalImg)
                            .into(img_viewArea);
                    rl_show_img.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.staff_btn_pho:
                // Takes a new photo and uploads it at once; a successful upload triggers a reload
                // through StaffPhoSuccessInfo.
                getCamrea();
                break;
            case R.id.close_btn:
                rl_show_img.setVisibility(View.GONE);
                break;
            case R.id.staff_btn_isReSubmit:
            // The resubmit button and btn_save send the same resubmit request for userId. The
            // reply is handled in StaffExamineSuccessInfo.
            case R.id.btn_save:
                staffExaminePresenter.resubmitExamine(userId);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the record every time the screen comes to the front, so changes made on the
        // edit, sign, leave and time clock screens started from here show when they close.
        // detailsPresenter is assigned in setUpData, so that method must have run before this
        // call.
        detailsPresenter.RuZhiDetails(userId,0);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_detail;
    }

    @Override
    protected void setUpView() {
        // Sets up the title bar with a back button that calls onBackPressed and a fixed title
        // meaning "Staff details".
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("员工详情");
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });

        themeId = R.style.picture_WeChat_style;
        // Resets the shared edit permission, so nothing that reads AppContext.isAllowEdit sees
        // permission before this record's response sets it.
        AppContext.isAllowEdit=0;
        configList=new ArrayList<>();
        // Each adapter gets the list instance it will keep for the life of the screen. The success
        // callback fills these lists and attaches the adapters to their ListViews.
        staffDetailsAdapter=new StaffDetailsAdapter(this,configList);

        examineList=new ArrayList<>();
        recordAdapter=new RecordAdapter(this,examineList);
        kaoqinjiList=new ArrayList<>();
        staffKQJAdapter =new StaffKQJAdapter(this,kaoqinjiList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // A missing extra gives userId 0, which is then sent to every presenter call unchanged.
        userId = intent.getIntExtra("userId", 0);
        doType=intent.getIntExtra("doType",0);
        // doType 2 hides the top part, the record section and the quit sign section and shows the
        // bottom bar. StaffDetailsSuccessInfo and StaffExamineSuccessInfo read doType again later.
        if (doType==2){
            staffLayout.setVisibility(View.GONE);
            mLyRecord.setVisibility(View.GONE);
            mLyQuitSign.setVisibility(View.GONE);

            staffLayoutBootom.setVisibility(View.VISIBLE);
        }else{
            staffLayout.setVisibility(View.VISIBLE);
            mLyRecord.setVisibility(View.VISIBLE);
            mLyQuitSign.setVisibility(View.VISIBLE);

            staffLayoutBootom.setVisibility(View.GONE);
        }
        // All four presenters receive this activity both as context and as their view, so their
        // results arrive in the callback methods below.
        detailsPresenter=new StaffDetailsPresenterImpl(this,this);
        staffDelPresenter=new StaffDelPresenterImpl(this,this);
        staffPhoPresenter=new StaffPhoPresenterImpl(this,this);

        staffExaminePresenter=new StaffExaminelPresenterImpl(this,this);
    }

    /**
     * 打开相机
     */
    private void getCamrea() {
        // Opens the camera for one image, compresses it at quality 60, and for each result builds
        // a multipart upload for staffPhoPresenter.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)//主题样式设置
                .imageEngine(GlideEngine.createGlideEngine())
                .isUseCustomCamera(false)
                .minSelectNum(1)
                .closeAndroidQChangeWH(true)
                .isCompress(true)
                .compressQuality(60)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each returned item is uploaded in its own request. With one photo this
                        // means one userInfoEdit call, and each successful upload causes a reload.
                        for (LocalMedia media : result) {
                            // getCompressPath is used because isCompress(true) is set above, so
                            // the uploaded file is the compressed copy, not the original.
                            personalImg=media.getCompressPath();
                            File file = new File(personalImg);
                            RequestBody requestFile =
                                    RequestBody.create(
                                            MediaType.parse("application/octet-stream"),
                                            file);

                            // The part is sent under the form field name personalImg, with the
                            // file's own name and a generic binary media type.
                            MultipartBody.Part body =
                                    MultipartBody.Part.createFormData("personalImg", file.getName(), requestFile);

                            staffPhoPresenter.userInfoEdit(userId,body);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void StaffDetailsSuccessInfo(BaseList BaseItem) {
        this.BaseItem=BaseItem;
        // isDelShow 1 shows the active delete button, and any other value shows mBtnDel2 in its
        // place.
        if(BaseItem.getIsDelShow()==1){
            mBtnDel.setVisibility(View.VISIBLE);
            mBtnDel2.setVisibility(View.GONE);
        }else{
            mBtnDel.setVisibility(View.GONE);
            mBtnDel2.setVisibility(View.VISIBLE);
        }

        // Only records of type 2 show the ganweiStr row; for any other type the row is GONE and
        // its text is left unchanged.
        if (BaseItem.getType()==2)
        {
            staff_ly_ganweiStr.setVisibility(View.VISIBLE);
            work_tv_ganweiStr.setText(BaseItem.getGanweiStr());
        }
        else{
            staff_ly_ganweiStr.setVisibility(View.GONE);
        }

        // Publishes this record's edit permission for other screens to read, and for the dataId 14
        // check further down.
        AppContext.isAllowEdit=BaseItem.getIsAllowEdit();
        // Without permission the section edit buttons become INVISIBLE, so their space is kept,
        // while the photo button becomes GONE.
        if(BaseItem.getIsAllowEdit()==1)
        {
            mBtnPerPho.setVisibility(View.VISIBLE);
            mBtnBase.setVisibility(View.VISIBLE);
            mBtnContact.setVisibility(View.VISIBLE);
            mBtnWork.setVisibility(View.VISIBLE);
            mBtnAdd.setVisibility(View.VISIBLE);
            mBtnJoinSign.setVisibility(View.VISIBLE);
            kqj_btn_edit.setVisibility(View.VISIBLE);
        }else{
            mBtnPerPho.setVisibility(View.GONE);
            mBtnBase.setVisibility(View.INVISIBLE);
            kqj_btn_edit.setVisibility(View.INVISIBLE);
            mBtnContact.setVisibility(View.INVISIBLE);
            mBtnWork.setVisibility(View.INVISIBLE);
            mBtnAdd.setVisibility(View.INVISIBLE);
            mBtnJoinSign.setVisibility(View.INVISIBLE);
        }

        // This runs after the permission block, so the photo button's final visibility depends
        // only on isAllowEditPerImg.
        if(BaseItem.getIsAllowEditPerImg()==1)
        {
            mBtnPerPho.setVisibility(View.VISIBLE);
        }else{
            mBtnPerPho.setVisibility(View.GONE);
        }

        // Keeps the flag for onViewClick and colours the leave button orange when it can be used
        // and grey when it cannot.
        isAllowClikQuit=BaseItem.getIsAllowClikQuit();
        if(BaseItem.getIsAllowClikQuit()==1)
        {
            mBtnLizhi.setBackground(getResources().getDrawable(R.drawable.btn_shape_orange));
        }else{
            mBtnLizhi.setBackground(getResources().getDrawable(R.drawable.btn_shape_sumbit_gray2));
        }

        // An empty photo address loads the bundled default image and leaves PersonalImg as it was.
        if(TextUtils.isEmpty(BaseItem.getPersonalImg())){
            Glide.with(this)
                    .asBitmap()
                    .load(R.mipmap.staff_person_pho)
                    .into(mImgHead);
        }else{
            PersonalImg=BaseItem.getPersonalImg();
            Glide.with(this)
                    .load(BaseItem.getPersonalImg())
                    .into(mImgHead);
        }

        // The birthday tip uses the same sex rule as the sex field: 1 selects the "his birthday"
        // text, and any other value selects the "her birthday" text.
        if(BaseItem.getIsBirthdayTip()==1){
            mTvTip.setVisibility(View.VISIBLE);
            mIsBirthDayTip.setVisibility(View.VISIBLE);
            if(BaseItem.getSex()==1)
            {
                mTvTip.setText("他的生日到啦！");
            }else{
                mTvTip.setText("她的生日到啦！");
            }
        }else{
            mTvTip.setVisibility(View.GONE);
            mIsBirthDayTip.setVisibility(View.GONE);
        }

        // The lists are emptied before refilling, so a record without entries leaves no stale rows
        // from the previous load.
        if (examineList != null) {
            examineList.clear();
        }
        if(BaseItem.getExamineList()!=null&&BaseItem.getExamineList().size()>0){
            // Every doType except 2 shows the record section again. doType 2 keeps it hidden as
            // setUpData left it.
            if (doType!=2){
                mLyRecord.setVisibility(View.VISIBLE);
            }
            examineList.addAll(BaseItem.getExamineList());
            mLvRecord.setAdapter(recordAdapter);
            recordAdapter.notifyDataSetChanged();
        }else{
            // With no examine entries the section is hidden whatever doType is.
            mLyRecord.setVisibility(View.GONE);
        }

        // isReSubmit 1 shows the resubmit button, which sends the same request as btn_save.
        if (BaseItem.getIsReSubmit()==1){
            mIsReSubmit.setVisibility(View.VISIBLE);
        }else{
            mIsReSubmit.setVisibility(View.GONE);
        }

        mUserName.setText(BaseItem.getUserName());
        if(BaseItem.getIsBlackList()==1){
            mIsBlackList.setVisibility(View.VISIBLE);
        }else{
            mIsBlackList.setVisibility(View.GONE);
        }
        mRealName.setText(BaseItem.getRealName());
        mTvName.setText(BaseItem.getRealName());
        // Only the value 1 shows male; 0 or any other value shows female.
        if (BaseItem.getSex()==1){
            mSex.setText("男");
        }else {
            mSex.setText("女");
        }

        mIdentityCard.setText(BaseItem.getIdentityCard());
        mBirthday.setText(BaseItem.getBirthday());

        // Age is derived from the birthday text in yyyy-MM-dd form. For example, "1990-05-12"
        // parses to a Date that AgeUtils.getAge turns into the number shown; an empty birthday
        // skips this step and leaves mAge as it was.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        if(!TextUtils.isEmpty(BaseItem.getBirthday())){
            String str = BaseItem.getBirthday();
            Date bir = null;
            try {
                bir = format.parse(str);
                mAge.setText(AgeUtils.getAge(bir)+"");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The over-age label is shown only when the server sends some text for it.
        if(TextUtils.isEmpty(BaseItem.getOverAgeStr()))
        {
            mOverAgeStr.setVisibility(View.GONE);
        }
        else{
            mOverAgeStr.setVisibility(View.VISIBLE);
        }
        mOverAgeStr.setText(BaseItem.getOverAgeStr());
        mNation.setText(BaseItem.getNation());
        mAddress.setText(BaseItem.getAddress());
        mAddressNow.setText(BaseItem.getAddressNow());
        mMobile.setText(BaseItem.getMobile());
        mUrgentRealName.setText(BaseItem.getUrgentRealName());
        mUrgentMobile.setText(BaseItem.getUrgentMobile());
        mRole.setText(BaseItem.getRole());
        mJobStatus.setText(BaseItem.getJobStatus());
        mJoinDate.setText(BaseItem.getJoinDate());


        // The contract period shows as start-end. With both values empty it shows nothing; with
        // only one filled, for example a start of A and an empty end, it shows "A-".
        if(TextUtils.isEmpty(BaseItem.getContractStart())&&TextUtils.isEmpty(BaseItem.getContractEnd())){
            mContractTime.setText("");
        }else{
            mContractTime.setText(BaseItem.getContractStart()+"-"+BaseItem.getContractEnd());
        }

        mLeaveDate.setText(BaseItem.getLeaveDate());
        mLeaveType.setText(BaseItem.getLeaveType());
        mLeaveDesc.setText(BaseItem.getLeaveDesc());

        work_tv_rank.setText(BaseItem.getRank());
        work_tv_zhiwu.setText(BaseItem.getZhiwu());
        work_tv_gangwei.setText(BaseItem.getGangwei());

        // Time clock entries follow the same clear, refill and notify pattern as the other lists,
        // and the ListView is hidden when there are none.
        if (kaoqinjiList != null) {
            kaoqinjiList.clear();
        }
        if(BaseItem.getKaoqinjiList()!=null&&BaseItem.getKaoqinjiList().size()>0){
            staff_lv_kqj.setVisibility(View.VISIBLE);
            kaoqinjiList.addAll(BaseItem.getKaoqinjiList());
            staff_lv_kqj.setAdapter(staffKQJAdapter);
            staffKQJAdapter.notifyDataSetChanged();
        }else{
            staff_lv_kqj.setVisibility(View.GONE);
        }
        mAccount.setText(BaseItem.getAccount());
        mBank.setText(BaseItem.getBank());
        mSheBaoCard.setText(BaseItem.getSheBaoCard());

        // Appends the unit to the number, so a height of 175 shows as 175CM.
        add_tv_height.setText(BaseItem.getHeight()+"CM");
        // isSoldier 1 shows "yes", and any other value shows "no".
        if (BaseItem.getIsSoldier()==1){
            add_tv_isSoldier.setText("是");
        }else {
            add_tv_isSoldier.setText("否");
        }
        add_tv_register.setText(BaseItem.getRegister());
        add_tv_xuexing.setText(BaseItem.getXuexing());
        add_tv_political.setText(BaseItem.getPolitical());
        add_tv_health.setText(BaseItem.getHealth());
        add_tv_crimeDesc.setText(BaseItem.getCrimeDesc());

        // Custom config fields fill mLvDiy. The divider xian_diy is shown and hidden together with
        // that list.
        if (configList != null) {
            configList.clear();
        }
        if(BaseItem.getConfigList()!=null&&BaseItem.getConfigList().size()>0){
            mLvDiy.setVisibility(View.VISIBLE);
            xian_diy.setVisibility(View.VISIBLE);
            configList.addAll(BaseItem.getConfigList());
            mLvDiy.setAdapter(staffDetailsAdapter);
            staffDetailsAdapter.notifyDataSetChanged();
        }else{
            mLvDiy.setVisibility(View.GONE);
            xian_diy.setVisibility(View.GONE);
        }
        /**
         * 入职资料中的图片
         */
        Glide.with(this)
                .load(BaseItem.getJoinSign())
                .into(mImgJoinSign);
        // Join and quit sign images are loaded on every refresh, whether or not their sections are
        // visible.
        Glide.with(this)
                .load(BaseItem.getQuitSign())
                .into(mImgQuitSign);
        // Only configItemList is read below. It drives the marker and row visibility for every
        // known dataId.
        roleList = BaseItem.getRoleList();
        jobStatusList = BaseItem.getJobStatusList();
        quitStatusList = BaseItem.getQuitStatusList();
        blackList = BaseItem.getBlackList();
        configItemList = BaseItem.getConfigItemList();

        // Show or hide each field and its required marker according to the config items
        for(int i=0;i<configItemList.size();i++){

            // Each item is tested against every id in turn. If two items share a dataId the later
            // one wins; ids with no branch, such as 22 or 28, change nothing; and views for ids
            // missing from the list keep whatever state they had before.
            if(configItemList.get(i).getDataId()==1)
            {
                if (configItemList.get(i).getIsMust()==1){
                    mImg1.setVisibility(View.VISIBLE);
                }else{
                    mImg1.setVisibility(View.INVISIBLE);
                }
            }
            if(configItemList.get(i).getDataId()==2)
            {
                if (configItemList.get(i).getIsMust()==1){
                    mImg2.setVisibility(View.VISIBLE);
                }else{
                    mImg2.setVisibility(View.INVISIBLE);
                }
            }
            if(configItemList.get(i).getDataId()==3)
            {
                if (configItemList.get(i).getIsMust()==1){
                    mImg3.setVisibility(View.VISIBLE);
                }else{
                    mImg3.setVisibility(View.INVISIBLE);
                }
            }

            if(configItemList.get(i).getDataId()==4)
            {
                if (configItemList.get(i).getIsMust()==1){
                    mImg4.setVisibility(View.VISIBLE);
                }else{
                    mImg4.setVisibility(View.INVISIBLE);
                }
            }

            if(configItemList.get(i).getDataId()==5)
            {
                if (configItemList.get(i).getIsMust()==1){
                    mImg5.setVisibility(View.VISIBLE);
                }else{
                    mImg5.setVisibility(View.INVISIBLE);
                }
            }

            if(configItemList.get(i).getDataId()==6)
            {
                if (configItemList.get(i).getIsMust()==1){
                    mImg6.setVisibility(View.VISIBLE);
                }else{
                    mImg6.setVisibility(View.INVISIBLE);
                }
            }

            if(configItemList.get(i).getDataId()==7)
            {
                if (configItemList.get(i).getIsMust()==1){
                    mImg7.setVisibility(View.VISIBLE);
                }else{
                    mImg7.setVisibility(View.INVISIBLE);
                }
            }

            // Id 8 is the only id from 1 to 15 that also hides its whole row, mLy8, when isShow is
            // not 1.
            if(configItemList.get(i).getDataId()==8)
            {
                if (configItemList.get(i).getIsShow()==1){
                    mLy8.setVisibility(View.VISIBLE);
                }else{
                    mLy8.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsMust()==1){
                    mImg8.setVisibility(View.VISIBLE);
                }else{
                    mImg8.setVisibility(View.INVISIBLE);
                }
            }

            if(configItemList.get(i).getDataId()==9)
            {
                if (configItemList.get(i).getIsMust()==1){
                    mImg9.setVisibility(View.VISIBLE);
                }else{
                    mImg9.setVisibility(View.INVISIBLE);
                }
            }

            if(configItemList.get(i).getDataId()==10)
            {
                if (configItemList.get(i).getIsMust()==1){
                    mImg10.setVisibility(View.VISIBLE);
                }else{
                    mImg10.setVisibility(View.INVISIBLE);
                }
            }

            if(configItemList.get(i).getDataId()==11)
            {
                if (configItemList.get(i).getIsMust()==1){
                    mImg11.setVisibility(View.VISIBLE);
                }else{
                    mImg11.setVisibility(View.INVISIBLE);
                }
            }

            if(configItemList.get(i).getDataId()==12)
            {
                if (configItemList.get(i).getIsMust()==1){
                    mImg12.setVisibility(View.VISIBLE);
                }else{
                    mImg12.setVisibility(View.INVISIBLE);
                }
            }

            if(configItemList.get(i).getDataId()==13)
            {
                if (configItemList.get(i).getIsMust()==1){
                    mImg13.setVisibility(View.VISIBLE);
                }else{
                    mImg13.setVisibility(View.INVISIBLE);
                }
            }
            // Id 14 ignores the item's own isShow and isMust flags and repeats the join sign
            // button decision from AppContext.isAllowEdit, which was set from this same record
            // above.
            if(configItemList.get(i).getDataId()==14)
            {
                if(AppContext.isAllowEdit==1){
                    mBtnJoinSign.setVisibility(View.VISIBLE);
                }else{
                    mBtnJoinSign.setVisibility(View.INVISIBLE);
                }
            }
            if(configItemList.get(i).getDataId()==15)
            {
                if (configItemList.get(i).getIsMust()==1){
                    mImg15.setVisibility(View.VISIBLE);
                }else{
                    mImg15.setVisibility(View.INVISIBLE);
                }
            }
            // Ids 16 and 17 change no views here; their flags are only kept for the leave screen.
            if(configItemList.get(i).getDataId()==16)
            {
                isShow16 =configItemList.get(i).getIsShow();
            }
            if(configItemList.get(i).getDataId()==17)
            {
                isMust17=configItemList.get(i).getIsMust();
            }

            // Ids 18 to 29 control both an optional row and its marker. The order of the branches
            // does not matter, because each item matches at most one id.
            if(configItemList.get(i).getDataId()==18)
            {
                if (configItemList.get(i).getIsShow()==1){
                    staff_ly_height.setVisibility(View.VISIBLE);
                }else{
                    staff_ly_height.setVisibility(View.GONE);
                }

                if (configItemList.get(i).getIsMust()==1){
                    staff_img_height.setVisibility(View.VISIBLE);
                }else{
                    staff_img_height.setVisibility(View.INVISIBLE);
                }

            }
            if(configItemList.get(i).getDataId()==19)
            {
                if (configItemList.get(i).getIsShow()==1){
                    staff_ly_isSoldier.setVisibility(View.VISIBLE);
                }else{
                    staff_ly_isSoldier.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsMust()==1){
                    staff_img_isSoldier.setVisibility(View.VISIBLE);
                }else{
                    staff_img_isSoldier.setVisibility(View.INVISIBLE);
                }
            }
            if(configItemList.get(i).getDataId()==20)
            {
                if (configItemList.get(i).getIsShow()==1){
                    staff_ly_rank.setVisibility(View.VISIBLE);
                }else{
                    staff_ly_rank.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsMust()==1){
                    staff_img_rank.setVisibility(View.VISIBLE);
                }else{
                    staff_img_rank.setVisibility(View.INVISIBLE);
                }
            }

            if(configItemList.get(i).getDataId()==27)
            {
                if (configItemList.get(i).getIsShow()==1){
                    staff_ly_zhiwu.setVisibility(View.VISIBLE);
                }else{
                    staff_ly_zhiwu.setVisibility(View.GONE);
                }

                if (configItemList.get(i).getIsMust()==1){
                    staff_img_zhiwu.setVisibility(View.VISIBLE);
                }else{
                    staff_img_zhiwu.setVisibility(View.INVISIBLE);
                }
            }

            if(configItemList.get(i).getDataId()==29)
            {
                if (configItemList.get(i).getIsShow()==1){
                    staff_ly_gangwei.setVisibility(View.VISIBLE);
                }else{
                    staff_ly_gangwei.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsMust()==1){
                    staff_img_gangwei.setVisibility(View.VISIBLE);
                }else{
                    staff_img_gangwei.setVisibility(View.INVISIBLE);
                }
            }
            if(configItemList.get(i).getDataId()==21)
            {
                if (configItemList.get(i).getIsShow()==1){
                    staff_ly_register.setVisibility(View.VISIBLE);
                }else{
                    staff_ly_register.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsMust()==1){
                    staff_img_register.setVisibility(View.VISIBLE);
                }else{
                    staff_img_register.setVisibility(View.INVISIBLE);
                }
            }
            if(configItemList.get(i).getDataId()==23)
            {
                if (configItemList.get(i).getIsShow()==1){
                    staff_ly_xuexing.setVisibility(View.VISIBLE);
                }else{
                    staff_ly_xuexing.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsMust()==1){
                    staff_img_xuexing.setVisibility(View.VISIBLE);
                }else{
                    staff_img_xuexing.setVisibility(View.INVISIBLE);
                }
            }
            if(configItemList.get(i).getDataId()==24)
            {
                if (configItemList.get(i).getIsShow()==1){
                    staff_ly_political.setVisibility(View.VISIBLE);
                }else{
                    staff_ly_political.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsMust()==1){
                    staff_img_political.setVisibility(View.VISIBLE);
                }else{
                    staff_img_political.setVisibility(View.INVISIBLE);
                }
            }
            if(configItemList.get(i).getDataId()==25)
            {
                if (configItemList.get(i).getIsShow()==1){
                    staff_ly_health.setVisibility(View.VISIBLE);
                }else{
                    staff_ly_health.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsMust()==1){
                    staff_img_health.setVisibility(View.VISIBLE);
                }else{
                    staff_img_health.setVisibility(View.INVISIBLE);
                }
            }
            if(configItemList.get(i).getDataId()==26)
            {
                if (configItemList.get(i).getIsShow()==1){
                    staff_ly_crimeDesc.setVisibility(View.VISIBLE);
                }else{
                    staff_ly_crimeDesc.setVisibility(View.GONE);
                }
                if (configItemList.get(i).getIsMust()==1){
                    staff_img_crimeDesc.setVisibility(View.VISIBLE);
                }else{
                    staff_img_crimeDesc.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Runs after every successful load, so the adapter's click callbacks are set again on each
        // refresh.
        event();
    }

    /**
     * Sends taps on custom config rows to the matching editor. Photo-type rows and text-type rows
     * each open their own screen with the tapped ConfigList item and userId.
     */
    private void event() {
        staffDetailsAdapter.setoperStaffPhoClick(new StaffDetailsAdapter.operStaffPhoClick() {

            @Override
            public void onPho(View v, ConfigList configList) {
                UIHelper.showStaffDetailEditPho(StaffDetailActivity.this,configList,userId);
            }

            @Override
            public void onText(View v, ConfigList configList) {
                UIHelper.showStaffDetailEditText(StaffDetailActivity.this,configList,userId);
            }
        });
    }

    @Override
    public void StaffDelSuccessInfo(BaseList baseList) {
        // The user is deleted, so the screen shows a toast meaning "Deleted" and closes instead of
        // reloading.
        ToastUtil.showToast(this,"删除成功","");
        finish();
    }

    @Override
    public void StaffPhoSuccessInfo(BaseList baseList) {
        // A successful photo upload reloads the record, which puts the new server photo into
        // mImgHead and PersonalImg.
        detailsPresenter.RuZhiDetails(userId,0);
    }

    @Override
    public void StaffExamineSuccessInfo(BaseList baseList) {
        // An empty message counts as success. Any other message lists the missing data and is
        // shown in a dialog instead.
        String msg=baseList.getMsg();
        if(msg.equals("")){
            // In doType 2 a successful resubmit also hides the bottom action bar before the
            // reload.
            if (doType==2){
                staffLayoutBootom.setVisibility(View.GONE);
            }
            detailsPresenter.RuZhiDetails(userId,0);
        }else{
            // The dialog title means "The following data cannot be empty"; it closes on confirm
            // without reloading.
            SelfDialog selfDialog=new SelfDialog(StaffDetailActivity.this);
            selfDialog.setTitle("以下资料不能为空");
            selfDialog.setMessage(msg);
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                }
            });
            selfDialog.show();
        }

    }
}
