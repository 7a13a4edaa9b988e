/*
 * Screen that gathers a material-sign submission: an optional supplier choice, up to nine attached
 * photos, a note and a hand-drawn signature, then passes them to one of two presenters. setUpView
 * creates the presenters, the supplier adapter and the screen width. setUpData then reads orderId,
 * the supplier list and type from the launching Intent, fills the lists and finally calls
 * initClick, which needs both adapters to exist already. Photos returned to onActivityResult go
 * into parallel lists that the delete callback and the save handler share. On save, type 1 goes
 * through W900027Presenter with no supplier; any other type goes through W900010Presenter with the
 * chosen supplierId, and each success callback closes the screen.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.FileUtil;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltemex.zmn.Diy.LinePathView;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.PhotoUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.DialogUtil;
import com.peltemex.zmn.Util.OnItemSelectedListener;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.wuliao.W900010Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900010PresenterImpl;
import com.peltemex.zmn.presentation.presenter.wuliao.W900027Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900027PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.WlSignSupplierAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** 物料签收功能页 */
public class WLSignActivity extends BaseTitelActivity
        implements W900010Presenter.W900010View, W900027Presenter.W900027View {

    @BindView(R.id.tv_supplier)
    TextView tv_supplier;
    @BindView(R.id.lv_supplier)
    ListView4ScrollView lv_supplier;
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;
    @BindView(R.id.mPathView)
    LinePathView mPathView;

    // key
    private int orderId = 0;
    /**
     * Zero means no supplier chosen yet; save refuses to proceed while it is zero unless type is
     * 1.
     */
    private int supplierId = 0;
    int mWidth;
    // other
    private W900010Presenter w900010Presenter;
    private W900027Presenter w900027Presenter;
    private WlSignSupplierAdapter supplierAdapter;
    private List<TypeList> supplierList;// 供应商数据
    private List<TypeList> supplierItem;
    /**
     * Read from the Intent; 1 hides the supplier views, skips the supplier check and routes the
     * save to WuliaoAllotSign.
     */
    private int type = 0;

    // 图片
    private ShowPhotoAdapter photoAdapter;
    private int themeId;
    /**
     * Recomputed before each pick as 9 minus the photos already shown, and passed to the picker as
     * its limit.
     */
    private int maxSelectNum = 9;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Paths shown in the photo grid; its size decides how many more photos may be picked.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Paths actually uploaded on save; kept in step with imagePaths by onActivityResult and
     * DelClick.
     */
    private List<String> imagePath = new ArrayList<>();
    /**
     * Every picked media item, handed to PhotoUtils.delPic after an allot-sign succeeds.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Labels offered by the photo-source dialog; the chosen one is passed as is to
     * PhotoUtils.photoChoose.
     */
    private String[] items = {"相册", "拍照"};

    /**
     * Static, so the last signature path outlives this instance; save deletes that old file before
     * writing a new one.
     */
    public static String pathName;
    private String creatTime;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_sign_main;
    }

    /**
     * 当布局加载完成后执行
     */
    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签收");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // 数据初始化
        w900010Presenter = new W900010PresenterImpl(this, this);
        w900027Presenter = new W900027PresenterImpl(this, this);
        supplierList = new ArrayList<>();
        supplierItem = new ArrayList<>();
        supplierAdapter = new WlSignSupplierAdapter(this, supplierList);

        // 图片初始化
        themeId = R.style.picture_WeChat_style;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width in pixels, later passed to the photo-source dialog.
        mWidth = dm.widthPixels;
    }

    /**
     * 获取初始数据
     */
    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        this.orderId = intent.getIntExtra("orderId", 0);
        // Unchecked cast of the serializable extra; a missing extra leaves supplierItem null,
        // which the check below handles by hiding the list.
        this.supplierItem = (List<TypeList>) intent.getSerializableExtra("supplierList");
        this.type = intent.getIntExtra("type",0);

        // 图片适配器
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();

        if(type==1){// type为1时隐藏供应商
            tv_supplier.setVisibility(View.GONE);
            lv_supplier.setVisibility(View.GONE);
        } else {
            tv_supplier.setVisibility(View.VISIBLE);
            lv_supplier.setVisibility(View.VISIBLE);
        }

        // The list is refilled in place because supplierAdapter was built on this same list object
        // in setUpView.
        if (supplierList != null) supplierList.clear();
        if (supplierItem != null && supplierItem.size() > 0) {
            lv_supplier.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
            supplierList.addAll(supplierItem);
            // With exactly one supplier it is preselected, so save can go ahead without a tap.
            if (supplierList.size() == 1) {
                supplierList.get(0).setChoose(true);
                supplierId = supplierList.get(0).getDataId();
            }
            lv_supplier.setAdapter(supplierAdapter);
            supplierAdapter.notifyDataSetChanged();
        } else {
            lv_supplier.setVisibility(View.GONE);
        }
        initClick();
    }

    /**
     * 事件点击处理
     */
    private void initClick() {
        // 供应商列表点击事件监听
        lv_supplier.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Marks every entry whose dataId equals the tapped one as chosen and clears the
                // rest, so duplicate ids are all selected together.
                for (int i = 0; i < supplierList.size(); i++) {
                    if (supplierList.get(i).getDataId() == supplierList.get(position).getDataId()) {
                        supplierId = supplierList.get(i).getDataId();
                        supplierList.get(i).setChoose(true);
                    } else {
                        supplierList.get(i).setChoose(false);
                    }
                }
                supplierAdapter.notifyDataSetChanged();
            }
        });
        // 图片点击监听
        gv_photo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with 3 photos shown the limit becomes 6; with 9 it is 0 and only the
                // toast appears.
                maxSelectNum = 9 - imagePaths.size();
                if (maxSelectNum > 0) {
                    // Only a tap on the last visible child opens the source dialog; taps on other
                    // cells do nothing here.
                    if (parent.getChildCount() - 1 == position) {
                        DialogUtil.showItemSelectDialog(WLSignActivity.this, mWidth, onIllegalListener, items);

                    }
                } else {
                    ToastUtil.showToast(WLSignActivity.this, "最多只能9张照片", "");
                }
            }
        });

        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String path) {
                // The deleted path is removed from all three photo lists so the grid, the pick
                // state and the upload set agree.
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
                // Resetting the adapter redraws the grid after the removal.
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.btn_save, R.id.sign_btn_clear})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.btn_save:
                // type为1时不需要供应商
                if (supplierId == 0 && type != 1) {
                    // Reached only when no supplier is chosen and type is not 1; nothing is sent.
                    ToastUtil.showToast(this, "请选择签收供应商", "");
                    return;
                } else {
                    // Deletes the previous signature file, if any, before a new name is built.
                    if (!TextUtils.isEmpty(pathName)) {
                        FileUtil.deleteFileWithPath(pathName);
                    }

                    // 保存图片
                    gainCurrenTime();
                    // The name is the 14-digit time stamp from gainCurrenTime plus ".jpg". HH is
                    // the 24-hour field.
                    pathName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + creatTime + ".jpg";
                    MultipartBody.Part imgBody = null;
                    // An untouched pad sends no signature: imgBody stays null and is passed to the
                    // presenter as null.
                    if (mPathView.getTouched()) {// 判断是否有签名操作
                        try {
                            // If writing the image fails, a toast is shown and the whole
                            // submission is abandoned.
                            mPathView.save(pathName, true, 10);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showToast(this, "签名保存失败", "");
                            return;
                        }
                        // 创建RequestBody，传签名图片
                        File file = new File(pathName);
                        RequestBody imgFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                        //创建MultipartBody.Part
                        imgBody = MultipartBody.Part.createFormData("signImg", file.getName(), imgFile);
                    }

                    // Counter that numbers upload parts from 1.
                    int key = 0;
                    Map<String, RequestBody> fileMap = new HashMap<>();
                    // With no photos, one empty image/png body is still put into the map under a
                    // key with no name part.
                    if (imagePath.size() == 0) {
                        RequestBody body = RequestBody.create(MediaType.parse("image/png"), "");
                        // The key itself carries the quote-and-filename fragment that follows the
                        // part name.
                        fileMap.put("\";filename=\"", body);
                    } else {
                        for (int i = 0; i < imagePath.size(); i++) {
                            File file = new File(imagePath.get(i));   // imagePath是个存放图片地址的List
                            RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                            // Example: a second file a.png gives the key file2";filename="a.png,
                            // so each part has a distinct name and keeps its file name.
                            fileMap.put("file"+(++key)+"\";filename=\"" + file.getName(), body);
                        }
                    }

                    // Type 1 omits supplierId entirely; other types send it along with the same
                    // note, signature and photos.
                    if(type==1){
                        w900027Presenter.WuliaoAllotSign(orderId, ed_desc.getText().toString().trim(), imgBody, fileMap);
                    } else {
                        w900010Presenter.WuliaoSign(orderId, supplierId, ed_desc.getText().toString().trim(), imgBody, fileMap);
                    }
                }
                break;
            case R.id.sign_btn_clear:
                mPathView.clear();
                break;
        }
    }

    private void gainCurrenTime() {
        long time = System.currentTimeMillis();
        // A 14-digit stamp with one-second resolution, so two saves within the same second produce
        // the same file name.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        creatTime = format.format(new Date(time));
    }

    /**
     * 图片选择回调方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled; other request codes just reach the superclass.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // selectList is replaced by this batch, while the three path and media lists below are
            // appended to.
            selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
                mediaList.add(selectList.get(i));
            }
            // The adapter is reset so the grid shows the newly added paths.
            gv_photo.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 图片来源选择回调接口
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            // Opens the album or camera with the remaining slot count worked out in the grid click
            // handler.
            PhotoUtils.photoChoose(WLSignActivity.this, getContext(), item, themeId, maxSelectNum);
        }
    };

    @Override
    public void W900010SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(WLSignActivity.this, "操作成功", "");
        // Clears the shared AppContext.isImgResh flag before closing.
        AppContext.isImgResh = false;
        WLSignActivity.this.finish();
    }

    @Override
    public void W900027SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(WLSignActivity.this, "操作成功", "");
        // Removes the picked media through PhotoUtils once the allot-sign succeeds, then closes.
        PhotoUtils.delPic(mediaList);
        WLSignActivity.this.finish();
    }

    public Context getContext() {
        return WLSignActivity.this;
    }
}
