/*
 * Shared screen for submitting a note with optional photos and a position fix. setUpData reads
 * dataId and isAllowUpload, lets the subclass read its own extras and build its presenter, then
 * wires the photo clicks. setUpView builds the title and photo grid and starts location updates;
 * their listener overwrites lat, lon and locationAddress as fixes arrive. Picked photos arrive in
 * onActivityResult and go into three parallel lists, the delete callback removes from them, and
 * submit() turns imagePath into multipart parts before handing everything to the subclass's
 * send().
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
 * 受理/登记页（布局 pinzhi_gs_jiancha_shouli）：说明、照片和定位一起提交；各子类决定标题、参数和接口。
 */
public abstract class ShouLiBaseActivity extends BaseTitelActivity {

    /**
     * The view binding ties this to btn_save; any other view id is ignored.
     */
    @OnClick({R.id.btn_save})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_save) {
            submit();
        }
    }

    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    @BindView(R.id.ed_desc)
    EditText ed_desc;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    /**
     * Id of the record being acted on, taken from the dataId extra; it stays 0 when the extra is
     * missing.
     */
    int dataId = 0;

    private int isAllowUpload = 0;//是否允许从相册选择图片，0仅拍照、1可选相册
    int isMustImg = 0;//是否必须上传图片，0非必须、1必须

    /**
     * Remaining photo capacity. It is recomputed on every grid click as 9 minus the photos already
     * shown, and it is passed to the picker as its limit.
     */
    private int maxSelectNum = 9;//默认9张图片
    private final int maxNum = 9;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * imagePaths feeds the grid adapter, imagePath is what submit() uploads, and mediaList keeps
     * every picked item for submitted(). The delete callback leaves mediaList untouched, so
     * deleted picks are still passed to PhotoUtils.delPic.
     */
    private final List<String> imagePaths = new ArrayList<>();
    private final List<String> imagePath = new ArrayList<>();
    private final List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Offered when the album is allowed; the tapped string is handed unchanged to
     * PhotoUtils.photoChoose.
     */
    private final String[] items = new String[]{"相册", "拍照"};

    private ShowPhotoAdapter photoAdapter;
    int mWidth;
    private int themeId;

    // 定位
    private LocationService locationService;
    /**
     * These stay empty until the first usable fix arrives; if no fix arrives before submit, empty
     * strings are sent.
     */
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";

    private final BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location or a server-error fix keeps the previous values. Every other fix
            // overwrites all three fields, including fixes that carry no address.
            if (location != null && location.getLocType() != BDLocation.TypeServerError) {
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                locationAddress = location.getAddrStr();
            }
        }
    };

    private void submit() {
        // 4.9E-324 is how String.valueOf prints Double.MIN_VALUE. A fix carrying it is treated as
        // no position, so all three location fields are sent empty.
        if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
            lat = "";
            lon = "";
            locationAddress = "";
        }
        // Only isMustImg 1 enforces a photo. When photos are optional and none is chosen, the
        // request still goes out.
        if (imagePath.size() == 0 && isMustImg == 1) {
            ToastUtil.showToast(this, "请上传图片", "");
            return;
        }
        Map<String, RequestBody> map = new HashMap<>();
        // With no photo, a single part with an empty body is still added, so the map is never
        // empty.
        if (imagePath.size() == 0) {
            map.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // Each key carries the part name plus a filename fragment; for example, a first
                // photo named a.jpg gives file1";filename="a.jpg. Numbering follows imagePath
                // order and starts at 1.
                map.put("file" + (i + 1) + "\";filename=\"" + file.getName(), requestBody);
            }
        }
        // The text is trimmed, so a note of only spaces is sent as an empty string; its length and
        // emptiness are not checked.
        String content = ed_desc.getText().toString().trim();
        send(content, lat, lon, locationAddress, map);
    }

    /** 标题 */
    protected abstract String titleText();

    /** 读取本页的参数并创建接口 */
    protected abstract void setUpPresenter(Intent intent);

    /** 提交 */
    protected abstract void send(String content, String lat, String lon, String locationAddress,
                                 Map<String, RequestBody> map);

    /** 提交成功 */
    void submitted() {
        // Subclasses call this from their presenter success callbacks. The picked media are handed
        // to PhotoUtils.delPic before the screen closes.
        ToastUtil.showToast(this, "操作成功", "");
        PhotoUtils.delPic(mediaList);
        finish();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent(titleText());
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        // The adapter holds imagePaths itself, so the grid changes by editing that list and then
        // notifying.
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The screen width in pixels is passed to the album/camera choice dialog.
        mWidth = metrics.widthPixels;
        themeId = R.style.picture_WeChat_style;
        // Location starts as soon as the view is built and is stopped only in onDestroy.
        startLocating();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        isAllowUpload = intent.getIntExtra("isAllowUpload", 0);
        // Subclasses run after dataId and isAllowUpload are read, so they can use both. initClick
        // uses gv_photo and photoAdapter, so setUpView must already have run.
        setUpPresenter(intent);
        initClick();
    }

    private void startLocating() {
        // This is the application-wide service, so the listener registered here has to be removed
        // in onDestroy.
        locationService = AppContext.locationService;
        locationService.registerListener(mListener);
        // The from extra selects the option set: 0 or missing uses the default option and 1 uses
        // getOption(). Any other value keeps whatever option the shared service already has.
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    private void initClick() {
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, with 3 photos shown, 6 more may be picked; with 9 shown, a click
                // only shows the limit toast.
                maxSelectNum = maxNum - imagePaths.size();
                if (maxSelectNum > 0) {
                    //最后一个为添加照片按钮
                    if (parent.getChildCount() - 1 == position) {
                        // isAllowUpload 1 offers album or camera through a dialog; any other value
                        // goes straight to the camera.
                        if (isAllowUpload == 1) {
                            DialogUtil.showItemSelectDialog(ShouLiBaseActivity.this, mWidth, onIllegalListener, items);
                        } else {
                            PhotoUtils.picPhotograph(ShouLiBaseActivity.this, themeId);
                        }
                    }
                } else {
                    ToastUtil.showToast(ShouLiBaseActivity.this, "最多只能选择" + maxNum + "张照片", "");
                }
            }
        });
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String path) {
                // The path is matched by value in each list. Both the grid's list and the upload
                // list are updated, so the removed photo is neither shown nor sent.
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (path.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }
                // selectList holds only the most recent picker result, so a photo from an earlier
                // pick is not found here.
                if (selectList != null) {
                    for (int j = 0; j < selectList.size(); j++) {
                        if (path.equals(selectList.get(j).getCompressPath())) {
                            selectList.remove(j);
                        }
                    }
                }
                for (int j = 0; j < imagePath.size(); j++) {
                    if (path.equals(imagePath.get(j))) {
                        imagePath.remove(j);
                    }
                }
                // Setting the adapter again makes the grid rebuild its cells after the removal.
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    private final OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String selectItem) {
            // The grid click that opened this dialog already set maxSelectNum, so the picker limit
            // matches the remaining slots.
            PhotoUtils.photoChoose(ShouLiBaseActivity.this, getContext(), selectItem, themeId, maxSelectNum);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are appended rather than replacing the earlier ones, so several picks accumulate
        // up to the limit.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调，取压缩后的路径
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
    protected int setLayoutResourceID() {
        return R.layout.pinzhi_gs_jiancha_shouli;
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the counterpart of startLocating. Unregistering stops the shared service's
        // listener from writing into this finished activity.
        locationService.unregisterListener(mListener);
        locationService.stop();
    }

}
