/*
 * Collects one person's details in a form and submits them to a save presenter, optionally with
 * one picked photo. When a serialized BaseList arrives under "oneItems", the form is pre-filled
 * from it and its dataId is sent with the save. A camera shot goes to the card presenter, and
 * CardSuccessInfo copies the recognised name, ID number, sex, birthday and address into the
 * fields. An 18-character ID number, or a birthday from the date picker, fills in birthday, age
 * and sex automatically. Leaving the mobile field and entering a valid ID each send a check
 * request, whose message is shown in JiediaoYzSuccessInfo.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.peltemex.zmn.DateUtil.CustomDatePicker;
import com.peltemex.zmn.Diy.AgeUtils;
import com.peltemex.zmn.Diy.IdentityUtils;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.PhotoUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.DialogUtil;
import com.peltemex.zmn.Util.OnItemSelectedListener;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.CardList;
import com.peltemex.zmn.photoUtils.GlideEngine;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.CardPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.CardPresenterImpl;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoAddLingshigongPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoAddLingshigongPresenterImpl;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoYzPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoYzPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;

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
 * Acts as the view for three presenters (card, check and save), each built in setUpData with this
 * activity passed as both context and callback view.
 */
public class JiedaioAddLinshigongActivity extends BaseTitelActivity implements CardPresenter.CardView, JiediaoYzPresenter.JiediaoYzView, JiediaoAddLingshigongPresenter.JiediaoLingshigongAddView {
    /**
     * Sent with every card-recognition request, together with cardBizType and
     * AppContext.companyId.
     */
    private String cardSource = "index";
    private String cardBizType = "app_h5_identity_card";
    //人员基本信息
    @BindView(R.id.ed_realName)
    EditText ed_realName;  //姓名
    @BindView(R.id.xz_sex)
    TextView xz_sex;  //性别
    @BindView(R.id.ed_age)
    EditText ed_age;  //年龄
    @BindView(R.id.ed_mobile)
    EditText ed_mobile;  //手机号
    @BindView(R.id.ed_identityCard)
    EditText ed_identityCard;  //身份证号
    @BindView(R.id.xz_birthday)
    TextView xz_birthday;  //出生日期
    @BindView(R.id.ed_address)
    EditText ed_address;  //户籍地址
    @BindView(R.id.ed_addressNow)
    EditText ed_addressNow;  //现住址
    @BindView(R.id.ed_urgentRealName)
    EditText ed_urgentRealName;  //紧急联系人
    @BindView(R.id.ed_urgentMobile)
    EditText ed_urgentMobile;  //紧急联系人电话
    @BindView(R.id.ed_account)
    EditText ed_account;  //日常开支账户
    @BindView(R.id.ed_bank)
    EditText ed_bank;  //开户银行
    @BindView(R.id.ed_desc)
    EditText ed_desc;  //备注说明


    //图片
    @BindView(R.id.tv_upload_img)
    TextView tv_upload_img; //上传头像
    @BindView(R.id.gv_photo)
    MyGridView mGvPho;  //上传工地照片


    @BindView(R.id.main_ry)
    RelativeLayout main_ry;  //继承者布局

    /**
     * Current time as "yyyy-MM-dd HH:mm", set once in setUpView and used as the date picker's
     * starting value.
     */
    private String now;  //选择时间相关参数
    private CustomDatePicker customDatePickerJoinDate; //选择时间

    private SimpleAdapter popAdapter1;  //性别
    /**
     * Screen size in pixels, read in setUpView and used only to size the sex popup.
     */
    private int screenHeight;
    private int screenWidth;
    private PopupWindow popWindow1;
    private ListView4ScrollView popListView1;
    private Button confirmButton;
    private Button cancelButton1;
    private List<String> sexlist = new ArrayList<String>();
    /**
     * Sex code sent with the save: "1" whenever 男 is chosen or derived, "2" for 女.
     */
    private String sex = "1";
    /**
     * Inflated once in setPopD and reused as the content of every popup that setPop creates.
     */
    private View popView1 = null;

