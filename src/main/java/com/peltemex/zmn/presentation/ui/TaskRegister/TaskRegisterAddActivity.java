/*
 * Records a registration for one checkpoint. setUpData reads the extras and asks zuoyeDetailQry
 * for the checkpoint; onDetailsSuccess fills the names and earlier records and sets whether a
 * photo or a description is required. Meanwhile the location service updates lat, lon and
 * locationAddress, and picked photos go into two parallel path lists. submit checks the
 * requirements, builds one multipart body per photo and calls AddZuoye with the latest location;
 * on success the picked media go to PhotoUtils.delPic and the screen closes.
 */
package com.peltemex.zmn.presentation.ui.TaskRegister;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.service.LocationService;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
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
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.tasklRegister.DetailsPresenter;
import com.peltemex.zmn.presentation.presenter.tasklRegister.DetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.tasklRegister.TaskRegisterAddPresenter;
import com.peltemex.zmn.presentation.presenter.tasklRegister.TaskRegisterAddPresenterImpl;
import com.peltemex.zmn.presentation.ui.TaskRegister.Binder.TodayDetailAdapter;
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
 * Registers a task at a scanned checkpoint (the "dataId" extra; "type" and "isFrom" as the
 * scanner sends them): the checkpoint, its earlier registrations, photos, a description and the
 * current location go to addZuoye.
 */
