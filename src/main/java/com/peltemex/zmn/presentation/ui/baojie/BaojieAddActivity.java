/*
 * Screen for registering a cleaning record. It reads the task id and upload rules from the
 * launching intent and lets the user attach up to nine photos through a picker or the camera. It
 * keeps the latest location fix from the application's shared location service. On save it checks
 * the required photo and description, packs each photo into a multipart map and hands everything
 * to the presenter. On success it deletes the picked media, may open the detail screen, and
 * finishes. Three lists follow the photos: imagePaths feeds the grid, imagePath is what gets
 * uploaded, and mediaList is what gets deleted.
 */
package com.peltemex.zmn.presentation.ui.baojie;

import android.content.Context;
import android.content.Intent;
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
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.PhotoUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.DialogUtil;
import com.peltemex.zmn.Util.OnItemSelectedListener;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.baojie.BaojieAddPresenter;
import com.peltemex.zmn.presentation.presenter.baojie.BaojieAddPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 保洁登记
 */
public class BaojieAddActivity extends BaseTitelActivity implements BaojieAddPresenter.BaojieAddView {
    /**
     * Created in setUpData; submit depends on it being set first.
     */
    private BaojieAddPresenter doPresenter;
    private int dataId = 0;
    private int type = 0;
    /**
     * The four flags below act only when equal to 1 and default to 0 when the intent lacks them.
     */
    private int isMustImg = 0;
    private int isAllowUpload = 0;
    private int isShowDesc = 0;
    private int isMustDesc = 0;
    private String timeStr = "";
    private String dateQuery = "";
    /**
     * A value of 2 opens BaojieDetailsActivity after a successful save; the default is 1.
     */
    private int skipType = 1;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.linear)
    LinearLayout linear;

    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.ed_desc)
    EditText ed_desc;

    private ShowPhotoAdapter photoAdapter;

    /**
     * Passed to the album/camera dialog as the screen width.
     */
    int mWidth;// 屏幕的宽度

    @OnClick({R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                submit();
                break;
        }
    }

    /**
     * 提交
     */
    private boolean submit() {
        // When either coordinate is exactly the text 4.9E-324, all three location fields are
        // cleared, so empty strings are sent.
        if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
            lat = "";
            lon = "";
            locationAddress = "";
        }
        String desc = ed_desc.getText().toString().trim();
        // A photo is required only when isMustImg is 1; otherwise an empty list still goes
        // through.
        if (imagePath.size() == 0 && isMustImg == 1) {
            ToastUtil.showToast(this, "请上传照片", "");
            return false;
        }

        // The text was trimmed, so whitespace-only input counts as empty; the check applies only
        // when the field is both shown and required.
        if (TextUtils.isEmpty(desc) && isShowDesc == 1 && isMustDesc == 1) {
            ToastUtil.showToast(this, "请输入登记说明", "");
            return false;
        }

        // Each key packs a part name and a filename, for example i = 1 with file a.png gives the
        // key file2";filename="a.png.
        Map<String, RequestBody> maps = new HashMap<>();
        if (imagePath.size() == 0) {
            // With no photos, one empty image/png part is still sent under a key whose name part
            // is empty.
            maps.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        } else {
            File file;
            for (int i = 0; i < imagePath.size(); i++) {
                file = new File(imagePath.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                maps.put("file" + (i + 1) + "\";filename=\"" + file.getName(), requestBody);
            }
        }
        // lat, lon and the address may still be empty if no location fix has arrived yet.
        doPresenter.BaojieAdd(type, timeStr, dataId, desc, lat, lon, locationAddress, maps);

        // Returns false on every path, including after the request is handed to the presenter.
        return false;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("保洁登记");
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });
        // The adapter is given imagePaths itself, so edits to that list show up after
        // notifyDataSetChanged.
        photoAdapter = new ShowPhotoAdapter(BaojieAddActivity.this, imagePaths);
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        themeId = R.style.picture_WeChat_style;

        // Location updates start here and stop only in onDestroy.
        startLocating();
    }

    @Override
    protected void setUpData() {
        tv_beizhu.setText("登记说明");
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);
        isMustImg = intent.getIntExtra("isMustImg", 0);
        isAllowUpload = intent.getIntExtra("isAllowUpload", 0);
        isShowDesc = intent.getIntExtra("isShowDesc", 0);
        isMustDesc = intent.getIntExtra("isMustDesc", 0);
        // getStringExtra returns null when the extra is missing, which replaces the "" defaults of
        // timeStr and dateQuery.
        timeStr = intent.getStringExtra("timeStr");
        dateQuery = intent.getStringExtra("dateQuery");
        skipType = intent.getIntExtra("skipType", 1);

        String name = intent.getStringExtra("name");
        tv_desc.setText(name);
        // Only 0 hides the description block; any other value leaves it visible.
        if (isShowDesc == 0) {
            linear.setVisibility(View.GONE);
        }


        doPresenter = new BaojieAddPresenterImpl(this, this);
        // initClick uses photoAdapter, which setUpView creates, so setUpView must run before this.
        initClick();
    }

    private int maxSelectNum = 9;
    private int maxNum = 9;

    private void initClick() {
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Free slots are 9 minus the photos shown: with 4 photos, 5 may still be picked;
                // with 9, the toast below appears.
                maxSelectNum = maxNum - imagePaths.size();
                if (maxSelectNum > 0) {
                    // Only a tap on the grid's last child opens the picker.
                    if ((parent.getChildCount() - 1) == position) {
                        // An isAllowUpload of 1 offers a choice between album and camera; any
                        // other value goes straight to PhotoUtils.picPhotograph.
                        if (isAllowUpload == 1) {
                            DialogUtil.showItemSelectDialog(BaojieAddActivity.this, mWidth, onIllegalListener, items);
                        } else {
                            PhotoUtils.picPhotograph(BaojieAddActivity.this, themeId);
                        }
                    }
                } else {
                    ToastUtil.showToast(BaojieAddActivity.this, "最多只能选择" + maxNum + "张照片", "");
                }

            }
        });

        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View v, String PhotoUuid) {
                // Removes the tapped path from the grid list, the picker results and the upload
                // list; mediaList is left as is, so delPic still sees that photo.
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (PhotoUuid.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }

                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (PhotoUuid.equals(selectList.get(i).getCompressPath())) {
                            selectList.remove(i);
                        }
                    }
                }

                if (imagePath != null) {
                    for (int i = 0; i < imagePath.size(); i++) {
                        if (PhotoUuid.equals(imagePath.get(i))) {
                            imagePath.remove(i);
                        }
                    }
                }
                // Setting the adapter again rebuilds the grid from the changed imagePaths.
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    private List<LocalMedia> selectList = new ArrayList<>();
    private int themeId;
    private List<String> imagePaths = new ArrayList<String>();
    private List<String> imagePath = new ArrayList<String>();

    private List<LocalMedia> mediaList = new ArrayList<>();

    private String[] items = {"相册", "拍照"};
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            // maxSelectNum holds the count computed on the last grid tap, which caps how many
            // photos the picker allows.
            PhotoUtils.photoChoose(BaojieAddActivity.this, getContext(), item, themeId, maxSelectNum);
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled; other results pass through with no effect
        // here.
        switch (requestCode) {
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
        }
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.pinzhi_gs_jiancha_shouli;
    }

    private String lat = "";
    private String lon = "";
    private String locationAddress = "";

    private LocationService locationService;

    /**
     * The service comes from a static field on AppContext and is shared application-wide.
     */
    private void startLocating() {
        AppContext baIdu = (AppContext) getApplication();
        locationService = AppContext.locationService;
        //注册监听
        locationService.registerListener(mListener);
        int type = getIntent().getIntExtra("from", 0);
        // An intent "from" of 0 or missing uses the default option, 1 uses getOption, and any
        // other value leaves the current option in place.
        if (type == 0) {
            LocationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            LocationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the shared service from calling back into this destroyed screen.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes and server-error fixes leave the previous lat, lon and address unchanged.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                // Coordinates are stored as String.valueOf text, which is the form the 4.9E-324
                // check in submit compares against.
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                locationAddress = location.getAddrStr();
            }
        }
    };

    @Override
    public void OnBaojieAddSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        PhotoUtils.delPic(mediaList);
        if (skipType == 2) {
            Intent intent = new Intent(this, BaojieDetailsActivity.class);
            intent.putExtra("dataId", dataId);
            intent.putExtra("timeStr", timeStr);
            intent.putExtra("dateQuery", dateQuery);
            startActivity(intent);
        }
        finish();
    }
}