    /*--------录入照片参数---------*/
    private int themeId;
    /**
     * Remaining photo allowance, recomputed on each grid click as maxNum minus imagePaths.size()
     * and passed on to the photo picker.
     */
    private int maxSelectNum = 1;
    private int maxNum = 1;
    /**
     * Holds only the most recent batch returned to onActivityResult, since that method replaces
     * the list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ShowPhotoAdapter photoAdapter;
    /**
     * Paths shown in the grid; photoAdapter was built with this list and is refreshed after each
     * change.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Paths turned into multipart bodies in submit; it is filled and trimmed together with
     * imagePaths.
     */
    private List<String> imagePath = new ArrayList<>();  //去除视频的话定义这个
    /**
     * Every picked item, used after a successful save to delete the compressed copies.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Screen width from DisplayMetrics, used as the width of the photo source dialog.
     */
    int mWidth;
    /**
     * Choices shown in the source dialog; the chosen string is passed to PhotoUtils.photoChoose.
     */
    private String[] items = {"相册", "拍照"};
    private JiediaoYzPresenter yzPresenter;
    /**
     * Stays 0 unless a BaseList is passed in; it is sent as the first argument of every save.
     */
    private int dataId = 0;
    private BaseList baseList;
    private JiediaoAddLingshigongPresenter jiediaoAddPresenter;

