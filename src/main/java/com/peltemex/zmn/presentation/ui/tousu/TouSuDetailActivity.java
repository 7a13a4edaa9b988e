/*
 * Shows one complaint loaded through a details presenter by the id in the intent, and lets the
 * user submit a handling result with photos and the current location through an add presenter.
 * setUpView starts location updates, which fill lat, lon and the address in the background.
 * setUpData reads the intent extras, builds both presenters, requests the details and wires up the
 * photo grid. Picked photos arrive in onActivityResult and go into shared path lists, which the
 * grid's delete callback trims and submit uploads as multipart parts. On success the picked media
 * are deleted and the screen closes.
 */
package com.peltemex.zmn.presentation.ui.tousu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.model.NormalList;
import com.peltemex.zmn.presentation.presenter.tousu.TSAddPresenter;
import com.peltemex.zmn.presentation.presenter.tousu.TSAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.tousu.TSDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.tousu.TSDetailsPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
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
import uk.co.senab.imagedemo.ListItemAdapter1;

public class TouSuDetailActivity extends BaseTitelActivity implements TSDetailsPresenter.TSDetailsView,TSAddPresenter.TSAddView {
    @BindView(R.id.ly_detail)
    LinearLayout ly_detail;
    @BindView(R.id.ly_ed)
    LinearLayout ly_ed;
    //标题
    @BindView(R.id.tv_oddNum)
    TextView tv_oddNum;

