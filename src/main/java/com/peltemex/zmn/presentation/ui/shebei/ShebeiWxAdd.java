/*
 * Collects a cost, a description and up to nine photos for a record tied to jiqiId and dataId, and
 * submits them through ShebeiWxAddPresenterImpl. setUpView sets the title and the keyboard
 * scrolling and reads the screen width. setUpData reads the intent extras, creates both
 * presenters, wires the photo grid and, when dataId is positive, loads an existing record;
 * OnShebeiDetailsSuccessInfo then fills the form and adds that record's server images to the grid.
 * Picked photos arrive in onActivityResult, and grid deletions update the path lists and
 * delImgIdStr. The save button builds a multipart map, and a successful reply passes the picked
 * media to PhotoUtils.delPic and closes the screen.
 */
package com.peltemex.zmn.presentation.ui.shebei;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.PhotoUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.DialogUtil;
import com.peltemex.zmn.Util.OnItemSelectedListener;
import com.peltemex.zmn.Util.SoftKeyBoardListener;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.presentation.presenter.shebei.ShebeiWxAddPresenter;
import com.peltemex.zmn.presentation.presenter.shebei.ShebeiWxAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shebei.WxDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.shebei.WxDetailsPresenterImpl;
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
 * 新增 维修记录
 */
public class ShebeiWxAdd extends BaseTitelActivity implements WxDetailsPresenter.ShebeiView, ShebeiWxAddPresenter.ShebeiWxAddView {

  @BindView(R.id.main_ry)
  RelativeLayout main_ry;
  @BindView(R.id.sc_scrollView)
  ScrollView sc_scrollView;
  @BindView(R.id.tv_line)
  LinearLayout tv_line;

  @BindView(R.id.tv_num)
  TextView tv_num;
  @BindView(R.id.tv_real_name)
  TextView tv_real_name;
  @BindView(R.id.tv_deptName)
  TextView tv_deptName;

  @BindView(R.id.ed_money)
  EditText ed_money;
  @BindView(R.id.ed_desc)
  EditText ed_desc;

  @BindView(R.id.gv_photo)
  MyGridView mGvPho;


  private WxDetailsPresenter detailsPresenter;
  private ShebeiWxAddPresenterImpl shebeiWxAddPresenter;

  /**
   * When a result arrives under this code with non-null data, its dataId replaces the current one
   * and that record's details are reloaded.
   */
  private int RequestCode = 666;
  /**
   * These start from AppContext statics when the activity is constructed. deptId is sent unchanged
   * on submit, while deptName may be replaced by the loaded record.
   */
  private int deptId = AppContext.chooseDescId;
  /**
   * 0 means no existing record. A positive value makes setUpData load it, and it is sent as the
   * first argument of shebeiWxAdd.
   */
  private int dataId = 0;
  private int jiqiId = 0;
  private String oddNumStr = "";
  private String deptName = AppContext.chooseDescName;
  private String realName = AppContext.realName;
  /**
   * A comma-terminated list of the dataIds of server images removed in the grid; removing images
   * with ids 12 and 15 gives "12,15,". It is sent with the submit.
   */
  private String  delImgIdStr="";
  /**
   * The remaining photo slots, recomputed on each grid click as 9 minus imagePaths.size() and
   * passed to the picker. maxNum is only the fixed limit shown in the toast.
   */
  private int maxSelectNum = 9;
  private int maxNum = 9;
  private List<LocalMedia> selectList = new ArrayList<>();
  /**
   * imagePaths backs the grid and holds both server image URLs and local picks. imagePath holds
   * only compressed local paths, which are the files uploaded. mediaList keeps every picked
   * LocalMedia for PhotoUtils.delPic after a successful save.
   */
  private List<String> imagePaths = new ArrayList<>();
  private List<String> imagePath = new ArrayList<>();
  private List<LocalMedia> mediaList = new ArrayList<>();

  private int mWidth;
  private int themeId;
  private ShowPhotoAdapter photoAdapter;
  /**
   * The loaded record's server images, used to map a deleted image back to its dataId.
   */
  private List<ItemList> itemList;

