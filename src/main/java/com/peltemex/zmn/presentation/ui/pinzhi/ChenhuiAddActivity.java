/*
 * Collects a registration form made of chosen shifts, photos, two whole-number counts, a
 * description and the device location, and submits it through ChenhuiDoPresenter. setUpView
 * creates the photo adapter and starts location updates, and mListener keeps lat, lon and
 * locationAddress current from then on. setUpData reads deptId, isAllowUpload and shiftList from
 * the intent, then wires the grid clicks. Picked photos return in onActivityResult to a display
 * list and an upload list, and submit validates the form and builds the file parts. On success the
 * picked media are deleted locally and the screen closes; onDestroy stops location updates.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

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
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.pinzhi.ChenhuiDoPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.ChenhuiDoPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.ChenhuiItemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChenhuiAddActivity extends BaseTitelActivity implements ChenhuiDoPresenter.ChenhuiDoView {
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;//图片列表
    @BindView(R.id.ed_sum1)
    EditText ed_sum1;
    @BindView(R.id.ed_sum2)
    EditText ed_sum2;
    @BindView(R.id.ed_desc)
    EditText ed_desc;
    private ChenhuiDoPresenter doPresenter;
    /**
     * Shift choices from the intent. setUpData resets every isChecked to 0, grid taps toggle them,
     * and submit reads them.
     */
    private List<TypeList> shiftList;
    private ChenhuiItemAdapter chenhuiAdapter;//适配器
    private ShowPhotoAdapter photoAdapter;//适配器
    int mWidth;//当前屏幕的宽度
    private int themeId;//图片选择器的主题
    private int deptId = 0;
    /**
     * Rebuilt from scratch on each submit as the comma-separated dataIds of the checked shifts.
     */
    private String shiftIdStr = "";
    /**
     * Recomputed on each photo-grid tap as 9 minus the images already shown, and passed to the
     * picker as its limit. maxNum stays 9 and is used only in the limit message.
     */
    private int maxSelectNum = 9;//图片的数量
    private int maxNum = 9;//图片的数量
    /**
     * selectList holds only the latest picker result. imagePaths drives the photo grid, imagePath
     * lists the files to upload, and mediaList gathers every picked item so it can be deleted
     * after a successful submit.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//压缩数据集
    private List<String> imagePaths = new ArrayList<>();
    private List<String> imagePath = new ArrayList<>();//图片上传路径
    private List<LocalMedia> mediaList = new ArrayList<>();//选取数据集


    //相册和拍照的方式
    private String[] items = new String[]{"\u76f8\u518c", "\u62cd\u7167"};
    private int isAllowUpload = 0;//是否允许上传相册 //1为允许  0为不允许，只能拍摄上传
    private LocationService locationService;
    /**
     * Empty until mListener receives a location; submit sends whatever they hold at that moment.
     */
    private String lat = "", lon = "", locationAddress = "";//经纬度，位置

    //弹出相机或者图片选择
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String selectedItem) {
            // selectedItem is the entry of items chosen in the dialog, and maxSelectNum caps how
            // many photos the picker returns.
            PhotoUtils.photoChoose(ChenhuiAddActivity.this, getContext(), selectedItem, themeId, maxSelectNum);
        }
    };

    @Override
    protected int setLayoutResourceID() {
        return R.layout.pinzhi_chenhui_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);//false显示返回按钮
        showTitleLeft(true);
        setTitleContent("晨会登记");
        titleLeftFl.setOnClickListener(view -> ChenhuiAddActivity.this.onBackPressed());
