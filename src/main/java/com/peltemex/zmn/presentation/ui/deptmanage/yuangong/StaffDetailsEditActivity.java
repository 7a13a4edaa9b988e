/*
 * Edits one section of an existing staff record: the intent's "type" picks which of four layouts
 * (base, contact, work, other) is shown, and "baseItem" supplies both the current values and the
 * per-field rules. showLayout copies the record into the widgets, builds four bottom popup pickers
 * from the record's option lists, and walks configItemList to set, for each field, whether it is
 * required, shown and editable. Clicks open those pickers, a date picker, a camera capture for
 * bank-card recognition, or the save path. submit checks only the active section's required
 * fields, then sends every field through staffEditPresenter. Presenter results come back through
 * the three view callbacks at the bottom, and a save that succeeds closes the screen.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.peltemex.zmn.DateUtil.CustomDatePicker;
import com.peltemex.zmn.Diy.AgeUtils;
import com.peltemex.zmn.Diy.DateUtil;
import com.peltemex.zmn.Diy.IdentityUtils;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.OCRDialog;
import com.peltemex.zmn.Diy.OCROnlyDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.CardList;
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.photoUtils.GlideEngine;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.CardPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.CardPresenterImpl;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.IdentityCardPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.IdentityCardPresenterImpl;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffEditPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffEditPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each of the three presenter view interfaces is served here: CardSuccessInfo fills the account
 * field from a recognised card, StaffEditSuccessInfo ends the screen after a save, and
 * IdentityCardSuccessInfo offers to reuse or reject a previously known person. The presenters are
 * built in setUpData with this activity as both context and view.
 */