  @OnClick({R.id.btn_save})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.btn_save:
        submit();
        break;
      default:
        break;
    }
  }

  private boolean submit() {
    String planCost = ed_money.getText().toString();
    // An empty cost field is sent as "0" rather than as an empty string.
    if (planCost.equals("")){ planCost = "0"; }
    String desc = ed_desc.getText().toString();
    // 照片
    Map<String, RequestBody> params = new HashMap<>();
    // With no new local photos, one empty image/png part is still put in the map, so the request
    // carries a file part either way.
    if (imagePath.size() == 0) {
      params.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
    } else {
      // Each key packs a part name and a file name together, numbered from 1; the second path
      // /x/a.png gives the key file2";filename="a.png.
      for (int i = 0; i < imagePath.size(); i++) {
        File file = new File(imagePath.get(i));
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        params.put("file" + (i+1) + "\";filename=\"" + file.getName(), body);
      }
    }
    // Sends dataId (0 for a new record), jiqiId, deptId, the cost and description text, the
    // deleted image ids and the photo parts. The reply comes back in onShebeiWxAddSuccess.
    shebeiWxAddPresenter.shebeiWxAdd(dataId, 0, jiqiId, deptId, planCost, desc, delImgIdStr, params);
    return false;
  }

  @Override
  protected void setUpView() {
    initTitle();
    setTitleLeftBg(false);
    this.showTitleLeft(true);
    setTitleContent("维修申请");
    titleLeftFl.setOnClickListener(v -> onBackPressed());

    // When the keyboard opens with the description field focused, tv_line's bottom padding becomes
    // the keyboard height minus 200 px; an 800 px keyboard gives 600. The view then scrolls to the
    // bottom so the field stays visible. Closing the keyboard resets the padding and scrolls back
    // to the top.
    SoftKeyBoardListener.setListener(ShebeiWxAdd.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
      @Override
      public void keyBoardShow(int height) {
        //获取当前焦点所在的控件
        View v = getWindow().getDecorView().findFocus();
        if (v.getId() == R.id.ed_desc) {
          tv_line.setPadding(40, 5, 40, height - 200);
          // Posting runs the scroll on a later pass of the main thread, after the new padding has
          // been applied.
          sc_scrollView.post(new Runnable() {
            @Override
            public void run() {
              sc_scrollView.fullScroll(ScrollView.FOCUS_DOWN);// 滑动到底部
              ed_desc.setFocusable(true);
              ed_desc.setFocusableInTouchMode(true);
              ed_desc.requestFocus();
              InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
              mgr.showSoftInputFromInputMethod(ed_desc.getWindowToken(), 0);
            }
          });
        }
      }
      @Override
      public void keyBoardHide(int height) {
        tv_line.setPadding(20, 5, 20, 0);
        sc_scrollView.post(new Runnable() {
          @Override
          public void run() {
            sc_scrollView.fullScroll(ScrollView.FOCUS_UP);// 滑动到顶部
          }
        });
      }
    });
    DisplayMetrics outMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
    // The width in pixels is passed to the photo source dialog.
    mWidth = outMetrics.widthPixels;
    themeId = R.style.picture_WeChat_style;
  }

  @Override
  protected void setUpData() {
    Intent intent = getIntent();
    // Missing extras give 0 for the ids and null for oddNumStr.
    jiqiId = intent.getIntExtra("jiqiId", 0);
    dataId = intent.getIntExtra("dataId", 0);
    oddNumStr = intent.getStringExtra("oddNumStr");

    detailsPresenter = new WxDetailsPresenterImpl(this, this);
    shebeiWxAddPresenter = new ShebeiWxAddPresenterImpl(this, this);
    if (dataId > 0) {
      detailsPresenter.ShebeiWxDetail(dataId);
    }
    // The adapter wraps imagePaths itself, so later changes to that list appear after
    // notifyDataSetChanged.
    photoAdapter = new ShowPhotoAdapter(ShebeiWxAdd.this, imagePaths);
    mGvPho.setAdapter(photoAdapter);
    photoAdapter.notifyDataSetChanged();

    tv_num.setText(oddNumStr);
    tv_real_name.setText(realName);
    tv_deptName.setText(deptName);

    // Restricts the cost field to numbers with a decimal point.
    ed_money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

    // setClick must run after photoAdapter is created above, because it registers the delete
    // callback on that adapter.
    setClick();
  }

  private void setClick() {
    mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With 3 images shown, maxSelectNum becomes 6. Only a tap on the last child cell opens the
        // source dialog.
        maxSelectNum = 9 - imagePaths.size();
        if (maxSelectNum > 0) {
          if (parent.getChildCount() - 1 == position) {
            DialogUtil.showItemSelectDialog(ShebeiWxAdd.this, mWidth, onIllegalListener, items);
          }
        } else {
          ToastUtil.showToast(ShebeiWxAdd.this, "最多只能选择" + maxNum + "张照片", "");
        }
      }
    });

    photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
      @Override
      public void DelClick(View view, String strValue) {
        // strValue, the path or URL of the removed image, is taken out of all three path lists,
        // and a matching server image adds its dataId to delImgIdStr.
        for (int i = 0; i < imagePaths.size(); i++) {
          if (strValue.equals(imagePaths.get(i))) {
            imagePaths.remove(i);
          }
        }
        if (selectList != null) {
          for (int i = 0; i < selectList.size(); i++) {
            if (strValue.equals(selectList.get(i).getCompressPath())) {
              selectList.remove(i);
            }
          }
        }
        if (imagePath != null) {
          for (int i = 0; i < imagePath.size(); i++) {
            if (strValue.equals(imagePath.get(i))) {
              imagePath.remove(i);
            }
          }
        }
        if (itemList!=null&&itemList.size()>0){
          for (int i = 0; i < itemList.size(); i++) {
            if (strValue.equals(itemList.get(i).getImg1())) {
              delImgIdStr +=itemList.get(i).getDataId()+",";
            }
          }
        }

        // Setting the adapter again and notifying it redraws the grid from the now shorter
        // imagePaths.
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
      }
    });
  }

  @Override
  protected int setLayoutResourceID() {
    return R.layout.activity_shebei_wx_add;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent cData) {
    super.onActivityResult(requestCode, resultCode, cData);

    if (requestCode==RequestCode&&cData!=null){
      dataId = cData.getIntExtra("dataId", 0);
      detailsPresenter.ShebeiWxDetail(dataId);
    }

    // selectList is replaced with this batch only, while the three lists below accumulate across
    // batches.
    if (requestCode == PictureConfig.CHOOSE_REQUEST) {
      // 图片选择结果回调
      selectList = PictureSelector.obtainMultipleResult(cData);
      for (int i = 0; i < selectList.size(); i++) {
        imagePaths.add(selectList.get(i).getCompressPath());
        imagePath.add(selectList.get(i).getCompressPath());
        mediaList.add(selectList.get(i));
      }
      mGvPho.setAdapter(photoAdapter);
      photoAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void OnShebeiDetailsSuccessInfo(BaseList item) {
    realName = item.getRealName();
    deptName = item.getDeptName();
    tv_num.setText(oddNumStr);
    tv_real_name.setText(realName);
    tv_deptName.setText(deptName);
    ed_money.setText(item.getPlanCost());
    ed_desc.setText(item.getDesc());
    // Kept so that grid deletions can be mapped back to server image ids.
    itemList = item.getImgList();
    if (item.getImgList() != null && item.getImgList().size() > 0) {
      for (int i=0;i<item.getImgList().size();i++){
        imagePaths.add(item.getImgList().get(i).getImg1());
      }
      mGvPho.setAdapter(photoAdapter);
      photoAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onShebeiWxAddSuccess(BaseList item) {
    ToastUtil.showToast(ShebeiWxAdd.this, "操作成功", "");
    // Picked media go to PhotoUtils.delPic only after a successful save, and then the activity
    // closes.
    PhotoUtils.delPic(mediaList);
    finish();
  }

  /**
   * Receives the entry chosen in the dialog and passes it to photoChoose together with the theme
   * and the remaining slot count.
   */
  private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
    @Override
    public void getSelectedItem(String name) {
      PhotoUtils.photoChoose(ShebeiWxAdd.this,ShebeiWxAdd.this.getContext(),name,themeId, maxSelectNum);
    }
  };
  /**
   * The two dialog entries; the chosen text is what getSelectedItem receives.
   */
  private String[] items = new String[]{"相册", "拍照"};
  public Context getContext() {
    return this;
  }

}
