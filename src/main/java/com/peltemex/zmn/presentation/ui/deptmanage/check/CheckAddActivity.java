/*
 * Records one inspection entry for a checkpoint. On start it asks CheckCodePresenter to look up
 * the checkpoint from the launching intent, and the reply fills the labels, the score limits and
 * the upload mode. Location updates run meanwhile and keep latitude, longitude and address in
 * fields. The user enters a score and description, picks violated standards in
 * ChooseNormalActivity and attaches photos; both results come back through onActivityResult into
 * weifanList and the photo lists. Saving checks the score against minScore and maxScore, builds a
 * multipart photo map and a comma-joined id string, and hands them with the location to
 * CheckAddPresenter, whose success callback closes the screen.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.check;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.service.LocationService;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.PhotoUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.DialogUtil;
import com.peltemex.zmn.Util.OnItemSelectedListener;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.check.CheckAddPresenter;
import com.peltemex.zmn.presentation.presenter.check.CheckAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.check.CheckCodePresenter;
import com.peltemex.zmn.presentation.presenter.check.CheckCodePresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.Binder.CheckWeiFanAddAdapter;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.peltemex.zmn.presentation.ui.richabaojie.RCBJDetailsActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the view for both presenters: OnCheckCodeSuccessInfo receives the checkpoint lookup
 * and OnCheckAddSuccessInfo receives the save result.
 */
public class CheckAddActivity extends BaseTitelActivity implements CheckCodePresenter.CheckCodeView, CheckAddPresenter.CheckAddView {

    @BindView(R.id.tv_gwName)
    TextView tv_gwName;
    @BindView(R.id.tv_jcdName)
    TextView tv_jcdName;
    @BindView(R.id.tv_maxScore)
    TextView tv_maxScore;
    @BindView(R.id.tv_minScore)
    TextView tv_minScore;
    @BindView(R.id.ed_score)
    EditText ed_score;
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    @BindView(R.id.btn_normal)
    LinearLayout btn_normal;
    @BindView(R.id.lv_normal)
    ListView4ScrollView lv_normal;
    @BindView(R.id.ed_desc)
    EditText ed_desc;
    @BindView(R.id.tv_xing)
    TextView tv_xing;
    /**
     * Request code for ChooseNormalActivity; onActivityResult compares against it to tell the
     * standards result apart from the picture selector's PictureConfig.CHOOSE_REQUEST.
     */
    private int RequestCode = 101;

    private CheckCodePresenter checkCodePresenter;
    private CheckAddPresenter checkAddPresenter;

    /**
     * Violated standards chosen in ChooseNormalActivity. weiFanAdapter is built over this same
     * instance, so results are copied into it rather than assigned, and its ids become standardIds
     * on submit.
     */
    private List<DataList> weifanList;
    private CheckWeiFanAddAdapter weiFanAdapter;

    /**
     * Both stay 0 until OnCheckCodeSuccessInfo arrives, so a save before the lookup returns
     * rejects any score above 0.
     */
    private int maxScore = 0;
    private int minScore = 0;

    /**
     * Starts as the intent extra and is overwritten with the id from the lookup reply; the
     * overwritten value is what submit and RCBJDetailsActivity receive.
     */
    private int dataId = 0;

    private int deptId = 0;
    private int type = 0;
    /**
     * isCall of 1 shows tv_xing and makes at least one violated standard mandatory on save.
     */
    private int isCall = 0;
    /**
     * isFrom of 1 opens RCBJDetailsActivity after a successful save.
     */
    private int isFrom = 0;

    /**
     * 照片的
     */
    int mWidth;
    private ShowPhotoAdapter photoAdapter;
    /**
     * maxSelectNum is recomputed on each grid tap as maxNum minus the photos shown, for example 9
     * - 4 = 5, and is passed to the picker as the remaining allowance.
     */
    private int maxSelectNum = 9; // 可选择图片的数量
    private int maxNum = 9; // 最多只能选择9张图片
    /**
     * imagePaths backs the grid adapter, imagePath holds the compressed paths that are uploaded,
     * selectList is the latest picker result, and mediaList collects every picked item for
     * PhotoUtils.delPic after saving.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<String> imagePaths = new ArrayList<>();
    private List<String> imagePath = new ArrayList<>();
    private List<LocalMedia> mediaList = new ArrayList<>();
    private String[] items = {"相册", "拍照"};
    /**
     * Set from the lookup reply. A value of 1 lets the user choose album or camera through a
     * dialog built from items; any other value sends the add cell straight to the camera helper.
     */
    private int isAllowUpload = 0;

    //地址
    private LocationService locationService;
    /**
     * Written by mListener. They stay empty strings if no location ever arrives, and are sent as
     * they are.
     */
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";

