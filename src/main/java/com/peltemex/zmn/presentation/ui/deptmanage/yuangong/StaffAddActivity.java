/*
 * Lets a user register a new staff member from an ID card, either by photographing its front for
 * OCR or by typing the details, then submits them with optional card photos. A front photo goes to
 * the card presenter, and its result fills the form. Setting the ID text fires the watcher, which
 * derives birth date, age and sex and asks the identity presenter whether the number is already
 * known. That lookup may warn of a duplicate, a blacklisted person or a former employee. Accepting
 * a former employee stores their user id, which the save request then carries, and any later edit
 * of the ID resets that id to 0.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.peltemex.zmn.Diy.AgeUtils;
import com.peltemex.zmn.Diy.IdentityUtils;
import com.peltemex.zmn.Diy.OCRDialog;
import com.peltemex.zmn.Diy.OCROnlyDialog;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.CardList;
import com.peltemex.zmn.photoUtils.GlideEngine;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.CardPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.CardPresenterImpl;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.IdentityCardPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.IdentityCardPresenterImpl;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffAddPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffAddPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the callback view for all three presenters created in setUpData, so their results arrive
 * in CardSuccessInfo, StaffAddSuccessInfo and IdentityCardSuccessInfo.
 */
public class StaffAddActivity extends BaseTitelActivity implements CardPresenter.CardView, StaffAddPresenter.StaffAddView, IdentityCardPresenter.IdentityCardView {

    @BindView(R.id.staff_ed_name)
    ClearEditText mEdName;
    @BindView(R.id.staff_ed_card)
    ClearEditText mEdCard;
    @BindView(R.id.staff_tv_sex)
    TextView mTvSex;
    @BindView(R.id.staff_tv_age)
    TextView mTvAge;
    @BindView(R.id.staff_tv_bir)
    TextView mTvBir;
    @BindView(R.id.staff_ed_nation)
    ClearEditText mEdNation;
    @BindView(R.id.staff_ed_addr_card)
    ClearEditText mEdAddr;
    @BindView(R.id.staff_tv_addr)
    TextView staff_tv_addr;
    @BindView(R.id.staff_tv_native)
    TextView staff_tv_native;

    @BindView(R.id.staff_btn_del)
    ImageView mBtnDel;
    @BindView(R.id.staff_btn_card_f)
    ImageView mFCard;
    @BindView(R.id.staff_btn_card_z)
    ImageView mZCard;
    @BindView(R.id.staff_tv_tip)
    TextView mTip;

    @BindView(R.id.staff_btn_status)
    TextView mBtnStatus;

    @BindView(R.id.ly_base_info)
    LinearLayout mBaseInfo;
    @BindView(R.id.tv_tips_title)
    TextView mTvTT;
    @BindView(R.id.staff_tv_overAgeStr)
    TextView mOverAgeStr;

    private StaffAddPresenter staffAddPresenter;

    private IdentityCardPresenter identityCardPresenter;   // 身份证信息获取
    private CardPresenter cardPresenter;   // OCR识别

    /**
     * Source and type strings sent unchanged with every OCR request made in getCamrea.
     */
    private String cardSource = "index";
    private String cardType = "app_h5_identity_card";
    /**
     * Id of a former employee accepted in the history dialog; 0 means none. onTextChanged resets
     * it to 0 on every ID edit, so it only survives if the number is left untouched until save.
     */
    private int userId=0;
    private int dataId=0;
    /**
     * Read in the camera callback to decide which slot the captured photo fills; the click handler
     * sets it just before the camera opens.
     */
    private int isPhoto = 1;               // 1是正面  2是反面
    /**
     * Local paths of the compressed photos. An empty string means there is no photo for that side,
     * which sendSubmit uses to decide which parts to send.
     */
    private String identityImg1 = "";   // ocr识别用
    private String identityImg2 = "";

