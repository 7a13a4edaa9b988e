/*
 * Lets the user rate one material item. setUpData shows the item's picture and details from intent
 * extras, the rating bar sets a whole-star score and label, and a toggle sets anonymity. A grid
 * collects up to nine photos chosen through a dialog and the picture selector, and these come back
 * in onActivityResult to be tracked in parallel lists for display, upload and later cleanup. Save
 * builds multipart image bodies keyed by file name and passes them, with the rating, text and
 * anonymity flag, to W900015Presenter. The success callback closes the screen, hands the picked
 * media to PhotoUtils.delPic and opens the follow-up screen.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.PhotoUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.DialogUtil;
import com.peltemex.zmn.Util.OnItemSelectedListener;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.wuliao.W900015Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900015PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import per.wsj.library.AndRatingBar;

/**
 * 作用:物料评价
 */
public class WLCommentAddActivity extends BaseTitelActivity implements W900015Presenter.W900015View {

    /**
     * Created in setUpView with this activity passed for both arguments, and used only by the save
     * button.
     */
    private W900015Presenter w900015Presenter;

    /**
     * Filled from intent extras in setUpData and 0 when an extra is missing; both ids are passed
     * on when opening the detail and follow-up screens, and materialId also goes with the submit.
     */
    private int deptId = 0;
    private int materialId = 0;
    /**
     * Whole-star rating taken from the rating bar; 0 means not rated, and save shows a toast
     * instead of submitting while it is 0.
     */
    private int stars = 0;
    @BindView(R.id.img_imgUrl2)
    ImageView img_imgUrl2;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.comment_rating)
    AndRatingBar comment_rating;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.ed_desc)
    ClearEditText ed_desc;
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    @BindView(R.id.img_choose_status)
    ImageView img_choose_status;
    /**
     * Anonymity flag, either 0 or 1, toggled by ly_btn_isAnony and sent as is with the comment.
     */
    private int isAnony = 0;
    private ShowPhotoAdapter photoAdapter;
    /**
     * How many more photos the picker may return. Each grid tap recomputes it as maxNum minus the
     * photos shown; for example, 4 shown gives 5.
     */
    private int maxSelectNum = 9;
    private final int maxNum = 9;
    /**
     * selectList holds only the latest picker result, and imagePaths feeds the grid adapter.
     * imagePath lists the files to upload, while mediaList collects every picked item across picks
     * for PhotoUtils.delPic after a successful submit.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private final List<String> imagePaths = new ArrayList<>();
    private final List<String> imagePath = new ArrayList<>();
    private final List<LocalMedia> mediaList = new ArrayList<>();
    int mWidth;
    private int themeId;
    /**
     * The two choices shown in the picker dialog (album, camera); the tapped label is passed to
     * PhotoUtils.photoChoose.
     */
    private final String[] items = {"相册", "拍照"};


    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_comment_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("评价");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        w900015Presenter = new W900015PresenterImpl(this, this);

        themeId = R.style.picture_WeChat_style;

        // Screen width in pixels, later passed to DialogUtil.showItemSelectDialog when the photo
        // chooser opens.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;

    }

    @Override
    protected void setUpData() {
        //接值
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        materialId = intent.getIntExtra("materialId", 0);
        String imgUrl2 = intent.getStringExtra("imgUrl2");
        String name = intent.getStringExtra("name");
        String version = intent.getStringExtra("version");
        String spec = intent.getStringExtra("spec");
        String unit = intent.getStringExtra("unit");
        //赋值
        if (TextUtils.isEmpty(imgUrl2)) {
            Glide.with(this).load(R.mipmap.wl_no).into(img_imgUrl2);
        } else {
            Glide.with(this).load(imgUrl2).into(img_imgUrl2);
        }
        tv_name.setText(name);
        tv_version.setText("型号：" + version);
        tv_spec.setText("规格：" + spec);
        tv_unit.setText("单位：" + unit);


        // initClick must run after the adapter is created, because it registers the remove-photo
        // callback on photoAdapter.
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        gv_photo.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
        initClick();
    }
    /**
     * 设置单击事件
     */
    @OnClick({R.id.ly_btn_base,R.id.btn_save,R.id.ly_btn_isAnony})
    public void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ly_btn_base:
                //查看产品详情
                UIHelper.showWLDetais(this, deptId, materialId, 1);
                break;
            case R.id.btn_save:
                if (stars != 0) {
                    Map<String, RequestBody> params = new HashMap<String, RequestBody>();
                    // With no photos, a single empty image/png part is still added under a key
                    // without a field name, so params is never empty.
                    if (imagePath.size() == 0) {
                        RequestBody img_face = RequestBody.create(MediaType.parse("image/png"), "");
                        params.put("\";filename=\"", img_face);
                    } else {
                        for (int i = 0; i < imagePath.size(); i++) {
                            File file = new File(imagePath.get(i));
                            // 创建 RequestBody，用于封装构建RequestBody
                            RequestBody img_face = RequestBody.create(MediaType.parse("image/png"), file);
                            // Keys put the file name after the field name: the second photo,
                            // a.png, gives file2";filename="a.png. Numbering follows imagePath
                            // order and starts at 1.
                            params.put("file" + (i + 1) + "\";filename=\"" + file.getName(), img_face);
                        }
                    }
                    //提交评价
                    w900015Presenter.WuliaoComment(materialId, stars, ed_desc.getText().toString().trim(), isAnony, params);
                } else {
                    ToastUtil.showToast(this,"评分不能为空","");
                }
                break;
            case R.id.ly_btn_isAnony:
                // Flips between 0 and 1 and swaps the checkbox image to match the new state.
                if(isAnony==1){
                    isAnony=0;
                    Glide.with(this).load(R.mipmap.wl_choose_no).into(img_choose_status);
                }else{
                    isAnony=1;
                    Glide.with(this).load(R.mipmap.wl_choose_yes).into(img_choose_status);
                }
                break;
        }
    }

    /**
     * 设置控件监听
     */
    private void initClick() {
        comment_rating.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
            // The cast drops the fraction, so 3.5 gives stars 3; because 3.5 matches none of the
            // branches, the score label keeps its previous text.
            stars = (int) rating;
            if (rating == 1) {
                tv_score.setText('"' + "很不满意" + '"');
            } else if (rating == 2) {
                tv_score.setText('"' + "不满意" + '"');
            } else if (rating == 3) {
                tv_score.setText('"' + "一般" + '"');
            } else if (rating == 4) {
                tv_score.setText('"' + "满意" + '"');
            } else if (rating == 5) {
                tv_score.setText('"' + "非常满意" + '"');
            }
        });
        gv_photo.setOnItemClickListener((parent, view, position, id) -> {
            maxSelectNum = maxNum - imagePaths.size();
            if (maxSelectNum > 0) {
                // Only a tap on the last child of the grid opens the chooser; taps on other cells
                // do nothing here.
                if (parent.getChildCount() - 1 == position) {
                    DialogUtil.showItemSelectDialog(this, mWidth, onIllegalListener, items);
                }
            } else {
                ToastUtil.showToast(WLCommentAddActivity.this, "最多只能9张照片", "");
            }
        });
        // Removing a photo drops its path from the grid list, from selectList by compressed path
        // and from the upload list, then rebuilds the grid; mediaList is left unchanged.
        photoAdapter.setoperShowPhotoClick((view, imgPath) -> {
            for (int j = 0; j < imagePaths.size(); j++) {
                if (imgPath.equals(imagePaths.get(j))) {
                    imagePaths.remove(j);
                }
            }
            if (selectList != null) {
                for (int j = 0; j < selectList.size(); j++) {
                    if (imgPath.equals(selectList.get(j).getCompressPath())) {
                        selectList.remove(j);
                    }
                }
            }

            if (imagePath != null) {
                for (int j = 0; j < imagePath.size(); j++) {
                    if (imgPath.equals(imagePath.get(j))) {
                        imagePath.remove(j);
                    }
                }
            }
            gv_photo.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        });
    }
    /**
     * Opens the album or camera through PhotoUtils, capped at maxSelectNum as last computed by a
     * grid tap.
     */
    private final OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            PhotoUtils.photoChoose(WLCommentAddActivity.this, getContext(), item, themeId, maxSelectNum);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Picture selector results are added after the photos already shown, and selectList is
            // replaced by them.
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

    @Override
    public void W900015SuccessInfo(BaseList data) {
        ToastUtil.showToast(this,"操作成功","");
        // finish only schedules the close, so the lines after it still run: picked media go to
        // PhotoUtils.delPic and the follow-up screen is opened from this activity.
        finish();
        PhotoUtils.delPic(mediaList);
        UIHelper.showWLPJ(this,deptId,materialId,1);
    }

    public Context getContext() {
        return this;
    }
}
