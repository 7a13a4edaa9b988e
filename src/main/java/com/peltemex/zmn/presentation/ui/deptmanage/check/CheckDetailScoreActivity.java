/*
 * Shows one inspection record and, unless it is opened in view-only mode, lets the user attach
 * rectification photos and a description and submit them. setUpView builds the adapters and starts
 * location updates, and the listener keeps lat, lon and locationAddress current. setUpData reads
 * dataId and look from the intent and asks the score presenter for the record, which answers
 * through OnCheckScoreSuccessInfo. Picked photos arrive in onActivityResult and are held in
 * parallel lists: imagePaths feeds the grid, imagePath is uploaded, and mediaList is deleted after
 * a successful submit. submit sends the photos as multipart parts with the latest location to the
 * rectification presenter, whose success callback closes the screen.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.check;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.model.NormalList;
import com.peltemex.zmn.presentation.presenter.check.CheckScorePresenter;
import com.peltemex.zmn.presentation.presenter.check.CheckScorePresenterImpl;
import com.peltemex.zmn.presentation.presenter.check.ZhengGaiAddPresenter;
import com.peltemex.zmn.presentation.presenter.check.ZhengGaiAddPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.check.Binder.CheckWeiFanAdapter;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.peltemex.zmn.presentation.ui.richabaojie.Binder.CallAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

/**********************
 * 检查记录详情
 * */
public class CheckDetailScoreActivity extends BaseTitelActivity implements CheckScorePresenter.CheckScoreView, ZhengGaiAddPresenter.ZGAddView{
    @BindView(R.id.tv_oddNum)
    TextView tv_oddNum;
    @BindView(R.id.tv_score)
    TextView tv_score;