public class TaskRegisterAddActivity extends BaseTitelActivity implements DetailsPresenter.DetailsView,
        TaskRegisterAddPresenter.AddZuoyeView {

    @BindView(R.id.tv_gwName)
    TextView tv_gwName;
    @BindView(R.id.tv_jcdName)
    TextView tv_jcdName;
    @BindView(R.id.ly_record)
    LinearLayout ly_record;
    @BindView(R.id.lv_data_time)
    ListView4ScrollView lv_data_time;
    @BindView(R.id.gv_photo)
    MyGridView mGvPho;
    @BindView(R.id.ly_desc)
    LinearLayout ly_desc;
    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;
    @BindView(R.id.img_xing)
    ImageView img_xing;

    /**
     * dataId and type come from the extras and go to the detail query; dataId is also the
     * registration target in submit.
     */
    private int dataId = 0;
    private int type = 0;
    private int isFrom = 0;
    /**
     * Both stay 0 until onDetailsSuccess sets them, so a submit before the details arrive skips
     * both checks.
     */
    private int isMustImg = 0;
    private int isMustDesc = 0;
    private List<DataList> dataList = new ArrayList<>();
    private TodayDetailAdapter detailAdapter;
    private DetailsPresenter detailsPresenter;
    private TaskRegisterAddPresenter taskRegisterAddPresenter;

    private ShowPhotoAdapter photoAdapter;
    /**
     * imagePaths feeds the photo grid and imagePath feeds the upload; picking and removing change
     * both, keeping the same paths in the same order.
     */
    private List<String> imagePaths = new ArrayList<>();
    private List<String> imagePath = new ArrayList<>();
    /**
     * Picked media, passed to PhotoUtils.delPic after a successful upload.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * The two choices shown in the picker dialog; the chosen label is passed on to
     * PhotoUtils.photoChoose.
     */
    private String[] items = {"相册", "拍照"};
    /**
     * Upper limit on photos; the grid stops offering the picker once imagePaths reaches it.
     */
    private int maxNum = 9;
    private int mWidth;
    private int themeId;

    /**
     * Latest values from the location listener; they stay empty strings until a fix arrives and
     * are sent as they are.
     */
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";
    private LocationService locationService;

    /**
     * Click handler for btn_save; other ids are ignored.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                submit();
                break;
        }
    }

    private void submit() {
        String desc = ed_desc.getText().toString().trim();
        // The photo check runs first, so with both required and both missing only the photo
        // message shows.
        if (imagePath.size() == 0 && isMustImg == 1) {
            ToastUtil.showToast(this, "请上传照片", "");
            return;
        }
        if (TextUtils.isEmpty(desc) && isMustDesc == 1) {
            ToastUtil.showToast(this, "请输入登记说明", "");
            return;
        }
        Map<String, RequestBody> maps = new HashMap<>();
        // With no photos a single empty part is still sent, under a key that carries no file name.
        if (imagePath.size() == 0) {
            maps.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                // The key carries the file name after an embedded quote, numbering from 1: a first
                // photo a.png gives the key file1";filename="a.png.
                maps.put("file" + (i + 1) + "\";filename=\"" + file.getName(),
                        RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        taskRegisterAddPresenter.AddZuoye(dataId, desc, lat, lon, locationAddress, maps);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_task_register_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("生产登记");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        detailAdapter = new TodayDetailAdapter(this, dataList);
        lv_data_time.setAdapter(detailAdapter);
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        mGvPho.setAdapter(photoAdapter);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels, passed to the picker dialog.
        mWidth = dm.widthPixels;
        themeId = R.style.picture_WeChat_style;
        mGvPho.setOnItemClickListener((parent, view, position, id) -> {
            // Only the position one past the last photo opens the picker, and only below maxNum;
            // with 3 photos, tapping position 3 opens it.
            if (position == imagePaths.size() && maxNum - imagePaths.size() > 0) {
                DialogUtil.showItemSelectDialog(this, mWidth, onIllegalListener, items);
            }
        });
        photoAdapter.setoperShowPhotoClick((v, path) -> {
            // Removes the path from both lists by value; setting the adapter again redraws the
            // grid.
            imagePaths.remove(path);
            imagePath.remove(path);
            mGvPho.setAdapter(photoAdapter);
        });
        // Locating starts with the view so a fix can arrive before submit; onDestroy stops it.
        startLocating();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);
        isFrom = intent.getIntExtra("isFrom", 0);
        detailsPresenter = new DetailsPresenterImpl(this, this);
        taskRegisterAddPresenter = new TaskRegisterAddPresenterImpl(this, this);
        detailsPresenter.zuoyeDetailQry(dataId, type, "", 0);
    }

    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            // The remaining room caps how many the picker may return: with 3 photos, 9 - 3 = 6.
            PhotoUtils.photoChoose(TaskRegisterAddActivity.this, getContext(), item, themeId, maxNum - imagePaths.size());
        }
    };

    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request is handled; each item's compressed path goes into both lists
        // and the item into mediaList, then the grid is redrawn.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
                mediaList.add(selectList.get(i));
            }
            mGvPho.setAdapter(photoAdapter);
        }
    }

    private void startLocating() {
        // The service instance is shared through AppContext, so this screen adds its own listener
        // and removes it again in onDestroy.
        locationService = AppContext.locationService;
        locationService.registerListener(mListener);
        LocationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering ends callbacks into this finished activity; stop then ends locating.
        locationService.unregisterListener(mListener);
        locationService.stop();
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null results and server errors are ignored, keeping the previous values.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                locationAddress = location.getAddrStr();
            }
        }
    };

    @Override
    public void onDetailsSuccess(BaseList list) {
        tv_gwName.setText(list.getGwName());
        tv_jcdName.setText(list.getJcdName());
        isMustImg = list.getIsMustImg();
        isMustDesc = list.getIsMustDesc();
        // The marker beside the description shows when a description is required; the field itself
        // shows only when IsShowDesc is 1.
        img_xing.setVisibility(isMustDesc == 1 ? View.VISIBLE : View.GONE);
        ly_desc.setVisibility(list.getIsShowDesc() == 1 ? View.VISIBLE : View.GONE);
        dataList.clear();
        // The earlier-records section shows only with at least one record; otherwise it is hidden
        // and the adapter is not redrawn.
        if (list.getDataList() != null && list.getDataList().size() > 0) {
            ly_record.setVisibility(View.VISIBLE);
            dataList.addAll(list.getDataList());
            detailAdapter.notifyDataSetChanged();
        } else {
            ly_record.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnAddZuoyeSuccessInfo(BaseList list) {
        ToastUtil.showToast(this, "操作成功", "");
        // Media reach delPic only after the upload succeeded; then the screen closes.
        PhotoUtils.delPic(mediaList);
        finish();
    }
}
