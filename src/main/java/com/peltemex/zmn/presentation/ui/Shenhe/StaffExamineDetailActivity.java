/*
 * Shows one staff member's audit record in read-only form and lets the reviewer send it to a
 * submit screen with the cancel or pass button. setUpData reads the user, record, status, type and
 * read flag from the intent and builds the two presenters. Each onResume asks the details
 * presenter for the record, and its StaffDetailsSuccessInfo callback fills the text fields,
 * refills the history and custom-field lists, and shows or hides optional rows from the config
 * item list. When the record was opened unread, that callback also asks the read presenter to mark
 * it read, and onAllReadSuccessInfo clears the flag so later reloads skip that request.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.Diy.AgeUtils;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ConfigList;
import com.peltemex.zmn.model.ExamineList;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffDetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.StaffExamineDetailsAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.RecordAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements both presenter views so the presenters built in setUpData can call back into this
 * screen. onResume uses detailsPresenter, so setUpData has to run before the first onResume.
 */
public class StaffExamineDetailActivity extends BaseTitelActivity implements
        StaffDetailsPresenter.StaffDetailsView, AllReadPresenter.AllReadView {
    private StaffDetailsPresenter detailsPresenter;
    private StaffExamineDetailsAdapter staffDetailsAdapter;
    /**
     * Backing list for the custom-field adapter. It is created once in setUpView, and each details
     * load clears and refills this same instance instead of assigning a new list.
     */
    private List<ConfigList> configList;
    @BindView(R.id.staff_tv_isBlackList)
    TextView mIsBlackList;
    @BindView(R.id.base_tv_userName)
    TextView mUserName;
    @BindView(R.id.base_tv_realName)
    TextView mRealName;
    @BindView(R.id.base_tv_sex)
    TextView mSex;
    @BindView(R.id.base_tv_age)
    TextView mAge;
    @BindView(R.id.base_tv_birthday)
    TextView mBirthday;
    @BindView(R.id.base_tv_identityCard)
    TextView mIdentityCard;
    @BindView(R.id.base_tv_nation)
    TextView mNation;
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
    @BindView(R.id.work_tv_zhiwu)
    TextView work_tv_zhiwu;
    @BindView(R.id.work_tv_shengao)
    TextView work_tv_shengao;
    @BindView(R.id.work_tv_junren)
    TextView work_tv_junren;
    @BindView(R.id.work_tv_register)
    TextView work_tv_register;
    @BindView(R.id.work_tv_xuexing)
    TextView work_tv_xuexing;
    @BindView(R.id.work_tv_political)
    TextView work_tv_political;
    @BindView(R.id.work_tv_health)
    TextView work_tv_health;
    @BindView(R.id.work_tv_rank)
    TextView work_tv_rank;
    @BindView(R.id.work_tv_crimeDesc)
    TextView work_tv_crimeDesc;

    @BindView(R.id.staff_tv_overAgeStr)
    TextView mOverAgeStr;
    @BindView(R.id.work_tv_jobStatus)
    TextView mJobStatus;
    @BindView(R.id.staff_tv_joinDate)
    TextView mJoinDate;
    @BindView(R.id.work_tv_leaveDate)
    TextView mLeaveDate;
    @BindView(R.id.work_tv_leaveType)
    TextView mLeaveType;
    @BindView(R.id.work_tv_leaveDesc)
    TextView mLeaveDesc;
    @BindView(R.id.work_tv_contractTime)
    TextView mContractTime;
    @BindView(R.id.add_tv_account)
    TextView mAccount;
    @BindView(R.id.add_tv_bank)
    TextView mBank;
    @BindView(R.id.add_tv_sheBaoCard)
    TextView mSheBaoCard;
    @BindView(R.id.staff_lv_diy)
    ListView4ScrollView mLvDiy;
    @BindView(R.id.staff_img_joinSign)
    ImageView mImgJoinSign;
    @BindView(R.id.staff_img_quitSign)
    ImageView mImgQuitSign;
    @BindView(R.id.staff_ly_8)
    LinearLayout mLy8;
    @BindView(R.id.ly_bootom)
    LinearLayout mLyBootom;
    @BindView(R.id.staff_ly_shengao)
    LinearLayout staff_ly_shengao;
    @BindView(R.id.staff_ly_junren)
    LinearLayout staff_ly_junren;
    @BindView(R.id.staff_ly_zhiwu)
    LinearLayout staff_ly_zhiwu;
    @BindView(R.id.staff_ly_rank)
    LinearLayout staff_ly_rank;
    @BindView(R.id.staff_ly_register)
    LinearLayout staff_ly_register;
    @BindView(R.id.staff_ly_xuexing)
    LinearLayout staff_ly_xuexing;
    @BindView(R.id.staff_ly_political)
    LinearLayout staff_ly_political;
    @BindView(R.id.staff_ly_health)
    LinearLayout staff_ly_health;
    @BindView(R.id.staff_ly_crimeDesc)
    LinearLayout staff_ly_crimeDesc;
    @BindView(R.id.staff_ly_record)
    LinearLayout mLyRecord;
    @BindView(R.id.staff_record_lv)
    ListView4ScrollView mLvRecord;

    private RecordAdapter recordAdapter;
    /**
     * Backing list for the history adapter, kept in step with the server data the same way as
     * configList: the same instance is cleared and refilled on every load.
     */
    private List<ExamineList> examineList;

    /**
     * Comes from the intent. A value of 1 makes the details callback send a mark-read request, and
     * the read success callback sets it to 0 so later reloads do not send it again.
     */
    private int isRead = 0;//是否已读
    private int recordId = 0;//审核id
    private int userId = 0;
    /**
     * Only checked in setUpData. A value of 1 shows the bottom bar; any other value hides it,
     * including the default 0 when the extra is missing.
     */
    private int status = 0;
    /**
     * Forwarded to the submit screen and used to gate the over-age notice, which shows only when
     * type is 1.
     */
    private int type = 0;


    private int BtnType = 1;
    /**
     * Never reassigned here, so it is always 1 when it is forwarded as the last argument of
     * UIHelper.showSubmit.
     */
    private int TypeStr = 1;


    /**
     * Points at the most recently created instance. It is set in setUpView and cleared in
     * onDestroy when it still refers to this screen and the screen is finishing; SubmitActivity
     * finishes it through this field even after the system destroyed it in the background.
     */
    public static StaffExamineDetailActivity instance=null;
    /**
     * Both buttons open the submit screen with the same userId, type and TypeStr. They differ only
     * in the fourth argument: 1 for cancel and 2 for pass.
     */
    @OnClick({R.id.btn_cancel,R.id.btn_pass})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.btn_cancel:
                BtnType=1;
                UIHelper.showSubmit(this,userId, type, 1,TypeStr);

                break;
            case R.id.btn_pass:
                    BtnType=2;
                UIHelper.showSubmit(this,userId, type, 2,TypeStr);
                 break;
        }
    }
    private AllReadPresenter allReadPresenter;


    /**
     * Reloads the record on every return to the foreground, including the first start and coming
     * back from another screen, so edits made elsewhere show up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        detailsPresenter.RuZhiDetails(userId, recordId);
    }

    @Override
    protected void onDestroy() {
        if (instance == this && isFinishing()) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("审核详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        instance=this;
        configList = new ArrayList<>();
        // Each adapter receives its list instance here. Later loads change the contents of these
        // instances rather than replacing them.
        staffDetailsAdapter = new StaffExamineDetailsAdapter(this, configList);
        examineList = new ArrayList<>();
        recordAdapter = new RecordAdapter(this, examineList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Missing extras default to 0. A screen opened without ids therefore requests details for
        // user 0 and record 0.
        userId = intent.getIntExtra("userId", 0);
        status = intent.getIntExtra("status", 0);
        type = intent.getIntExtra("type", 0);
        recordId = intent.getIntExtra("recordId", 0);
        isRead = intent.getIntExtra("isRead", 0);
        detailsPresenter = new StaffDetailsPresenterImpl(this, this);
        allReadPresenter=new AllReadPresenterImpl(this,this);

        if (status == 1) {
            mLyBootom.setVisibility(View.VISIBLE);
        } else {
            mLyBootom.setVisibility(View.GONE);
        }
    }


    /**
     * Called by the details presenter with the loaded record. Because onResume can trigger it many
     * times, it rewrites every field and list on each call instead of assuming a fresh layout.
     */
    @Override
    public void StaffDetailsSuccessInfo(BaseList info) {
        // Clearing first stops history entries from piling up across reloads. An empty or null
        // history list hides the whole section.
        if (examineList != null) {
            examineList.clear();
        }
        if (info.getExamineList() != null && info.getExamineList().size() > 0) {
            mLyRecord.setVisibility(View.VISIBLE);
            examineList.addAll(info.getExamineList());
            mLvRecord.setAdapter(recordAdapter);
            recordAdapter.notifyDataSetChanged();

        } else {
            mLyRecord.setVisibility(View.GONE);
        }
        mUserName.setText(info.getUserName());
        if (info.getIsBlackList() == 1) {
            mIsBlackList.setVisibility(View.VISIBLE);
        } else {
            mIsBlackList.setVisibility(View.GONE);
        }
        mRealName.setText(info.getRealName());
        if (info.getSex() == 1) {
            mSex.setText("男");
        } else {
            mSex.setText("女");
        }
        mIdentityCard.setText(info.getIdentityCard());
        mBirthday.setText(info.getBirthday());
        // Age is derived from the birthday text, which must match yyyy-MM-dd, for example
        // "1990-05-20", and is shown as a string. If the birthday is empty or fails to parse, mAge
        // keeps its previous text and only the stack trace is printed.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        if (!TextUtils.isEmpty(info.getBirthday())) {
            String str=info.getBirthday();
            try {
                Date date=format.parse(str);
                mAge.setText(AgeUtils.getAge(date) + "");
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        // The over-age notice is visible only when its text is non-empty and type is 1. The text
        // itself is set in every case.
        if (TextUtils.isEmpty(info.getOverAgeStr())) {
            mOverAgeStr.setVisibility(View.GONE);
        } else {
            if (type == 1) {
                mOverAgeStr.setVisibility(View.VISIBLE);
            } else {
                mOverAgeStr.setVisibility(View.GONE);
            }
        }
        mOverAgeStr.setText(info.getOverAgeStr());
        mNation.setText(info.getNation());
        mAddress.setText(info.getAddress());
        mAddressNow.setText(info.getAddressNow());
        mMobile.setText(info.getMobile());
        mUrgentRealName.setText(info.getUrgentRealName());
        mUrgentMobile.setText(info.getUrgentMobile());
        mRole.setText(info.getRole());
        mJobStatus.setText(info.getJobStatus());
        mJoinDate.setText(info.getJoinDate());
        work_tv_rank.setText(info.getRank());
        work_tv_zhiwu.setText(info.getZhiwu());
        // For example, a start of "2020-01-01" and an end of "2023-01-01" give
        // "2020-01-01-2023-01-01". The field is blanked only when both values are empty.
        if (TextUtils.isEmpty(info.getContractStart()) && TextUtils.isEmpty(info.getContractEnd())) {
            mContractTime.setText("");
        } else {
            mContractTime.setText(info.getContractStart() + "-" + info.getContractEnd());
        }

        mLeaveDate.setText(info.getLeaveDate());
        mLeaveType.setText(info.getLeaveType());
        mLeaveDesc.setText(info.getLeaveDesc());
        mAccount.setText(info.getAccount());
        mBank.setText(info.getBank());
        mSheBaoCard.setText(info.getSheBaoCard());
        // A height of 175 is shown as "175CM".
        work_tv_shengao.setText(info.getHeight()+"CM");
        if (info.getIsSoldier() == 1) {
            work_tv_junren.setText("是");
        } else {
            work_tv_junren.setText("否");
        }
        work_tv_register.setText(info.getRegister());
        work_tv_xuexing.setText(info.getXuexing());
        work_tv_political.setText(info.getPolitical());
        work_tv_health.setText(info.getHealth());
        work_tv_crimeDesc.setText(info.getCrimeDesc());

        // The custom-field list follows the same clear-then-refill rule as the history list, and
        // its list view is hidden when the server sends no entries.
        if (configList != null) {
            configList.clear();
        }
        if (info.getConfigList() != null && info.getConfigList().size() > 0) {
            mLvDiy.setVisibility(View.VISIBLE);
            configList.addAll(info.getConfigList());
            mLvDiy.setAdapter(staffDetailsAdapter);
            staffDetailsAdapter.notifyDataSetChanged();
        } else {
            mLvDiy.setVisibility(View.GONE);
        }
        Glide.with(this).load(info.getJoinSign()).into(mImgJoinSign);
        Glide.with(this).load(info.getQuitSign()).into(mImgQuitSign);

        // Each config item toggles one optional row chosen by its dataId. An isShow of 1 shows the
        // row and any other value hides it; for example, dataId 19 with isShow 0 hides
        // staff_ly_junren. Ids without a branch are ignored, rows whose id never appears keep
        // their current visibility, and when an id repeats, the last item in the list wins.
        for (int i = 0; i < info.getConfigItemList().size(); i++) {
                if (info.getConfigItemList().get(i).getDataId()==8) {
                    if (info.getConfigItemList().get(i).getIsShow() == 1) {
                        mLy8.setVisibility(View.VISIBLE);
                    } else {
                        mLy8.setVisibility(View.GONE);
                    }

                }
            if (info.getConfigItemList().get(i).getDataId()==18) {
                if (info.getConfigItemList().get(i).getIsShow() == 1) {
                    staff_ly_shengao.setVisibility(View.VISIBLE);
                } else {
                    staff_ly_shengao.setVisibility(View.GONE);
                }

            }
            if (info.getConfigItemList().get(i).getDataId()==19) {
                if (info.getConfigItemList().get(i).getIsShow() == 1) {
                    staff_ly_junren.setVisibility(View.VISIBLE);
                } else {
                    staff_ly_junren.setVisibility(View.GONE);
                }

            }

            if (info.getConfigItemList().get(i).getDataId()==27) {
                if (info.getConfigItemList().get(i).getIsShow() == 1) {
                    staff_ly_zhiwu.setVisibility(View.VISIBLE);
                } else {
                    staff_ly_zhiwu.setVisibility(View.GONE);
                }

            }
            if (info.getConfigItemList().get(i).getDataId()==20) {
                if (info.getConfigItemList().get(i).getIsShow() == 1) {
                    staff_ly_rank.setVisibility(View.VISIBLE);
                } else {
                    staff_ly_rank.setVisibility(View.GONE);
                }

            }
            if (info.getConfigItemList().get(i).getDataId()==21) {
                if (info.getConfigItemList().get(i).getIsShow() == 1) {
                    staff_ly_register.setVisibility(View.VISIBLE);
                } else {
                    staff_ly_register.setVisibility(View.GONE);
                }

            }
            if (info.getConfigItemList().get(i).getDataId()==23) {
                if (info.getConfigItemList().get(i).getIsShow() == 1) {
                    staff_ly_xuexing.setVisibility(View.VISIBLE);
                } else {
                    staff_ly_xuexing.setVisibility(View.GONE);
                }

            }
            if (info.getConfigItemList().get(i).getDataId()==24) {
                if (info.getConfigItemList().get(i).getIsShow() == 1) {
                    staff_ly_political.setVisibility(View.VISIBLE);
                } else {
                    staff_ly_political.setVisibility(View.GONE);
                }

            }
            if (info.getConfigItemList().get(i).getDataId()==25) {
                if (info.getConfigItemList().get(i).getIsShow() == 1) {
                    staff_ly_health.setVisibility(View.VISIBLE);
                } else {
                    staff_ly_health.setVisibility(View.GONE);
                }

            }
            if (info.getConfigItemList().get(i).getDataId()==26) {
                if (info.getConfigItemList().get(i).getIsShow() == 1) {
                    staff_ly_crimeDesc.setVisibility(View.VISIBLE);
                } else {
                    staff_ly_crimeDesc.setVisibility(View.GONE);
                }

            }
        }
        // The mark-read request, sent with 5 as its first argument, is issued only after the
        // details have loaded. Until onAllReadSuccessInfo resets isRead, every reload sends it
        // again.
        if(isRead==1){
            allReadPresenter.AllRead(5,recordId);
        }
        event();

    }


    private void event() {
        staffDetailsAdapter.setoperStaffPhoClick(new StaffExamineDetailsAdapter.operStaffPhoClick() {
            @Override
            public void onPho(View v, ConfigList info) {

            }

            @Override
            public void onText(View v, ConfigList info) {

            }
        });
    }

    /**
     * Resetting the flag here is what stops the mark-read call from repeating on later onResume
     * reloads.
     */
    @Override
    public void onAllReadSuccessInfo(BaseList info) {
        isRead=0;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_examine_detail;
    }
}
