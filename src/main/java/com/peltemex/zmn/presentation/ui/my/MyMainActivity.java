/*
 * Runs the user's profile screen: it shows the avatar and real name held in AppContext, sends each
 * row click to a detail screen, web page, update check or share QR screen, and handles logout.
 * setUpView styles the image picker, measures the screen width and restores the newest saved
 * account from the local "user" table into AppContext. setUpData builds the three presenters,
 * draws the avatar and asks whether the share row may show. Picking an avatar stores a local path
 * in personalImg and uploads it through getHead, and the presenter callbacks redraw the avatar,
 * offer an APK upgrade or toggle the share row.
 */
package com.peltemex.zmn.presentation.ui.my;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.AppUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.peltemex.zmn.Diy.DownloadUtil;
import com.peltemex.zmn.Diy.PhotoUtils;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.Diy.SelfOnlyDialog;
import com.peltemex.zmn.Diy.ZQImageViewRoundOval;
import com.peltemex.zmn.LoginDB.DatabaseHelper;
import com.peltemex.zmn.LoginDB.DbHelper;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.DialogUtil;
import com.peltemex.zmn.Util.ExitApp;
import com.peltemex.zmn.Util.OnItemSelectedListener;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.api.bean.HttpConfig;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.photoUtils.GlideEngine;
import com.peltemex.zmn.presentation.presenter.UpdatePresenter;
import com.peltemex.zmn.presentation.presenter.UpdatePresenterImpl;
import com.peltemex.zmn.presentation.presenter.mainFragment.EditAvatarPresenter;
import com.peltemex.zmn.presentation.presenter.mainFragment.EditAvatarPresenterImpl;
import com.peltemex.zmn.presentation.presenter.mainFragment.SharePresenter;
import com.peltemex.zmn.presentation.presenter.mainFragment.SharePresenterImpl;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.WebMainActivity;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.login.LoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the view for three presenters, which report back through OnUpdateSuccessInfo,
 * OnAvatarSuccessInfo and OnShareSuccessInfo.
 */
public class MyMainActivity extends BaseTitelActivity implements UpdatePresenter.UpdateView, EditAvatarPresenter.AvatarView, SharePresenter.ShareView {

    @BindView(R.id.avatar)
    ZQImageViewRoundOval mHead;
    @BindView(R.id.real_name)
    TextView mRealName;
    @BindView(R.id.linear6)
    LinearLayout linear6;
    /**
     * Created in setUpData; the linear3 row uses it to start the version check.
     */
    private UpdatePresenter updatePresenter;
    /**
     * Only camera shots are added here; the list goes to PhotoUtils.delPic once an avatar upload
     * succeeds.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private EditAvatarPresenter editAvatarPresenter;
    /**
     * Local path of the most recently picked image, the compressed file when one exists; getHead
     * builds the upload from it.
     */
    private String personalImg = "";
    /**
     * Screen width in pixels, measured in setUpView and passed to the avatar source dialog.
     */
    int mWidth;
    /**
     * Labels for the avatar source dialog; getSelectedItem compares the chosen label with these
     * same literals, so a change here must also be made there.
     */
    private String[] items = new String[]{"相册", "拍照"};
    private List<LocalMedia> selectList = new ArrayList<>();
    // 主题设置
    private int themeId;
    //用于接收用户登录帐号密码
    private List<String> names;
    /**
     * One map per saved account row, in descending recentLogin order, so index 0 is the latest
     * login.
     */
    private List<Map<String, Object>> values;
    /**
     * Filled by loadInfo from the newest saved row and copied into AppContext.LoginName and
     * LoginPwd.
     */
    private String name, pwd;
    //分享
    private SharePresenter mSharePresenter;

    /**
     * Both picker styles are built in getWeChatStyle and must exist before either picker is
     * opened.
     */
    private PictureCropParameterStyle mCropParameterStyle;
    private PictureParameterStyle mPictureParameterStyle;

