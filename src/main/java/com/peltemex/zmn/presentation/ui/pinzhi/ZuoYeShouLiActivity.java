/*
 * Lets the user file a report on one work item, with photos (optional or required), a description
 * and the current location. setUpData reads the item's ids and photo rules from the intent and
 * builds the presenter. setUpView sets up the photo grid and starts location updates, which keep
 * lat, lon and locationAddress current. Grid taps open the camera or a chooser, onActivityResult
 * adds picked photos, and the grid's delete callback removes them. submit sends everything through
 * ZuoYeDo; on success the picked media go to PhotoUtils.delPic and the screen closes.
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
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.pinzhi.ZuoYeDoPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.ZuoYeDoPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ZuoYeShouLiActivity extends BaseTitelActivity implements ZuoYeDoPresenter.ZuoYeDoView {
  private int dataId = 0;//id
  private int deptId = 0;//部门ID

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
   * Recomputed before each pick as maxNum minus the photos already shown, then passed to the
   * picker as its limit.
   */
  private int maxSelectNum = 9;//默认9张图片
  private final int maxNum = 9;
  private List<LocalMedia> selectList = new ArrayList<>();
  /**
   * imagePaths backs the grid adapter, while imagePath is what submit uploads; both receive the
   * same compressed paths.
   */
  private final List<String> imagePaths = new ArrayList<>();
  private final List<String> imagePath = new ArrayList<>();
  /**
   * Holds every picked item, so the files can be handed to PhotoUtils.delPic after a successful
   * submit.
   */
  private final List<LocalMedia> mediaList = new ArrayList<>();
  private final String[] items = new String[]{"相册", "拍照"};

  private ZuoYeDoPresenter doPresenter;

  // 定位
  private LocationService locationService;

  private int isAllowUpload = 0;//是否允许从相册选择图片，0仅拍照、1可选相册
  private int isMustImg = 0;//是否必须上传图片，0非必须、1必须

  private ShowPhotoAdapter photoAdapter;
  int mWidth;
  private int themeId;

  private void submit() {
    // If either coordinate string equals this value, all three location fields are cleared, so
    // empty strings are sent instead.
    if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
      lat = "";
      lon = "";
      locationAddress = "";
    }
    // With isMustImg set to 1 and no photos, submit stops with a toast and sends nothing.
    if (imagePath.size() == 0 && isMustImg == 1) {
      ToastUtil.showToast(this, "请上传图片", "");
      return;
    }

    Map<String, RequestBody> map = new HashMap<>();
    // With no photos, the request still carries one empty image/png part under a fixed key.
    if (imagePath.size() == 0) {
      RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), "");
      map.put("\";filename=\"", requestBody);
    } else {
      for (int i = 0; i < imagePath.size(); i++) {
        File file = new File(imagePath.get(i));
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        // Keys are numbered from 1; for example, a second photo named a.jpg gets a key that starts
        // with file2 and ends with a.jpg.
        map.put("file" + (i + 1) + "\";filename=\"" + file.getName(), requestBody);
      }
    }
    String content = ed_desc.getText().toString().trim();
    // Mode 1 marks a report; the delete in ZuoYeDetailsActivity passes 0.
    doPresenter.ZuoYeDo(1, dataId, deptId, content, lat, lon, locationAddress, map);

  }

  @Override
  protected void setUpView() {
    initTitle();
    setTitleLeftBg(false);
    showTitleLeft(true);
    setTitleContent("报备");
    titleLeftFl.setOnClickListener(v -> onBackPressed());

    photoAdapter = new ShowPhotoAdapter(this, imagePaths);
    gv_photo.setAdapter(photoAdapter);
    photoAdapter.notifyDataSetChanged();

    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    mWidth = metrics.widthPixels;

    themeId = R.style.picture_WeChat_style;
    // Location starts here, so a fix may already exist when the user submits; until a fix arrives,
    // lat and lon stay empty.
    startLocating();

    tv_desc.setVisibility(View.GONE);
  }

  @Override
  protected void setUpData() {
    Intent intent = getIntent();
    dataId = intent.getIntExtra("dataId", 0);
    deptId = intent.getIntExtra("deptId", 0);
    isAllowUpload = intent.getIntExtra("isAllowUpload", 0);
    // Absent extras default to 0, which means camera only and photos optional.
    isMustImg = intent.getIntExtra("isMustImg", 0);

    doPresenter = new ZuoYeDoPresenterImpl(this, this);
    initClick();
  }

  private void startLocating() {
    AppContext application = (AppContext) getApplication();
    locationService = AppContext.locationService;
    locationService.registerListener(mListener);
    // The "from" extra picks the option set: 0 (or absent) uses the default client option, 1 uses
    // getOption, and any other value leaves the service's current option in place.
    int type = getIntent().getIntExtra("from", 0);
    if (type == 0) {
      locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    } else if (type == 1) {
      locationService.setLocationOption(locationService.getOption());
    }
    locationService.start();
  }

  private String lat = "";
  private String lon = "";
  private String locationAddress = "";

  /**
   * Each accepted fix overwrites lat, lon and locationAddress; null locations and server-error
   * results are ignored, so the previous values remain.
   */
  private final BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

    @Override
    public void onReceiveLocation(BDLocation location) {
      if (location != null && location.getLocType() != BDLocation.TypeServerError) {
        StringBuilder sb = new StringBuilder(256);
        sb.append("time : ");
        lat = String.valueOf(location.getLatitude());
        lon = String.valueOf(location.getLongitude());
        locationAddress = location.getAddrStr();
      }
    }
  };

  private void initClick() {
    gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // For example, with 3 photos shown, 9 - 3 = 6 more may be picked; at 9 photos the toast
        // below shows instead.
        maxSelectNum = maxNum - imagePaths.size();
        if (maxSelectNum > 0) {
          // Only a tap on the grid's last visible child opens a picker; taps on other cells do
          // nothing here.
          if (parent.getChildCount() - 1 == position) {
            // When isAllowUpload is 1, a dialog offers the album or the camera; otherwise the
            // camera opens directly.
            if (isAllowUpload == 1) {
              DialogUtil.showItemSelectDialog(ZuoYeShouLiActivity.this, mWidth, onIllegalListener, items);
            } else {
              PhotoUtils.picPhotograph(ZuoYeShouLiActivity.this, themeId);
            }
          }
        } else {
          ToastUtil.showToast(ZuoYeShouLiActivity.this, "最多只能选择" + maxNum + "张照片", "");
        }
      }
    });
    photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
      @Override
      public void DelClick(View view, String path) {
        // Removes the deleted path from the grid list, the latest picker batch and the upload
        // list, matching by string equality.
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

  private final OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
    @Override
    public void getSelectedItem(String selectItem) {
      // The chosen item, album or camera, goes to PhotoUtils together with the remaining allowance
      // in maxSelectNum.
      PhotoUtils.photoChoose(ZuoYeShouLiActivity.this, getContext(), selectItem, themeId, maxSelectNum);
    }
  };

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case PictureConfig.CHOOSE_REQUEST:
        // 图片选择结果回调，取压缩后的路径
        selectList = PictureSelector.obtainMultipleResult(data);
        // selectList holds only this batch, while imagePaths, imagePath and mediaList accumulate
        // across picks.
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
    // The location service is shared through AppContext, so this screen removes its listener and
    // stops the service when it is destroyed.
    locationService.unregisterListener(mListener);
    locationService.stop();
  }

  /***
   * 作业操作成功 方法回调
   * *****/
  @Override
  public void OnZuoYeDoSuccessInfo(BaseList baseList) {
    ToastUtil.showToast(this, "操作成功", "");
    // Passes every item picked on this screen, then finishes.
    PhotoUtils.delPic(mediaList);
    finish();
  }
}