public class StaffDetailsEditActivity extends BaseTitelActivity implements
        IdentityCardPresenter.IdentityCardView, StaffEditPresenter.StaffEditView, CardPresenter.CardView {
    /**
     * pageTag and cardTag are passed unchanged as the first two arguments of every
     * cardPresenter.getCard call made in getCamrea.
     */
    private String pageTag = "index";
    private String cardTag = "app_h5_bank_card";
    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_edtails_edit;
    }

    @BindView(R.id.base_tv_realName)
    EditText mRealName;
    @BindView(R.id.base_tv_userName)
    TextView mUserName;
    @BindView(R.id.base_tv_identityCard)
    EditText mIdentityCard;
    @BindView(R.id.base_tv_age)
    TextView mAge;
    @BindView(R.id.base_tv_address)
    EditText mAddress;
    @BindView(R.id.base_tv_sex)
    TextView mSex;
    @BindView(R.id.base_tv_nation)
    EditText mNation;
    @BindView(R.id.base_tv_birthday)
    TextView mBirthday;

    @BindView(R.id.contact_tv_urgentRealName)
    EditText mUrgentRealName;
    @BindView(R.id.contact_tv_urgentMobile)
    EditText mUrgentMobile;
    @BindView(R.id.contact_tv_addressNow)
    EditText mAddressNow;
    @BindView(R.id.contact_tv_mobile)
    EditText mMobile;

    /**
     * Row shown only when baseItem.getType() is 2; its TextView mTvGW is filled once from
     * getGanweiStr and is never sent on save.
     */
    @BindView(R.id.ly_ganweiStr)
    LinearLayout mLyGW;

    @BindView(R.id.work_tv_role)
    TextView mRole;
    @BindView(R.id.work_tv_jobStatus)
    TextView mJobStatus;
    @BindView(R.id.work_tv_joinDate)
    TextView mJoinDate;
    @BindView(R.id.work_tv_contractStart)
    TextView mContractStart;
    @BindView(R.id.work_tv_contractEnd)
    TextView mContractEnd;
    @BindView(R.id.work_tv_rank)
    TextView mRank;
    @BindView(R.id.work_tv_ganweiStr)
    TextView mTvGW;

    /**
     * Shown only when config item 12 allows editing the account. Clicking it runs getCamrea, whose
     * recognised card number lands in mAccount.
     */
    @BindView(R.id.add_btn_saomiao)
    TextView mBtnSaomiao;


    @BindView(R.id.add_ed_account)
    EditText mAccount;
    @BindView(R.id.add_ed_bank)
    EditText mEdBank;
    @BindView(R.id.add_ed_sheBaoCard)
    EditText mSheBaoCard;
    @BindView(R.id.add_ed_height)
    EditText add_ed_height;
    @BindView(R.id.add_ed_21)
    EditText mRegister;
    @BindView(R.id.add_ed_23)
    EditText mXuexing;
    @BindView(R.id.add_ed_24)
    EditText mPolitical;
    @BindView(R.id.add_ed_25)
    EditText mHealth;
    @BindView(R.id.add_ed_26)
    EditText mCrimeDesc;

    @BindView(R.id.staff_ly_base)
    LinearLayout mLyBase;
    @BindView(R.id.staff_ly_contact)
    LinearLayout  mLyContact;
    @BindView(R.id.staff_ly_work)
    LinearLayout mLyWork;
    @BindView(R.id.staff_ly_add)
    LinearLayout  mLyAdd;


    /**
     * The mImg views (and staff_img_height, staff_img_isSoldier, mImgRank) are required-field
     * markers. Each is toggled by the isMust value of the config item with the matching dataId in
     * showLayout; mImg11_1 serves item 11, which covers both contract dates.
     */
    @BindView(R.id.staff_img_1)
    ImageView mImg1 ;
    @BindView(R.id.staff_img_2)
    ImageView mImg2 ;
    @BindView(R.id.staff_img_3)
    ImageView mImg3 ;
    @BindView(R.id.staff_img_4)
    ImageView mImg4 ;
    @BindView(R.id.staff_img_5)
    ImageView mImg5 ;
    @BindView(R.id.staff_img_6)
    ImageView mImg6 ;
    @BindView(R.id.staff_img_7)
    ImageView mImg7 ;
    @BindView(R.id.staff_img_8)
    ImageView mImg8 ;
    @BindView(R.id.staff_img_9)
    ImageView mImg9 ;
    @BindView(R.id.staff_img_10)
    ImageView mImg10 ;
    @BindView(R.id.staff_img_11_1)
    ImageView mImg11_1 ;
    @BindView(R.id.staff_img_12)
    ImageView mImg12 ;
    @BindView(R.id.staff_img_13)
    ImageView mImg13 ;
    @BindView(R.id.staff_img_height)
    ImageView staff_img_height;
    @BindView(R.id.staff_img_isSoldier)
    ImageView staff_img_isSoldier;
    /**
     * Row containers for optional fields; each becomes GONE when its config item has isShow other
     * than 1.
     */
    @BindView(R.id.staff_ly_8)
    LinearLayout mLy8;
    @BindView(R.id.staff_ly_height)
    LinearLayout mLyHeight;
    @BindView(R.id.staff_ly_21)
    LinearLayout mLy21;
    @BindView(R.id.staff_ly_23)
    LinearLayout mLy23;
    @BindView(R.id.staff_ly_24)
    LinearLayout mLy24;
    @BindView(R.id.staff_ly_25)
    LinearLayout mLy25;
    @BindView(R.id.staff_ly_26)
    LinearLayout mLy26;
    @BindView(R.id.staff_img_21)
    ImageView mImg21 ;
    @BindView(R.id.staff_img_23)
    ImageView mImg23 ;
    @BindView(R.id.staff_img_24)
    ImageView mImg24 ;
    @BindView(R.id.staff_img_25)
    ImageView mImg25 ;
    @BindView(R.id.staff_img_26)
    ImageView mImg26 ;
    @BindView(R.id.staff_img_rank)
    ImageView  mImgRank;
    @BindView(R.id.staff_ly_rank)
    LinearLayout mLyRank;

    /**
     * The four option lists come straight from baseItem. Their order is the row order of the
     * matching popup, so a clicked position indexes directly back into the list to get the id.
     */
    private List<JobStatusList> jobStatusList; //离职状态
    private List<JobStatusList> roleList;	//角色
    private List<JobStatusList> zhiwuList;
    /**
     * Per-field rules keyed by getDataId(); each entry carries isMust, isAllowEdit and, for some
     * ids, isShow.
     */
    private List<JobStatusList> configItemList;
    private List<JobStatusList> rankList;
    /**
     * isShow8 gates both the social-security row and its required check in submit, so a hidden row
     * is never demanded.
     */
    private int isShow8 = 0;
    private int isMust13 = 0;
    /**
     * For these ids the edit flag is stored and consulted at click time, because the fields are
     * pickers or toggles rather than EditTexts whose focusability can be set once.
     */
    private int isAllowEdit18;
    private int isAllowEdit19;
    private int isAllowEdit20;
    private int isAllowEdit10;
    private int isAllowEdit11;
    private int isAllowEdit9;

    private IdentityCardPresenter identityCardPresenter;
    private StaffEditPresenter staffEditPresenter;
    private CardPresenter cardPresenter;
    private int  type = 0; //1:基本数据，2：联系数据，3：职务数据，4：其他数据
    private int userId = 0; //用户Id
    private int  DateType = 1;// 1,入职时间  2合同开始时间   3合同结束时间
    private int  sex = 0;//  1 男  2女
    private int  roleId =  0;//角色ID
    private int  rankId =  0;//职级Id
    private int  zhiwuId =  0;//职务Id
    private int  jobStatusId =  0;//在职状态Id
    /**
     * A value of 1 means the field must be filled on save. Any flag whose config item is absent
     * stays 0, and several are assigned only when their item is shown, so hidden fields keep 0 and
     * are not checked.
     */
    private int   isMust1;
    private int   isMust2;
    private int   isMust3;
    private int   isMust4;
    private int   isMust5;
    private int   isMust6;
    private int   isMust7;
    private int   isMust8;
    private int   isMust9;
    private int   isMust10;
    private int   isMust11_1;
    private int   isMust11_2;
    private int   isMust12;
    private int   isMust18;
    private int   isMust19;
    private int   isMust20;
    private int   isMust21;
    private int   isMust23;
    private int   isMust24;
    private int   isMust25;
    private int   isMust26;

    /**
     * 0 or 1, sent as is to userInfoEdit; showLayout seeds it from the record and btn_isSoldier
     * flips it when item 19 allows editing.
     */
    private int   isSoldier = 0;

    /**
     * Deserialized from the intent; showLayout reads it without a null check, so the launching
     * screen must always pass it.
     */
    private BaseList baseItem;
    /**
     * Rebuilt by initDatePicker on every date click so the new titleStr reaches the picker's
     * constructor.
     */
    private CustomDatePicker customDatePickerJoinDate;
    /**
     * Formatted once in setUpData as "yyyy-MM-dd HH:mm"; every show(now) opens the picker at that
     * moment.
     */
    private String  now;
    /**
     * Read only when initDatePicker constructs the picker, which is why each date click sets it
     * before rebuilding.
     */
    private String titleStr;
    /**
     * Both hold "0" until the picker writes them; only the picker callback updates them, and the
     * comparisons in the callback and submit read the TextViews instead.
     */
    private String dateStartStr = "0";
    private String dateEndStr = "0";

    /*********************角色***********************/
    private PopupWindow RpopWindow;
    private Button RcancelButton;
    private Button RconfirmButton;
    private View RpopView = null;
    private ListView4ScrollView RpopListView;
    private SimpleAdapter RpopAdapter;
    /**
     * Each row map holds one key, "view1", bound by the SimpleAdapter to R.id.tv_view in
     * pop_list_item.
     */
    private List<Map<String, Object>> RpopmMaps;

    private PopupWindow JpopWindow;
    private Button JcancelButton;
    private Button JconfirmButton;
    private View JpopView = null;
    private ListView4ScrollView JpopListView;
    private SimpleAdapter JpopAdapter;
    private List<Map<String, Object>> JpopmMaps;

    private PopupWindow RKpopWindow;
    private Button RKcancelButton;
    private Button RKconfirmButton;
    private View RKpopView = null;
    private ListView4ScrollView RKpopListView;
    private SimpleAdapter RKpopAdapter;
    private List<Map<String, Object>> RKpopmMaps;

    private PopupWindow ZWpopWindow;
    private Button ZWcancelButton;
    private Button ZWconfirmButton;
    private View ZWpopView = null;
    private ListView4ScrollView ZWpopListView;
    private SimpleAdapter ZWpopAdapter;
    private List<Map<String, Object>> ZWpopmMaps;

    /**
     * Theme applied to the PictureSelector camera screen in getCamrea.
     */
    private int themeId ;
    /**
     * Measured once in setUpView and used only to size the popups: full width, and half the height
     * when a list has more than three rows.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Compressed path of the most recent camera result; overwritten on each capture.
     */
    private  String CardImg = "";


    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    /**
     * Flags for items 27 and 29; left at 0 when those config items are absent, which keeps the
     * picker closed and the fields optional.
     */
    private int isAllowEdit27 = 0;
    private int isAllowEdit29 = 0;
    private int isMust27 = 0;
    private int isMust29 = 0;
    /**
     * Arrow icon shown at the right of picker fields that are editable; bounds are set in
     * setUpView.
     */
    Drawable drawable;
    /**
     * Shown or hidden together with btn_clear1 and btn_clear2 according to config item 11's edit
     * flag.
     */
    @BindView(R.id.btn_go_1)
    ImageView btn_go_1;
    @BindView(R.id.btn_go_2)
    ImageView btn_go_2;

    @BindView(R.id.btn_clear1)
    ImageView btn_clear1;
    @BindView(R.id.btn_clear2)
    ImageView btn_clear2;
    @BindView(R.id.btn_isSoldier)
    ImageView btn_isSoldier;

    @BindView(R.id.staff_ly_27)
    LinearLayout mLy27;
    @BindView(R.id.add_ed_27)
    TextView mZhiwu;
    @BindView(R.id.staff_img_27)
    ImageView mImg27 ;


    @BindView(R.id.staff_ly_29)
    LinearLayout mLy29;
    @BindView(R.id.add_ed_29)
    EditText mGangwei;
    @BindView(R.id.staff_img_29)
    ImageView mImg29 ;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("修改");

        // Routes the title bar's left area to normal back handling, so leaving discards unsaved
        // edits without a prompt.
        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });

        // Raw display size in pixels; e.g. a height of 1920 gives list popups of 960 when they
        // have more than three rows.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();// 屏幕宽（像素）
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // 小图标背景
        Drawable  drawable = getResources().getDrawable(R.mipmap.m_back);
        // setCompoundDrawables draws a drawable with its current bounds, so they are set to its
        // intrinsic minimum size here; without them the arrow would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The local variable shadows the field, so this assignment is what makes the icon
        // reachable from onViewClick.
        this.drawable = drawable ;

        //弹出框
        setPOPD();

        // Style id handed to PictureSelector.theme in getCamrea.
        themeId = R.style.picture_WeChat_style;

    }

    /**
     * Inflates one popup view per picker from the same layout, so the four lists never share
     * widgets. Confirm and cancel only dismiss and restore full window alpha; the actual choice is
     * committed by the list's item-click listener set in showLayout, not by confirm.
     */
    private void setPOPD(){
        /*要展示的界面*/
        RpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        RpopListView = RpopView.findViewById(R.id.listview_pop);
        RconfirmButton = (Button) RpopView.findViewById(R.id.v);
        // References RpopWindow lazily; it is non-null only after showLayout has run, which is the
        // case by the time the popup can be shown.
        RconfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        RcancelButton = (Button) RpopView.findViewById(R.id.cancelButton);
        RcancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        // Same wiring as the role popup, for the job-status list.
        JpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        JpopListView = JpopView.findViewById(R.id.listview_pop);
        JconfirmButton = (Button) JpopView.findViewById(R.id.v);
        JconfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        JcancelButton = (Button) JpopView.findViewById(R.id.cancelButton);
        JcancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        // Same wiring for the rank list.
        RKpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        RKpopListView = RKpopView.findViewById(R.id.listview_pop);
        RKconfirmButton = (Button) RKpopView.findViewById(R.id.v);
        RKconfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RKpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        RKcancelButton = (Button) RKpopView.findViewById(R.id.cancelButton);
        RKcancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RKpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        // Same wiring for the zhiwu list.
        ZWpopView = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        ZWpopListView = ZWpopView.findViewById(R.id.listview_pop);
        ZWconfirmButton = (Button) ZWpopView.findViewById(R.id.v);
        ZWconfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZWpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        ZWcancelButton = (Button) ZWpopView.findViewById(R.id.cancelButton);
        ZWcancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZWpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Defaults to 0, which shows no section and skips all checks in submit while still sending
        // the values.
        type = intent.getIntExtra("type", 0);
        baseItem = (BaseList)intent.getSerializableExtra("baseItem");
        // Defaults to 0 when absent; IdentityCardSuccessInfo may replace it with a matched user's
        // id before saving.
        userId = intent.getIntExtra("userId", 0);
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // Each presenter is given this activity both as context and as the view that receives its
        // callback.
        identityCardPresenter = new IdentityCardPresenterImpl(this,this);
        staffEditPresenter = new StaffEditPresenterImpl(this,this) ;
        cardPresenter = new CardPresenterImpl(this,this) ;
        showLayout();
        initDatePicker();
        initClick();
    }

    /**
     * The handler reads DateType and titleStr at callback time, so onViewClick sets both before
     * calling this and show. The picker value has the form "yyyy-MM-dd HH:mm"; substring(0,10)
     * keeps only "yyyy-MM-dd".
     */
    private void initDatePicker() {
        customDatePickerJoinDate = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                if(DateType == 1){
                    mJoinDate.setText(time.substring(0,10));
                }else if(DateType == 2){
                    // Only the start field is written; the end date already chosen is not
                    // rechecked here, but submit compares the two again.
                    dateStartStr = time.substring(0,10);
                    if(dateEndStr.equals("0")){
                        mContractStart.setText(time.substring(0,10));
                    }else {
                        mContractStart.setText(time.substring(0,10));
                    }
                }else if(DateType == 3){
                    // When DateUtil.isDateOneBigger3(start, end) returns true the new end date is
                    // rejected with a toast and the field is left empty; otherwise it is shown.
                    dateEndStr = time.substring(0,10);
                    if(DateUtil.isDateOneBigger3(mContractStart.getText().toString().trim(),dateEndStr)){
                        ToastUtil.showToast(StaffDetailsEditActivity.this,"合同结束时间不能小于合同开始时间!","");
                        mContractEnd.setText("");
                    }else{
                        mContractEnd.setText(time.substring(0,10));
                    }

                }
            }
        }, "2010-01-01 00:00",  "2100-12-31 23:59",titleStr);
        // Hides hours and minutes, matching the ten-character date stored in the fields.
        customDatePickerJoinDate.showSpecificTime(false); // 不显示时和分
        customDatePickerJoinDate.setIsLoop(true); // 允许循环滚动
    }

    //点击事件
    @OnClick({R.id.work_tv_rank,R.id.add_ed_27,R.id.work_tv_role,R.id.work_tv_contractStart,R.id.work_tv_contractEnd,
            R.id.btn_staff_save,R.id.work_tv_jobStatus,R.id.work_tv_joinDate
    ,R.id.add_btn_saomiao,R.id.btn_clear1,R.id.btn_clear2,R.id.btn_isSoldier})
    public void onViewClick(View view) {
        // Picker fields follow one pattern: when their stored edit flag is 1 the picker opens and
        // the arrow and "请选择" hint appear, otherwise the hint and arrow are removed and nothing
        // opens.
        switch (view.getId()) {
            case R.id.add_ed_27:
                if(isAllowEdit27 == 1){
                    setPop4();
                    mZhiwu.setHint("请选择");
                    mZhiwu.setCompoundDrawables(null, null, drawable,null);
                }else{
                    mZhiwu.setHint("");
                    mZhiwu.setCompoundDrawables(null, null, null,null);
                }
                break;
            case R.id.work_tv_rank:
                if(isAllowEdit20 == 1){
                    setPop3();
                    mRank.setHint("请选择");
                    mRank.setCompoundDrawables(null, null, drawable,null);
                }else{
                    mRank.setHint("");
                    mRank.setCompoundDrawables(null, null, null,null);
                }
                break;
            // Without edit permission for item 19 the click is ignored; with it, isSoldier flips
            // between 0 and 1 and the switch image is reloaded to match.
            case R.id.btn_isSoldier:
                if(isAllowEdit19 == 1){
                    if(isSoldier == 1){
                        isSoldier= 0;
                        Glide.with(this).load(R.mipmap.wl_guan).into(btn_isSoldier);
                    }else {
                        isSoldier = 1;
                        Glide.with(this).load(R.mipmap.wl_kai).into(btn_isSoldier);
                    }
                }
                break;
            // Starts camera capture; the card number arrives later in CardSuccessInfo.
            case R.id.add_btn_saomiao:
                getCamrea();
                break;
            // Clearing only empties the field; dateStartStr and dateEndStr keep their last values.
            case R.id.btn_clear1:
                mContractStart.setText("");
                break;
            case R.id.btn_clear2:
                mContractEnd.setText("");
                break;
            // submit's boolean result is not used; the outcome arrives through
            // StaffEditSuccessInfo.
            case R.id.btn_staff_save://保存
                submit();
                break;
            case R.id.work_tv_role://角色
                if(isAllowEdit10 == 1){
                    setPop1();
                    mRole.setHint("请选择");
                    mRole.setCompoundDrawables(null, null, drawable,null);
                }else{
                    mRole.setHint("");
                    mRole.setCompoundDrawables(null, null, null,null);
                }
                break;
            // Unlike the other pickers this one has no edit flag and always opens.
            case R.id.work_tv_jobStatus://在离职状态
                setPop2();
                break;
            // The picker is rebuilt after setting DateType and titleStr so the new title is passed
            // to its constructor.
            case R.id.work_tv_joinDate://入职时间
                if(isAllowEdit9 == 1){
                    mJoinDate.setHint("请选择");
                    DateType = 1;
                    titleStr = "入职时间";
                    initDatePicker();
                    customDatePickerJoinDate.show(now);
                    mJoinDate.setCompoundDrawables(null, null, drawable,null);
                }else{
                    mJoinDate.setHint("");
                    mJoinDate.setCompoundDrawables(null, null, null,null);
                }

                break;
            case R.id.work_tv_contractStart://合同开始时间
                // Both contract dates share item 11's edit flag; without it the clear button is
                // hidden as well.
                if(isAllowEdit11 == 1){
                    mContractStart.setHint("请选择");
                    titleStr = "合同开始时间";
                    DateType = 2;
                    initDatePicker();
                    customDatePickerJoinDate.show(now);
                }else{
                    mContractStart.setHint("");
                    btn_clear1.setVisibility(View.GONE);
                }
                break;
            case R.id.work_tv_contractEnd://合同结束时间
                if(isAllowEdit11 == 1){
                    mContractEnd.setHint("请选择");
                    // The end date needs a start date to compare against, so it is refused until
                    // the start field has text.
                    if(TextUtils.isEmpty(mContractStart.getText().toString().trim())){
                        ToastUtil.showToast(this,"请先选择合同开始时间","");
                    }else{
                        DateType = 3;
                        titleStr = "合同结束时间";
                        initDatePicker();
                        customDatePickerJoinDate.show(now);
                    }
                }else{
                    mContractEnd.setHint("");
                    btn_clear2.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    //拍照
    private void getCamrea() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .imageEngine(GlideEngine.createGlideEngine())
                .isUseCustomCamera(false)
                .minSelectNum(1)// 最小选择数量
                .closeAndroidQChangeWH(true)
                .isCompress(true)
                .compressQuality(60)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // Uses the compressed path because isCompress(true) is set; CardImg
                            // keeps only the last path in the result list.
                            CardImg = media.getCompressPath();
                            File file = new File(CardImg);
                            RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);//表单类型
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
                            // Recognition runs asynchronously; its reply goes to CardSuccessInfo,
                            // which writes mAccount.
                            cardPresenter.getCard(pageTag,cardTag,AppContext.companyId,part);
                        }
                    }
                    @Override
                    public void onCancel() {
                    }
                });
    }

    //保存
    private boolean submit() {
        if(type == 1){
            if(TextUtils.isEmpty(mRealName.getText().toString().trim()) && type == 1 && isMust1 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入姓名!","");
                return false;
            }else if(!TextUtils.isEmpty(mIdentityCard.getText().toString().trim()) && mIdentityCard.getText().toString().trim().length() != 18 ){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请核对身份证号码!","");
                return false;
            }else if(TextUtils.isEmpty(mIdentityCard.getText().toString().trim()) && type == 1 && isMust2 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入身份证号码!","");
                return false;
            }else if(!TextUtils.isEmpty(mIdentityCard.getText().toString().trim()) && !IdentityUtils.checkIDCard(mIdentityCard.getText().toString().trim())){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请核对身份证","");
                return false;
            }else if(TextUtils.isEmpty(mAddress.getText().toString().trim()) && type == 1 && isMust3 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入身份证地址!","");
                return false;
            }
        }else if(type == 2){
            if(TextUtils.isEmpty(mAddressNow.getText().toString().trim()) && type == 2 && isMust4 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入现住地址!","");
                return false;
            }else if(TextUtils.isEmpty(mMobile.getText().toString().trim()) && type == 2 && isMust5 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入联系电话!","");
                return false;
            }else if(TextUtils.isEmpty(mUrgentRealName.getText().toString().trim()) && type == 2 && isMust6 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入紧急联系人!","");
                return false;
            }else if(TextUtils.isEmpty(mUrgentMobile.getText().toString().trim()) && type == 2 && isMust7 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入紧急联系电话!","");
                return false;
            }
        }else if(type == 3){
            // Ids of 0 mean no choice, both as the record's seed value and as the result of never
            // picking.
            if(roleId == 0 && type == 3 && isMust10 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请选择角色!","");
                return false;
            }else if(jobStatusId == 0 && type == 3){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请选择在离职状态!","");
                return false;
            }else if(TextUtils.isEmpty(mJoinDate.getText().toString().trim()) && type == 3 && isMust9 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入现住地址!","");
                return false;
            }else if(TextUtils.isEmpty(mContractStart.getText().toString().trim()) && type == 3 && isMust11_1 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请选择合同开始时间!","");
                return false;
            }else if(TextUtils.isEmpty(mContractEnd.getText().toString().trim()) && type == 3 && isMust11_2 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请选择合同结束时间!","");
                return false;
            }else if(!TextUtils.isEmpty(mContractEnd.getText().toString().trim()) && !TextUtils.isEmpty(mContractStart.getText().toString().trim()) && DateUtil.isDateOneBigger3(mContractStart.getText().toString().trim(),mContractEnd.getText().toString().trim())){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"合同结束时间要大于合同开始时间!","");
                return false;
            }
            else if(rankId == 0 && type == 3 && isMust20 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请选择职级!","");
                return false;
            }else if(zhiwuId == 0 && type == 3 && isMust27 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请选择职务!","");
                return false;
            }
            else if(TextUtils.isEmpty(mGangwei.getText().toString().trim()) && type == 3 && isMust29 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入岗位!","");
                return false;
            }
        }else if(type == 4){
            if(TextUtils.isEmpty(mAccount.getText().toString().trim()) && type == 4 && isMust12 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入银行卡号!","");
                return false;
            }else if(TextUtils.isEmpty(mEdBank.getText().toString().trim()) && type == 4 && isMust13 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入开户行!","");
                return false;
            }else if(TextUtils.isEmpty(mSheBaoCard.getText().toString().trim()) && type == 4 && isMust8 == 1  && isShow8 == 1){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入社保卡号!","");
                return false;
            }else if(TextUtils.isEmpty(add_ed_height.getText().toString().trim()) && type == 4 && isMust18 == 1 ){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入身高!","");
                return false;
            }else if(TextUtils.isEmpty(mRegister.getText().toString().trim()) && type == 4 && isMust21 == 1 ){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入户籍!","");
                return false;
            }else if(TextUtils.isEmpty(mXuexing.getText().toString().trim()) && type == 4 && isMust23 == 1 ){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入血型!","");
                return false;
            }else if(TextUtils.isEmpty(mPolitical.getText().toString().trim()) && type == 4 && isMust24 == 1 ){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入政治面貌!","");
                return false;
            }else if(TextUtils.isEmpty(mHealth.getText().toString().trim()) && type == 4 && isMust25 == 1 ){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入健康状态!","");
                return false;
            }else if(TextUtils.isEmpty(mCrimeDesc.getText().toString().trim()) && type == 4 && isMust26 == 1 ){
                ToastUtil.showToast(StaffDetailsEditActivity.this,"请输入犯罪记录!","");
                return false;
            }
        }
        // photos carries one empty image/png part under a fixed key; no picture from this screen
        // is placed in it.
        Map<String, RequestBody> photos = new HashMap<>();
        photos.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        // Values of hidden sections are sent too, so they go back with whatever showLayout loaded
        // from baseItem.
        staffEditPresenter.userInfoEdit(type,photos,userId,
                mRealName.getText().toString().trim(),sex,
                mIdentityCard.getText().toString().trim(),mBirthday.getText().toString().trim(),
                mNation.getText().toString().trim(),mAddress.getText().toString().trim(),
                mAddressNow.getText().toString().trim(),mMobile.getText().toString().trim(),
                mUrgentRealName.getText().toString().trim(),mUrgentMobile.getText().toString().trim(),
                roleId,jobStatusId,mJoinDate.getText().toString().trim(),
                mContractStart.getText().toString().trim(),mContractEnd.getText().toString().trim(),
                mAccount.getText().toString().trim(),mEdBank.getText().toString().trim(),
                mSheBaoCard.getText().toString().trim(),add_ed_height.getText().toString().trim(),isSoldier,rankId,zhiwuId,mRegister.getText().toString().trim(),
                mXuexing.getText().toString().trim(),mPolitical.getText().toString().trim(),mHealth.getText().toString().trim(),mCrimeDesc.getText().toString().trim(),
                mGangwei.getText().toString().trim());
        return false;
    }

    /**
     * Fills every widget from baseItem, then builds the four pickers, then applies configItemList.
     * Must run after setUpView because the popups need the inflated views and the screen size.
     */
    private void showLayout(){
        if(type == 1){
            mLyBase.setVisibility(View.VISIBLE);
        }else if(type == 2){
            mLyContact.setVisibility(View.VISIBLE);
        }else if(type == 3){
            mLyWork.setVisibility(View.VISIBLE);
        }else if(type == 4){
            mLyAdd.setVisibility(View.VISIBLE);
        }
        // Type 2 records also show the read-only row filled from getGanweiStr.
        if(baseItem.getType() == 2){
            mLyGW.setVisibility(View.VISIBLE);
            mTvGW.setText(baseItem.getGanweiStr());
        }else{
            mLyGW.setVisibility(View.GONE);
        }

        mUserName.setText(baseItem.getUserName());
        mRealName.setText(baseItem.getRealName());
        // Ids are seeded from the record so an untouched picker re-sends the stored id rather than
        // 0.
        sex = baseItem.getSex();
        roleId = baseItem.getRoleId();
        rankId = baseItem.getRankId();
        zhiwuId = baseItem.getZhiwuId();
        jobStatusId = baseItem.getJobStatusId();

        // Any sex value other than 1, including 0, is displayed as female.
        if(baseItem.getSex() == 1){
            mSex.setText("男");
        }else{
            mSex.setText("女");
        }

        mIdentityCard.setText(baseItem.getIdentityCard());
        mBirthday.setText(baseItem.getBirthday());
        // A birthday that fails to parse is only logged, leaving the age field as laid out.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (!TextUtils.isEmpty(baseItem.getBirthday())) {
            String shijiancuo = baseItem.getBirthday();
            Date date = null;
            try {
                date =sdf.parse(shijiancuo);
                mAge.setText("" + AgeUtils.getAge(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        mNation.setText(baseItem.getNation());
        mAddress.setText(baseItem.getAddress());
        mAddressNow.setText(baseItem.getAddressNow());
        mMobile.setText(baseItem.getMobile());
        mUrgentRealName.setText(baseItem.getUrgentRealName());
        mUrgentMobile.setText(baseItem.getUrgentMobile());
        mRole.setText(baseItem.getRole());
        mJobStatus.setText(baseItem.getJobStatus());
        mJoinDate.setText(baseItem.getJoinDate());
        mContractStart.setText(baseItem.getContractStart());
        mContractEnd.setText(baseItem.getContractEnd());
        mRank.setText(baseItem.getRank());
        mZhiwu.setText(baseItem.getZhiwu());
        mGangwei.setText(baseItem.getGangwei());
        mAccount.setText(baseItem.getAccount());
        mEdBank.setText(baseItem.getBank());
        mSheBaoCard.setText(baseItem.getSheBaoCard());
        // Concatenation turns the height into text whatever its type.
        add_ed_height.setText(baseItem.getHeight()+"");
        // Seeds isSoldier and the switch image together, so the toggle in onViewClick starts from
        // the stored value.
        if(baseItem.getIsSoldier() == 1){
            isSoldier = 1;
            Glide.with(this).load(R.mipmap.wl_kai).into(btn_isSoldier);
        }else {
            isSoldier = 0;
            Glide.with(this).load(R.mipmap.wl_guan).into(btn_isSoldier);
        }

        mRegister.setText(baseItem.getRegister());
        mXuexing.setText(baseItem.getXuexing());
        mPolitical.setText(baseItem.getPolitical());
        mHealth.setText(baseItem.getHealth());
        mCrimeDesc.setText(baseItem.getCrimeDesc());

        //角色
        roleList = baseItem.getRoleList();
        // Rows are added in list order, so adapter position i matches roleList index i.
        RpopmMaps = new ArrayList<Map<String, Object>>();
        if(roleList != null ){
            for (int i = 0; i < roleList.size(); i++) {
                JobStatusList item = roleList.get(i);
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("view1", item.getName());
                RpopmMaps.add(map);
            }
        }
        // More than three rows gives a popup half the screen tall; three or fewer wraps its
        // content.
        if(roleList.size() > 3){
            RpopWindow = new PopupWindow(RpopView,screenWidth,screenHeight/2);
        }else{
            RpopWindow = new PopupWindow(RpopView,screenWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Binds the "view1" value of each row map to R.id.tv_view.
        RpopAdapter = new SimpleAdapter(this ,RpopmMaps ,
                R.layout.pop_list_item , new String[]{"view1"},
                new int[]{R.id.tv_view}){
        };
        RpopListView.setAdapter(RpopAdapter);
        RpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting commits the id and name, then dismisses and restores full window
                // alpha.
                roleId = roleList.get(position).getDataId();
                mRole.setText(roleList.get(position).getName());
                RpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        //离职
        jobStatusList = baseItem.getJobStatusList();
        JpopmMaps = new ArrayList<Map<String, Object>>();
        if(jobStatusList != null ){
            for (int i = 0; i < jobStatusList.size(); i++) {
                JobStatusList item = jobStatusList.get(i);
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("view1", item.getName());
                JpopmMaps.add(map);
            }
        }
        if(jobStatusList.size() > 3){
            JpopWindow = new PopupWindow(JpopView,screenWidth,screenHeight/2);
        }else{
            JpopWindow = new PopupWindow(JpopView,screenWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        JpopAdapter = new SimpleAdapter(this ,JpopmMaps ,
                R.layout.pop_list_item , new String[]{"view1"},
                new int[]{R.id.tv_view}){
        };
        JpopListView.setAdapter(JpopAdapter);
        JpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jobStatusId = jobStatusList.get(position).getDataId();
                mJobStatus.setText(jobStatusList.get(position).getName());
                JpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        //职级
        rankList = baseItem.getRankList();
        RKpopmMaps = new ArrayList<Map<String, Object>>();
        if(rankList != null ){
            for (int i = 0; i < rankList.size(); i++) {
                JobStatusList item = rankList.get(i);
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("view1", item.getName());
                RKpopmMaps.add(map);
            }
        }
        if(rankList.size() > 3){
            RKpopWindow = new PopupWindow(RKpopView,screenWidth,screenHeight/2);
        }else{
            RKpopWindow = new PopupWindow(RKpopView,screenWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RKpopAdapter = new SimpleAdapter(this ,RKpopmMaps ,
                R.layout.pop_list_item , new String[]{"view1"},
                new int[]{R.id.tv_view}){
        };
        RKpopListView.setAdapter(RKpopAdapter);
        RKpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rankId = rankList.get(position).getDataId();
                mRank.setText(rankList.get(position).getName());
                RKpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        //职务
        zhiwuList = baseItem.getZhiwuList();
        ZWpopmMaps = new ArrayList<Map<String, Object>>();
        if(zhiwuList != null ){
            for (int i = 0; i < zhiwuList.size(); i++) {
                JobStatusList item = zhiwuList.get(i);
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("view1", item.getName());
                ZWpopmMaps.add(map);
            }
        }
        if(zhiwuList.size() > 3){
            ZWpopWindow = new PopupWindow(ZWpopView,screenWidth,screenHeight/2);
        }else{
            ZWpopWindow = new PopupWindow(ZWpopView,screenWidth,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ZWpopAdapter = new SimpleAdapter(this ,ZWpopmMaps ,
                R.layout.pop_list_item , new String[]{"view1"},
                new int[]{R.id.tv_view}){
        };
        ZWpopListView.setAdapter(ZWpopAdapter);
        ZWpopListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                zhiwuId = zhiwuList.get(position).getDataId();
                mZhiwu.setText(zhiwuList.get(position).getName());
                ZWpopWindow.dismiss();
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        // Each entry is matched by dataId against every known id in turn; ids with no branch are
        // ignored, and a repeated id is applied again with the later entry winning.
        configItemList = baseItem.getConfigItemList();
        for (int i = 0; i < configItemList.size(); i++) {
            if (configItemList.get(i).getDataId() == 1) {
                isMust1 = configItemList.get(i).getIsMust();
                // The marker beside each field mirrors its required flag.
                if(isMust1 == 1){ mImg1.setVisibility(View.VISIBLE); }else{ mImg1.setVisibility(View.GONE); }

                // Edit permission is applied once here: an editable field takes focus and shows a
                // white background, a locked one cannot take focus and is shaded grey.
                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mRealName.setFocusableInTouchMode(true);
                    mRealName.setFocusable(true);
                    mRealName.setHint("请输入");
                    mRealName.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mRealName.setFocusableInTouchMode(false);
                    mRealName.setFocusable(false);
                    mRealName.setHint("");
                    mRealName.setBackgroundColor(getResources().getColor(R.color.eee));
                }

            }

            if (configItemList.get(i).getDataId() == 2) {
                isMust2 = configItemList.get(i).getIsMust();
                if(isMust2 == 1){ mImg2.setVisibility(View.VISIBLE); }else{ mImg2.setVisibility(View.GONE); }

                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mIdentityCard.setFocusableInTouchMode(true);
                    mIdentityCard.setFocusable(true);
                    mIdentityCard.setHint("请输入");
                    mIdentityCard.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mIdentityCard.setFocusableInTouchMode(false);
                    mIdentityCard.setFocusable(false);
                    mIdentityCard.setHint("");
                    mIdentityCard.setBackgroundColor(getResources().getColor(R.color.eee));
                }

            }

            if (configItemList.get(i).getDataId() == 3) {
                isMust3 = configItemList.get(i).getIsMust();
                if(isMust3 == 1){ mImg3.setVisibility(View.VISIBLE); }else{ mImg3.setVisibility(View.GONE); }

                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mAddress.setFocusableInTouchMode(true);
                    mAddress.setFocusable(true);
                    mAddress.setHint("请输入");
                    mAddress.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mAddress.setFocusableInTouchMode(false);
                    mAddress.setFocusable(false);
                    mAddress.setHint("");
                    mAddress.setBackgroundColor(getResources().getColor(R.color.eee));
                }

            }

            if (configItemList.get(i).getDataId() == 4) {
                isMust4 = configItemList.get(i).getIsMust();
                if(isMust4 == 1){ mImg4.setVisibility(View.VISIBLE); }else{ mImg4.setVisibility(View.GONE); }

                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mAddressNow.setFocusableInTouchMode(true);
                    mAddressNow.setFocusable(true);
                    mAddressNow.setHint("请输入");
                    mAddressNow.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mAddressNow.setFocusableInTouchMode(false);
                    mAddressNow.setFocusable(false);
                    mAddressNow.setHint("");
                    mAddressNow.setBackgroundColor(getResources().getColor(R.color.eee));
                }

            }

            if (configItemList.get(i).getDataId() == 5) {
                isMust5 = configItemList.get(i).getIsMust();
                if(isMust5 == 1){ mImg5.setVisibility(View.VISIBLE); }else{ mImg5.setVisibility(View.GONE); }


                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mMobile.setFocusableInTouchMode(true);
                    mMobile.setFocusable(true);
                    mMobile.setHint("请输入");
                    mMobile.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mMobile.setFocusableInTouchMode(false);
                    mMobile.setFocusable(false);
                    mMobile.setHint("");
                    mMobile.setBackgroundColor(getResources().getColor(R.color.eee));
                }

            }

            if (configItemList.get(i).getDataId() == 6) {
                isMust6 = configItemList.get(i).getIsMust();
                if(isMust6 == 1){ mImg6.setVisibility(View.VISIBLE); }else{ mImg6.setVisibility(View.GONE); }


                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mUrgentRealName.setFocusableInTouchMode(true);
                    mUrgentRealName.setFocusable(true);
                    mUrgentRealName.setHint("请输入");
                    mUrgentRealName.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mUrgentRealName.setFocusableInTouchMode(false);
                    mUrgentRealName.setFocusable(false);
                    mUrgentRealName.setHint("");
                    mUrgentRealName.setBackgroundColor(getResources().getColor(R.color.eee));
                }

            }

            if (configItemList.get(i).getDataId() == 7) {
                isMust7 = configItemList.get(i).getIsMust();
                if(isMust7 == 1){ mImg7.setVisibility(View.VISIBLE); }else{ mImg7.setVisibility(View.GONE); }


                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mUrgentMobile.setFocusableInTouchMode(true);
                    mUrgentMobile.setFocusable(true);
                    mUrgentMobile.setHint("请输入");
                    mUrgentMobile.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mUrgentMobile.setFocusableInTouchMode(false);
                    mUrgentMobile.setFocusable(false);
                    mUrgentMobile.setHint("");
                    mUrgentMobile.setBackgroundColor(getResources().getColor(R.color.eee));
                }

            }

            if (configItemList.get(i).getDataId() == 8) {
                // isMust8 is set only when the row is shown, but the marker below follows the raw
                // isMust value regardless.
                isShow8 = configItemList.get(i).getIsShow();//不显示时 isMust8 保持为 0
                if(isShow8 == 1){
                    isMust8 = configItemList.get(i).getIsMust();
                    mLy8.setVisibility(View.VISIBLE);
                }else{
                    mLy8.setVisibility(View.GONE);
                }

                if(configItemList.get(i).getIsMust() == 1){ mImg8.setVisibility(View.VISIBLE); }else{ mImg8.setVisibility(View.GONE); }

                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mSheBaoCard.setFocusableInTouchMode(true);
                    mSheBaoCard.setFocusable(true);
                    mSheBaoCard.setHint("请输入");
                    mSheBaoCard.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mSheBaoCard.setFocusableInTouchMode(false);
                    mSheBaoCard.setFocusable(false);
                    mSheBaoCard.setHint("");
                    mSheBaoCard.setBackgroundColor(getResources().getColor(R.color.eee));
                }

            }

            // Join-date flags are only stored; onViewClick reads isAllowEdit9 when the field is
            // tapped.
            if (configItemList.get(i).getDataId() == 9) {
                isMust9 = configItemList.get(i).getIsMust();
                isAllowEdit9 =  configItemList.get(i).getIsAllowEdit();

                if(isMust9 == 1){ mImg9.setVisibility(View.VISIBLE); }else{ mImg9.setVisibility(View.GONE); }

            }

            if (configItemList.get(i).getDataId() == 10) {
                isMust10 = configItemList.get(i).getIsMust();
                isAllowEdit10 =  configItemList.get(i).getIsAllowEdit();

                if(isMust10 == 1){ mImg10.setVisibility(View.VISIBLE); }else{ mImg10.setVisibility(View.GONE); }

            }

            if (configItemList.get(i).getDataId() == 11) {
                // One config item drives both contract dates: its isMust makes start and end
                // required together.
                isMust11_1 = configItemList.get(i).getIsMust();
                isMust11_2 = configItemList.get(i).getIsMust();
                isAllowEdit11 = configItemList.get(i).getIsAllowEdit();

                if(configItemList.get(i).getIsMust() == 1){ mImg11_1.setVisibility(View.VISIBLE); }else{ mImg11_1.setVisibility(View.GONE); }

                // With editing off, both clear buttons and both arrows are hidden so the dates
                // look read-only.
                if(isAllowEdit11 == 0){
                    btn_clear1.setVisibility(View.GONE);
                    btn_clear2.setVisibility(View.GONE);
                    btn_go_1.setVisibility(View.GONE);
                    btn_go_2.setVisibility(View.GONE);
                }else{
                    btn_clear1.setVisibility(View.VISIBLE);
                    btn_clear2.setVisibility(View.VISIBLE);
                    btn_go_1.setVisibility(View.VISIBLE);
                    btn_go_2.setVisibility(View.VISIBLE);
                }

            }

            if (configItemList.get(i).getDataId() == 12) {
                isMust12 = configItemList.get(i).getIsMust();
                if(isMust12 == 1){ mImg12.setVisibility(View.VISIBLE); }else{ mImg12.setVisibility(View.GONE); }
                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mAccount.setFocusableInTouchMode(true);
                    mAccount.setFocusable(true);
                    mAccount.setHint("请输入");
                    // The scan button follows the account field's edit permission, so a locked
                    // account cannot be filled by scanning.
                    mBtnSaomiao.setVisibility(View.VISIBLE);
                    mAccount.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mAccount.setFocusableInTouchMode(false);
                    mAccount.setFocusable(false);
                    mAccount.setHint("");
                    mBtnSaomiao.setVisibility(View.GONE);
                    mAccount.setBackgroundColor(getResources().getColor(R.color.eee));
                }
            }
            if (configItemList.get(i).getDataId() == 13) {
                isMust13 = configItemList.get(i).getIsMust();
                if(isMust13 == 1){ mImg13.setVisibility(View.VISIBLE); }else{ mImg13.setVisibility(View.GONE); }

                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mEdBank.setFocusableInTouchMode(true);
                    mEdBank.setFocusable(true);
                    mEdBank.setHint("请输入");
                    mEdBank.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mEdBank.setFocusableInTouchMode(false);
                    mEdBank.setFocusable(false);
                    mEdBank.setHint("");
                    mEdBank.setBackgroundColor(getResources().getColor(R.color.eee));
                }

            }

            if (configItemList.get(i).getDataId() == 18) {
                if(configItemList.get(i).getIsShow() == 1){
                    // isMust18 is set only when shown, and the marker reads isMust18 itself, so a
                    // hidden height row never shows the marker.
                    isMust18 = configItemList.get(i).getIsMust();
                    mLyHeight.setVisibility(View.VISIBLE);
                }else{
                    mLyHeight.setVisibility(View.GONE);
                }
                if(isMust18 == 1){ staff_img_height.setVisibility(View.VISIBLE); }else{ staff_img_height.setVisibility(View.GONE); }
                isAllowEdit18 = configItemList.get(i).getIsAllowEdit();
                if(isAllowEdit18 == 1){
                    add_ed_height.setFocusableInTouchMode(true);
                    add_ed_height.setFocusable(true);
                    add_ed_height.setHint("请输入");
                    add_ed_height.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    add_ed_height.setFocusableInTouchMode(false);
                    add_ed_height.setFocusable(false);
                    add_ed_height.setHint("");
                    add_ed_height.setBackgroundColor(getResources().getColor(R.color.eee));
                }
            }

            if (configItemList.get(i).getDataId() == 19) {
                isMust19 = configItemList.get(i).getIsMust();
                isAllowEdit19 =  configItemList.get(i).getIsAllowEdit();

                if(isMust19 == 1){ staff_img_isSoldier.setVisibility(View.VISIBLE); }else{ staff_img_isSoldier.setVisibility(View.GONE); }

            }


            if (configItemList.get(i).getDataId() == 20) {
                // The edit flag is stored whether or not the row is shown; the required flag only
                // when shown.
                isAllowEdit20 =  configItemList.get(i).getIsAllowEdit();
                if(configItemList.get(i).getIsShow() == 1){
                    isMust20 = configItemList.get(i).getIsMust();
                    mLyRank.setVisibility(View.VISIBLE);
                }else{
                    mLyRank.setVisibility(View.GONE);
                }
                if(configItemList.get(i).getIsMust() == 1){ mImgRank.setVisibility(View.VISIBLE); }else{mImgRank.setVisibility(View.GONE); }
            }


            if (configItemList.get(i).getDataId() == 27) {
                // Same shape as item 20, for the zhiwu picker.
                isAllowEdit27 = configItemList.get(i).getIsAllowEdit();

                if(configItemList.get(i).getIsShow() == 1){
                    isMust27 = configItemList.get(i).getIsMust();
                    mLy27.setVisibility(View.VISIBLE);
                }else{
                    mLy27.setVisibility(View.GONE);
                }
                if(configItemList.get(i).getIsMust() == 1){ mImg27.setVisibility(View.VISIBLE); }else{mImg27.setVisibility(View.GONE); }
            }

            if (configItemList.get(i).getDataId() == 21) {
                // Items 21, 23, 24, 25, 26 and 29 share one pattern: the row and its required flag
                // follow isShow, the marker follows the raw isMust, and focusability follows
                // isAllowEdit.
                if(configItemList.get(i).getIsShow() == 1){
                    isMust21 = configItemList.get(i).getIsMust();
                    mLy21.setVisibility(View.VISIBLE);
                }else{
                    mLy21.setVisibility(View.GONE);
                }

                if(configItemList.get(i).getIsMust() == 1){ mImg21.setVisibility(View.VISIBLE); }else{ mImg21.setVisibility(View.GONE); }

                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mRegister.setFocusableInTouchMode(true);
                    mRegister.setFocusable(true);
                    mRegister.setHint("请输入");
                    mRegister.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mRegister.setFocusableInTouchMode(false);
                    mRegister.setFocusable(false);
                    mRegister.setHint("");
                    mRegister.setBackgroundColor(getResources().getColor(R.color.eee));
                }
            }

            if (configItemList.get(i).getDataId() == 23) {
                if(configItemList.get(i).getIsShow() == 1){
                    isMust23 = configItemList.get(i).getIsMust();
                    mLy23.setVisibility(View.VISIBLE);
                }else{
                    mLy23.setVisibility(View.GONE);
                }

                if(configItemList.get(i).getIsMust() == 1){ mImg23.setVisibility(View.VISIBLE); }else{ mImg23.setVisibility(View.GONE); }

                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mXuexing.setFocusableInTouchMode(true);
                    mXuexing.setFocusable(true);
                    mXuexing.setHint("请输入");
                    mXuexing.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mXuexing.setFocusableInTouchMode(false);
                    mXuexing.setFocusable(false);
                    mXuexing.setHint("");
                    mXuexing.setBackgroundColor(getResources().getColor(R.color.eee));
                }
            }


            if (configItemList.get(i).getDataId() == 24) {
                if(configItemList.get(i).getIsShow() == 1){
                    isMust24 = configItemList.get(i).getIsMust();
                    mLy24.setVisibility(View.VISIBLE);
                }else{
                    mLy24.setVisibility(View.GONE);
                }

                if(configItemList.get(i).getIsMust() == 1){ mImg24.setVisibility(View.VISIBLE); }else{ mImg24.setVisibility(View.GONE); }

                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mPolitical.setFocusableInTouchMode(true);
                    mPolitical.setFocusable(true);
                    mPolitical.setHint("请输入");
                    mPolitical.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mPolitical.setFocusableInTouchMode(false);
                    mPolitical.setFocusable(false);
                    mPolitical.setHint("");
                    mPolitical.setBackgroundColor(getResources().getColor(R.color.eee));
                }
            }


            if (configItemList.get(i).getDataId() == 25) {
                if(configItemList.get(i).getIsShow() == 1){
                    isMust25 = configItemList.get(i).getIsMust();
                    mLy25.setVisibility(View.VISIBLE);
                }else{
                    mLy25.setVisibility(View.GONE);
                }

                if(configItemList.get(i).getIsMust() == 1){ mImg25.setVisibility(View.VISIBLE); }else{ mImg25.setVisibility(View.GONE); }


                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mHealth.setFocusableInTouchMode(true);
                    mHealth.setFocusable(true);
                    mHealth.setHint("请输入");
                    mHealth.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mHealth.setFocusableInTouchMode(false);
                    mHealth.setFocusable(false);
                    mHealth.setHint("");
                    mHealth.setBackgroundColor(getResources().getColor(R.color.eee));
                }
            }

            if (configItemList.get(i).getDataId() == 26) {
                if(configItemList.get(i).getIsShow() == 1){
                    isMust26 = configItemList.get(i).getIsMust();
                    mLy26.setVisibility(View.VISIBLE);
                }else{
                    mLy26.setVisibility(View.GONE);
                }

                if(configItemList.get(i).getIsMust() == 1){ mImg26.setVisibility(View.VISIBLE); }else{ mImg26.setVisibility(View.GONE); }

                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mCrimeDesc.setFocusableInTouchMode(true);
                    mCrimeDesc.setFocusable(true);
                    mCrimeDesc.setHint("请输入");
                    mCrimeDesc.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mCrimeDesc.setFocusableInTouchMode(false);
                    mCrimeDesc.setFocusable(false);
                    mCrimeDesc.setHint("");
                    mCrimeDesc.setBackgroundColor(getResources().getColor(R.color.eee));
                }

            }

            if (configItemList.get(i).getDataId() == 29) {
                if(configItemList.get(i).getIsShow() == 1){
                    isMust29 = configItemList.get(i).getIsMust();
                    mLy29.setVisibility(View.VISIBLE);
                }else{
                    mLy29.setVisibility(View.GONE);
                }

                if(configItemList.get(i).getIsMust() == 1){ mImg29.setVisibility(View.VISIBLE); }else{ mImg29.setVisibility(View.GONE); }


                if(configItemList.get(i).getIsAllowEdit() == 1){
                    mGangwei.setFocusableInTouchMode(true);
                    mGangwei.setFocusable(true);
                    mGangwei.setHint("请输入");
                    mGangwei.setBackgroundColor(getResources().getColor(R.color.white));
                }else{
                    mGangwei.setFocusableInTouchMode(false);
                    mGangwei.setFocusable(false);
                    mGangwei.setHint("");
                    mGangwei.setBackgroundColor(getResources().getColor(R.color.eee));
                }
            }

        }

    }

    /**
     * Focusable plus a non-null background lets a touch outside or the back key dismiss the popup.
     * The window is dimmed to 0.3 alpha while open, and the dismiss listener brings it back to 1
     * however the popup closes.
     */
    private void setPop1(){
        //设置点击空白处其他地方消失
        RpopWindow.setFocusable(true);
        RpopWindow.setBackgroundDrawable(new BitmapDrawable());
        //显示在底部
        RpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().setAttributes(params);

        //PopWindow 消失监听方法
        RpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Same display logic as setPop1, for the job-status popup.
     */
    private void setPop2(){
        //设置点击空白处其他地方消失
        JpopWindow.setFocusable(true);
        JpopWindow.setBackgroundDrawable(new BitmapDrawable());
        //显示在底部
        JpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().setAttributes(params);

        //PopWindow 消失监听方法
        JpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Same display logic, for the rank popup.
     */
    private void setPop3(){
        //设置点击空白处其他地方消失
        RKpopWindow.setFocusable(true);
        RKpopWindow.setBackgroundDrawable(new BitmapDrawable());

        RKpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().setAttributes(params);

        //PopWindow 消失监听方法
        RKpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }
    /**
     * Same display logic, for the zhiwu popup.
     */
    private void setPop4(){
        //设置点击空白处其他地方消失
        ZWpopWindow.setFocusable(true);
        ZWpopWindow.setBackgroundDrawable(new BitmapDrawable());

        ZWpopWindow.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().setAttributes(params);

        //PopWindow 消失监听方法
        ZWpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
    }

    @Override
    public void IdentityCardSuccessInfo(BaseList info) {
        if(info.getUserId() > 0){
            if(info.getIsAddBlacklist() == 1){
                showOCRDialog("<font color='#ffbf59'>该员工已加入黑名单，无法再次入职</font>",info,"知道了");
            }else {
                showOCRDialog("历史在职员工，上一次离职说明",info,"继续入职");
            }
        }
    }

    /**
     * The dialog type is chosen by info.getIsAddBlacklist() again, not by the title passed in.
     */
    private void showOCRDialog(String title ,BaseList info,String yesStr){
        if(info.getIsAddBlacklist() == 1){
            OCROnlyDialog ocrOnlyDialog = new OCROnlyDialog(StaffDetailsEditActivity.this);
            ocrOnlyDialog.setTitle(title);
            ocrOnlyDialog.setDeptName(info.getDeptName());
            ocrOnlyDialog.setDate_leave(info.getLeaveDate());
            ocrOnlyDialog.setLeaveReason(info.getLeaveReason());
            ocrOnlyDialog.setLeaveDescription(info.getLeaveDescription());
            ocrOnlyDialog.setYesOnclickListener(yesStr, new OCROnlyDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    // Confirming on a blacklisted person clears every identity field and resets
                    // sex to 0. Emptying the ID also runs the watcher, which clears birthday and
                    // age.
                    mRealName.setText("");
                    mIdentityCard.setText("");
                    mSex.setText("");
                    mBirthday.setText("");
                    mNation.setText("");
                    mAddress.setText("");
                    sex = 0;
                    ocrOnlyDialog.dismiss();
                }
            });
            ocrOnlyDialog.setNoOnclickListener("取消", new OCROnlyDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    // Cancel clears only the ID number.
                    mIdentityCard.setText("");
                    ocrOnlyDialog.dismiss();
                }
            });

            ocrOnlyDialog.show();
        }else{
            OCRDialog ocrDialog = new OCRDialog(StaffDetailsEditActivity.this);
            ocrDialog.setTitle(title);
            ocrDialog.setDeptName(info.getDeptName());
            ocrDialog.setDate_leave(info.getLeaveDate());
            ocrDialog.setLeaveReason(info.getLeaveReason());
            ocrDialog.setLeaveDescription(info.getLeaveDescription());
            ocrDialog.setYesOnclickListener(yesStr, new OCRDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    ocrDialog.dismiss();
                    // Reusing the record switches userId to the matched person, so the next save
                    // edits that user.
                    userId = info.getUserId() ;
                    mRealName.setText(info.getRealName());
                    sex = info.getSex();

                    if(info.getSex() == 1){
                        mSex.setText("男");
                    }else{
                        mSex.setText("女");
                    }
                    // Stops the ID field taking focus so the matched number is not changed
                    // afterwards.
                    mIdentityCard.setFocusable(false);
                    mBirthday.setText(info.getBirthday());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // The placeholder "0000-00-00" is skipped so it is not turned into an age.
                    if (!TextUtils.isEmpty(info.getBirthday()) && !"0000-00-00".equals(info.getBirthday())) {
                        String shijiancuo = info.getBirthday();
                        Date date = null;
                        try {
                            date =sdf.parse(shijiancuo);
                            mAge.setText("" + AgeUtils.getAge(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    mNation.setText(info.getNation());
                    mAddress.setText(info.getAddress());

                }
            });
            ocrDialog.setNoOnclickListener("取消", new OCRDialog.onNoOnclickListener() {
                @Override
                public void onNoClick() {
                    ocrDialog.dismiss();
                    mIdentityCard.setText("");
                }
            });

            ocrDialog.show();
        }


    }

    @Override
    public void StaffEditSuccessInfo(BaseList info) {
        ToastUtil.showToast(StaffDetailsEditActivity.this,"操作成功","");
        finish();
    }

    @Override
    public void CardSuccessInfo(CardList info) {
        // A null card number means recognition failed; the user gets a retry toast and mAccount is
        // left unchanged.
        if(info.getCard_num() == null){
            ToastUtil.showToast(StaffDetailsEditActivity.this,"银行卡无法识别，请重试","");
        }else{
            mAccount.setText(info.getCard_num() + "");
        }

    }

    /**
     * Attached by initClick after showLayout. It reacts to every change of the ID field, including
     * changes made in code by the dialogs.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override
        public void afterTextChanged(Editable s) {
            // Only an exact length of 18 triggers parsing; any other length, such as 17 after
            // deleting one digit, clears birthday and age but leaves sex as it was.
            if(s.length() == 18){
                String strNo = mIdentityCard.getText().toString().trim();
                // The check digit may be typed as a lowercase x, so it is upper-cased before
                // validation and slicing.
                String sfz = strNo.replace("x","X") ;
                if(!IdentityUtils.checkIDCard(sfz)){
                    ToastUtil.showToast(StaffDetailsEditActivity.this,"请核对身份证!","");
                }else{
                    // 从身份证号中取出生日期
                    String year = sfz.substring(6,10) ;
                    String month = sfz.substring(10,12) ;
                    String day =  sfz.substring(12,14);
                    // Characters at indexes 6 to 9 give the year, 10 to 11 the month and 12 to 13
                    // the day, joined as "yyyy-MM-dd" to match the date format used elsewhere.
                    String birthdayStr = year+"-"+month+"-"+day ;
                    mBirthday.setText(birthdayStr);

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // A birthday that fails to parse is only logged; the age field keeps its
                    // previous text.
                    if (!TextUtils.isEmpty(birthdayStr) && !"0000-00-00".equals(birthdayStr)) {
                        Date date = null;
                        try {
                            date =sdf.parse(birthdayStr);
                            mAge.setText("" + AgeUtils.getAge(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }


                    // AgeUtils.isSex gets the untrimmed-case string; a result of 1 means male (sex
                    // 1), anything else female (sex 2).
                    if(AgeUtils.isSex(strNo) == 1){
                        mSex.setText("男");
                        sex = 1;
                    }else{
                        mSex.setText("女");
                        sex = 2;
                    }
                }
            }else {
                mBirthday.setText("");
                mAge.setText("");
            }
        }
    };
    /**
     * Added only after showLayout has filled the ID field, so loading the stored record does not
     * recompute birthday, age or sex.
     */
    private void initClick() {
        mIdentityCard.addTextChangedListener(textWatcher);
    }

}