    @BindView(R.id.tv_typeName)
    TextView tv_typeName;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_timeStr)
    TextView tv_timeStr;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.tv_zgName)
    TextView tv_zgName;
    @BindView(R.id.tv_zgTimeStr)
    TextView tv_zgTimeStr;
    @BindView(R.id.tv_zgDesc)
    TextView tv_zgDesc;
    @BindView(R.id.tv_gpsAddress)
    TextView tv_gpsAddress;
    @BindView(R.id.ly_bootom)
    LinearLayout ly_bootom;
    @BindView(R.id.ed_zgdesc)
    EditText ed_zgdesc;
    @BindView(R.id.imgListview1)
    ListView imgListview1;
    @BindView(R.id.imgListview2)
    ListView imgListview2;
    /**
     * Reused for both image lists: each list gets a fresh one-element list when it is filled.
     */
    private ArrayList<ItemEntity> itemEntities;
    private int dataId=0;//列表传递过来的ID
    /**
     * Values 2 and 3 switch the screen to the read-only rectification view; any other value shows
     * the edit controls.
     */
    private int status=0;

    private TSDetailsPresenter tsDetailsPresenter;
    private TSAddPresenter tsAddPresenter;

    /**
     * Chosen by the clicked button just before submit: 1 for the "no handling" path, 2 for
     * "handled".
     */
    private int type = 0 ;
    private String desc="";

    int mWidth;
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    /**
     * Recomputed before each pick as nine minus the photos already shown, and passed to the album
     * chooser as the remaining allowance; maxNum only feeds the limit toast.
     */
    private int    maxSelectNum = 9;
    private int        maxNum = 9;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * imagePaths backs the grid adapter, imagePath is the list submit uploads, and mediaList is
     * what gets deleted after a successful submit; picks are added to all three.
     */
    private List<String> imagePaths = new ArrayList<>();
    private List<String> imagePath = new ArrayList<>();
    private List<LocalMedia> mediaList = new ArrayList<>();
    private int themeId;
    /**
     * Taken from the details response; until that arrives it stays 0, so the add cell opens the
     * camera directly.
     */
    private int isAllowUpload =0;//能否相册选择 1能  0不能
    private ShowPhotoAdapter photoAdapter;
    private String[] items = {"相册", "拍照"};

    /**
     * These stay empty until the first location fix, and submit sends whatever they hold at that
     * moment.
     */
    private String lat = "", lon = "", locationAddress = "";

    @BindView(R.id.lv_call)
    ListView4ScrollView lv_call;
    private List<NormalList> callList;
    private CallAdapter callAdapter;

    // **************************开始定位******************************//
    private LocationService locationService;
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {//定位回调
            // Server-error fixes are ignored and keep the previous values; every other fix
            // overwrites all three fields, so the latest fix wins.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                locationAddress =location.getAddrStr();
            }
        }

    };


    private void startLocating() {
        // 获得locationservice实例
        AppContext application = (AppContext) getApplication();
        locationService = application.locationService;
        // 注册监听--定位
        locationService.registerListener(mListener);
        //-----------定位配置-开始定位-----------
        int from = getIntent().getIntExtra("from", 0);
        // The "from" extra picks which client option is applied; any value other than 0 or 1
        // leaves the service's current option as it is.
        if (from == 0) {
            locationService.setLocationOption(locationService
                    .getDefaultLocationClientOption());
        } else if (from == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();// 定位SDK
    }
    // ********************结束定位******************************//

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("投诉处理提交");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels, used as the width of the album/camera choice dialog.
        mWidth = dm.widthPixels;
        themeId = R.style.picture_WeChat_style;

        // **************************开始定位******************************//
        startLocating();
        // ********************结束定位******************************//
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Both extras default to 0 when absent; a status of 0 leads to the edit view.
        dataId =intent.getIntExtra("dataId",0);
        status =intent.getIntExtra("status",0);


        // The presenters must exist before getData, which calls the details presenter right away.
        tsDetailsPresenter = new TSDetailsPresenterImpl(this,this);
        tsAddPresenter = new TSAddPresenterImpl(this,this);

        callList = new ArrayList<>();
        // The adapter holds this same list instance, and the details callback refills it in place.
        callAdapter =new CallAdapter(this,callList);

        getData();

        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with 3 photos shown, 6 more may be picked; with 9 shown, the limit
                // toast appears instead.
                maxSelectNum = 9 - imagePaths.size();
                if (maxSelectNum > 0) {
                    //最后一个为添加照片按钮
                    if (parent.getChildCount() - 1 == position) {
                        if(isAllowUpload==1){
                            // With album access allowed, a dialog offers the items array, and the
                            // chosen title is forwarded to onIllegalListener.
                            DialogUtil.showItemSelectDialog(TouSuDetailActivity.this, mWidth, onIllegalListener, items);
                        }else {
                            PhotoUtils.picPhotograph(TouSuDetailActivity.this, themeId);
                        }
                    }
                } else {
                    ToastUtil.showToast(TouSuDetailActivity.this, ("最多只能选择" + maxNum + "张照片"), "");
                }
            }
        });

        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View v, String path) {
                // A deleted photo is matched by path and removed from the grid list, the last
                // picker result (by compressed path) and the upload list.
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (path.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (path.equals(selectList.get(i).getCompressPath())) {
                            selectList.remove(i);
                        }
                    }
                }

                if (imagePath != null) {
                    for (int i = 0; i < imagePath.size(); i++) {
                        if (path.equals(imagePath.get(i))) {
                            imagePath.remove(i);
                        }
                    }
                }
                // The adapter is set again as well as notified, so the grid redraws from
                // imagePaths.
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }
    private void getData(){
        tsDetailsPresenter.TousuDetail(dataId);
    }
    @OnClick({R.id.btn_no, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // "No handling" sends an empty description and never checks for photos; submit also
            // skips the images for type 1.
            case R.id.btn_no:
                //不处理 不传图片
                type =1;
                desc="";
                submit();
                break;
            case R.id.btn_save:
                //处理完毕
                type =2;
                desc = ed_zgdesc.getText().toString().trim();
                // "Handled" requires at least one uploaded photo; the description may be empty.
                if(imagePath.size()==0){
                    ToastUtil.showToast(this, "请上传整改后的照片","");
                }else {
                    submit();
                }
                break;

        }
    }

    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String title) {
            // Forwards the title chosen in the dialog along with the remaining allowance computed
            // in the grid click.
            PhotoUtils.photoChoose(TouSuDetailActivity.this, getContext(), title, themeId, maxSelectNum);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ********************结束定位*****************************//
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        // ********************结束定位*****************************//
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST: // 图片选择返回
                // selectList is replaced, but the three path and media lists are appended to, so
                // earlier picks stay.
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

    private boolean submit() {
        //提交
        if(lat.equals("4.9E-324") || lon.equals("4.9E-324")){
            lat="";
            lon="";
            locationAddress ="";
        }

        Map<String, RequestBody> partMap ;
        partMap = new HashMap<>();

        // When there are no uploads, a single empty image/png part is sent under a fixed key
        // instead of files.
        if (type == 1 || imagePath.size() == 0) {
            partMap.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
                // The key carries the field name and file name together; for example, the first
                // file "a.png" gives the key file1";filename="a.png.
                partMap.put("file" + (i + 1) + "\";filename=" + "\"" + file.getName(), requestFile);
            }
        }
        // The result arrives in OnTSAddSuccessInfo; the return value of this method is not used by
        // its callers.
        tsAddPresenter.TousuHandle(type, dataId, lat, lon,locationAddress, desc, partMap);
        return false;
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_tousu_detail;
    }

    @Override
    public void onTSDetailsSuccess(BaseList baseList) {
        // Fills the complaint header, with label prefixes added to the number, type and
        // description.
        tv_oddNum.setText("投诉  TS"+baseList.getOddNum());
        tv_typeName.setText("类型："+baseList.getTypeName());
        tv_name.setText(baseList.getName());
        tv_timeStr.setText(baseList.getTimeStr());
        tv_desc.setText("投诉说明："+baseList.getDesc());
        // Stored here so that later taps on the add cell choose between the dialog and the camera.
        isAllowUpload = baseList.getIsAllowUpload();
        if(baseList.getIsShowImg()==1){
            List<ItemList> imgList1 = baseList.getImgList();
            if(imgList1.size()>0){
                imgListview1.setVisibility(View.VISIBLE);
                itemEntities=new ArrayList<>();
                ArrayList<String> imgbs1=new ArrayList<>();
                ArrayList<String> imgydurls1=new ArrayList<>();
                for (int i = 0; i < imgList1.size(); i++) {
                    imgbs1.add(imgList1.get(i).getImg1());
                    imgydurls1.add(imgList1.get(i).getImg2());
                }

                // A single entity wraps all images, with the img1 and img2 values of each item
                // kept in matching order in the two parallel lists.
                itemEntities.add(new ItemEntity("", "", "", 3, imgListview1.getWidth() / 3, 1, imgbs1, imgydurls1));
                imgListview1.setAdapter(new ListItemAdapter1(this, itemEntities));
            }else {
                imgListview1.setVisibility(View.GONE);
            }

        }else {
            imgListview1.setVisibility(View.GONE);
        }

        // Closed states hide the submit buttons and the editor. The rectification block appears
        // only when the rectification time string is non-empty, but its text fields are filled
        // either way.
        if(status ==3||status ==2){
            ly_bootom.setVisibility(View.GONE);
            ly_ed.setVisibility(View.GONE);
            if(TextUtils.isEmpty(baseList.getZgTimeStr())){
                ly_detail.setVisibility(View.GONE);
            }else {
                ly_detail.setVisibility(View.VISIBLE);
            }

            tv_zgName.setText(baseList.getZgName());
            tv_zgTimeStr.setText(baseList.getZgTimeStr());
            tv_zgDesc.setText("整改说明："+baseList.getZgDesc());
            tv_gpsAddress.setText("GPS位置："+baseList.getGpsAddress());
            if(baseList.getIsShowImg()==1){
                List<ItemList> imgList2 = baseList.getImgList2();
                if(imgList2.size()>0){
                    imgListview2.setVisibility(View.VISIBLE);
                    itemEntities=new ArrayList<>();
                    ArrayList<String> imgbs2=new ArrayList<>();
                    ArrayList<String> imgydurls2=new ArrayList<>();
                    for (int i = 0; i < imgList2.size(); i++) {
                        imgbs2.add(imgList2.get(i).getImg1());
                        imgydurls2.add(imgList2.get(i).getImg2());
                    }

                    itemEntities.add(new ItemEntity("", "", "", 3, imgListview2.getWidth() / 3, 1, imgbs2, imgydurls2));
                    imgListview2.setAdapter(new ListItemAdapter1(this, itemEntities));
                }else {
                    imgListview2.setVisibility(View.GONE);
                }

            }else {
                imgListview2.setVisibility(View.GONE);
            }
        }else {
            ly_bootom.setVisibility(View.VISIBLE);
            ly_ed.setVisibility(View.VISIBLE);
            ly_detail.setVisibility(View.GONE);
        }

        // The list is cleared and refilled rather than replaced, so the adapter built in setUpData
        // sees the new calls.
        if(callList!=null){
            callList.clear();
        }
        if(baseList.getCallList()!=null && baseList.getCallList().size()>0){
            lv_call.setVisibility(View.VISIBLE);
            callList.addAll(baseList.getCallList());
            lv_call.setAdapter(callAdapter);
            callAdapter.notifyDataSetChanged();
        }else {
            lv_call.setVisibility(View.GONE);
        }

    }

    @Override
    public void OnTSAddSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this,"操作成功","");
        // Removes the media picked on this screen before closing, since they have already been
        // uploaded.
        PhotoUtils.delPic(mediaList);
        finish();
    }
}