    @BindView(R.id.imgListview1)
    ListView imgListview1;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_jcTimeStr)
    TextView tv_jcTimeStr;
    @BindView(R.id.tv_jcName)
    TextView tv_jcName;
    @BindView(R.id.ly_weifan)
    LinearLayout ly_weifan;
    @BindView(R.id.lv_weifan)
    ListView4ScrollView lv_weifan;
    @BindView(R.id.lv_call)
    ListView4ScrollView lv_call;
    @BindView(R.id.ly_zg_ed)
    LinearLayout ly_zg_ed;
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    @BindView(R.id.ed_zgdesc)
    TextView ed_zgdesc;
    @BindView(R.id.ly_bootom)
    LinearLayout ly_bootom;
    @BindView(R.id.ly_zg_detail)
    LinearLayout ly_zg_detail;
    @BindView(R.id.imgListview2)
    ListView imgListview2;

    @BindView(R.id.tv_zgDesc)
    TextView tv_zgDesc;
    @BindView(R.id.tv_zgAddress)
    TextView tv_zgAddress;
    @BindView(R.id.tv_zgTimeStr)
    TextView tv_zgTimeStr;
    @BindView(R.id.tv_zgName)
    TextView tv_zgName;

    private CheckScorePresenter checkScorePresenter;

    private List<NormalList> weifanList;
    private CheckWeiFanAdapter weiFanAdapter;
    private List<NormalList> callList;
    private CallAdapter callAdapter;
    private int dataId = 0;
    /**
     * Any value other than 1 shows the rectification editor and submit bar; only 1 switches to
     * read-only display in OnCheckScoreSuccessInfo.
     */
    private int look = 0;//1 查看 0可去提交整改
    private int isXMSK = 0;

    private ArrayList<ItemEntity> itemEntities;
    private ZhengGaiAddPresenter zhengGaiAddPresenter;

    /**
     * Recomputed on each grid tap as 9 minus the photos already held, then passed to the picker as
     * the remaining quota; for example, 3 held photos leave 6.
     */
    private int maxSelectNum = 9;
    /**
     * Only used in the toast text shown when the quota is used up.
     */
    private int maxNum = 9;
    /**
     * Holds only the most recent picker result, because onActivityResult replaces it rather than
     * appending.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Shown by the photo grid; the adapter is built on this same list, so changes appear after
     * notifyDataSetChanged.
     */
    private List<String> imagePaths = new ArrayList<String>();
    /**
     * The paths that submit turns into upload parts; the save button requires it to be non-empty.
     */
    private List<String> imagePath = new ArrayList<String>();
    /**
     * Every picked item across all picks, handed to PhotoUtils.delPic once the submit succeeds.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private ShowPhotoAdapter photoAdapter;
    /**
     * Filled from the record in OnCheckScoreSuccessInfo, so a grid tap before the record arrives
     * goes straight to the camera.
     */
    private int isAllowUpload = 0;// 1 可选相册或拍照 其他仅拍照
    private int themeId;
    int mWidth;
    private String[] items = {"相册", "拍照"};//选择上传图片的方式
    private LocationService locationService;
    /**
     * These start empty, so a submit before the first location fix sends empty coordinates and
     * address.
     */
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";



    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("整改处理提交");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        weifanList = new ArrayList<NormalList>();
        weiFanAdapter = new CheckWeiFanAdapter(CheckDetailScoreActivity.this,weifanList);
        callList = new ArrayList<NormalList>();
        callAdapter = new CallAdapter(CheckDetailScoreActivity.this,callList);


        // The grid gets its adapter before any photo exists, so it is already in place for the
        // first picker result.
        photoAdapter = new ShowPhotoAdapter(this,imagePaths);
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        // The screen width in pixels is kept for sizing the album/camera choice dialog.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        themeId = R.style.picture_WeChat_style;

        // Location must start here so that a fix is likely to be present by the time the user
        // submits.
        startLocating();
    }
    private void startLocating() {
        // -----------location config ------------
        locationService = ((AppContext) getApplication()).locationService;
        locationService.registerListener(mListener);
        // The "from" extra picks the client option: 0 uses the default option, 1 uses getOption,
        // and any other value leaves the service's current option untouched.
        int type = getIntent().getIntExtra("from", 0);

        if (type == 0) {
            LocationService.setLocationOption(locationService
                    .getDefaultLocationClientOption());

        } else if (type == 1) {
            LocationService.setLocationOption(locationService.getOption());
        }
        locationService.start();// 定位SDK
    }
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId",0);
        look = intent.getIntExtra("look",0);
        isXMSK = intent.getIntExtra("isXMSK",0);
        /**********************
         * 检查评分
         * */
        checkScorePresenter = new CheckScorePresenterImpl(this,this);
        zhengGaiAddPresenter = new ZhengGaiAddPresenterImpl(this,this);
        // The view is filled only when the presenter calls back OnCheckScoreSuccessInfo, not here.
        checkScorePresenter.JcRecordDetail(dataId);


        // Listeners are wired after the adapters exist, because the delete handler is set on
        // photoAdapter.
        initClick();
    }
    /**********************
     * 界面按钮点击
     * */
    @OnClick({R.id.btn_save,R.id.btn_look})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.btn_save:
                //保存——提交
                if (imagePath.size() == 0) {
                    ToastUtil.showToast(this,"请上传整改后的照片","");
                }else {
                    submit();
                }
                break;
            case R.id.btn_look:
                //查看检查标准
                UIHelper.showCheckStandardDetail(this,weifanList);
                break;
        }
    }
    private void initClick() {

        lv_weifan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UIHelper.showCheckStandardDetail(CheckDetailScoreActivity.this,weifanList);
            }
        });
    //整改提交图片选择
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //设置可选择多少张照片
                maxSelectNum = 9 - imagePaths.size();
                // Once 9 photos are held, every tap only shows the limit toast.
                if (maxSelectNum <= 0){
                    ToastUtil.showToast(CheckDetailScoreActivity.this, "最多只能选择" + maxNum + "张照片", "");
                    return;
                }
                // Only the last child cell opens the picker; taps on the other cells do nothing
                // here.
                if ( (parent.getChildCount() - 1) == position) {
                    // When isAllowUpload is 1, a dialog offers album or camera; any other value
                    // opens the camera directly.
                    if (isAllowUpload == 1){
                        DialogUtil.showItemSelectDialog(CheckDetailScoreActivity.this,mWidth,onIllegalListener,items);
                    }else {
                        PhotoUtils.picPhotograph(CheckDetailScoreActivity.this,themeId);
                    }
                }
            }
        });
        //图片删除
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String path) {

                // The removed path is matched against all three lists, using the compressed path
                // for the media entries, so the grid and the upload list stay in step.
                for(int i=0;i<imagePaths.size();i++){
                    if (path.equals(imagePaths.get(i))){
                        imagePaths.remove(i);
                    }
                }
                if (selectList != null){
                    for(int i=0;i<selectList.size();i++){
                        if (path.equals(selectList.get(i).getCompressPath())){
                            selectList.remove(i);
                        }
                    }
                }

                if (imagePath!= null){
                    for(int i=0;i<imagePath.size();i++){
                        if (path.equals(imagePath.get(i).toString())){
                            imagePath.remove(i);
                        }
                    }
                }

                // The adapter is set again so the grid redraws with the shortened list.
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * 图像选择界面
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {

        @Override
        public void getSelectedItem(String item) {
            // The chosen label from items and the remaining quota from the last grid tap decide
            // how PhotoUtils opens the picker.
            PhotoUtils.photoChoose(CheckDetailScoreActivity.this,getContext(),item,themeId,maxSelectNum);
        }
    };
    /***************
     * 回调方法
     * @param  resultCode ：Intent携带结果的code码
     * @param  data:      Intent携带的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the picker's request code is handled; every other result is ignored. Each pick
            // is appended, so photos build up across repeated picks.
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    imagePaths.add(selectList.get(i).getCompressPath());
                    imagePath.add(selectList.get(i).getCompressPath());
                    mediaList.add(selectList.get(i));
                }
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
                break;
            default:

                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_check_score;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // -----------location release ------------
        locationService.unregisterListener(mListener); // 注销掉监听
        locationService.stop(); // 停止定位服务
    }
    /**********************
     * 获取位置信息
     * *******************/
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null fix or a server-side failure leaves the previous lat, lon and address in
            // place.
            if (location == null || location.getLocType() == BDLocation.TypeServerError) {// 服务端定位失败
                return;
            } else {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                // Each good fix overwrites the values, so submit always sends the most recent one.
                lat = String.valueOf(location.getLatitude());// 纬度
                lon = String.valueOf(location.getLongitude());// 经度
                // 地址信息
                locationAddress = location.getAddrStr();
            }
        }
    };
    /**********************
     * 检查详情
     * *********************/
    @Override
    public void OnCheckScoreSuccessInfo(BaseList baseList) {
        tv_score.setVisibility(View.VISIBLE);
        tv_desc.setText("检查说明：" + baseList.getDesc());
        tv_score.setText(baseList.getScore()+"");
        // This value decides how the next grid tap opens the picker.
        isAllowUpload = baseList.getIsAllowUpload();
        // An odd number of 0 gives an empty label; for example, 12 shows "整改 ZG12".
        if (baseList.getOddNum() != 0) {
            tv_oddNum.setText("整改 ZG" + baseList.getOddNum());
        }else {
            tv_oddNum.setText("");
        }
        // This later setText on tv_score replaces the text set just above.
        tv_score.setText(baseList.getScore());
        tv_jcName.setText(baseList.getJcName()+"");
        tv_jcTimeStr.setText(baseList.getJcTimeStr()+"");
        tv_address.setText("GPS位置："+baseList.getAddress());
        //图片1
        List<ItemList> itemLists = baseList.getImgList();
        // All thumbnails go into one ItemEntity laid out in 4 columns, each a quarter of the
        // list's current width; for example, 800 px gives 200 px cells. img1 supplies the small
        // URLs and img2 the large ones.
        if (itemLists.size() > 0) {
            imgListview1.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<>();
            ArrayList<String> imgUrl = new ArrayList<>();
            ArrayList<String> bigImgUrl = new ArrayList<>();
            for (int i = 0; i < itemLists.size(); i++) {
                imgUrl.add(itemLists.get(i).getImg1());
                bigImgUrl.add(itemLists.get(i).getImg2());
            }
            ItemEntity itemEntity = new ItemEntity("", "", "", 4,
                    imgListview1.getWidth()/4, 1, imgUrl, bigImgUrl);
            itemEntities.add(itemEntity);
            imgListview1.setAdapter(new ListItemAdapter(this, itemEntities));
        }else {
            imgListview1.setVisibility(View.GONE);
            }
        //整改要求
        if (weifanList !=null){
            weifanList.clear();
        }
        if (baseList.getWeifanList() != null && baseList.getWeifanList().size() >0){
            ly_weifan.setVisibility(View.VISIBLE);
            weifanList.addAll(baseList.getWeifanList());
            lv_weifan.setAdapter(weiFanAdapter);
            weiFanAdapter.notifyDataSetChanged();
        }else {
            ly_weifan.setVisibility(View.GONE);
        }
        // In view mode, the editor and the submit bar are hidden and the rectification details
        // appear only when a rectification time is present; otherwise the editor shows and the
        // details are hidden.
        if (look == 1){
            ly_zg_ed.setVisibility(View.GONE);
            ly_bootom.setVisibility(View.GONE);
            if (TextUtils.isEmpty(baseList.getZgTimeStr())){
                ly_zg_detail.setVisibility(View.GONE);
            }else {
                ly_zg_detail.setVisibility(View.VISIBLE);
            }
        }else {
            ly_zg_ed.setVisibility(View.VISIBLE);
            ly_bootom.setVisibility(View.VISIBLE);
            ly_zg_detail.setVisibility(View.GONE);
        }
        // The rectification fields are filled in both modes, whether their section is visible or
        // not.
        tv_zgDesc.setText("整改说明："+baseList.getZgDesc());
        tv_zgAddress.setText("GPS位置："+baseList.getZgAddress());
        tv_zgTimeStr.setText(baseList.getZgTimeStr());
        tv_zgName.setText(baseList.getZgName());
        //图片
        List<ItemList> itemZgLists = baseList.getImgList2();
        // The rectification photos are laid out the same way as the inspection photos, in 4
        // columns sized from imgListview2's width.
        if (itemZgLists.size() > 0) {
            imgListview2.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<>();
            ArrayList<String> imgUrl = new ArrayList<>();
            ArrayList<String> bigImgUrl = new ArrayList<>();
            for (int i = 0; i < itemZgLists.size(); i++) {
                imgUrl.add(itemZgLists.get(i).getImg1());
                bigImgUrl.add(itemZgLists.get(i).getImg2());
            }
            ItemEntity itemEntity = new ItemEntity("", "", "", 4,
                    imgListview2.getWidth()/4, 1, imgUrl, bigImgUrl);
            itemEntities.add(itemEntity);
            imgListview2.setAdapter(new ListItemAdapter(this, itemEntities));
        }else {
            imgListview2.setVisibility(View.GONE);
        }
        // callAdapter also holds this list, so it is refilled in place like weifanList.
        if (callList !=null){
            callList.clear();
        }
        if (baseList.getCallList() != null && baseList.getCallList().size() > 0){
            lv_call.setVisibility(View.VISIBLE);
            callList.addAll(baseList.getCallList());
            lv_call.setAdapter(callAdapter);
            callAdapter.notifyDataSetChanged();
        }else {
            lv_call.setVisibility(View.GONE);
        }
    }
    /**************************
     * 整改提交
     * */
    private boolean submit() {
        // When either coordinate string equals this value, the latitude, longitude and address are
        // all blanked, so they are sent as empty strings.
        if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
            lat = "";
            lon = "";
            locationAddress = "";
        }
        Map<String, RequestBody> requestMap = new HashMap<String, RequestBody>();
        RequestBody requestBody;
        File file;
        // If no photo is held, one empty image part is sent under a key that has no part name.
        if (imagePath.size() == 0) {// 未选择图片
            RequestBody photoRequestBody = RequestBody
                    .create(MediaType.parse("image/png"), "");
            requestMap.put("\";filename=\"", photoRequestBody);
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                //添加图片
                file = new File(imagePath.get(i));
                requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // Each key puts the part name before the file name; for example, the first file
                // a.png gives the key file1";filename="a.png.
                requestMap.put("file" + (i + 1) + "\";filename=\"" + file.getName(), requestBody);
            }
        }
        // The description is trimmed, so text made only of spaces is sent as an empty string.
        zhengGaiAddPresenter.addZhengGai(dataId,lat,lon,locationAddress,ed_zgdesc.getText().toString().trim(),requestMap);
        return false;
    }
    //*****************整改提交******
    @Override
    public void OnZGAddSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this,"操作成功","");
        // The picked media files are deleted only after the server accepts the rectification, then
        // the screen closes.
        PhotoUtils.delPic(mediaList);
        finish();
    }

    /**
     * Returns the activity itself, which the picker-choice listener passes on to PhotoUtils.
     */
    public Context getContext() {
        return this;
    }
}
