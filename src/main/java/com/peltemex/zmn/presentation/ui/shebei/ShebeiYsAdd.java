/*
 * Runs an acceptance-registration screen that collects an amount, a description and up to maxNum
 * photos, then hands them to the presenter as named request bodies. A grid tap opens a two-option
 * dialog, and PhotoUtils starts the picker. onActivityResult appends the compressed paths both to
 * imagePaths, which the grid adapter shows, and to imagePath, which submit uploads. The same
 * photos are recorded in mediaList. Deleting a photo removes it by path from imagePaths,
 * selectList and imagePath. On success the presenter calls back onShebeiYsAddSuccess, which passes
 * mediaList to PhotoUtils.delPic and closes the screen.
 */
package com.peltemex.zmn.presentation.ui.shebei;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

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
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.presentation.presenter.shebei.ShebeiYsAddPresenter;
import com.peltemex.zmn.presentation.presenter.shebei.ShebeiYsAddPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShebeiYsAdd extends BaseTitelActivity implements ShebeiYsAddPresenter.ShebeYsAddView  {

    @BindView(R.id.ed_money)
    EditText ed_money;
    @BindView(R.id.ed_desc)
    EditText ed_desc;

    private ShebeiYsAddPresenterImpl shebeiYsAddPresenter;


    @BindView(R.id.gv_photo)
    MyGridView mGvPho;
    private ShowPhotoAdapter photoAdapter;
    private int themeId;
    /**
     * This is replaced in setUpData by the "dataId" intent extra, and stays 0 when the extra is
     * absent.
     */
    private int dataId = 0;
    private int mWidth;


    /**
     * This is recomputed on each grid tap as the number of free slots, for example 9 - 4 shown =
     * 5, and is then passed to the picker as its limit.
     */
    private int maxSelectNum = 9;
    private int maxNum = 9;
    /**
     * This holds only the latest picker result, which is replaced on each return from the picker.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * This list is shared with photoAdapter and drives the grid.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * These are the paths that submit turns into upload parts.
     */
    private List<String> imagePath = new ArrayList<>();
    /**
     * This accumulates every picked item across picks and is handed to PhotoUtils.delPic after a
     * successful save.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_shebei_ys_add;
    }

    private List<ItemList> itemList;

    /**
     * These are the dialog's option labels, and the chosen label string is what photoChoose
     * receives.
     */
    private String[] items = new String[]{"相册", "拍照"};



    @OnClick(R.id.btn_save)
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.btn_save:
                submit();
                break;

        }
    }


    /**
     * The result is always false, and onViewClick ignores it.
     */
    private boolean submit() {
        String money = ed_money.getText().toString();
        // Only an exactly empty field becomes "0"; text made only of spaces is sent unchanged.
        if (money.equals("")){
            money="0";
        }
        String desc = ed_desc.getText().toString();

        Map<String, RequestBody> image = new HashMap<>();
        // With no photos, a single part with an empty body is still sent, and its key holds only
        // the filename fragment.
        if (imagePath.size()==0) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), "");
            image.put("\";filename=\"", fileBody);
        }else{
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/png"), file);
                // Keys number from 1 and embed the file name, so the first photo a.png gets the
                // key file1";filename="a.png.
                image.put("file"+(i+1) + "\";filename=\"" + file.getName(), fileBody);
            }
        }

        shebeiYsAddPresenter.shebeiYsAdd(dataId,money,desc,image);

        return false;
    }


    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("验收登记");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The screen width in pixels is later passed to the photo-source dialog.
        mWidth = displayMetrics.widthPixels;
        // This picker style is forwarded to PhotoUtils.photoChoose.
        themeId = R.style.picture_WeChat_style;
    }


    @Override
    protected void setUpData() {
        dataId = getIntent().getIntExtra("dataId",0);
        shebeiYsAddPresenter = new ShebeiYsAddPresenterImpl(this,this);
        // The adapter holds the same imagePaths list, so additions and removals appear after
        // notifyDataSetChanged.
        photoAdapter = new ShowPhotoAdapter(ShebeiYsAdd.this, imagePaths);
        mGvPho.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
        // The keyboard is limited to digits plus a decimal point.
        ed_money.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setClick();

    }

    private void setClick() {
        mGvPho.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                maxSelectNum = maxNum - imagePaths.size();
                if (maxSelectNum > 0) {
                    // With free slots left, only a tap on the last visible child opens the dialog;
                    // taps on other cells do nothing.
                    if (parent.getChildCount() - 1 == position) {
                        DialogUtil.showItemSelectDialog(ShebeiYsAdd.this, mWidth, onIllegalListener, items);
                    }
                } else {
                    // When no slots are left, any tap shows the limit message instead.
                    ToastUtil.showToast(ShebeiYsAdd.this, "最多只能选择" + maxNum + "张照片", "");
                }
            }
        });
        //多项删除

        photoAdapter.setoperShowPhotoClick(new ShowPhotoAdapter.operShowPhotoClick() {
            @Override
            public void DelClick(View view, String path) {

                // Matching is by path string; selectList entries are compared by their compressed
                // path, the same value onActivityResult stored.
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
                // Setting the adapter again before notifying redraws the grid with the shortened
                // list.
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();

            }
        });
    }

    //选择图片
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            // The picker receives the chosen label and the free-slot count computed on the last
            // grid tap.
            PhotoUtils.photoChoose(ShebeiYsAdd.this, getContext(), item,themeId,maxSelectNum);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // New picks are appended, so earlier photos stay in the grid and in the upload list.
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    imagePaths.add(selectList.get(i).getCompressPath());
                    imagePath.add(selectList.get(i).getCompressPath());
                    mediaList.add(selectList.get(i));
                }
                mGvPho.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onShebeiYsAddSuccess(BaseList baseList) {
        ToastUtil.showToast(this,"操作成功", "");
        // Every picked item in mediaList is passed to PhotoUtils.delPic before the screen closes.
        PhotoUtils.delPic(mediaList);
        finish();
    }

    /**
     * This returns the activity itself, which the picker listener passes to PhotoUtils.
     */
    public Context getContext() {
        return this;
    }
}