//        回显的图片数据
        photoAdapter = new ShowPhotoAdapter(ChenhuiAddActivity.this, imagePaths);
        // The adapter is built over imagePaths itself, so additions and removals on that list
        // appear after notifyDataSetChanged. initClick registers its delete callback on this
        // adapter.
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();//刷新数据

        //得到当前屏幕的宽度
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // mWidth is later passed to the photo source dialog.
        mWidth = metrics.widthPixels;

        themeId = R.style.picture_WeChat_style;

        // Starting here lets a fix arrive while the form is being filled in.
        startLocating();
        // The keyboard allows a decimal point, but submit parses with Integer.parseInt, so text
        // such as 2.5 is rejected there with a toast.
        ed_sum1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ed_sum2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    protected void setUpData() {
        doPresenter=  new ChenhuiDoPresenterImpl(this, this);
        Intent intent = getIntent();
        // Missing extras fall back to 0: deptId becomes 0, and isAllowUpload becomes 0, which
        // means camera only.
        deptId = intent.getIntExtra("deptId", 0);//部门Id
        isAllowUpload = intent.getIntExtra("isAllowUpload", 0);
        // shiftList may be absent. In that case no grid adapter is set and submit always stops at
        // the shift check.
        shiftList = (List<TypeList>) intent.getSerializableExtra("shiftList");

        if (shiftList != null && shiftList.size() > 0) {
            for (int j = 0; j < shiftList.size(); j++) {
                // Every shift starts unchecked, whatever the intent carried.
                shiftList.get(j).setIsChecked(0);
            }

            chenhuiAdapter = new ChenhuiItemAdapter(ChenhuiAddActivity.this, shiftList);//创建适配器
            gridView.setAdapter(chenhuiAdapter);
            chenhuiAdapter.notifyDataSetChanged();//刷新数据
        }

        // Must run after setUpView has created photoAdapter, because the delete callback is
        // registered on it.
        initClick();
    }

    @OnClick({R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                submit();//提交
                break;
        }
    }

    /**
     * 执行提交安排 通过表单形式提交
     */
    private boolean submit() {
        // Checked shifts are joined in list order, so dataIds 3 and 7 checked give "3,7". With
        // nothing checked the string stays empty and the submit stops with a toast.
        shiftIdStr = "";//班次
        if (shiftList != null && shiftList.size() > 0) {
            for (int i = 0; i < shiftList.size(); i++) {
                if (shiftList.get(i).getIsChecked() == 1) {
                    if (!TextUtils.isEmpty(shiftIdStr)) {
                        shiftIdStr += ",";
                    }
                    shiftIdStr += shiftList.get(i).getDataId();
                }
            }
        }
        if (TextUtils.isEmpty(shiftIdStr)) {
            ToastUtil.showToast(this, "请选择班次", "");
            return false;
        }
        // At least one upload image is required before anything is sent.
        if (imagePath.size() == 0) {
            ToastUtil.showToast(this, "请上传图片", "");
            return false;
        }

        // A coordinate whose text equals Double.MIN_VALUE as printed by String.valueOf clears both
        // coordinates and the address, so all three are sent empty.
        if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
            lat = "";
            lon = "";
            locationAddress = "";
        }

        Map<String, RequestBody> paramsMap = new HashMap<>();
        if (imagePath.size() == 0) {
            paramsMap.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // Parts are keyed file1, file2 and so on, with the file's name appended after a
                // quoted filename fragment. The second image a.png becomes file2";filename="a.png.
                // Every part is typed image/png.
                paramsMap.put("file" + (i + 1) + "\";filename=\"" + file.getName(), requestBody);
            }
        }

        String sum1 = ed_sum1.getText().toString().trim();
        String sum2 = ed_sum2.getText().toString().trim();
        int total = 0;
        int undone = 0;
        // An empty field counts as 0. Non-empty text that is not an int stops the submit.
        try {
            if (!TextUtils.isEmpty(sum1)) {
                total = Integer.parseInt(sum1);
            }
            if (!TextUtils.isEmpty(sum2)) {
                undone = Integer.parseInt(sum2);
            }
        } catch (NumberFormatException e) {
            ToastUtil.showToast(this, "请输入整数", "");
            return false;
        }
        String desc = ed_desc.getText().toString().trim();

        doPresenter.ChenhuiDo(1,0,deptId, shiftIdStr, total, undone, desc, lat, lon, locationAddress, paramsMap);

        return false;
    }

    private void initClick() {
        //班次多选
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Toggles every shift whose dataId matches the tapped one, so entries with
                // duplicate ids flip together. Each tap turns 0 into 1 and 1 into 0.
                for (int i = 0; i < shiftList.size(); i++) {
                    if (shiftList.get(i).getDataId() == shiftList.get(position).getDataId()) {
                        if (shiftList.get(i).getIsChecked() == 0) {
                            shiftList.get(i).setIsChecked(1);
                        } else {
                            shiftList.get(i).setIsChecked(0);
                        }
                    }
                }

                chenhuiAdapter.notifyDataSetChanged();
            }
        });

        //选择图片
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With 3 images shown, 6 more may be picked; at 9 the limit toast appears instead.
                maxSelectNum = 9 - imagePaths.size();
                if (maxSelectNum > 0) {//可添加的图片数量
                    // Only a tap on the last child of the grid opens photo input; taps on other
                    // cells do nothing here.
                    if (gv_photo.getChildCount() - 1 == position) {
                        //打开相机/选择图片
                        if (isAllowUpload == 1) {
                            // Reached when isAllowUpload is 1: a dialog offers items and hands the
                            // choice to onIllegalListener. Any other value goes straight to the
                            // camera below.
                            DialogUtil.showItemSelectDialog(ChenhuiAddActivity.this, mWidth, onIllegalListener, items);
                        } else {
                            PhotoUtils.picPhotograph(ChenhuiAddActivity.this, themeId);
                        }
                    }
                } else {
                    ToastUtil.showToast(ChenhuiAddActivity.this, "最多只能选择" + maxNum + "张照片", "");
                }

            }
        });

        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View v, String img) {
                // Removes entries equal to img from the display list, from selectList by
                // compressed path, and from the upload list, so a deleted photo is neither shown
                // nor uploaded. mediaList still keeps it.
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (img.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (img.equals(selectList.get(i).getCompressPath())) {
                            selectList.remove(i);
                        }
                    }
                }

                if (imagePath != null) {
                    for (int i = 0; i < imagePath.size(); i++) {
                        if (img.equals(imagePath.get(i))) {
                            imagePath.remove(i);
                        }
                    }
                }

                // Setting the adapter again and notifying redraws the grid from the shortened
                // imagePaths.
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    //图片选择或拍摄的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Only the picture selector's result is handled. Every compressed path goes both to
            // imagePaths for display and to imagePath for upload.
            case PictureConfig.CHOOSE_REQUEST:
                //相片选择的结果
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    imagePaths.add(selectList.get(i).getCompressPath());//获取图片地址
                    imagePath.add(selectList.get(i).getCompressPath());

                    // mediaList gathers items across all picks, while selectList is replaced by
                    // each new result.
                    mediaList.add(selectList.get(i));
                }

                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();//刷新数据
                break;
        }
    }

    /***
     * Stop location service
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationService was set in startLocating, and these two calls undo the registration and
        // start made there.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
    }

    /**
     * 开始定位
     */
    private void startLocating() {
        // -----------location config ------------
        AppContext appContext = (AppContext) getApplication();
        locationService = appContext.locationService;
        //获取locationservice实例，建议应用中只初始化1个location实例
        locationService.registerListener(mListener);
        //注册监听
        int type = getIntent().getIntExtra("from", 0);
        // The from extra picks the option set: 0 or missing uses the default client option, 1 uses
        // getOption, and any other value sets no option before starting.
        if (type == 0) {
            LocationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            LocationService.setLocationOption(locationService.getOption());
        }
        locationService.start();// 定位SDK
    }

    /*****
     *
     * 定位结果回调，记录经纬度和地址
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {

            // Null results and server errors leave the previous lat, lon and address unchanged;
            // otherwise latitude and longitude are stored as text along with the address string.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                locationAddress = location.getAddrStr();
            }
        }
    };

    @Override
    public void OnChenhuiDoSuccessInfo(BaseList baseList) {
        // Runs after the presenter reports success. The media gathered in mediaList are deleted
        // through PhotoUtils.delPic, then the screen closes.
        ToastUtil.showToast(this, "操作成功", "");
        //删除本地的照片
        PhotoUtils.delPic(mediaList);

        finish();
    }

    /**
     * Returns the activity itself; onIllegalListener passes it to PhotoUtils.photoChoose.
     */
    public Context getContext() {
        return this;
    }
}