    /**
     * Once true, the status button opens the camera for a front photo instead of switching to
     * manual entry.
     */
    private boolean isFlag = false;  //未识别前
    /**
     * Gender code sent on save: "1" for 男 and "2" otherwise. It is set to an empty string when a
     * blacklisted person's notice is confirmed.
     */
    private String sex = "1";
    /**
     * Set true after a lookup finds no duplicate, and reset whenever the ID text changes.
     */
    private boolean isDiaoyong = false;

    private int themeId;
    /**
     * Both flags come from the intent. When a flag is 1, its label gets a star and the field
     * becomes mandatory in sendSubmit.
     */
    private int isMustAddress=0;   // 是否必填 1
    private int isNationMust=0;   // 民族
    private Drawable xingDrawable;
    private boolean isCard = false;

    @OnClick({R.id.btn_staff_save, R.id.staff_btn_card_z, R.id.staff_btn_card_f, R.id.staff_btn_status, R.id.staff_btn_del})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_staff_save:   // 保存员工信息
                sendSubmit();
                break;
            case R.id.staff_btn_card_z: // 正面
                isPhoto = 1;
                getCamrea();
                break;
            case R.id.staff_btn_card_f:  // 反面
                isPhoto = 2;
                getCamrea();
                break;
            case R.id.staff_btn_del:     // 删除反面照片
                // Resets the back-side preview to the placeholder and forgets the path, so the
                // next save sends no identityImg2 part.
                Glide.with(this).load(R.mipmap.card_z).into(mFCard);
                identityImg2 = "";
                break;
            case R.id.staff_btn_status:  // 切换为以下信息识别
                // The first tap shows the manual entry form and hides the front-photo prompt;
                // every later tap, with isFlag now true, opens the camera for the front side.
                if (isFlag) {   // 正面
                    isPhoto = 1;
                    getCamrea();
                    mTvTT.setText("扫描身份证");
                } else {
                    mBtnStatus.setText("扫描身份证");
                    mTip.setVisibility(View.GONE);
                    mZCard.setVisibility(View.GONE);
                    mBaseInfo.setVisibility(View.VISIBLE);
                    mTvTT.setText("身份证信息");
                    isFlag = true;
                }
                break;
        }
    }

    // 校验输入后提交员工信息
    private void sendSubmit() {
        // Checks run in this order and stop at the first failure with a toast: name, ID present,
        // ID valid, then nation and address only when the intent marked them required.
        if (mEdName.length()==0) {
            ToastUtil.showToast(this,"请输入姓名","");
            return;
        }

        if (mEdCard.length() == 0) {
            ToastUtil.showToast(this,"请输入身份证号码","");
            return;
        }

        String idNumber = mEdCard.getText().toString().trim();
        if (!IdentityUtils.checkIDCard(idNumber)) {
            ToastUtil.showToast(this, "请核对身份证", "");
            return;
        }
        if (isNationMust == 1) {
            if (mEdNation.length()==0) {
                ToastUtil.showToast(this,"请输入民族","");
                return;
            }
        }
        if (isMustAddress == 1) {
            if (mEdAddr.length()==0) {
                ToastUtil.showToast(this,"请输入身份证地址","");
                return;
            }
        }
        //追加表单信息

        Map<String,RequestBody> map = new HashMap<>();
        // With neither photo taken, one empty image part is still added so the map holds an entry;
        // otherwise each photo that exists gets its own part.
        if(TextUtils.isEmpty(identityImg1) && TextUtils.isEmpty(identityImg2)){
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), "");
            map.put("\";filename=\"", body);

        }else{
            if(!TextUtils.isEmpty(identityImg1)){
                File file = new File(identityImg1);
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                // The map key puts the file name after the field name between quote marks, so a
                // single key carries both the part name and its file name.
                map.put("identityImg1\";filename=\"" + file.getName(), body);
            }
            if(!TextUtils.isEmpty(identityImg2)){
                File file = new File(identityImg2);
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                map.put("identityImg2\";filename=\"" + file.getName(), body);
            }
        }
        // Sex comes from the field set by the watcher or by OCR, not from the sex text view.
        // userId is nonzero only if a former employee was accepted and the ID has not been edited
        // since.
        staffAddPresenter.StaffAdd(map, dataId,
                mEdName.getText().toString().trim(),
                sex,
                mEdCard.getText().toString().trim(),
                mTvBir.getText().toString().trim(),
                mEdNation.getText().toString().trim(),
                mEdAddr.getText().toString().trim(),
                        userId);
    }



    /**
     * Opens the system camera through PictureSelector with compression at quality 60; the
     * compressed path, not the original, is what gets stored and uploaded.
     */
    private void getCamrea() {
        // 打开相机拍照
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .imageEngine(GlideEngine.createGlideEngine())
                .isUseCustomCamera(false)
                .minSelectNum(1)
                .closeAndroidQChangeWH(true)
                .isCompress(true)//是否压缩
                .compressQuality(60)//压缩图片大小
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A front photo is sent straight to OCR as a multipart "file" part along
                        // with the company id, and the form is filled once CardSuccessInfo
                        // arrives. A back photo is only kept and previewed, and its delete button
                        // is shown.
                        for (LocalMedia media : result) {
                          if (isPhoto == 1) {  // 正面
                              identityImg1 = media.getCompressPath();
                              File file = new File(identityImg1);
                              RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                              MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                                cardPresenter.getCard(cardSource, cardType, AppContext.companyId,body);

                            } else {
                              identityImg2 = media.getCompressPath();
                              Glide.with(StaffAddActivity.this).load(identityImg2).into(mFCard);
                              mBtnDel.setVisibility(View.VISIBLE);
                          }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("增加员工");
        // The title bar's back area goes through the same exit confirmation as the hardware back
        // key.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        themeId = R.style.picture_WeChat_style;

        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    // 点击返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key means the screen closes only through the dialog's 退出 button;
        // other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 显示返回提示框
    private void back() {
        final SelfDialog selfDialog = new SelfDialog(StaffAddActivity.this);
        selfDialog.setTitle("是否退出此次入职操作");
        selfDialog.setMessage("");
        selfDialog.setYesOnclickListener("退出", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                finish();
            }
        });
        selfDialog.show();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // All three extras default to 0 when absent, and dataId is passed unchanged to the save
        // request.
        dataId = intent.getIntExtra("dataId", 0);
        isMustAddress = intent.getIntExtra("isMustAddress",0);
        isNationMust = intent.getIntExtra("isNationMust",0);
        identityCardPresenter = new IdentityCardPresenterImpl(this,this);
        staffAddPresenter = new StaffAddPresenterImpl(this,this);
        cardPresenter = new CardPresenterImpl(this,this);
        // setCompoundDrawables draws nothing unless the drawable already has bounds, so the star
        // is first sized to its minimum width and height.
        xingDrawable = getResources().getDrawable(R.mipmap.xing);
        xingDrawable.setBounds(0, 0, xingDrawable.getMinimumWidth(), xingDrawable.getMinimumHeight());
        if (isMustAddress == 1) {
            staff_tv_addr.setCompoundDrawables(xingDrawable,null,null,null);
        }else{
            staff_tv_addr.setCompoundDrawables(null,null,null,null);

        }
        if (isNationMust == 1) {
            staff_tv_native.setCompoundDrawables(xingDrawable,null,null,null);
        }else{
            staff_tv_native.setCompoundDrawables(null,null,null,null);
        }
        initClick();
    }



    private void initClick() {
        mEdCard.addTextChangedListener(textWatcher);
    }

    //身份证输入发生变化，开始解析
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This runs before afterTextChanged for the same edit, so the lookup there always sees
            // userId 0.
            isDiaoyong = false;
            userId = 0;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only a full 18-character number is parsed; any other length clears birth date and
            // age but leaves sex as it was.
            if (s.length() == 18) {
                String strNo = mEdCard.getText().toString().trim();
                // A lowercase x is upper-cased for validation and date parsing, while strNo keeps
                // its original case for the sex check and the lookup.
                String idNumber = strNo.replace("x", "X");
                if (!IdentityUtils.checkIDCard(idNumber)) {
                    ToastUtil.showToast(StaffAddActivity.this, "请核对身份证", "");
                } else {
                    // Characters 7 to 14 hold the birth date as yyyyMMdd, so digits 19900307 in
                    // those positions give 1990-03-07.
                    String birthday = idNumber.substring(6, 10) + "-" + idNumber.substring(10, 12) + "-" + idNumber.substring(12, 14);
                    mTvBir.setText(birthday);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");// 实例化模板对象
                    if (!TextUtils.isEmpty(birthday) && !"0000-00-00".equals(birthday)) {
                        try {
                            Date date = formatter.parse(birthday);
                            // If parsing fails, the exception is only logged and the age text
                            // keeps its previous value.
                            mTvAge.setText(AgeUtils.getAge(date) + "");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // An isSex result of 1 maps to 男 and code "1"; any other result gives 女 and
                    // "2".
                    if (AgeUtils.isSex(strNo) == 1) {
                        mTvSex.setText("男");
                        sex = "1";
                    } else {
                        mTvSex.setText("女");
                        sex = "2";
                    }
                    // Each edit clears isDiaoyong and userId, so every full valid number is
                    // looked up again.
                    if (!isDiaoyong) {
                        identityCardPresenter.IdentityCardQry(strNo, userId);
                    }
                }
            } else {
                mTvBir.setText("");
                mTvAge.setText("");
            }
        }
    };

    //OCR扫描后 ， 返回数据信息
    @Override
    public void CardSuccessInfo(CardList info) {
        // Showing the form here mirrors the manual switch in onViewClick, so later status taps
        // reopen the camera.
        isCard = true;
        mBtnStatus.setText("扫描身份证");
        mTip.setVisibility(View.GONE);
        mZCard.setVisibility(View.GONE);
        mBaseInfo.setVisibility(View.VISIBLE);
        isFlag = true;
        mEdName.setText(info.getName());
        // Setting the number fires the watcher at once, which derives sex, birth date and age and
        // starts the lookup. The lines after this then overwrite sex and birth date with the OCR
        // values, and age too when a birth date is present.
        mEdCard.setText(info.getNum());
        mTvSex.setText(info.getSex());
        mTvBir.setText(info.getBirth());
        mEdNation.setText(info.getNationality());
        mEdAddr.setText(info.getAddress());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");// 实例化模板对象
        if (!TextUtils.isEmpty(info.getBirth()) && !"0000-00-00".equals(info.getBirth())) {
            String birthday = info.getBirth();
            Date date ;
            try {
                date = formatter.parse(birthday);
                mTvAge.setText(AgeUtils.getAge(date) + "");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Any sex text other than exactly 男 becomes code "2".
        if (info.getSex().equals("男")) {
            sex = "1";
        } else {
            sex = "2";
        }
    }

    @Override
    public void StaffAddSuccessInfo(BaseList info) {
        // Once the dialog is confirmed, the user id from the result opens the staff detail page
        // and this screen closes.
        final SelfDialog selfDialog = new SelfDialog(StaffAddActivity.this);
        selfDialog.setTitle("扫描成功");
        selfDialog.setMessage("开始完善其他信息");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // 进入员工个人信息页面
                UIHelper.showStaffDetail(StaffAddActivity.this,info.getUserId(),2);
                selfDialog.dismiss();
                finish();
            }
        });
        selfDialog.show();
    }

    @Override
    public void IdentityCardSuccessInfo(BaseList info) {
       // Duplicate detection depends on an exact match of the server message. Clearing the field
       // fires the watcher, which resets userId and isDiaoyong and blanks birth date and age.
       if(info.getMsg().equals("该员工已存在,请修改身份证号码")){   /// 证件存在
           ToastUtil.showToast(this,info.getMsg(),"");
           mEdCard.setText("");
       }else{
           // Set only for numbers that passed the duplicate check; the over-age note is shown or
           // hidden on each such lookup.
           isDiaoyong = true;

           // 年龄超限提醒
           if(TextUtils.isEmpty(info.getOverAgeStr())){
               mOverAgeStr.setVisibility(View.GONE);
           } else{
               mOverAgeStr.setVisibility(View.VISIBLE);
               mOverAgeStr.setText(info.getOverAgeStr());
           }

           // A positive user id means the number belongs to someone who worked here before.
           // Blacklisted people get a blocking notice, and others get a prompt to continue.
           if(info.getUserId()>0){
               if(info.getIsAddBlacklist()==1){  // 黑名单
                   showOCRDialog("该员工已加入黑名单，无法再次入职",info,"知道了");
               }else{
                   showOCRDialog("历史在职员工，上一次离职说明",info,"继续入职");
               }
           }
       }
     }

     // 离职原因, 离职说明描述
     private void showOCRDialog(String title,BaseList info,String yesStr){
         // The blacklist flag is checked again here to pick the dialog, which matches the title
         // the caller chose on the same flag.
         if(info.getIsAddBlacklist()==1){
             OCROnlyDialog ocrOnlyDialog = new OCROnlyDialog(StaffAddActivity.this);
             ocrOnlyDialog.setTitle(title);
             ocrOnlyDialog.setDeptName(info.getDeptName());
             ocrOnlyDialog.setDate_leave(info.getLeaveDate());
             ocrOnlyDialog.setLeaveReason(info.getLeaveReason());
             ocrOnlyDialog.setLeaveDescription(info.getLeaveDescription());
             ocrOnlyDialog.setYesOnclickListener(yesStr, new OCROnlyDialog.onYesOnclickListener() {
                 @Override
                 public void onYesClick() {
                    // Confirming the blacklist notice wipes the whole form and the sex code;
                    // clearing the ID also reruns the watcher, which leaves userId at 0.
                    mEdName.setText("");
                    mEdCard.setText("");
                    mTvSex.setText("");
                    mTvBir.setText("");
                    mEdNation.setText("");
                    mEdAddr.setText("");
                    sex = "";
                    ocrOnlyDialog.dismiss();
                 }
             });
             ocrOnlyDialog.setNoOnclickListener("取消", new OCROnlyDialog.onNoOnclickListener() {
                 @Override
                 public void onNoClick() {
                     // Cancel clears only the ID and leaves the other fields in place.
                     mEdCard.setText("");
                     ocrOnlyDialog.dismiss();
                 }
             });
             ocrOnlyDialog.show();
         }else{
             OCRDialog ocrDialog = new OCRDialog(StaffAddActivity.this);
             ocrDialog.setTitle(title);
             ocrDialog.setDeptName(info.getDeptName());
             ocrDialog.setDate_leave(info.getLeaveDate());
             ocrDialog.setLeaveReason(info.getLeaveReason());
             ocrDialog.setLeaveDescription(info.getLeaveDescription());
             ocrDialog.setYesOnclickListener(yesStr, new OCRDialog.onYesOnclickListener() {
                 @Override
                 public void onYesClick() {
                     ocrDialog.dismiss();
                     // This is the only place that sets a nonzero userId, which sendSubmit passes
                     // to StaffAdd. It is set after the lookup, and no text change follows to
                     // reset it.
                     userId = info.getUserId();
                     isCard= false;
                 }
             });
             ocrDialog.setNoOnclickListener("取消", new OCRDialog.onNoOnclickListener() {
                 @Override
                 public void onNoClick() {
                     ocrDialog.dismiss();
                     mEdCard.setText("");
                 }
             });
             ocrDialog.show();
         }
     }

    @Override
    protected int setLayoutResourceID() {
        // Layout whose view ids the @BindView fields above are bound against.
        return R.layout.activity_staff_add;
    }
}
