/*
 * Lets the user gather up to nine photos in a grid and then either hand them back to the calling
 * screen or upload them together with a work record. setUpData reads doType from the launching
 * intent. With type 1, the grid is seeded from a passed LocalMedia list, and the edited list is
 * returned as a result on save, hardware back or title-bar back. With any other type, a BaseList
 * record is read, and save posts the compressed images, the record's fields and the latest
 * location through the presenter. Picker results and adapter deletions update parallel lists, and
 * location fixes arrive asynchronously until onDestroy stops them.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.service.LocationService;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.PhotoUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.DialogUtil;
import com.peltemex.zmn.Util.OnItemSelectedListener;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoAddPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoAddPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ImgAddActivity extends BaseTitelActivity implements JiediaoAddPresenter.JiediaoAddView {
    private JiediaoAddPresenter jiediaoAddPresenter;
    @BindView(R.id.gv_photo)
    MyGridView mGvPho;//图片展示

    /**
     * Used as the result code (not a request code) in every setResult call of this activity.
     */
    private int RequestCode1 = 111;
    /**
     * Recomputed on each grid click as 9 minus the current image count and passed to the picker as
     * its limit; maxNum only feeds the limit toast.
     */
    private int maxSelectNum = 9;
    private int maxNum = 9;
    private int themeId;       // 主题
    private ShowPhotoAdapter photoAdapter;
    /**
     * Returned to the caller in type 1; appended by picker results and trimmed by deletions.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Backs the grid adapter; its size decides how many more photos may be picked.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Collects every picked item and is handed to PhotoUtils.delPic after a successful upload;
     * deletions do not touch it.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Paths turned into upload parts by submit.
     */
    private List<String> imagePath = new ArrayList<>();
    private List<ItemList> itemList;
    private int isAllowUpload = 0;  //1可从相册选择或拍照，其他只能拍照
    private int doType = 1;   //当前操作类型1直接添加图片 2上传图片
    /**
     * dataId and opType are only read from the intent in upload mode and are passed straight to
     * the presenter.
     */
    private int dataId = 0;
    private int opType = 0;
    private String dateStart;
    private String dateEnd;
    private int userId = 0;
    private int deptId = 0;
    private int isExamine = 1;//1是、0否
    /**
     * Start empty, so an upload made before the first fix sends empty location values.
     */
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";
    private String timeStr;
    private String price;
    private String totalPrice;
    private BaseList items;
    /**
     * Labels for the chooser dialog; the chosen label is forwarded to PhotoUtils.photoChoose.
     */
    private String[] items1 = new String[]{"相册", "拍照"};
    private LocationService locationService;
    /**
     * Screen width in pixels, measured in setUpView and passed to the item-select dialog.
     */
    int mWidth;

    /**
     * Ignores null fixes and server-error fixes; otherwise each fix overwrites the previous one,
     * so submit always uses the most recent coordinates as decimal strings plus the address.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && (location.getLocType() != BDLocation.TypeServerError)) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");

                lat = location.getLatitude() + "";
                lon = location.getLongitude() + "";
                locationAddress = location.getAddrStr();
            }
        }
    };

    /**
     * In type 1, save returns the list and closes at once; in upload mode the screen stays open
     * until JiediaoAddSuccess finishes it.
     */
    @OnClick(R.id.btn_save)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                if (doType == 1) {//直接添加图片
                    Intent intent = new Intent(this, JiedaioAddActivity.class);
                    intent.putExtra("selectList", (Serializable) localMediaList);
                    setResult(RequestCode1, intent);
                    this.finish();
                } else {  //上传图片
                    submit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 请求接口
     *
     * @return
     */
    private boolean submit() {
        // One multipart part per path, numbered from 1, all declared as image/png. The key embeds
        // the file name after the part name, so for paths ending in x.jpg and y.jpg the keys are
        // file1";filename="x.jpg and file2";filename="y.jpg.
        Map<String, RequestBody> params = new HashMap<>();

        // With no images, only a toast is shown and no request is sent.
        if (imagePath.size() == 0) {
            ToastUtil.showToast(this, "请至少上传一张图片", "");
            return false;
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), file);
                params.put("file" + (i + 1) + "\";filename=\"" + file.getName(), imageBody);
            }
        }
        // 定位无效时不上传位置信息
        if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
            lat = "";
            lon = "";
            locationAddress = "";
        }
        // Record fields come from setUpData; the outcome arrives in JiediaoAddSuccess, and the
        // returned boolean is not read by onViewClick.
        jiediaoAddPresenter.jiediaoAdd(dataId, deptId, userId, 1, opType,
                isExamine, dateStart, dateEnd, timeStr, price, totalPrice,
                lon, lat, locationAddress,
                params);
        return false;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.lsg_img_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("新增图片");
        showTitleLeft(true);
        // Mirrors onKeyDown, so title-bar back and hardware back return the same result in type 1.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doType == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("selectList", (Serializable) localMediaList);
                    setResult(RequestCode1, intent);
                }
                finish();
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 宽度
        mWidth = dm.widthPixels;
        // Picker style passed to both the camera and the chooser path.
        themeId = R.style.picture_WeChat_style;
    }

    @Override
    protected void setUpData() {
        // The lists are reset before the adapter is built on imagePaths.
        selectList = new ArrayList<>();
        imagePaths = new ArrayList<>();
        imagePath = new ArrayList<>();
        Intent intent = getIntent();
        // A missing extra yields 0, which takes the upload branch below.
        doType = intent.getIntExtra("doType", 0);
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        jiediaoAddPresenter = new JiediaoAddPresenterImpl(this, this);
        // Locating starts before the branch, so a fix can arrive while the user is still picking
        // photos.
        startLocating();
        if (doType == 1) {//1是直接添加图片 2上传图片
            // Each passed item's compressed path is added to both the grid list and the upload
            // list.
            localMediaList = (List<LocalMedia>) intent.getSerializableExtra("selectList");
            isAllowUpload = intent.getIntExtra("isAllowUpload", 0);
            if (localMediaList.size() > 0) {
                for (int i = 0; i < localMediaList.size(); i++) {
                    imagePaths.add(localMediaList.get(i).getCompressPath());
                    imagePath.add(localMediaList.get(i).getCompressPath());
                }
            }
        } else {
            items = (BaseList) intent.getSerializableExtra("items");
            opType = intent.getIntExtra("opType", 0);
            dataId = intent.getIntExtra("dataId", 0);
            // userId comes from the record's dataId, while dataId itself comes from the intent
            // extra.
            userId = items.getDataId();
            deptId = items.getDeptId();
            String dateStr = items.getDateStr();
            // dateStr is split on " - " and slashes become dashes, e.g. "1/2 - 3/4" gives
            // dateStart "1-2" and dateEnd "3-4".
            String[] arr = dateStr.split(" - ");
            dateStart = arr[0].replace('/', '-');
            dateEnd = arr[1].replace('/', '-');
            timeStr = items.getTime() + "";
            price = items.getUnitPrice() + "";
            totalPrice = items.getTotalPrice() + "";

            // In upload mode, whether the gallery may be used is taken from the record instead of
            // the intent.
            isAllowUpload = items.getIsAllowUpload();
        }
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
        if (doType == 2) {
            setTitleContent("上传图片");
        }
        setClick();
    }

    private void setClick() {
        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // E.g. with 6 photos shown, 3 more may be picked; with 9, the limit toast is
                // shown.
                maxSelectNum = 9 - imagePaths.size();
                if (maxSelectNum > 0) {
                    // Only a tap on the last child position opens the picker.
                    if (parent.getChildCount() - 1 == position) {
                        // A value of 1 offers the album/camera dialog; any other value goes
                        // straight to the camera.
                        if (isAllowUpload == 1) {
                            DialogUtil.showItemSelectDialog(ImgAddActivity.this, mWidth, onIllegalListener, items1);
                        } else {
                            //拍照
                            PhotoUtils.picPhotograph(ImgAddActivity.this, themeId);
                        }
                    }
                } else {
                    ToastUtil.showToast(ImgAddActivity.this, "最多只能选择" + maxNum + "张照片", "");
                }
            }
        });
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View v, String compressPath) {
                if (imagePaths != null) {
                    for (int i = 0; i < imagePaths.size(); i++) {
                        if (compressPath.equals(imagePaths.get(i))) {
                            imagePaths.remove(i);
                        }
                    }
                }
                if (imagePath != null) {
                    for (int i = 0; i < imagePath.size(); i++) {
                        if (compressPath.equals(imagePath.get(i))) {
                            imagePath.remove(i);
                        }
                    }

                }
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (compressPath.equals(selectList.get(i).getCompressPath())) {
                            selectList.remove(i);
                        }
                    }
                }
                if (localMediaList != null) {
                    for (int i = 0; i < localMediaList.size(); i++) {
                        if (compressPath.equals(localMediaList.get(i).getCompressPath())) {
                            localMediaList.remove(i);
                        }
                    }
                }
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    private void startLocating() {
        // Uses the location service held by the application object. The "from" extra picks the
        // option: 0 uses the default option, 1 uses getOption, and other values leave the
        // service's current option in place.
        AppContext application = (AppContext) getApplication();
        locationService = application.locationService;
        //注册监听
        locationService.registerListener(mListener);
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    @Override
    protected void onDestroy() {
        // Unregisters and stops the service so no more fixes reach this finished activity.
        super.onDestroy();
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled. selectList is replaced by the new batch, and each item
        // is appended to the grid, upload, return and cleanup lists.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    imagePaths.add(selectList.get(i).getCompressPath());
                    imagePath.add(selectList.get(i).getCompressPath());
                    localMediaList.add(selectList.get(i));
                    mediaList.add(selectList.get(i));
                }
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * 系统按键返回
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishes on back and returns false; in type 1 the current list is set as the result
        // first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (doType == 1) {
                Intent intent = new Intent();
                intent.putExtra("selectList", (Serializable) localMediaList);
                setResult(RequestCode1, intent);
            }
            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void JiediaoAddSuccess(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        //清空缓存图片
        PhotoUtils.delPic(mediaList);
        this.finish();
    }

    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String itemselect) {
            // Forwards the chosen label with maxSelectNum as last computed in the grid click
            // handler.
            PhotoUtils.photoChoose(ImgAddActivity.this, getContext(), itemselect, themeId, maxSelectNum);
        }
    };

    public Context getContext() {
        return this;
    }
}