    private CardPresenter cardPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_jiediao_lingshigong_add;
    }

    /**
     * Runs before setUpData. The order of calls matters: sexlist, now and the date picker must
     * exist before any click, and setPopD must run before setPop can show popView1.
     */
    @Override
    protected void setUpView() {

        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("临时工");
        titleLeftFl.setOnClickListener((view -> onBackPressed()));

        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        mWidth = mDisplayMetrics.widthPixels;


        //获取屏幕的宽度
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        //获取屏幕的高度
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();


        //性别列表
        sexlist.add("男");
        sexlist.add("女");

        //选择时间参数
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());//得到日期

        //设置时间控件
        initDatePicker();
        setPopD();

        themeId = R.style.picture_WeChat_style;

        // The age and mobile fields get a numeric keyboard. The ID field is left free-form because its last
        // character may be X.
        ed_age.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ed_mobile.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ed_urgentMobile.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ed_bank.setInputType(InputType.TYPE_CLASS_TEXT);




    }

    /**
     * The fields are pre-filled before initClick attaches the ID watcher, so a pre-filled
     * 18-character ID does not start a check or recompute birthday, age or sex.
     */
    @Override
    protected void setUpData() {

        // Without this extra, baseList stays null, dataId keeps 0 and the form starts empty apart
        // from the default sex code.
        BaseList baseList = (BaseList) getIntent().getSerializableExtra("oneItems");
        this.baseList = baseList;
        if (baseList!=null){
            dataId = baseList.getDataId();
            // Any stored sex value other than 1 is displayed as 女, but the raw number is kept as
            // the code.
            sex = baseList.getSex()+"";
            if (baseList.getSex() == 1){
                xz_sex.setText("男");
            }else {
                xz_sex.setText("女");
            }

            ed_realName.setText(baseList.getRealName());
            ed_identityCard.setText(baseList.getIdentityCard());
            xz_birthday.setText(baseList.getBirthday());
            ed_identityCard.setText(baseList.getIdentityCard());
            xz_birthday.setText(baseList.getBirthday());
            ed_age.setText(baseList.getAgeStr());
            ed_address.setText(baseList.getAddress());
            ed_mobile.setText(baseList.getMobile());
            ed_addressNow.setText(baseList.getAddressNow());
            ed_urgentRealName.setText(baseList.getUrgentRealName());
            ed_urgentMobile.setText(baseList.getUrgentMobile());
            ed_account.setText(baseList.getAccount());
            ed_bank.setText(baseList.getBank());
            ed_desc.setText(baseList.getDesc());


        }

        yzPresenter = new JiediaoYzPresenterImpl(this,this);
        jiediaoAddPresenter = new JiediaoAddLingshigongPresenterImpl(this,this);
        cardPresenter = new CardPresenterImpl(this,this);

        //照片适配器。
        photoAdapter = new ShowPhotoAdapter(JiedaioAddLinshigongActivity.this, imagePaths);
        // Nothing has been picked yet at this point, so the grid starts out showing the empty
        // imagePaths list.
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        initClick();
        setClick();
    }


    @OnClick({R.id.tv_upload_img, R.id.xz_birthday, R.id.xz_sex, R.id.btn_baocun})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.xz_sex: //性别
                setPop();
                break;
            // The picker opens at the current time; its handler keeps only the date part.
            case R.id.xz_birthday: //出生日期
                // 日期格式为yyyy-MM-dd HH:mm
                customDatePickerJoinDate.show(now);
                break;




            case R.id.tv_upload_img:


                // This button takes a photo for ID-card recognition, not for the photo grid;
                // results go through getCamrea to the card presenter.
                getCamrea();
                break;

            // The boolean returned by submit is ignored here.
            case R.id.btn_baocun:
                submit();
                break;


        }
    }

    /**
     * 验证提交
     */
    private boolean submit() {

        // Values are read as typed, with no trimming, so a name made only of spaces passes the
        // empty check below.
        String realName = ed_realName.getText().toString();
        String identityCard = ed_identityCard.getText().toString();
        String birthday = xz_birthday.getText().toString();
        String age = ed_age.getText().toString();
        String address = ed_address.getText().toString();
        String mobile = ed_mobile.getText().toString();
        String addressNow = ed_addressNow.getText().toString();
        String urgentRealName = ed_urgentRealName.getText().toString();
        String urgentMobile = ed_urgentMobile.getText().toString();
        String account = ed_account.getText().toString();
        String bank = ed_bank.getText().toString();
        String desc = ed_desc.getText().toString();


        // Read from the shared application state at the moment of saving, not when the screen
        // opens.
        int chooseDescId = AppContext.chooseDescId;

        // Only two rules are checked: a name is required, and at least one of ID number and mobile
        // must be given.
        if (realName.isEmpty()){
            ToastUtil.showToast(this,"请输入姓名","");
            return false;
        }
        if (identityCard.isEmpty() && mobile.isEmpty()){
            ToastUtil.showToast(this,"身份证号和手机号至少填写一项","");
            return false;
        }

        // Each map key carries the part name followed by a filename fragment; for a first image
        // a.png the key is file1";filename="a.png.
        Map<String, RequestBody> params = new HashMap<>();
        // With no photo, one empty image/png body is still sent under a key that has no part name.
        if (imagePath.size() == 0) {
            params.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                // 根据类型的不同生成不同的RequestBody
                RequestBody requestImage = RequestBody.create(MediaType.parse("image/png"), file);
                params.put("file" + (i + 1) + "\";filename=\"" + file.getName(), requestImage);
            }
        }

        // Saving is asynchronous; success arrives in JiediaoAddLingshigongSuccess, which closes
        // the screen.
        jiediaoAddPresenter.jiediaoAddLingshigong(dataId,chooseDescId,realName,mobile,identityCard,sex,age,birthday,address,addressNow,urgentRealName,urgentMobile,account,bank,desc,params);


        // Both the failure and the success path return false.
        return false;
    }

    /**
     * 性别pop
     */
    private void setPop() {
        // A new item list, adapter and PopupWindow are built on each call. With only two entries
        // the height stays WRAP_CONTENT; only a list longer than three would be capped at a third
        // of the screen height.
        List<Map<String, String>> popmMaps = new ArrayList<Map<String, String>>();
        for (int i = 0; i < 2; i++) {
            Map<String, String> map = new HashMap<String, String>();
            if (i == 0) {
                map.put("view1", "男");
            } else {
                map.put("view1", "女");
            }
            popmMaps.add(map);
        }


        // 一些初始化的操作
        if ( popmMaps.size()>3){
            popWindow1 = new PopupWindow(popView1, screenWidth, screenHeight / 3);
        }else {
            popWindow1 = new PopupWindow(popView1, screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // Each row shows the "view1" value of its map in tv_view.
        popAdapter1 = new SimpleAdapter(this, popmMaps,
                R.layout.pop_list_item, new String[]{"view1"},
                new int[]{R.id.tv_view}) {


        };


        popListView1.setAdapter(popAdapter1);
        // 为ListView设置Item点击监听的监听器
        popListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The row is matched by looking for 男 in the map's string form, so any row without
                // it sets 女 and code "2".
                if ((popmMaps.get(position).toString()).contains("男")) {
                    xz_sex.setText("男");

                    sex = "1";
                } else {
                    xz_sex.setText("女");
                    sex = "2";

                }

                // Besides dismissing, the window alpha is restored directly, so the screen is no
                // longer dimmed even if the dismiss listener has not yet been attached.
                popWindow1.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);

            }

        });
        /*
         * 设置背景等 因为如果不设置背景色，很多操作不会生效（比如点击PopupWindow以外的地方，等没反应）
         */
        popWindow1.setFocusable(true);  //设置PopupWindow可获得焦点
        // A background drawable is needed for focus and outside touches to close the popup.
        popWindow1.setBackgroundDrawable(new BitmapDrawable());  //设置弹窗的背景
        popWindow1.showAtLocation(main_ry,
                Gravity.BOTTOM, 0, 0);

        // Dims the activity to 0.3 while the popup is open; every way of closing it sets alpha
        // back to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        // The listener is attached after showAtLocation, so it covers outside taps and the back
        // key as well as the explicit dismiss calls.
        popWindow1
                .setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {

                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1.0f;
                        getWindow().setAttributes(lp);
                    }

                });
    }

    /**
     * Inflates the popup layout once and wires its confirm and cancel buttons. Those buttons use
     * popWindow1, which exists only after setPop has run; they can only be tapped while that popup
     * is shown.
     */
    private void setPopD() {
        //指定弹窗视图(main_xm_popup)

        popView1 = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        popListView1 = (ListView4ScrollView) popView1
                .findViewById(R.id.listview_pop);
        // Confirm just closes the popup, because a choice has already taken effect when its row
        // was tapped.
        confirmButton = (Button) popView1.findViewById(R.id.v);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popWindow1.dismiss();

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);


            }
        });
        cancelButton1 = (Button) popView1
                .findViewById(R.id.cancelButton);
        cancelButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);


            }
        });
    }







    /**
     * Opens the camera for images only, compressing at quality 60, and sends each returned photo
     * to the card presenter; cancelling does nothing.
     */
    private void getCamrea() {

        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)// 主题样式设置
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .isUseCustomCamera(false)    // 是否使用自定义相机
                .minSelectNum(1)    //最小选择数量
                .closeAndroidQChangeWH(true)  //是否关闭Android Q版本下获取图片宽高
                .isCompress(true)// 是否压缩
                .compressQuality(60) // 图片压缩后输出质量 0~ 100
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        for (LocalMedia localMedia : result) {
                            // Prefers the compressed copy and falls back to the real path when
                            // getCompressPath is null.
                            String path = localMedia.getCompressPath() != null ? localMedia.getCompressPath() : localMedia.getRealPath();

                            File file = new File(path);
                            // Unlike the save upload, this request sends the image as one
                            // octet-stream part named "file".
                            RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);

                            // 识别身份证照片
                            cardPresenter.getCard(cardSource,cardBizType,AppContext.companyId,part);


                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * A check request for the mobile number is sent when the field loses focus, never while
     * typing, and only if the trimmed text is not empty.
     */
    private void initClick() {
        ed_mobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // 获取焦点和失去焦点时所触发的操作
                if (hasFocus) {

                } else {
                    String phone = ed_mobile.getText().toString().trim();
                    if (phone.length() > 0) {
                        // The third argument tells the two checks apart: 1 for the mobile number
                        // here, 2 for the ID number in the watcher.
                        yzPresenter.JiediaoYz(0,phone+"",1);
                    }
                }
            }
        });

        // Attached after the pre-fill, so from now on every edit of the ID field, including
        // setText from card recognition, goes through the watcher.
        ed_identityCard.addTextChangedListener(textWatcher);


    }



    /**
     * Works only when the text is exactly 18 characters; shorter or longer input is ignored and
     * changes nothing.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() == 18) {
                String rawID = ed_identityCard.getText().toString().trim();
                // A lowercase x is turned to X for validation and birthday parsing only; the field
                // text and the check request keep the raw value.
                String ID = rawID.replace("x", "X");

                // A failed check only shows a toast; the birthday, age and sex already on screen
                // stay as they were.
                if (!IdentityUtils.checkIDCard(ID)) {
                    ToastUtil.showToast(JiedaioAddLinshigongActivity.this, "请核对身份证", "");
                    return;
                } else {
                    //生日
                    String birthday = ID.substring(6, 10) + "-" + ID.substring(10, 12) + "-" + ID.substring(12, 14);
                    // Characters 6 to 13 are read as year, month and day; an ID whose characters 7
                    // to 14 are 19900115 yields 1990-01-15.
                    xz_birthday.setText(birthday);
                    //年龄
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    if (!TextUtils.isEmpty(birthday) && birthday != "0000-00-00") {
                        try {
                            Date date = sdf.parse(birthday);
                            // Age is computed from the parsed birthday; a parse failure is only
                            // logged and the age field is left unchanged.
                            int age = AgeUtils.getAge(date);
                            ed_age.setText(age + "");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    //获取性别
                    if (AgeUtils.isSex(rawID) == 1) {
                        // Sex is taken from the raw ID; any result of isSex other than 1 gives 女
                        // and code "2".
                        xz_sex.setText("男");
                        sex = "1";
                    } else {
                        xz_sex.setText("女");
                        sex = "2";
                    }


                    // The check runs only after the local validation passes, and its reply shows
                    // up in JiediaoYzSuccessInfo.
                    yzPresenter.JiediaoYz(0,rawID,2);
                }
            }
        }
    };


    /**
     * 设置出生日期
     */
    private void initDatePicker() {
        // The picker gives back "yyyy-MM-dd HH:mm"; the handler keeps only the date and
        // recalculates the age from it, just as the ID watcher does.
        customDatePickerJoinDate = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {

                // The first 10 characters are exactly the yyyy-MM-dd part, the format that sdf
                // parses below.
                String joinDate = time.substring(0, 10);
                xz_birthday.setText(joinDate);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                if (!TextUtils.isEmpty(joinDate) && joinDate != "0000-00-00") {
                    try {
                        Date date = sdf.parse(joinDate);
                        int age = AgeUtils.getAge(date);
                        ed_age.setText(age + "");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }


            }
        }, "1950-01-01 00:00", "2022-12-31 23:59", " ");
        // Only a day can be picked, but the string passed back still includes the time part.
        customDatePickerJoinDate.showSpecificTime(false);// 不显示时和分
        customDatePickerJoinDate.setIsLoop(true); // 允许循环滚动
    }


    private void setClick() {
        // Grid clicks open the source dialog only while the photo allowance is not used up. With
        // maxNum 1, one picked photo makes maxSelectNum 0 and shows the limit toast.
        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                maxSelectNum = maxNum - imagePaths.size();
                if (maxSelectNum <= 0) {
                    ToastUtil.showToast(JiedaioAddLinshigongActivity.this, "最多只能选择" + maxNum + "张照片", "");
                    return;
                } else {
                    // Only the last child cell opens the dialog; taps on the other cells are
                    // ignored.
                    if (parent.getChildCount() - 1 == position) {
                        DialogUtil.showItemSelectDialog(JiedaioAddLinshigongActivity.this, mWidth, onIllegalListener, items);
                    }
                }
            }
        });

        // Removes a deleted path from all three lists so that the grid, the upload list and the
        // last batch stay in step.
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String media) {
                // Matching is by exact path string; selectList entries are matched against their
                // compressed path.
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (media.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (media.equals(selectList.get(i).getCompressPath())) {
                            selectList.remove(i);
                        }
                    }
                }
                if (imagePath != null) {
                    for (int i = 0; i < imagePath.size(); i++) {
                        if (media.equals(imagePath.get(i))) {
                            imagePath.remove(i);
                        }
                    }
                }

                // The adapter is set again as well as notified, to force the grid to redraw.
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });


    }

    /**
     * Launches the album or camera with the allowance that was computed on the last grid click;
     * the result returns through onActivityResult.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            PhotoUtils.photoChoose(JiedaioAddLinshigongActivity.this, getContext(), item, themeId, maxSelectNum);
        }
    };

    public Context getContext() {
        return this;
    }


    /**
     * Only CHOOSE_REQUEST is handled; other request codes go only to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case PictureConfig.CHOOSE_REQUEST:
                // 图片、视频选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // Each returned item adds its compressed path to both the display list and the
                // upload list, and the item itself to mediaList for later clean-up.
                for (int i = 0; i < selectList.size(); i++) {
                    imagePaths.add(selectList.get(i).getCompressPath());
                    imagePath.add(selectList.get(i).getCompressPath());
                    mediaList.add(selectList.get(i));
                }
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();

                break;
        }
    }


    /**
     * Called with the recognised card data. Setting the ID text re-runs the watcher when it is 18
     * characters long, which can recompute birthday, age and sex and send an ID check.
     */
    @Override
    public void CardSuccessInfo(CardList cardList) {

        ed_realName.setText(cardList.getName());  //姓名
        // The sex text is copied as returned, while the code below maps 男 to "1" and anything else
        // to "2".
        ed_identityCard.setText(cardList.getNum());  //身份证号
        xz_sex.setText(cardList.getSex());  //性别
        xz_birthday.setText(cardList.getBirth()); //生日
        ed_address.setText(cardList.getAddress());  //地址

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The age is derived only for a non-empty birth value other than "0000-00-00"; a parse
        // failure leaves the age field untouched.
        if (!TextUtils.isEmpty(cardList.getBirth()) && !"0000-00-00".equals(cardList.getBirth())){
            String brithDaet = cardList.getBirth();
            try {
                Date date = sdf.parse(brithDaet);
                int age = AgeUtils.getAge(date);
                ed_age.setText(age + "");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (cardList.getSex().equals("男")){
            sex = "1";
        }else {
            sex = "2";
        }

    }

    /**
     * Handles replies to both the mobile and the ID checks; a toast appears only when the message
     * is not empty.
     */
    @Override
    public void JiediaoYzSuccessInfo(BaseList baseList) {
        String msg = baseList.getMsg();
        if (!msg.isEmpty()){
            ToastUtil.showToast(this,msg,"");
        }

    }

    /**
     * Runs only after a successful save: it shows a toast, deletes the compressed image files,
     * then closes the screen.
     */
    @Override
    public void JiediaoAddLingshigongSuccess(BaseList baseList) {

        ToastUtil.showToast(this,"保存成功","");
        PhotoUtils.delPic(mediaList); //删除压缩的文件
        finish();



    }
}
