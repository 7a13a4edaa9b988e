/*
 * Hosts the app's main screen. Four bottom buttons switch among four fragments held in an array,
 * and onCreate sets up the web-view core, a notification prompt, the push client id, location and
 * map SDKs, presenters and an update check. The activity acts as the view for several presenters.
 * They call back into OnUpdateSuccessInfo, which offers to download and install a newer APK,
 * OnMsgSuccessInfo, which stores counters in AppContext and fills two badges,
 * OnQueryMealSuccessInfo, which marks the push id as sent, and OnLinkSuccessInfo, which opens a
 * web page. The push client id arrives asynchronously, so each onResume tries to send it until one
 * send succeeds. lastfragment records the visible tab and is updated after every switch.
 */
package com.peltemex.zmn.presentation.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.service.LocationService;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.Glide;
import com.hekr.push.RNHekrPushModule;
import com.i100c.openlib.common.utils.AppUtil;
import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.dialog.WaitDialog;
import com.peltemex.zmn.Diy.DownloadDialog;
import com.peltemex.zmn.Diy.DownloadUtil;
import com.peltemex.zmn.Diy.MessageDialog;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.LinkPresenter;
import com.peltemex.zmn.presentation.presenter.LinkPresenterImpl;
import com.peltemex.zmn.presentation.presenter.MSGPresenter;
import com.peltemex.zmn.presentation.presenter.MSGPresenterImpl;
import com.peltemex.zmn.presentation.presenter.QueryMealPresenter;
import com.peltemex.zmn.presentation.presenter.QueryMealPresenterImpl;
import com.peltemex.zmn.presentation.presenter.UpdatePresenter;
import com.peltemex.zmn.presentation.presenter.UpdatePresenterImpl;
import com.peltemex.zmn.presentation.ui.mainFragment.FragmentFour;
import com.peltemex.zmn.presentation.ui.mainFragment.FragmentOne;
import com.peltemex.zmn.presentation.ui.mainFragment.FragmentThree;
import com.peltemex.zmn.presentation.ui.mainFragment.FragmentTwo;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public  class MainActivity<T> extends AppCompatActivity implements UpdatePresenter.UpdateView,FragmentOne.CallBackListener, MSGPresenter.MsgView, QueryMealPresenter.QueryMealView, LinkPresenter.LinkView {

    /**
     * The one loading dialog. Null or hidden means none is on screen, and showLoading checks this
     * so dialogs never stack.
     */
    private WaitDialog waitDialog;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    /**
     * count1 and count2 are the badges that OnMsgSuccessInfo shows, hides and fills.
     */
    @BindView(R.id.count1)
    TextView count1;
    @BindView(R.id.count2)
    TextView count2;
    @BindView(R.id.main_ly)
    LinearLayout main_ly;

    private FragmentOne mfragmentOne;
    private FragmentTwo mfragmentTwo;
    private FragmentThree mfragmentThree;
    private FragmentFour mfragmentFour;
    /**
     * Index order matches btn1 to btn4 and the values 0 to 3 kept in lastfragment.
     */
    private Fragment fragments[];

    private MSGPresenter msgPresenter;
    private UpdatePresenter updatePresenter;
    private QueryMealPresenter queryMealPresenter;
    private LinkPresenter mLinkPresenter;
    private DownloadDialog pd;
    /**
     * Request code passed to startActivityForResult when opening the unknown-app-sources settings.
     */
    private int INSTALL_PERMISS_CODE = 1;
    /**
     * Time of the last back press in milliseconds, used by doExitApp's double-press check.
     */
    private long exitTime = 0;
    @Override
    protected void onResume() {
        super.onResume();
        setMSGId();
    }

    /**
     * Set in onCreate to the most recently created instance.
     */
    public static MainActivity instance;
    /**
     * Index into fragments of the tab currently shown; switchFragment reads it as the tab to hide.
     */
    private int lastfragment=0;
    /**
     * Becomes true once the backend acknowledges the push id; setMSGId then stops sending it.
     */
    private boolean isUpdCid = false;
    private boolean mShowRequestPermission=true;//用户是否禁止权限

    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:
                if (lastfragment != 0) {
                    switchFragment(lastfragment, 0);
                    lastfragment = 0;
                }
                changeBtn(lastfragment);
                break;
            case R.id.btn2:
                if (lastfragment != 1) {
                    switchFragment(lastfragment, 1);
                    lastfragment = 1;
                }
                changeBtn(lastfragment);
                break;
            case R.id.btn3:
                if (lastfragment != 2) {
                    switchFragment(lastfragment, 2);
                    lastfragment = 2;
                }
                changeBtn(lastfragment);
                mLinkPresenter.QueryLink(2);
                break;
            case R.id.btn4:
                if (lastfragment != 3) {
                    switchFragment(lastfragment, 3);
                    lastfragment = 3;
                }
                changeBtn(lastfragment);
                break;
        }
    }

    /**
     * init_permission checks each entry and requests only those not yet granted.
     */
    private String[] permissions = new String[]{
                                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                                                Manifest.permission.ACCESS_FINE_LOCATION,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        //安卓6.0及以上设置状态栏字体为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag exists only from API 23, hence the version check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding runs after setContentView so that the annotated views exist in the layout.
        ButterKnife.bind(this);

        // Allows the X5 web core to download over non-Wi-Fi connections; the init callback only
        // logs whether the view core loaded.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean b) {
                Log.i("dali","x5內核初始化"+(b?"成功":"失败") );
            }
        });

        // checkNotificationEnabled is annotated for KITKAT, so it is only called from that API
        // level.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.KITKAT) {
            checkNotificationEnabled();
        }
        //getuiPush initialize
        initGeTuiSdk();
        // Published before the SDK and presenter setup below.
        instance = this;
        //动态设置申明定位SDK已经获取用户协议
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
        //baidu Map location
        AppContext.locationService = new LocationService(getApplicationContext());
        // Map SDK init errors are printed and startup continues.
        try {
            SDKInitializer.initialize(getApplicationContext());
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Vibrate
        AppContext.mVibrator = (Vibrator) getApplicationContext().getSystemService(Service.VIBRATOR_SERVICE);

        //Presenter
        updatePresenter=new UpdatePresenterImpl(this,this);
        msgPresenter=new MSGPresenterImpl(this,this);
        queryMealPresenter = new QueryMealPresenterImpl(this, this);
        mLinkPresenter = new LinkPresenterImpl(this, this);

        //Update
        updatePresenter.PreUpdate();
        initFragment();
        // Creates the external /cd/ folder; the returned path is not used here.
        getPath();
        //int cid
        isUpdCid = false;
    }

    private void checkCanDrawOverlays() {
        // If drawing over other apps is not allowed, a dialog offers to open the overlay
        // permission screen.
        if (!Settings.canDrawOverlays(MainActivity.this)) {
            SelfDialog selfDialog = new SelfDialog(MainActivity.this);
            selfDialog.setTitle("去开启悬浮窗权限?");
            selfDialog.setMessage("");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    startActivity(intent);
                }
            });
            selfDialog.show();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void checkNotificationEnabled() {
        // When notifications are off, the dialog's confirm button opens the closest settings
        // screen the API level offers. From API 26 it opens the app's notification page with
        // EXTRA_APP_PACKAGE. From API 21 to 25 it uses the same action with "app_package" and
        // "app_uid" extras. Below that it opens the app details page. NEW_TASK is set before the
        // intent is started.
        if (!isNotificationEnabled(this)) {
            SelfDialog selfDialog = new SelfDialog(MainActivity.this);
            selfDialog.setTitle("去开启消息推送通知?");
            selfDialog.setMessage("");
            selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    Intent intent = new Intent();
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    } else if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.LOLLIPOP) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra("app_package", getPackageName());
                        intent.putExtra("app_uid", getApplicationInfo().uid);
                    } else {
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
            selfDialog.show();
        }
    }

    public boolean isNotificationEnabled(Context context) {
        // Reports whether the user has blocked this app's notifications, using
        // NotificationManagerCompat.
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }

    private void init_permission() {
        // Only runs on API 23 and above. It collects the permissions that are not yet granted,
        // sets the flag when none are missing, and otherwise requests the missing ones with code
        // 101.
        if (this.getSdkVersionSix()) {//6.0以上才允许申请权限
            List<String> mPermissionList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(MainActivity.this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                mShowRequestPermission = true;//允许显示权限对话框
            } else {//请求权限方法
                int size = mPermissionList.size();
                // This local array shadows the permissions field and holds only the missing
                // entries.
                String[] permissions = mPermissionList.toArray(new String[size]);//将List转为数组
                ActivityCompat.requestPermissions(MainActivity.this, permissions, 101);
            }
        }
    }

    /**
     * True on API 23 and above, where runtime permission requests apply.
     */
    public boolean getSdkVersionSix() {//6.0以上才允许申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return true;
        }
        return false;
    }

    /**
     * 个推初始化
     */
    private void initGeTuiSdk(){
        // The push module reports a client id and push type, which are stored in AppContext with
        // the type upper-cased. setMSGId later reads them.
        RNHekrPushModule module = new RNHekrPushModule(MainActivity.this, this);
        module.config(new RNHekrPushModule.OnCallback() {
            @Override
            public void onReceiveClientId(String pushType, String clientId) {
                AppContext.mPushClientId = clientId;
                AppContext.mPushType = pushType.toUpperCase();
                Log.i("dali","pushType:"+pushType + "ClientId:"+clientId);
            }
            @Override
            public void onReceiveMessageData(String title, String message, boolean isNotify) {
            }
        });
    }

    /**
     * sendTokenService
     */
    private void setMSGId(){
        // Sends only while no send has been acknowledged and an id has arrived. The arguments are
        // the id, "android", the app version name, an empty string and 0; success sets isUpdCid in
        // OnQueryMealSuccessInfo.
        if (!isUpdCid && !TextUtils.isEmpty(AppContext.mPushClientId)){
            Log.i("dali","发送后端更新token，mPushClientId:"+AppContext.mPushClientId);
            queryMealPresenter.QueryMeal(AppContext.mPushClientId, "android", getVerName(), "",0);
        }
    }

    /**
     * 获取VersionName
     */
    private String getVerName(){
        // Falls back to an empty string if the package lookup fails.
        String versionName="";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * 8.0以上设置安装权限
     */
    public void setInstallPermission(){
        // From API 26, if this app may not yet request package installs, an alert leads to the
        // per-app unknown-sources settings.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            //先获取是否有安装未知来源应用的权限
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if(!haveInstallPermission){//没有权限
                MessageDialog.showAlert(this,
                        "安装权限",
                        "需要打开允许来自此来源，请去设置中开启此权限",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    toInstallPermissionSettingIntent();
                                }
                            }
                });
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void toInstallPermissionSettingIntent() {
        // The package: URI makes the settings screen open on this app rather than on the general
        // list.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, INSTALL_PERMISS_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private String getPath() {
        // mkdirs returns false both when the folder already exists and when creating it fails, and
        // either result is ignored.
        String path = Environment.getExternalStorageDirectory() + "/cd/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    private void initFragment() {
        // Only the first fragment is placed in main_ly here; the others are added the first time
        // switchFragment reaches them.
        mfragmentOne = new FragmentOne();
        mfragmentTwo = new FragmentTwo();
        mfragmentThree = new FragmentThree();
        mfragmentFour = new FragmentFour();
        fragments = new Fragment[]{mfragmentOne, mfragmentTwo, mfragmentThree, mfragmentFour};
        lastfragment = 0;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_ly, mfragmentOne)
                .show(mfragmentOne)
                .commit();
    }

    /**
     * Fragment切换
     */
    private void switchFragment(int lastfragment, int index) {
        // Hides the old fragment and shows the new one, adding it only if it is not yet added, so
        // visited fragments stay alive with their state. The parameter shadows the field, so
        // callers update lastfragment themselves afterwards. commitAllowingStateLoss lets the
        // switch happen even after the state has been saved.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragments[lastfragment]);
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.main_ly, fragments[index]);
        }
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }

    /**
     * 底部点击Btn变化
     */
    private void changeBtn(int i) {
        // All four tabs are reset to the inactive colour and icons, then tab i is highlighted; an
        // i outside 0 to 3 leaves every tab inactive.
        tv1.setTextColor(this.getResources().getColor(R.color.black_1f));
        tv2.setTextColor(this.getResources().getColor(R.color.black_1f));
        tv3.setTextColor(this.getResources().getColor(R.color.black_1f));
        tv4.setTextColor(this.getResources().getColor(R.color.black_1f));
        Glide.with(this).asBitmap().load(R.mipmap.b_work_2).into(img1);
        Glide.with(this).asBitmap().load(R.mipmap.b_xx_2).into(img2);
        Glide.with(this).asBitmap().load(R.mipmap.b_bb_2).into(img3);
        Glide.with(this).asBitmap().load(R.mipmap.b_w_2).into(img4);
        if (i == 0) {
            tv1.setTextColor(this.getResources().getColor(R.color.aqua));
            Glide.with(this).asBitmap().load(R.mipmap.b_work_1).into(img1);
        } else if (i == 1) {
            tv2.setTextColor(this.getResources().getColor(R.color.aqua));
            Glide.with(this).asBitmap().load(R.mipmap.b_xx_1).into(img2);
        } else if (i == 2) {
            tv3.setTextColor(this.getResources().getColor(R.color.aqua));
            Glide.with(this).asBitmap().load(R.mipmap.b_bb_1).into(img3);
        } else if (i == 3) {
            tv4.setTextColor(this.getResources().getColor(R.color.aqua));
            Glide.with(this).asBitmap().load(R.mipmap.b_w_1).into(img4);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches super, so the default back handling does not run; doExitApp
        // decides whether to finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doExitApp();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void doExitApp() {
        // Two presses within 2000 ms exit. A press at time t shows the toast and stores t. A
        // second press at t+1500 finishes, while one at t+2500 shows the toast again and resets
        // exitTime.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(this, R.string.press_again_exit_app, Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public void showError(String message) {
        ToastUtil.showToast(this, message, "");
    }

    @Override
    public void hideLoading() {
        // The field is nulled so that the next showLoading builds a fresh dialog.
        if (null != waitDialog && waitDialog.isShowing()) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }

    @Override
    public void showLoading() {
        showLoading("请稍等");
    }

    @Override
    public void showLoading(String msg) {
        // Skips showing the dialog while the activity is finishing. If a dialog is already
        // showing, its message is left unchanged.
        if (isFinishing()) {
            return;
        }
        if (null != waitDialog && waitDialog.isShowing()) {
            return;
        }
        waitDialog = new WaitDialog(this);
        waitDialog.setCanceledOnTouchOutside(false);
        waitDialog.setMessage(msg);
        waitDialog.show();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(this, message, "");
    }

    @Override
    public void OnUpdateSuccessInfo(final BaseList baseList) {
        // An update is offered only when the server's version code is higher than the installed
        // one. DownloadUtil.checkPermission runs before the dialog is shown.
        if (AppUtil.getVerCode(this) < baseList.getVerCode()) {
            DownloadUtil.checkPermission(this,this);

            final SelfDialog selfDialog = new SelfDialog(this);
            selfDialog.setTitle("");
            selfDialog.setMessage("有新程序版本，是否立即升级？");
            selfDialog.setYesOnclickListener("立即升级", new SelfDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    selfDialog.dismiss();
                    // Makes sure the external storage root exists before downloading.
                    final File file = new File(Environment.getExternalStorageDirectory().getPath());
                    if (!file.exists()) {
                        file.mkdir();
                    }

                    File filex = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "wcc");
                    String url = baseList.getDownloadPath();
                    // Downloads to <external>/wcc/apk under the file-name part of apkName.
                    // installApk rebuilds this same path, so the two must stay in step.
                    String saveDir = filex + "/apk";
                    String apkName = new File(baseList.getApkName()).getName();
                    DownloadUtil.getInstance().download(MainActivity.this, url, apkName, saveDir, new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String apkName) {
                            // Installs using baseList's apkName rather than the callback argument;
                            // installApk strips it down to the file name.
                            installApk(baseList.getApkName());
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
        }
    }

    private void installApk(String apkName){
        // Keeps only the last path segment, matching the name the download saved under.
        apkName = new File(apkName).getName();
        //软件安装
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File filex = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "wcc");
            Uri fileUri = FileProvider.getUriForFile(this, "com.peltemex.zmn.fileprovider", new File(filex+"/apk" + "/" + apkName));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            this.startActivity(intent);
            finish();
        } else {
            File filex = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "wcc" +"/apk" + "/" + apkName);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(filex), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void OnMsgSuccessInfo(BaseList baseList) {
        // Counters are copied into AppContext for other screens. shenheCount is the sum of five
        // examine counts.
        AppContext.deptCount = baseList.getDeptCount();
        AppContext.bukaCount = baseList.getBukaCount();
        AppContext.peixunCount = baseList.getPeixunCount();
        AppContext.qpCount = baseList.getQianpiCount();
        AppContext.woQingjiaCount=baseList.getWoQingjiaCount();
        AppContext.shenheCount = baseList.getRenshiExamineCount() + baseList.getQingjiaExamineCount() + baseList.getBukaExamineCount() +
                baseList.getFeeExamineCount() + baseList.getQianpiExamineCount();
        AppContext.feeCount = baseList.getFeeCount();
        AppContext.noticeCount = baseList.getNoticeCount();
        AppContext.reportLogCount = baseList.getReportLogCount();

        // Badge rule: 0 hides the badge, anything over 99 shows "99+", and other values show the
        // number, so 150 gives "99+" and 7 gives "7".
        if (baseList.getAllCount() == 0) {
            count1.setVisibility(View.GONE);
        } else {
            count1.setVisibility(View.VISIBLE);
            if (baseList.getAllCount() > 99) {
                count1.setText("99+");
            } else {
                count1.setText("" + baseList.getAllCount());
            }
        }
        if (baseList.getMsgCount() == 0) {
            count2.setVisibility(View.GONE);
        } else {
            count2.setVisibility(View.VISIBLE);
            if (baseList.getMsgCount() > 99) {
                count2.setText("99+");
            } else {
                count2.setText("" + baseList.getMsgCount());
            }
        }
    }

    @Override
    public void OnQueryMealSuccessInfo(BaseList baseList) {
        // Once the backend acknowledges the push id, setMSGId stops resending it on later resumes.
        isUpdCid = true;
    }

    @Override
    public void OnLinkSuccessInfo(BaseList baseList) {
        // Opens the web activity only when the reply carries a non-empty URL.
        if (!TextUtils.isEmpty(baseList.getUrl())) {
            Intent it = new Intent(MainActivity.this, WelcomeWebActivity.class);
            it.putExtra("url", baseList.getUrl());
            startActivity(it);
        }
    }

    @Override
    public void Refresh(boolean refresh) {

    }
}
