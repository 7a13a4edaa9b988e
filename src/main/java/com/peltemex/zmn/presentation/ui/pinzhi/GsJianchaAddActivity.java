/*
 * Records one inspection. It loads the check items for dataId into a list and lets the user mark
 * pass or fail with a rectification mode, pick a location through ChooseWeizhiActivity, attach
 * photos and enter an address and remark, then sends it all through addPresenter. A listener
 * registered on the application's shared LocationService fills lat, lon and locationAddress in the
 * background until onDestroy stops it. submit checks the choices, maps them to a single type code
 * and builds the multipart photo map. On success the picked photos in mediaList are deleted and
 * the screen closes.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaAddPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaAddQryPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaAddQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.GsjianchaQryAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GsJianchaAddActivity extends BaseTitelActivity implements GsJianchaAddQryPresenter.JcAddQryView,
        GsJianchaAddPresenter.JianchaAddView {
    @BindView(R.id.tv_name)
    TextView tv_name;//地点名称
    @BindView(R.id.listview)
    ListView4ScrollView listview;//检査子项
    @BindView(R.id.img1)
    ImageView img1;//选择
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;


    @BindView(R.id.tv_gName)
    TextView tv_gName;//位置
    @BindView(R.id.ed_address)
    EditText ed_address;//详细地址
    @BindView(R.id.ed_desc)
    EditText ed_desc;//处理意见
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    private GsJianchaAddQryPresenter addQryPresenter;
    private GsJianchaAddPresenter addPresenter;


    private GsjianchaQryAdapter adapter;

    /**
     * type1 holds the pass/fail pick (0 none, 1 pass, 2 fail), type2 holds the rectification pick
     * (0 none, 3 or 4), and type is the code that submit derives from both.
     */
    private int type = 0;
    private int type1 = 0;
    private int type2 = 0;
    private int RequestCode = 101;
    private int deptId = 0;
    private int dataId = 0;
    private int gId = 0;
    private int ggId = 0;
    private String gName = "";
    private String ggName = "";
    /**
     * Static and reset to 0 in setUpView; submit refuses to go on while it is still 0.
     */
    public static int normalId = 0;
    private List<DataList> dataList;


    private ShowPhotoAdapter photoAdapter;
    int mWidth;
    /**
     * Recomputed on each grid tap as the number of photos that may still be added under the maxNum
     * cap of 9.
     */
    private int maxSelectNum = 9;
    private int maxNum = 9;
    private List<LocalMedia> selectList = new ArrayList<LocalMedia>();
    /**
     * imagePaths feeds the photo grid, imagePath is what submit uploads, and mediaList collects
     * every picked item for deletion after a successful save; DelClick prunes the first two lists
     * but not mediaList.
     */
    private List<String> imagePaths = new ArrayList<String>();
    private List<String> imagePath = new ArrayList<String>();
    private List<LocalMedia> mediaList = new ArrayList<>();
    private int themeId;
    private String[] items = new String[]{"相册", "拍照"};


    /**
     * Both flags come from the launching intent in setUpData and default to 0.
     */
    private int isAllowUpload = 0;//是否允许上传图片
    private int isMustImg = 0;//当提交时 图片不能为空则为1
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";

    /*-----------------百度地图---------------------*/
    private LocationService locationService;


    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        /**
         * 定位请求回调函数
         *
         * @param location 定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 服务端定位失败
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                // Only a non-null location that is not a server error reaches here, and each fix
                // overwrites the last, so submit sends the latest values.
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                locationAddress = location.getAddrStr();
            }
        }

    };


    @OnClick({R.id.tv_type1, R.id.tv_type2, R.id.tv_type3, R.id.tv_type4, R.id.btn_choose, R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type1:
                xuanze(1);
                break;
            case R.id.tv_type2:
                xuanze(2);
                break;
            case R.id.tv_type3:
                xuanze(3);
                break;
            case R.id.tv_type4:
                xuanze(4);
                break;
            case R.id.btn_choose:
                Intent intent = new Intent(this, ChooseWeizhiActivity.class);
                intent.putExtra("deptId", deptId);
                startActivityForResult(intent, RequestCode);
                break;
            case R.id.btn_save:
                submit();
                break;

        }
    }

    /**
     * Choosing 1 marks pass and clears the rectification pick. Choosing 2 marks fail but keeps any
     * earlier 3 or 4 pick and its icons. Choosing 3 or 4 switches between the two rectification
     * icons. Once pass is chosen, 3 and 4 are refused with a toast.
     */
    private void xuanze(int type) {
        if (this.type1 == 1 && type > 2) {
            ToastUtil.showToast(this, "检查合格无需选择", "");
            return;
        }
        if (type == 1) {
            img1.setImageDrawable(getResources().getDrawable(R.mipmap.choose_y));
            img2.setImageDrawable(getResources().getDrawable(R.mipmap.choose_n));
            img3.setImageDrawable(getResources().getDrawable(R.mipmap.choose_n));
            img4.setImageDrawable(getResources().getDrawable(R.mipmap.choose_n));
            this.type1 = 1;
            this.type2 = 0;
        } else if (type == 2) {
            img1.setImageDrawable(getResources().getDrawable(R.mipmap.choose_n));
            img2.setImageDrawable(getResources().getDrawable(R.mipmap.choose_y));
            this.type1 = 2;
        } else if (type == 3) {
            img3.setImageDrawable(getResources().getDrawable(R.mipmap.choose_y));
            img4.setImageDrawable(getResources().getDrawable(R.mipmap.choose_n));
            this.type2 = 3;
        } else if (type == 4) {
            img3.setImageDrawable(getResources().getDrawable(R.mipmap.choose_n));
            img4.setImageDrawable(getResources().getDrawable(R.mipmap.choose_y));
            this.type2 = 4;
        }

    }

    private boolean submit() {
        if (normalId == 0) {
            ToastUtil.showToast(this, "请选择检查子项", "");
            return false;
        }
        if (this.type1 == 0) {
            ToastUtil.showToast(this, "请选择检查合格或者不合格", "");
            return false;
        }
        if (this.type1 == 2) {
            if (type2 == 0) {
                ToastUtil.showToast(this, "请选择主管整改方式", "");
                return false;
            }
        }

        // Example: pass gives type 1 whatever type2 holds, fail with option 3 gives type 2, and
        // fail with option 4 gives type 3.
        if (this.type1 == 1) {
            type = 1;
        }
        if (this.type1 == 2) {
            if (type2 == 3) {
                type = 2;
            } else {
                type = 3;
            }

        }

        // 4.9E-324 is the text String.valueOf gives for Double.MIN_VALUE; when either coordinate
        // has it, all three location fields are sent empty.
        if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
            lat = "";
            lon = "";
            locationAddress = "";
        }

        if (imagePath.size() == 0 && isMustImg == 1) {
            ToastUtil.showToast(this, "请上传图片", "");
            return false;
        }

        Map<String, RequestBody> files = new HashMap<>();
        //发布
        if (imagePath.size() == 0) {
            // With no photos, the map still gets one part with an empty body.
            RequestBody image0 = RequestBody.create(MediaType.parse("image/png"), "");
            files.put("\";filename=\"", image0);
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody image = RequestBody.create(MediaType.parse("image/png"), file);
                // Each key puts a quoted filename after a numbered part name; for example, the
                // second image a.png gives file2";filename="a.png.
                files.put("file" + (i + 1) + "\";filename=\"" + file.getName(), image);
            }
        }
        String address = ed_address.getText().toString().trim();
        String desc = ed_desc.getText().toString().trim();
        // The result arrives in OnJianchaAddSuccessInfo; submit itself returns false on every
        // path.
        addPresenter.addJc(type, deptId, dataId, normalId, gId, ggId, gName, ggName, address, lat, lon, locationAddress, desc, files);

        return false;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.pinzhi_gs_jiancha_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("检查登记");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        dataList = new ArrayList<>();
        adapter = new GsjianchaQryAdapter(this, dataList);


        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();//刷新适配器


        DisplayMetrics dm = new DisplayMetrics();//include Accurate screen height and width
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels, which is passed to the photo source dialog.
        mWidth = dm.widthPixels;
        themeId = R.style.picture_WeChat_style;
        // Reset so that a value left by an earlier instance cannot pass submit's check.
        normalId = 0;

        startLocating();


    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        deptId = intent.getIntExtra("deptId", 0);
        isAllowUpload = intent.getIntExtra("isAllowUpload", 0);
        isMustImg = intent.getIntExtra("isMustImg", 0);
        addQryPresenter = new GsJianchaAddQryPresenterImpl(this, this);
        addPresenter = new GsJianchaAddPresenterImpl(this, this);
        // Queries by dataId with dept 0, the reverse of ChooseWeizhiActivity, which calls with id
        // 0 and deptId.
        addQryPresenter.JcAddQry(dataId, 0);
        initClick();
    }

    private void startLocating() {
        AppContext application = (AppContext) getApplication(); //获取到Application实例

        // The service belongs to the application object and so outlives this screen; onDestroy
        // must unregister mListener and stop the service.
        locationService = application.locationService;
        locationService.registerListener(mListener);

        // 获取传过来的参数
        int mCurrentDefine = getIntent().getIntExtra("from", 0);
        // 更新定位参数，然后重新启动定位服务。
        if (mCurrentDefine == 0) {
            //设置请求参数
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (mCurrentDefine == 1) {
            // Any from value other than 0 or 1 starts the service with whatever option it already
            // had.
            locationService.setLocationOption(locationService.getOption());
        }
        // 然后重新启动定位服务。
        locationService.start();
    }

    private void initClick() {

        gv_photo.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int
                    position, long id) {
                // Example: with 3 photos shown, 6 more may be picked, and this count is the limit
                // later given to photoChoose; at 9 photos the toast shows instead.
                maxSelectNum = maxNum - imagePaths.size();//已选满时为0，等于0的时候就不让选择了
                if (maxSelectNum > 0) {
                    // Only the last grid cell opens the picker; taps on photo cells do nothing
                    // here.
                    if (parent.getChildCount() - 1 == position) {
                        // When uploads are allowed the user chooses between album and camera;
                        // otherwise PhotoUtils.picPhotograph is called without the dialog.
                        if (isAllowUpload == 1) {//允许上传
                            DialogUtil.showItemSelectDialog(GsJianchaAddActivity.this, mWidth, onIllegalListener, items);
                        } else {
                            PhotoUtils.picPhotograph(GsJianchaAddActivity.this, themeId);
                        }

                    }
                } else {
                    ToastUtil.showToast(GsJianchaAddActivity.this, "最多只能选择" + maxNum + "张照片", "");
                }
            }
        });
        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View v, String imgPath) {
                // Removes the tapped path from the grid list, from the picked-media list (matched
                // by compressed path) and from the upload list.
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (imgPath.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }
                if (selectList != null) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (imgPath.equals(selectList.get(i).getCompressPath())) {
                            selectList.remove(i);
                        }
                    }
                }
                if (imagePath != null) {
                    for (int i = 0; i < imagePath.size(); i++) {
                        if (imgPath.equals(imagePath.get(i))) {
                            imagePath.remove(i);
                        }
                    }
                }

                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();//刷新适配器
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press from ChooseWeizhiActivity returns no data, so the earlier location choice
        // is kept.
        if (requestCode == RequestCode && data != null) {
            gId = data.getIntExtra("gId", 0);
            ggId = data.getIntExtra("ggId", 0);
            gName = data.getStringExtra("gName");
            ggName = data.getStringExtra("ggName");
            tv_gName.setText(gName + "-" + ggName);
        }
        // Each returned compressed path is added to both the grid list and the upload list, and
        // each item to mediaList; selectList is replaced by this batch.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);

            for (int i = 0; i < selectList.size(); i++) {
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
                mediaList.add(selectList.get(i));
            }
            gv_photo.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();//刷新适配器
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出时销毁定位
        locationService.unregisterListener(mListener);
        // Unregistering and stopping here ends the updates that startLocating began on the shared
        // service.
        locationService.stop();
    }

    @Override
    public void OnJcAddQrySuccessInfo(BaseList info) {
        // dataList is refilled in place, and the adapter is attached only when items arrive, so an
        // empty first reply leaves the list with no adapter.
        tv_name.setText(info.getName());
        if (dataList != null) {
            dataList.clear();
        }
        if (info.getDataList() != null && info.getDataList().size() > 0) {
            dataList.addAll(info.getDataList());
            listview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void OnJianchaAddSuccessInfo(BaseList info) {
        ToastUtil.showToast(this, "操作成功", "");
        // Deletes every item picked on this screen, including ones later removed from the grid.
        PhotoUtils.delPic(mediaList);
        finish();
    }


    // 弹出选择事件
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {

        @Override
        public void getSelectedItem(String str) {
            // str is the dialog item the user picked, and maxSelectNum is the remaining count
            // computed on the last grid tap.
            PhotoUtils.photoChoose(GsJianchaAddActivity.this, getContext(), str, themeId, maxSelectNum);
        }
    };

    public Context getContext() {
        return this;
    }
}