    private int themeId;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_check_add;
    }

    /**
     * Creates both adapters before setUpData calls initClick, which attaches listeners to
     * photoAdapter. mWidth, the screen width in pixels, is later given to the picker dialog.
     */
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("内检");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        weifanList =new ArrayList<>();
        weiFanAdapter = new CheckWeiFanAddAdapter(this, weifanList);
        photoAdapter = new ShowPhotoAdapter(CheckAddActivity.this, imagePaths);
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        themeId = R.style.picture_WeChat_style;
        startLocating();
    }

    /**
     * Registers mListener on the application-wide location service and starts it; onDestroy undoes
     * both steps. The "from" extra picks the default option (0) or the service's other option (1);
     * any other value leaves the option as it was.
     */
    private void startLocating() {
        // -----------location config ------------
        locationService = ((AppContext) getApplication()).locationService;
        //获取locationservice实例
        locationService.registerListener(mListener);
        //注册监听
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();// 定位SDK
    }

    /**
     * Reads the intent extras, then requests the checkpoint lookup. The limits and name labels are
     * filled only once OnCheckCodeSuccessInfo returns.
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);
        deptId = intent.getIntExtra("deptId", 0);
        isCall = intent.getIntExtra("isCall", 0);
        isFrom = intent.getIntExtra("isFrom", 0);
        if (isCall == 1) {
            tv_xing.setVisibility(View.VISIBLE);
        } else {
            tv_xing.setVisibility(View.GONE);
        }
        checkCodePresenter = new CheckCodePresenterImpl(CheckAddActivity.this, this);
        checkAddPresenter = new CheckAddPresenterImpl(CheckAddActivity.this, this);
        checkCodePresenter.JcdScanCode(dataId, type, deptId);
        initClick();
    }

    private void initClick() {
        lv_normal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UIHelper.showNormalDetail(CheckAddActivity.this, weifanList);
            }
        });

        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //储存图片的数量
                maxSelectNum = maxNum - imagePaths.size();
                if (maxSelectNum > 0) {
                    // The add cell is the grid's last child, so only a tap at childCount - 1 opens
                    // a picker and taps on existing photos do nothing. Once 9 photos are shown,
                    // any tap shows the limit toast instead.
                    if (parent.getChildCount() - 1 == position) {
                        if(isAllowUpload==1){
                            DialogUtil.showItemSelectDialog(CheckAddActivity.this, mWidth, onIllegalListener, items);
                        }else {
                            PhotoUtils.picPhotograph(CheckAddActivity.this, themeId);
                        }
                    }
                } else {
                    ToastUtil.showToast(CheckAddActivity.this, "最多只能选择" + maxNum + "张照片", "");
                }
            }
        });

        // Removes the deleted path from all three photo lists so the grid, the upload list and the
        // picker result stay in step, then rebinds the grid.
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String path) {
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (path.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }

                if (selectList != null) {
                    for (int j = 0; j < selectList.size(); j++) {
                        if (path.equals(selectList.get(j).getCompressPath())) {
                            selectList.remove(j);
                        }
                    }
                }

                if (imagePath != null) {
                    for (int j = 0; j < imagePath.size(); j++) {
                        if (path.equals(imagePath.get(j))) {
                            imagePath.remove(j);
                        }
                    }
                }
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * btn_choose sends the current standards so the chooser can show them, then waits for
     * RequestCode. btn_save needs a score, and a score below minScore without a photo is stopped
     * here; for example, minScore 60 and score 50 with no photo shows a toast. submit runs the
     * remaining checks.
     */
    @OnClick({R.id.btn_choose, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_choose:
                Intent intent = new Intent(this, ChooseNormalActivity.class);
                intent.putExtra("weifanList", (Serializable) weifanList);
                intent.putExtra("dataId", dataId);
                startActivityForResult(intent, RequestCode);
                break;
            case R.id.btn_save:
                if (TextUtils.isEmpty(ed_score.getText().toString().trim())) {
                    ToastUtil.showToast(CheckAddActivity.this, "请输入评分", "");
                } else {
                    int scoreText = Integer.parseInt(ed_score.getText().toString().trim());
                    if ((imagePath.size() == 0) && (scoreText < minScore)) {
                        ToastUtil.showToast(CheckAddActivity.this, "请上传检查照片", "");
                    } else {
                        submit();
                    }
                }
                break;
        }
    }

    /**
     * 提交表单信息前
     */
    private boolean submit() {
        // validate
        if (maxScore < Integer.parseInt(ed_score.getText().toString().trim())) {
            // Checks run in order and the first failure shows a toast and returns: a score above
            // maxScore, then a below-minimum score with no standards, then no standards at all
            // when isCall is 1.
            ToastUtil.showToast(this, "评分不能大于满分", "");
            return false;
        }

        int scoreText = Integer.parseInt(ed_score.getText().toString().trim());
        if ((weifanList.size() == 0) && (scoreText < minScore)) {
            ToastUtil.showToast(this, "请选择违反标准", "");
            return false;
        }

        if (isCall == 1) {
            if (weifanList.size() == 0) {
                ToastUtil.showToast(this, "请选择违反标准", "");
                return false;
            }
        }

        // When either coordinate string equals this value, all three location fields are cleared
        // so the request carries blanks.
        if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
            lat = "";
            lon = "";
            locationAddress = "";
        }

        // Each id is followed by a comma, so standards 3 and 7 give "3,7," and an empty list gives
        // "".
        String standardIds = "";
        if (weifanList != null) {
            for (int i = 0; i < weifanList.size(); i++) {
                standardIds += weifanList.get(i).getDataId() + ",";
            }
        }

        //构建要上传的文件
        Map<String, RequestBody> photoMap = new HashMap<>();
        // Each key embeds the filename into the multipart part name. With no photo a single empty
        // part is still sent; otherwise photos are keyed file1, file2 and so on in imagePath
        // order, e.g. file1";filename="a.png.
        if(imagePath.size()==0){
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), "");
            String key = "\";filename=\"";
            photoMap.put(key, body);
        }else{
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                String key = "file" + (i + 1) + "\";filename=\"" + file.getName();
                photoMap.put(key, body);
            }
        }


        // The server's answer arrives later in OnCheckAddSuccessInfo; onViewClick ignores the
        // boolean returned here.
        checkAddPresenter.addJianchaInfo(
                dataId,
                Integer.parseInt(ed_score.getText().toString().trim()),
                standardIds,
                ed_desc.getText().toString().trim(),
                lat,
                lon,
                locationAddress,
                photoMap);

        return false;
    }



    /**
     * The standards result applies only when the chooser sets isChoose to 1. The list is cleared
     * and refilled because weiFanAdapter holds the same instance, and btn_normal is shown only
     * when the list is non-empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode && data != null) {
            if (data.getIntExtra("isChoose", 0) == 1) {
                if(weifanList!=null){
                    weifanList.clear();
                }
                weifanList.addAll((List<DataList>) data.getSerializableExtra("weifanList"));
                // 设置适配器
                lv_normal.setAdapter(weiFanAdapter);
                weiFanAdapter.notifyDataSetChanged();
                if (weifanList != null && !weifanList.isEmpty()) {
                    btn_normal.setVisibility(View.VISIBLE);
                }else {
                    btn_normal.setVisibility(View.GONE);
                }
            }
        }

        // 图片选择结果
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Picker results are appended to the earlier photos, so each batch adds to the grid,
            // to the upload list and to mediaList.
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
                mediaList.add(selectList.get(i));
            }
            gv_photo.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with startLocating so the shared service stops calling back into a destroyed
        // activity.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
    }


    /**
     * Receives the entry chosen in the album/camera dialog and forwards it to
     * PhotoUtils.photoChoose with the current allowance maxSelectNum.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            PhotoUtils.photoChoose(CheckAddActivity.this, getContext(), item, themeId, maxSelectNum);
        }
    };

    /**
     * 实现实位回调监听
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        // Skips null locations and server-side failures, keeping the last values; otherwise every
        // fix overwrites lat, lon and address, so submit sends the latest one.
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location，TypeServerError 为服务端定位失败
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            lat = String.valueOf(location.getLatitude());
            lon = String.valueOf((location.getLongitude()));
            locationAddress = location.getAddrStr();
        }
    };


    /* 检查编码**/
    @Override
    public void OnCheckCodeSuccessInfo(BaseList bean) {
        // A non-empty message means the lookup was refused, so the message is shown and the screen
        // closes. Otherwise the reply sets dataId, labels, upload mode and limits, and the
        // minimum-score hint is shown only when a colour value is given, which Color.parseColor
        // must accept.
        if (!TextUtils.isEmpty(bean.getMsg())) {
            ToastUtil.showToast(CheckAddActivity.this, bean.getMsg(), "");
            finish();
        } else {
            dataId = bean.getDataId();
            tv_gwName.setText(bean.getGwName());
            tv_jcdName.setText(bean.getJcdName());
            tv_maxScore.setText("评分(满分" + bean.getMaxScore() + "分)：");
            tv_minScore.setText("低于" + bean.getMinScore() + "分需拍照及选择标准");
            isAllowUpload=bean.getIsAllowUpload();
            if (TextUtils.isEmpty(bean.getColorValue())) {
                tv_minScore.setVisibility(View.GONE);
            } else {
                tv_minScore.setVisibility(View.VISIBLE);
                tv_minScore.setTextColor(Color.parseColor(bean.getColorValue()));
            }
            minScore = bean.getMinScore();
            maxScore = bean.getMaxScore();
        }
    }

    @Override
    public void OnCheckAddSuccessInfo(BaseList bean) {
        // Opens the details screen with the resolved dataId only when isFrom is 1, then hands
        // mediaList to PhotoUtils.delPic and finishes.
        ToastUtil.showToast(CheckAddActivity.this, "操作成功", "");
        if(isFrom==1){
            Intent intent = new Intent(CheckAddActivity.this, RCBJDetailsActivity.class);
            intent.putExtra("dataId", dataId);
            startActivity(intent);
        }
        PhotoUtils.delPic(mediaList);
        finish();
    }

    /**
     * Returns the activity itself; it supplies the context argument to PhotoUtils.photoChoose.
     */
    public Context getContext() {
        return this;
    }
}