    /**
     * ButterKnife sends clicks on each listed id here; each case hands off to another screen, a
     * presenter or a dialog.
     */
    @OnClick({R.id.linear1, R.id.linear2, R.id.linear3,
            R.id.linear4, R.id.linear5, R.id.linear6, R.id.linear7, R.id.exit, R.id.edit_avatar})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.linear1:
                UIHelper.showUserInfo(this);
                break;
            case R.id.linear2:
                UIHelper.showEditUserInfo(this, 1, "");
                break;
            case R.id.linear3:
                // The answer arrives asynchronously in OnUpdateSuccessInfo.
                updatePresenter.PreUpdate();
                break;
            case R.id.linear4:
                UIHelper.showSuggestion(this);
                break;
            case R.id.linear5:// 隐私政策
                Intent linear5Intent = new Intent(MyMainActivity.this, WebMainActivity.class);
                // WebMainActivity receives the page address in the "url" extra and the title in
                // the "name" extra; the address is the web API base plus a query string.
                linear5Intent.putExtra("url", HttpConfig.WEB_API_URL + "?a=ios&m=ios_update_privacy");
                linear5Intent.putExtra("name", "隐私政策");
                startActivity(linear5Intent);
                break;
            case R.id.linear6:
                UIHelper.showShareQRCode(this);
                break;
            case R.id.linear7:// 用户协议
                Intent linear7Intent = new Intent(MyMainActivity.this, WebMainActivity.class);
                linear7Intent.putExtra("url", HttpConfig.WEB_API_URL + "?a=app&m=app_user_agreement");
                linear7Intent.putExtra("name", "用户协议");
                startActivity(linear7Intent);
                break;
            case R.id.exit:
                // Only the confirm button is wired; the dialog is dismissed before saveInfo ends
                // the session.
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("");
                selfDialog.setMessage("确定退出?");
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        selfDialog.dismiss();
                        saveInfo();
                    }
                });
                selfDialog.show();
                break;
            case R.id.edit_avatar:
                // The label the user picks comes back through onIllegalListener.getSelectedItem.
                DialogUtil.showItemSelectDialog(this, mWidth, onIllegalListener, items);
                break;
        }
    }

    /**
     * Writes the current account back to the local "user" table, then tears down the signed-in
     * screens and opens the login screen.
     */
    private void saveInfo() {
        //将账户密码重新写入数据库，并关闭自动登录
        Map<String, Object> map = new HashMap<>();
        // The stored key joins login name and logo URL with "|", for example "name|logo.png";
        // loadInfo splits on this same separator, so both sides must change together.
        map.put("userName", AppContext.LoginName + "|" + AppContext.logoUrl);
        map.put("password", AppContext.LoginPwd);
        // autoLogin is stored as 0 for this account.
        map.put("autoLogin", 0);
        map.put("bgUrl", AppContext.bgUrl);
        map.put("logoName", AppContext.logoName);
        //插入当前登录时间、作为保存账号顺序的依据、实现最近登录的账号优先显示
        map.put("recentLogin", new Date().getTime() / 1000);

        // This handle is used only for the existence query; the insert or update goes through
        // DbHelper.
        SQLiteDatabase db = new DatabaseHelper(this, "chidao").getWritableDatabase();
        //查询是否已经包含该用户
        Cursor cursor = db.query("user", new String[]{"userName"}, "userName=?",
                new String[]{AppContext.LoginName + "|" + AppContext.logoUrl}, null, null, null, null);
        //如果用户已经存在、更新
        if (cursor != null && cursor.moveToNext()
                && cursor.getString(cursor.getColumnIndex("userName")) != null) {
            DbHelper.update(this, "user", map, "userName=?",
                    new String[]{AppContext.LoginName + "|" + AppContext.logoUrl});
        } else {
            DbHelper.insert(this, "user", map);
        }
        // The cursor and database are closed before the activities are finished.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        // Finishes the main screen through its static instance and clears the tracked activities,
        // then starts login with isBack set to 0 and closes this screen.
        MainActivity.instance.finish();
        ExitApp.getInstance().clear();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("isBack", 0);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the gallery or the camera depending on which dialog label was chosen.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String name) {
            if (name.equals("相册")) {
                // The gallery is limited to exactly one image (minimum and maximum both 1), hides
                // the camera button and compresses synchronously; theme and styles come from the
                // fields set in setUpView.
                PictureSelector.create(MyMainActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(themeId)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义相册主题
                        .isWithVideoImage(false)// 图片和视频是否可以同选
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .maxVideoSelectNum(1)// 视频最大选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) // 如果视频有旋转角度则对换宽高
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                        .isSingleDirectReturn(false)// 单选模式下是否直接返回
                        .isPreviewImage(true)// 是否可预览图片
                        .isCamera(false)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击缩放效果
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // 结果回调
                                for (LocalMedia media : result) {
                                    // Uses the compressed path when present, else the real path,
                                    // and uploads at once; with a maximum of one selection this
                                    // runs a single time.
                                    personalImg = media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath();
                                    getHead();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            } else if (name.equals("拍照")) {
                // The camera path shares the theme, compresses output at quality 80 and returns
                // through the same kind of callback.
                PictureSelector.create(MyMainActivity.this)
                        .openCamera(PictureMimeType.ofImage()) // 单独拍照
                        .theme(themeId) // 主题样式设置 具体参考 values/styles
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .isUseCustomCamera(false)//是否使用自定义相机
                        .minSelectNum(1)//最小选择数量
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                        .isCompress(true) // 是否压缩 true or false
                        .compressQuality(80)// 图片压缩后输出质量 0~ 100
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                for (LocalMedia media : result) {
                                    // Camera shots are kept so their files can be deleted after a
                                    // successful upload.
                                    mediaList.add(media);
                                    personalImg = media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath();
                                    getHead();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        }
    };

    /**
     * Fills the picker's style object field by field with colours and drawables, then derives the
     * crop style from it.
     */
    private void getWeChatStyle() {
        // 通过获取一个主题默认样式自定义修改
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 相册状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(getContext(), R.color.app_color_black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体默认颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 相册右侧按钮字体选中后的颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册右侧按钮可点击时背景
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册文件夹列表选中的背景
        mPictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 相册选择框勾选样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信风格选择按钮样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 微信相册选择页底部背景颜色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 相册勾选图片样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 底部预览按钮字体颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 底部不可预览按钮字体颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 已完成按钮字体颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 未完成按钮字体颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.app_color_white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        // 这里作用是裁剪背景色和状态栏背景色设置
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                ContextCompat.getColor(getContext(), R.color.app_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(getContext(), R.color.app_color_white),
                mPictureParameterStyle.isChangeStatusBarFontColor
        );
    }


    /**
     * Returns the activity itself; the colour lookups in getWeChatStyle resolve resources through
     * it.
     */
    public Context getContext() {
        return this;
    }

    @Override
    protected int setLayoutResourceID() {
        // The layout must contain the avatar, real_name and linear6 views bound above and every id
        // listed in onViewClick.
        return R.layout.main_fragment_four;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("我");
        // The left title area acts as the back button.
        titleLeftFl.setOnClickListener(v -> MyMainActivity.this.onBackPressed());

        //使用微信风格主题
        themeId = R.style.picture_WeChat_style;
        getWeChatStyle();
        // The width is read from the default display's metrics in pixels.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        mWidth = metric.widthPixels;
        loadInfo();
    }


    /**
     * Reads every saved account newest first into names and values, then takes the first row as
     * the default account; when the table is empty, values stays empty and AppContext is left
     * untouched.
     */
    private void loadInfo() {
        names = new ArrayList<String>();
        values = new ArrayList<Map<String, Object>>();
        // The cursor and database are closed before the rows in values are examined, so the maps
        // hold copies of the strings.
        SQLiteDatabase db = new DatabaseHelper(this, "chidao").getWritableDatabase();
        //进行查询操作

        Cursor cursor = db.query("user", new String[]{"userName",
                "password", "autoLogin"}, null, null, null, null, "recentLogin desc", null);
        //将账户信息填充到账户列表中
        while (cursor.moveToNext()) {
            names.add(cursor.getString(cursor.getColumnIndex("userName")));
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("userName", cursor.getString(cursor.getColumnIndex("userName")));
            map.put("password", cursor.getString(cursor.getColumnIndex("password")));
            map.put("autoLogin", cursor.getInt(cursor.getColumnIndex("autoLogin")));
            values.add(map);
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        db.close();
        //默认填充最近一次登录的账号
        if (values.size() > 0) {
            Map<String, Object> map = values.get(0);
            // Split with limit -1 keeps a trailing empty field, so "name|" gives ["name", ""] and
            // index 1 always exists; an empty logo part sets logoUrl to the literal "000", any
            // other part is used as is.
            if (map.get("userName").toString().contains("|")) {
                String[] nameArray = map.get("userName").toString().split("\\|", -1);
                name = nameArray[0];
                String imgUrl = nameArray[1];
                if (imgUrl.length() != 0) {
                    AppContext.logoUrl = imgUrl;
                } else {
                    AppContext.logoUrl = "000";
                }
            } else {
                // A key without "|" is used whole as the name, and logoUrl is cleared to null.
                name = map.get("userName").toString();
                AppContext.logoUrl = null;
            }
            // The password is copied together with the name, so AppContext holds both from the
            // same row.
            pwd = (String) map.get("password");
            AppContext.LoginName = name;
            AppContext.LoginPwd = pwd;
        }
    }

    @Override
    protected void setUpData() {
        // Each presenter gets this activity both as its context and as the view it reports back
        // to.
        updatePresenter = new UpdatePresenterImpl(this, this);
        editAvatarPresenter = new EditAvatarPresenterImpl(this, this);
        //获取分享桌面信息
        mSharePresenter = new SharePresenterImpl(this, this);
        // With no thumbnail URL, a bundled picture is drawn (man when Sex is 1, woman otherwise);
        // otherwise the URL is loaded.
        if (TextUtils.isEmpty(AppContext.UserThumb)) {
            if (AppContext.Sex == 1) {
                Glide.with(this).asBitmap().load(R.mipmap.man).into(mHead);
            } else {
                Glide.with(this).asBitmap().load(R.mipmap.woman).into(mHead);
            }
        } else
            Glide.with(this).load(AppContext.UserThumb).into(mHead);
        mRealName.setText(AppContext.realName);
        // The answer arrives in OnShareSuccessInfo and decides whether the share row is visible.
        mSharePresenter.Share();
    }


    /**
     * 上传选中的头像图片
     */
    private void getHead() {
        // Wraps the file at personalImg as an octet-stream multipart part named "file" under its
        // own file name; the presenter uploads it and reports to OnAvatarSuccessInfo.
        File file = new File(personalImg);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        editAvatarPresenter.EditAvatar(body);
    }


    /**
     * Compares the installed version code with the server's; a lower local code offers an upgrade,
     * equal or higher shows the current version name.
     */
    @Override
    public void OnUpdateSuccessInfo(BaseList model) {
        //获取当前版本号
        int verCode = AppUtil.getVerCode(this);
        String verName = AppUtil.getVersionName(this);
        // For example, installed code 12 against server code 13 shows the upgrade dialog, while 13
        // against 13 shows the up-to-date message.
        if (verCode < model.getVerCode()) {
            // The permission check runs before the dialog appears, so it is asked whether or not
            // the user goes on to upgrade.
            DownloadUtil.checkPermission(this, this);
            final SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("");
            selfDialog.setMessage("有新程序版本，是否立即升级？");
            selfDialog.setYesOnclickListener("立即升级", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    // The APK is saved under "wcc/apk" in external storage; installApk rebuilds
                    // this same path from the APK name, so both must stay in step.
                    File destDir = new File(Environment.getExternalStorageDirectory().getPath() + "/wcc");
                    //下载最新APP
                    DownloadUtil.getInstance().download(MyMainActivity.this, model.getDownloadPath(),
                            model.getApkName(), destDir + "/apk",
                            new DownloadUtil.OnDownloadListener() {

                                @Override
                                public void onDownloadSuccess(String filename) {
                                    //安装下载好的APK
                                    installApk(model.getApkName());
                                }

                                @Override
                                public void onDownloading(int progress) {

                                }

                                @Override
                                public void onDownloadFailed() {

                                }
                            });
                }
            });
            selfDialog.show();


        } else {
            // Shown when no newer version exists, e.g. "V1.2" followed by the up-to-date line.
            StringBuffer content = new StringBuffer();
            content.append("当前版本：V").append(verName).append("\n").append("已是最新版本!");
            final SelfOnlyDialog selfDialog = new SelfOnlyDialog(this);
            selfDialog.setTitle("");
            selfDialog.setMessage(content.toString());
            selfDialog.setYesOnclickListener("确定", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                @Override
                public void onYesOnlyClick() {
                    selfDialog.dismiss();
                }
            });
            selfDialog.show();

        }

    }

    /**
     * Opens the system installer for a downloaded APK and closes this screen.
     */
    private void installApk(String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File destDir = new File(Environment.getExternalStorageDirectory().getPath() + "/wcc");
            Uri apkUri = FileProvider.getUriForFile(this, "com.peltemex.zmn.fileprovider", new File(destDir + "/apk/" + fileName));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The installer needs read access to the content URI it is given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            startActivity(intent);
            finish();

        } else {
            // Below Android N a plain file URI pointing to the same path is used.
            File apkFile = new File(Environment.getExternalStorageDirectory().getPath() + "/wcc/apk/" + fileName);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(install);
            finish();
        }
    }

    @Override
    public void OnAvatarSuccessInfo(BaseList model) {
        // Stores the new avatar URL and redraws it with the same fallback rules as setUpData.
        AppContext.UserThumb = "";
        AppContext.UserThumb = model.getAvatarUrl();
        if (TextUtils.isEmpty(AppContext.UserThumb)) {
            if (AppContext.Sex == 1) {
                Glide.with(this).asBitmap().load(R.mipmap.man).into(mHead);
            } else {
                Glide.with(this).asBitmap().load(R.mipmap.woman).into(mHead);
            }
        } else
            Glide.with(this).load(AppContext.UserThumb).into(mHead);
        // Deletes the camera files collected in mediaList now that the upload is done.
        PhotoUtils.delPic(mediaList);
    }

    @Override
    public void OnShareSuccessInfo(BaseList model) {
        // The row is shown only when the flag equals 1; INVISIBLE still keeps its space in the
        // layout.
        if (model.getIsShowShare() == 1) {
            linear6.setVisibility(View.VISIBLE);
        } else {
            linear6.setVisibility(View.INVISIBLE);
        }
    }
}
