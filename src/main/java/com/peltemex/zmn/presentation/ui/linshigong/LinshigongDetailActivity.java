/*
 * Shows one temporary worker's record and lets the user delete it, open it for editing, or replace
 * its photo with a new camera shot. setUpData reads the record id from the intent and builds three
 * presenters. onResume asks the lookup presenter for that id, and its callback stores the returned
 * record in BaseItem and fills the views. Deleting goes through a confirmation dialog and closes
 * the screen on success. A new photo is uploaded together with every field of the stored record,
 * so the upload depends on a lookup having completed first; its success callback reloads the
 * record.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.photoUtils.GlideEngine;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoAddLingshigongPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoAddLingshigongPresenterImpl;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoDelLsgPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoDelLsgPresenterImpl;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoYzPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoYzPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.roundimage.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LinshigongDetailActivity extends BaseTitelActivity implements JiediaoYzPresenter.JiediaoYzView, JiediaoDelLsgPresenter.JiediaoLsgDelView, JiediaoAddLingshigongPresenter.JiediaoLingshigongAddView {
    @BindView(R.id.img_head)
    CircleImageView mImgHead;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;
    @BindView(R.id.tv_name4)
    TextView tv_name4;
    @BindView(R.id.tv_name5)
    TextView tv_name5;
    @BindView(R.id.tv_name6)
    TextView tv_name6;
    @BindView(R.id.tv_name7)
    TextView tv_name7;
    @BindView(R.id.tv_name8)
    TextView tv_name8;
    @BindView(R.id.tv_name9)
    TextView tv_name9;
    @BindView(R.id.tv_name10)
    TextView tv_name10;
    @BindView(R.id.tv_name11)
    TextView tv_name11;
    @BindView(R.id.tv_name12)
    TextView tv_name12;
    @BindView(R.id.tv_name13)
    TextView tv_name13;
    @BindView(R.id.tv_name14)
    TextView tv_name14;
    @BindView(R.id.tv_name15)
    TextView tv_name15;
    @BindView(R.id.tv_realName)
    TextView tv_realName;
    /**
     * Record id taken from the "dataId" extra, 0 when the extra is absent; it is sent with every
     * lookup, delete and upload.
     */
    private int dataId;
    private JiediaoYzPresenter yzPresenter;
    /**
     * Last record returned by the lookup, null until the first lookup succeeds; both the edit
     * screen and the photo upload read from it.
     */
    private BaseList BaseItem;
    private JiediaoDelLsgPresenter delPresenter;
    /**
     * Picture selector style, set in setUpView and applied when the camera opens.
     */
    private int themeId;
    private JiediaoAddLingshigongPresenter addPresenter;

    /**
     * Routes the three buttons; the listeners that call this method are attached by the view
     * binding.
     */
    @OnClick({R.id.btn_pho, R.id.btn_del, R.id.btn_edit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pho:
                getCamrea();
                break;
            case R.id.btn_del:
                // 删除
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("");
                selfDialog.setMessage("是否删除？");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        // The result of the deletion arrives in JiediaoLsgDelSuccessInfo.
                        delPresenter.JiediaoLsgDel(dataId, 0);
                    }
                });
                selfDialog.show();
                break;
            case R.id.btn_edit:
                Intent intent = new Intent(this, JiedaioAddLinshigongActivity.class);
                // Hands the edit screen the last loaded record, which is still null if no lookup
                // has finished yet.
                intent.putExtra("oneItems", BaseItem);
                startActivity(intent);
                // 编辑
                break;
        }
    }

    /**
     * Reloads on every return to the screen, so changes saved on the edit screen show up here;
     * this relies on setUpData having created yzPresenter beforehand.
     */
    @Override
    protected void onResume() {
        super.onResume();
        yzPresenter.JiediaoYz(dataId, "", 0);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_linshigong_detail;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("临时工详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        themeId = R.style.picture_WeChat_style;
    }

    @Override
    protected void setUpData() {
        // Without a "dataId" extra the id is 0, and that value is what gets looked up.
        dataId = getIntent().getIntExtra("dataId", 0);
        yzPresenter = new JiediaoYzPresenterImpl(this, this);
        delPresenter = new JiediaoDelLsgPresenterImpl(this, this);
        addPresenter = new JiediaoAddLingshigongPresenterImpl(this, this);
    }

    @Override
    public void JiediaoYzSuccessInfo(BaseList oneItems) {
        BaseItem = oneItems;
        if (TextUtils.isEmpty(oneItems.getPersonalImg())) {
            Glide.with(this)
                    .asBitmap()
                    .load(R.mipmap.staff_person_pho)
                    .into(mImgHead);
        } else {
            Glide.with(this)
                    .load(oneItems.getPersonalImg())
                    .into(mImgHead);
        }
        tv_realName.setText(oneItems.getRealName());
        tv_name1.setText(oneItems.getUserName());
        // Only 1 shows 男; any other value, including 0, shows 女.
        if (oneItems.getSex() == 1) {
            tv_name2.setText("男");
        } else {
            tv_name2.setText("女");
        }
        tv_name3.setText(oneItems.getIdentityCard());
        tv_name4.setText(oneItems.getBirthday());
        tv_name3.setText(oneItems.getIdentityCard());
        tv_name4.setText(oneItems.getBirthday());
        tv_name5.setText(oneItems.getAgeStr());
        tv_name6.setText(oneItems.getAddress());
        tv_name7.setText(oneItems.getMobile());
        tv_name8.setText(oneItems.getAddressNow());
        tv_name9.setText(oneItems.getUrgentRealName());
        tv_name10.setText(oneItems.getUrgentMobile());
        tv_name11.setText(oneItems.getAccount());
        tv_name15.setText(oneItems.getBank());
        tv_name12.setText(oneItems.getDesc());
        tv_name13.setText(oneItems.getEntryName());
        tv_name14.setText(oneItems.getEntryTime());

    }

    @Override
    public void JiediaoLsgDelSuccessInfo(BaseList baseItems) {
        ToastUtil.showToast(this, "删除成功", "");
        finish();
    }

    /**
     * Takes one camera photo, compresses it at quality 60, and uploads it as the record's new
     * photo along with all of the record's current fields.
     */
    private void getCamrea() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .imageEngine(GlideEngine.createGlideEngine())
                .isUseCustomCamera(false)
                .minSelectNum(1)
                .closeAndroidQChangeWH(true)
                .isCompress(true)
                .compressQuality(60)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        List<String> mImagePaths = new ArrayList<>();
                        for (LocalMedia media : result) {
                            // Prefers the compressed file and falls back to the original path when
                            // compression produced none.
                            mImagePaths.add(media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath());
                        }

                        Map<String, RequestBody> mFiles = new HashMap<>();

                        if (mImagePaths.size() == 0) {
                            // With no paths, a single empty part is still sent, under a key that
                            // has no field name before the filename attribute.
                            mFiles.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
                        } else {
                            for (int i = 0; i < mImagePaths.size(); i++) {
                                File file = new File(mImagePaths.get(i));
                                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                                // Each key is a part name followed by a filename attribute,
                                // numbered from 1; for example, the second path /a/b.jpg gives the
                                // key file2";filename="b.jpg.
                                mFiles.put("file" + (i + 1) + "\";filename=\"" + file.getName(), body);
                            }
                        }

                        // Without a loaded record there are no fields to send, so the photo is
                        // dropped and nothing is uploaded.
                        if (BaseItem == null) {
                            return;
                        }
                        int deptId = BaseItem.getDeptId();
                        String realName = BaseItem.getRealName();
                        String mobile = BaseItem.getMobile();
                        String identityCard = BaseItem.getIdentityCard();
                        int sex = BaseItem.getSex();
                        // The numeric age is sent as text, not the age string shown on screen.
                        String age = BaseItem.getAge() + "";
                        String birthday = BaseItem.getBirthday();
                        String address = BaseItem.getAddress();
                        String addressNow = BaseItem.getAddressNow();
                        String UrgentRealName = BaseItem.getUrgentRealName();
                        String UrgentMobile = BaseItem.getUrgentMobile();
                        String Account = BaseItem.getAccount();
                        String Bank = BaseItem.getBank();
                        String Desc = BaseItem.getDesc();
                        // Resends the record unchanged except for the files, keyed by dataId;
                        // success lands in JiediaoAddLingshigongSuccess.
                        addPresenter.jiediaoAddLingshigong(dataId, deptId, realName, mobile, identityCard, sex + "", age, birthday, address, addressNow, UrgentRealName, UrgentMobile, Account, Bank, Desc, mFiles);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void JiediaoAddLingshigongSuccess(BaseList baseItems) {
        ToastUtil.showToast(this, "修改成功", "");
        yzPresenter.JiediaoYz(dataId, "", 0);
    }
}
