/*
 * Lets the user write a new report or edit an existing one. setUpData reads type and dataId from
 * the launching intent. It then asks one presenter for the saved report (when dataId is above
 * zero) or another for a blank template. Either success callback refills the shared template,
 * receiver and photo lists in place, and three adapters display those lists. The user can edit the
 * lists, pick a work date, attach photos up to imgUploadNum and fetch a location. sendSubmit folds
 * everything into comma-terminated id strings plus multipart bodies for the write presenter.
 */
package com.peltemex.zmn.presentation.ui.Jouranl;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.service.LocationService;
import com.bumptech.glide.Glide;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltemex.zmn.DateUtil.CustomDatePicker;
import com.peltemex.zmn.Diy.GifView;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.PhotoUtils;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.Diy.SelfOnlyDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.DialogUtil;
import com.peltemex.zmn.Util.OnItemSelectedListener;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.model.JouranlTemplateItem;
import com.peltemex.zmn.model.JouranlUserItem;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportInfoEditPresenter;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportInfoEditPresenterImpl;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportTempQryPresenter;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportTempQryPresenterImpl;
import com.peltemex.zmn.presentation.presenter.jouranl.WriteReportPresenter;
import com.peltemex.zmn.presentation.presenter.jouranl.WriteReportPresenterImpl;
import com.peltemex.zmn.presentation.ui.Jouranl.Binder.JouranRecycAdapter;
import com.peltemex.zmn.presentation.ui.Jouranl.Binder.JouranlUserReceiveAdapter;
import com.peltemex.zmn.presentation.ui.baoxiao.Binder.PhotoAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the view for three presenters. Their success callbacks write into templateList,
 * receiveList and imagePaths, which setUpView creates, so those callbacks rely on setUpView having
 * run first. Location state is split between the application's shared service, the listener fields
 * it fills, and runnableD, which later decides what to show.
 */
public class JouranlAddActivity extends BaseTitelActivity implements ReportTempQryPresenter.ReportTempQryView, WriteReportPresenter.WriteReportView,
        ReportInfoEditPresenter.ReportInfoEditView {

    /**
     * Vertical list of template rows, one editable content entry per row; the adapter is attached
     * only once rows have loaded.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;//模板
    private JouranRecycAdapter recycAdapter;
    /**
     * Shared with recycAdapter by reference, so both callbacks clear and refill it in place rather
     * than replacing it. sendSubmit reads each row's dataId and content back from this same list.
     */
    private List<JouranlTemplateItem> templateList;

    /**
     * Grid of report receivers; hidden whenever receiveList ends up empty after a load or a picker
     * result.
     */
    @BindView(R.id.list_send)
    MyGridView list_send;//发送明细
    private JouranlUserReceiveAdapter receiveAdapter;
    /**
     * Receivers shown by receiveAdapter. The list is handed to the receiver picker and refilled
     * from its result. At submit, each item's isSelected and isCanDel flags decide which id string
     * it goes into.
     */
    private List<JouranlUserItem> receiveList;
    /**
     * Checked in onActivityResult against resultCode, not requestCode, so the receiver picker must
     * finish with this value as its result code.
     */
    private int RequestCode2 = 22;

    //地图
    private LocationManager locationManager;
    @BindView(R.id.btn_del)
    ImageView btn_del;
    private LinearLayout ly_locationing;//定位中
    private GifView img_gif;// 定位
    private LinearLayout ly_location_fail;//定位失败弹窗
    private TextView loc_fail_btn_again, loc_fail_btn_back;//定位失败弹窗按钮
    private boolean isFirst = false;
    /**
     * Boolean mirror of isCurrentDept, which the btn_choose toggle uses to decide which icon to
     * swap to next.
     */
    private boolean isFlag = false;

    /**
     * Result code returned to the caller when a new report (type 1 to 3) closes, whether after a
     * submit or after confirming exit.
     */
    private int RequestCode3 = 44;
    /**
     * Sent as the text "0" or "1" in the write request. It is flipped by btn_choose and restored
     * from a saved report by the edit callback.
     */
    private int isCurrentDept = 0;
    /**
     * Set from the intent in setUpData. Per the titles, 1 to 3 create a daily, weekly or monthly
     * report and 4 to 6 edit one. Many branches below test these ranges.
     */
    private int type = 0;
    /**
     * Id of the report being edited. A value above zero selects the edit load in setUpData, and
     * the value is also passed to the receiver picker and the write request.
     */
    private int dataId = 0;
    private int IsOpenGps = 0;
    private int isOpenUploadImg = 0;
    /**
     * Server-provided current date, used as the upper bound when a picked work date is checked.
     * Only the type 1 and type 4 load paths set it.
     */
    private String dateNow = "";
    /**
     * Work date sent with the report. It is filled by the load callbacks or the date picker, and
     * blanked before sending for any type other than 1 and 4.
     */
    private String workDate = "";
    /**
     * Receivers removed on this screen, forwarded to the picker; the picker's result replaces the
     * whole list.
     */
    private List<JouranlUserItem> DelUserList = new ArrayList<>();

    //拍照
    @BindView(R.id.gv_photo)
    MyGridView gv_photo;
    /**
     * Displays imagePaths and reports each deletion back through the listener set in initClick.
     */
    private PhotoAdapter photoAdapter;
    private List<LocalMedia> selectList;//上传多张
    /**
     * imagePaths holds everything displayed, including server image URLs. imagePath holds only
     * local compressed files picked here, and only these are uploaded at submit.
     */
    private List<String> imagePaths, imagePath;
    /**
     * Screen width in pixels, passed to the photo source dialog.
     */
    int mWidth;// 屏幕的宽度
    /**
     * Remaining room handed to the photo picker. Both btn_pho and the edit load recompute it from
     * imgUploadNum, the fixed cap.
     */
    private int maxSelectNum = 9;
    private int imgUploadNum = 9;
    /**
     * Images of a saved report as returned by the server. On delete, their big-image URL is
     * matched to recover the server id.
     */
    private List<ItemList> imgList;
    /**
     * Every media item picked across all picks, handed to PhotoUtils.delPic after a successful
     * submit.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Choices offered in the photo source dialog; the chosen text is passed as is to
     * PhotoUtils.photoChoose.
     */
    private String[] items = {"相册", "拍照"};
    /**
     * Comma-terminated ids of server images to delete; for example, removing images with ids 12
     * and 15 gives "12,15,". It only grows during the screen's life and is sent unchanged.
     */
    private String delImgIdStr = "";

    /**
     * Filled as text by the location listener. runnableD compares these values as text and only
     * then copies the address into tv_address.
     */
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";
    /**
     * The application's shared location service, assigned only in initLocation. It stays null
     * until both the provider check and the permission check pass.
     */
    private LocationService locationService;
    /**
     * True once location permission has been refused. It guards the service start on every
     * location tap and retry, and the unregister in onDestroy.
     */
    private boolean isBtn = false;

    private WriteReportPresenter writeReportPresenter;
    private ReportTempQryPresenter reportTempQryPresenter;
    private ReportInfoEditPresenter reportInfoEditPresenter;

    /**
     * Style passed with every photo choice to the picker.
     */
    private int themeId;

    /**
     * Opens the date picker on the time captured in setUpView; the picker's handler then validates
     * the chosen day.
     */
    @OnClick({R.id.btn_workDate})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_workDate:
                customDatePickerJoinDate.show(now);
                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.jouranl_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        // The title's back control and the hardware back key both go through back(), so leaving
        // always asks for confirmation first.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        //初始化当前时间
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        //初始化 时间选择器
        initDatePicker();

        //照片
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        //模板
        templateList = new ArrayList<>();
        // Adapters are built here over empty lists but attached to their views only when data
        // arrives, in the callbacks or after a photo pick.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycAdapter = new JouranRecycAdapter(this, templateList);
        //发送明细
        receiveList = new ArrayList<>();
        receiveAdapter = new JouranlUserReceiveAdapter(this, receiveList);
        //地图
        ly_locationing = (LinearLayout) findViewById(R.id.ly_locationing);
        // The progress and failure panels are looked up by hand rather than bound; runnableD and
        // the retry button show and hide them.
        img_gif = (GifView) findViewById(R.id.img_gif);
        img_gif.setMovieResource(R.raw.locationing);

        ly_location_fail = (LinearLayout) findViewById(R.id.ly_location_fail);
        loc_fail_btn_back = (TextView) findViewById(R.id.loc_fail_btn_back);
        loc_fail_btn_again = (TextView) findViewById(R.id.loc_fail_btn_again);

        //拍照
        selectList = new ArrayList<>();
        imagePaths = new ArrayList<>();
        imagePath = new ArrayList<>();
        imgList = new ArrayList<>();
        photoAdapter = new PhotoAdapter(this, imagePaths);

        // Picture picker theme used for every photo choice on this screen.
        themeId = R.style.picture_WeChat_style;
        //判断是否开启权限
        getGps();
        //点击
        initGPSClick();
    }

    private CustomDatePicker customDatePickerJoinDate;

    /**
     * Builds the single work date picker. Its handler keeps the day part of the chosen text and
     * rejects any day after dateNow.
     */
    private void initDatePicker() {
        customDatePickerJoinDate = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                String time_result = "";
                // The picker returns text starting with yyyy-MM-dd; only those first ten
                // characters are kept, because hours and minutes are switched off below.
                time_result = time.substring(0, 10);
                btn_workDate.setText(time_result);

                // Dropping the dashes turns yyyy-MM-dd into an eight-digit yyyyMMdd number whose
                // numeric order matches calendar order, so a plain integer comparison works. This
                // requires dateNow to already hold a date in the same form.
                String time_d = time_result.replaceAll("-", "");
                String date_d = dateNow.replaceAll("-", "");
                if (Integer.parseInt(time_d) > Integer.parseInt(date_d)) {
                    ToastUtil.showToast(JouranlAddActivity.this, "工作日期不能超过今天", "");
                    // A rejected pick clears the button text but leaves workDate at its last
                    // accepted value.
                    btn_workDate.setText("");
                } else {
                    workDate = time_result;
                }
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", " "); // 选择器初始化时间、选择器结束时间
        customDatePickerJoinDate.showSpecificTime(false); // 不显示时和分
        customDatePickerJoinDate.setIsLoop(true); // 允许循环滚动
    }

    /**
     * 单击时间控件
     */
    @BindView(R.id.ll_workDate)
    LinearLayout ll_workDate;
    @BindView(R.id.tv_workDate)
    TextView tv_workDate;
    @BindView(R.id.btn_workDate)
    TextView btn_workDate;//完成
    /**
     * Captured in setUpView as yyyy-MM-dd HH:mm. It is the only value passed to the picker's show,
     * so the picker opens on the moment the screen was set up.
     */
    private String now;

    /**
     * Pending timer runs are removed so runnableD cannot touch views after destruction. The
     * listener is detached from the shared service only when initLocation has set locationService
     * and permission was not refused.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handlerD.removeCallbacks(runnableD);
        if (!isBtn && locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
    }

    /**
     * Wires the clear-address button and the two buttons of the location failure panel. Retry
     * restarts the same timed check that the location button starts.
     */
    private void initGPSClick() {
        btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the address restores the label's empty look, matching what
                // initGpsStatus does for an empty address.
                tv_address.setText("");
                btn_del.setVisibility(View.GONE);
                tv_name_addr.setTextColor(getResources().getColor(R.color.black_1f));
                tv_name_addr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_name_addr.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                Glide.with(JouranlAddActivity.this)
                        .asBitmap()
                        .load(R.mipmap.jouranl_wz)
                        .into(btn_address);
                btn_del.setVisibility(View.GONE);
            }
        });
        loc_fail_btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ly_location_fail.setVisibility(View.GONE);
            }
        });
        // Retry hides the failure panel, shows the progress panel and schedules a fresh countdown
        // through runnableD.
        loc_fail_btn_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ly_location_fail.setVisibility(View.GONE);
                if (!isBtn) {
                    locationService.start();
                }
                ly_locationing.setVisibility(View.VISIBLE);
                handlerD.postDelayed(runnableD, 1000);
            }
        });
    }

    /**
     * Sets the label's look only from whether tv_address has text. Empty gives a bold 18dp label,
     * the locate icon and no clear button; filled gives a normal 14dp label, the refresh icon and
     * a visible clear button.
     */
    private void initGpsStatus() {
        if (TextUtils.isEmpty(tv_address.getText().toString())) {
            tv_name_addr.setTextColor(getResources().getColor(R.color.black_1f));
            tv_name_addr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tv_name_addr.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            Glide.with(JouranlAddActivity.this)
                    .asBitmap()
                    .load(R.mipmap.jouranl_wz)
                    .into(btn_address);
            btn_del.setVisibility(View.GONE);
        } else {
            tv_name_addr.setTextColor(getResources().getColor(R.color.black_1f));
            tv_name_addr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv_name_addr.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            Glide.with(JouranlAddActivity.this)
                    .asBitmap()
                    .load(R.mipmap.jouranl_sx)
                    .into(btn_address);
            btn_del.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back opens the exit dialog instead of finishing at once. The superclass is never called, for
     * any key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return false;
    }

    /**
     * Only the yes choice leaves the screen. New reports (type 1 to 3) return RequestCode3 with
     * isBack set to 1; edits simply finish with no result set.
     */
    public void back() {
        final SelfDialog selfDialog = new SelfDialog(this);
        selfDialog.setTitle("");
        selfDialog.setMessage("退出此次编辑");
        selfDialog.setYesOnclickListener("是", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                selfDialog.dismiss();
                if (type == 1 || type == 2 || type == 3) {
                    Intent intent = new Intent();
                    intent.putExtra("isBack", 1);
                    setResult(RequestCode3, intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
        selfDialog.show();
    }

    /**
     * 打开系统GPS和检查手机GPS权限
     */
    private void getGps() {
        // Requires the network location provider to be enabled, then fine location permission,
        // before location starts. A disabled provider sends the user to system location settings
        // with request 102, and onActivityResult repeats this check on return. The permission
        // request uses code 200.
        locationManager = (LocationManager) getApplicationContext().getSystemService(
                Context.LOCATION_SERVICE);
        // 返回开启
        boolean gps = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps) {
            //判断当前是否已经获取了该权限
            if (ContextCompat.checkSelfPermission(JouranlAddActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                //如果没有，则进行申请
                ActivityCompat.requestPermissions(JouranlAddActivity.this, new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION}, 200);
            } else {
                initLocation();
                isBtn = false;
            }
        } else {
            final SelfOnlyDialog selfDialog = new SelfOnlyDialog(JouranlAddActivity.this);
            selfDialog.setTitle("");
            selfDialog.setMessage("手机系统的定位服务功能未开启，请开启");
            selfDialog.setYesOnclickListener("确定", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                @Override
                public void onYesOnlyClick() {
                    selfDialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 102); // 此为设置完成后返回到获取界面
                }
            });
            selfDialog.show();

        }
    }

    /**
     * Reuses the location service held by the application and registers this screen's listener. It
     * chooses options from the intent's from extra: 0 uses the default client option, 1 uses the
     * service's own option, and any other value leaves the current option untouched. Then it
     * starts the service.
     */
    private void initLocation() {
        AppContext mApplication = (AppContext) this.getApplication();
        //定位
        locationService = mApplication.locationService;
        //注册监听
        locationService.registerListener(mListener);
        int from = getIntent().getIntExtra("from", 0);
        if (from == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (from == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    /**
     * 定位监听，保存经纬度和地址
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        // Null fixes and server-error results are ignored. Any other fix overwrites the three
        // shared fields, and the UI is left for runnableD to update on its final tick.
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                locationAddress = location.getAddrStr();
            }
        }
    };

    /**
     * This counts down the ticks before the result is judged. From 3, runnableD runs about 1, 2, 3
     * and 4 s after a tap and decides on the fourth run. recLenD is set back to 3 when the
     * result is judged, so later taps wait just as long.
     */
    private int recLenD = 3;//百度地图计时
    /**
     * Created during construction on the main thread, so runnableD runs there and may touch views.
     */
    Handler handlerD = new Handler();
    /**
     * Each tick asks the service to start again when permission allows, then either counts down
     * and reposts itself, or resets the counter and judges the last stored result.
     */
    Runnable runnableD = new Runnable() {
        @Override
        public void run() {
            if (!isBtn) {
                locationService.start();
            }
            if (recLenD > 0) {
                recLenD--;
                handlerD.postDelayed(this, 1000);
            } else {
                recLenD = 3;
                ly_locationing.setVisibility(View.GONE);
                // A result counts as found only when neither coordinate text equals that marker
                // value and the address is non-empty. Before any callback the address is still
                // empty, and a null address also counts as empty, so a tap with no fix ends on the
                // failure panel.
                if (!lat.equals("4.9E-324") && !lon.equals("4.9E-324") &&
                        !TextUtils.isEmpty(locationAddress)) {
                    tv_address.setText(locationAddress);
                    initGpsStatus();
                } else {
                    ly_location_fail.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * 作用:用户选择是否允许app定位权限的回调
     *
     * @param requestCode  权限申请码
     * @param permissions  权限名字
     * @param grantResults 权限结果
     *                     PERMISSION_GRANTED
     *                     PERMISSION_DENIED
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only code 200 is handled. A denial sets isBtn so later location taps skip starting the
        // service, and a grant starts location the same way getGps does. Reading grantResults[0]
        // matches both requests, which ask for fine location alone.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200: {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    isBtn = true;
                    Toast.makeText(JouranlAddActivity.this,
                            "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
                } else {
                    initLocation();
                    isBtn = false;
                }
                break;
            }
            default:
                break;
        }
    }
    //*********************************************百度地图**********************************************************************************

    @Override
    protected void setUpData() {
        // The type picks the title and is passed to the template query. A positive dataId loads
        // the saved report instead, answered by onReportInfoEditSuccess. initClick runs afterwards
        // and uses adapters created in setUpView.
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        dataId = intent.getIntExtra("dataId", 0);
        if (type == 1) {
            setTitleContent("写日报");
        } else if (type == 2) {
            setTitleContent("写周报");
        } else if (type == 3) {
            setTitleContent("写月报");
        } else if (type == 4) {
            setTitleContent("修改日报");
        } else if (type == 5) {
            setTitleContent("修改周报");
        } else if (type == 6) {
            setTitleContent("修改月报");
        }

        reportTempQryPresenter = new ReportTempQryPresenterImpl(this, this);
        writeReportPresenter = new WriteReportPresenterImpl(this, this);
        reportInfoEditPresenter = new ReportInfoEditPresenterImpl(this, this);
        // Exactly one of the two loads is requested, so only one success callback fills the lists
        // for this screen.
        if (dataId > 0) {
            reportInfoEditPresenter.ReportInfoEdit(dataId);
        } else {
            reportTempQryPresenter.ReportTempQry(type);
        }

        initClick();
    }

    @BindView(R.id.btn_pho)
    ImageView btn_pho; // 照片
    @BindView(R.id.btn_address)
    ImageView btn_address; // 地址
    @BindView(R.id.btn_add)
    ImageView btn_add; // 添加
    @BindView(R.id.btn_choose)
    LinearLayout btn_choose; // 选中按钮
    @BindView(R.id.img_choose)
    ImageView img_choose;// 选中按钮
    @BindView(R.id.btn_sure)
    TextView btn_sure; // 完成
    @BindView(R.id.tv_address)
    TextView tv_address; // gps地址
    @BindView(R.id.tv_name_addr)
    TextView tv_name_addr; // gps名称
    @BindView(R.id.ly_img)
    LinearLayout ly_img; // 拍照
    @BindView(R.id.ly_gps)
    LinearLayout ly_gps; // 地址

    /**
     * Wires the photo, location, receiver, department and submit buttons, plus the delete
     * callbacks of the receiver and photo adapters.
     */
    private void initClick() {
        btn_pho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This recomputes the free photo slots, e.g. 9 allowed minus 3 shown leaves 6.
                // With no photos shown, all slots are free. At 0 the chooser is not
                // opened.
                if (imagePaths != null) {
                    maxSelectNum = imgUploadNum - imagePaths.size();
                }
                if (maxSelectNum == 0) {
                    ToastUtil.showToast(JouranlAddActivity.this, "最多选择" + imgUploadNum + "张照片", "");
                } else {
                    DialogUtil.showItemSelectDialog(JouranlAddActivity.this, mWidth, onIllegalListener, items);
                }
            }
        });
        // Shows the progress panel and schedules the first countdown tick; runnableD judges the
        // result about four seconds later, not here.
        btn_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBtn) {
                    locationService.start();
                }
                ly_locationing.setVisibility(View.VISIBLE);
                handlerD.postDelayed(runnableD, 1000);
            }
        });

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current and removed receivers to the picker; its extra key is dateId
                // but it carries dataId. onActivityResult reads the answer.
                Intent intent = new Intent(JouranlAddActivity.this, JouranlUserActivity.class);
                intent.putExtra("userItem", (Serializable) receiveList);
                intent.putExtra("DelUserList", (Serializable) DelUserList);
                intent.putExtra("dateId", dataId);
                startActivityForResult(intent, RequestCode2);
            }
        });

        btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only new reports may toggle the department flag. Each tap flips isFlag and
                // isCurrentDept together and swaps the icon, while edits only get a toast.
                if (type == 1 || type == 2 || type == 3) {
                    if (isFlag) {
                        isFlag = false;
                        isCurrentDept = 0;
                        Glide.with(JouranlAddActivity.this)
                                .asBitmap()
                                .load(R.mipmap.jouranl_weixuanf)
                                .into(img_choose);
                    } else {
                        isFlag = true;
                        isCurrentDept = 1;
                        Glide.with(JouranlAddActivity.this)
                                .asBitmap()
                                .load(R.mipmap.jouranl_xuanf)
                                .into(img_choose);
                    }
                } else {
                    ToastUtil.showToast(JouranlAddActivity.this, "日志接收人不可修改", "");
                }
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSubmit();
            }
        });
        /**
         * 通讯人接口
         */
        receiveAdapter.setoperUserReceiveClick(new JouranlUserReceiveAdapter.operUserReceiveClick() {
            // The adapter passes its own type and dataId, which shadow the fields of the same
            // names; that is why the screen type is read through JouranlAddActivity.this.type.
            // Type 1 removes the receiver, and anything else only shows a toast chosen by edit
            // versus create.
            @Override
            public void DelClick(View view, int dataId, int type) {
                if (type == 1) {//删除
                    for (int i = 0; i < receiveList.size(); i++) {
                        if (dataId == receiveList.get(i).getDataId()) {
                            // The removed receiver is kept so the next picker launch learns of the
                            // removal.
                            DelUserList.add(receiveList.get(i));//保存删除数据
                            receiveList.remove(i);
                        }
                    }
                    receiveAdapter.notifyDataSetChanged();
                } else {
                    if (JouranlAddActivity.this.type == 4 || JouranlAddActivity.this.type == 5
                            || JouranlAddActivity.this.type == 6) {//日志标记为接收人（可删除/不可删除）
                        ToastUtil.showToast(JouranlAddActivity.this, "日志接收人不可修改", "");
                    } else {//日报群标记为 接收人 默认不可删除
                        ToastUtil.showToast(JouranlAddActivity.this, "日报群接收人，不可删除", "");
                    }
                }
            }
        });

        /**
         * 照片接口
         */
        photoAdapter.setoperShowPhotoClick(new PhotoAdapter.operShowPhotoClick() {
            // A deleted path is removed from the shown list, the last pick's media, and the local
            // upload list. When it matches a server image, that image's id is queued in
            // delImgIdStr.
            @Override
            public void DelClick(View view, String path) {
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (path.equals(imagePaths.get(i))) {
                        imagePaths.remove(i);
                    }
                }

                //删除 上传照片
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

                //删除后台的数据
                if (type == 1 || type == 4 || type == 5 || type == 6) {
                    // imgList is filled only by the edit load, so on a new report it is empty and
                    // nothing is queued.
                    if (imgList.size() > 0) {
                        for (int i = 0; i < imgList.size(); i++) {
                            if (path.equals(imgList.get(i).getBigImg())) {
                                delImgIdStr += imgList.get(i).getDataId() + ",";
                            }
                        }
                    }
                }

                // The adapter is attached again before notifying, since the grid may not have had
                // it set yet.
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 提交数据
     */
    private boolean sendSubmit() {
        // Takes the content of template rows with ids 1 to 7 into seven fields; a missing id stays
        // empty, and a later row with the same id overwrites an earlier one. If all seven are
        // empty it shows a toast and sends nothing. It returns false on every path.
        String content1 = "";
        String content2 = "";
        String content3 = "";
        String content4 = "";
        String content5 = "";
        String content6 = "";
        String content7 = "";
        for (int i = 0; i < templateList.size(); i++) {
            if (templateList.get(i).getDataId() == 1) {
                content1 = templateList.get(i).getContent();
            } else if (templateList.get(i).getDataId() == 2) {
                content2 = templateList.get(i).getContent();
            } else if (templateList.get(i).getDataId() == 3) {
                content3 = templateList.get(i).getContent();
            } else if (templateList.get(i).getDataId() == 4) {
                content4 = templateList.get(i).getContent();
            } else if (templateList.get(i).getDataId() == 5) {
                content5 = templateList.get(i).getContent();
            } else if (templateList.get(i).getDataId() == 6) {
                content6 = templateList.get(i).getContent();
            } else if (templateList.get(i).getDataId() == 7) {
                content7 = templateList.get(i).getContent();
            }
        }
        String canDelDataIdStr = ""; // 日志接收人
        String cantDelDataIdStr = "";//日报群接收人
        // Only selected receivers are included, split by isCanDel. For example, selected receivers
        // 5 (isCanDel 0), 8 and 9 give cantDelDataIdStr "5," and canDelDataIdStr "8,9,".
        for (int i = 0; i < receiveList.size(); i++) {
            if (receiveList.get(i).getIsSelected() == 1) {
                if (receiveList.get(i).getIsCanDel() == 0) {
                    cantDelDataIdStr += receiveList.get(i).getDataId() + ",";
                } else {
                    canDelDataIdStr += receiveList.get(i).getDataId() + ",";
                }
            }
        }
        String editTemplateDataIdStr = "";
        // Only edits (type 4 to 6) report which template rows changed, as comma-terminated row
        // ids.
        if (type == 4 || type == 5 || type == 6) {
            for (int i = 0; i < templateList.size(); i++) {
                if (templateList.get(i).isEdit()) {
                    editTemplateDataIdStr += templateList.get(i).getDataId() + ",";
                }
            }
        }

        if (TextUtils.isEmpty(content1) && TextUtils.isEmpty(content2) && TextUtils.isEmpty(content3) && TextUtils.isEmpty(content4)
                && TextUtils.isEmpty(content5) && TextUtils.isEmpty(content6) && TextUtils.isEmpty(content7)) {
            ToastUtil.showToast(JouranlAddActivity.this, "请至少输入一项内容", "");
        } else {
            // 上传
            Map<String, RequestBody> uploadMap = new HashMap<>();
            // Each key carries a part name followed by a filename fragment; the second image, for
            // example, becomes file2 plus its file name. With no new images, a single empty
            // image/png body is still sent under a key with no part name. Server images shown in
            // the grid are not in imagePath and are never re-uploaded.
            if (imagePath.size() == 0) {
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), "");
                uploadMap.put("\";filename=\"", body);
            } else {
                for (int i = 0; i < imagePath.size(); i++) {
                    File file = new File(imagePath.get(i));
                    RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                    uploadMap.put("file" + (i + 1) + "\";filename=\"" + file.getName(), body);
                }
            }
            // The work date applies only to types 1 and 4, so it is blanked for every other type
            // before sending.
            if (type != 1 && type != 4) {
                workDate = "";
            }
            // The address comes from the label text rather than locationAddress, so clearing the
            // label with btn_del removes the address from the report.
            writeReportPresenter.WriteReport(workDate, dataId, type, content1, content2, content3, content4, content5,
                    content6, content7, tv_address.getText().toString().trim(), cantDelDataIdStr,
                    canDelDataIdStr, String.valueOf(isCurrentDept), delImgIdStr, editTemplateDataIdStr, uploadMap);
        }
        return false;
    }

    /**
     * Handles three independent results: the receiver picker, matched on resultCode; return from
     * location settings, on request 102; and the photo picker, on PictureConfig.CHOOSE_REQUEST.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's lists replace receiveList and DelUserList in place, so the adapter keeps
        // its reference. A result without a userItem list leaves both lists unchanged.
        if (resultCode == RequestCode2) {//选人
            if (null != data) {//强制转换数据。
                List<JouranlUserItem> selRecvList = (List<JouranlUserItem>) data
                        .getSerializableExtra("userItem");
                if (selRecvList != null) {
                    DelUserList.clear();
                    if (receiveList != null) {
                        receiveList.clear();
                    }
                    DelUserList.addAll((List<JouranlUserItem>) data.getSerializableExtra("DelUserList"));
                    receiveList.addAll((List<JouranlUserItem>) data.getSerializableExtra("userItem"));

                    if (receiveList.size() > 0) {
                        list_send.setVisibility(View.VISIBLE);
                    } else {
                        list_send.setVisibility(View.GONE);
                    }
                    list_send.setAdapter(receiveAdapter);
                    receiveAdapter.notifyDataSetChanged();
                }
            }
        }
        // Repeats getGps's provider and permission check after the settings screen, reopening the
        // dialog while the provider is still off.
        if (requestCode == 102) {
            locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            // 返回开启
            boolean gps = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (gps) {
                //判断当前是否已经获取了该权限
                if (ContextCompat.checkSelfPermission(JouranlAddActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    //如果没有，则进行申请
                    ActivityCompat.requestPermissions(JouranlAddActivity.this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION}, 200);
                } else {
                    initLocation();
                    isBtn = false;
                }
            } else {
                final SelfOnlyDialog selfDialog = new SelfOnlyDialog(JouranlAddActivity.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("手机系统的定位服务功能未开启，请开启");
                selfDialog.setYesOnclickListener("确定", new SelfOnlyDialog.onYesOnlyOnclickListener() {
                    @Override
                    public void onYesOnlyClick() {
                        selfDialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 102); // 此为设置完成后返回到获取界面
                    }
                });
                selfDialog.show();

            }
        }
        //照片选择
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // Each pick is appended. Its compressed paths go to both the shown list and the upload
            // list, and its media items to mediaList for cleanup after submit, while selectList
            // holds only this latest pick.
            for (int i = 0; i < selectList.size(); i++) {
                imagePaths.add(selectList.get(i).getCompressPath());
                imagePath.add(selectList.get(i).getCompressPath());
                mediaList.add(selectList.get(i));
            }
            gv_photo.setAdapter(photoAdapter);
            photoAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Opens the chosen source with maxSelectNum as the limit, the free slot count btn_pho computed
     * just before showing the dialog.
     */
    private OnItemSelectedListener onIllegalListener = new OnItemSelectedListener() {
        @Override
        public void getSelectedItem(String item) {
            PhotoUtils.photoChoose(JouranlAddActivity.this, getContext(), item, themeId, maxSelectNum);
        }
    };

    public Context getContext() {
        return this;
    }

    /**
     * Blank-template load. For daily reports (type 1) it shows the work date row, with either the
     * tappable picker or the fixed label depending on isEditWorkDate. It then shows or hides the
     * photo and location sections and refills the template and receiver lists in place.
     */
    @Override
    public void onReportTempQrySuccess(BaseList model) {
        if (type == 1) {
            dateNow = model.getDateNow();
            workDate = model.getWorkDate();
            ll_workDate.setVisibility(View.VISIBLE);
            tv_workDate.setText(workDate);
            btn_workDate.setText(workDate);
            if (model.getIsEditWorkDate() == 1) {
                tv_workDate.setVisibility(View.GONE);
            } else {
                btn_workDate.setVisibility(View.GONE);
            }
        }

        isOpenUploadImg = model.getIsOpenUploadImg();
        if (model.getIsOpenUploadImg() == 1) {
            ly_img.setVisibility(View.VISIBLE);
        } else {
            ly_img.setVisibility(View.GONE);
        }
        IsOpenGps = model.getIsOpenGps();
        if (model.getIsOpenGps() == 1) {
            ly_gps.setVisibility(View.VISIBLE);
        } else {
            ly_gps.setVisibility(View.GONE);
        }

        if (templateList != null) {
            templateList.clear();
        }
        if (model.getTemplateList().size() > 0 && model.getTemplateList() != null) {
            recycler.setVisibility(View.VISIBLE);
            templateList.addAll(model.getTemplateList());
            // The adapter is attached only when rows exist and is then told the whole range
            // changed.
            recycler.setAdapter(recycAdapter);
            recycAdapter.notifyItemRangeChanged(0, templateList.size());
        } else {
            recycler.setVisibility(View.GONE);
        }

        if (receiveList != null) {
            receiveList.clear();
        }
        if (model.getReceiveList().size() > 0 && model.getReceiveList() != null) {
            list_send.setVisibility(View.VISIBLE);
            receiveList.addAll(model.getReceiveList());
            list_send.setAdapter(receiveAdapter);
            receiveAdapter.notifyDataSetChanged();
        } else {
            list_send.setVisibility(View.GONE);
        }
    }

    /**
     * New reports finish with RequestCode3 as the result code and no extras; edits finish with no
     * result. In both cases the picked media are then passed to PhotoUtils.delPic.
     */
    @Override
    public void onWriteReportSuccess(BaseList model) {
        if (type == 1 || type == 2 || type == 3) {
            Intent intent = new Intent();
            setResult(RequestCode3, intent);
            finish();
        } else {
            finish();
        }
        PhotoUtils.delPic(mediaList);
    }

    /**
     * Edit load, the counterpart of onReportTempQrySuccess for types 4 to 6. It also hides the
     * add-receiver button, restores the saved address, department flag and server images, and
     * fills rows from the content list rather than the template list.
     */
    @Override
    public void onReportInfoEditSuccess(BaseList model) {
        if (type == 4) {
            dateNow = model.getDateNow();
            workDate = model.getWorkDate();
            ll_workDate.setVisibility(View.VISIBLE);
            tv_workDate.setText(workDate);
            btn_workDate.setText(workDate);
            if (model.getIsEditWorkDate() == 1) {
                tv_workDate.setVisibility(View.GONE);
            } else {
                btn_workDate.setVisibility(View.GONE);
            }
        }


        if (type == 4 || type == 5 || type == 6) {
            btn_add.setVisibility(View.GONE);
        }
        isOpenUploadImg = model.getIsOpenUploadImg();
        if (model.getIsOpenUploadImg() == 1) {
            ly_img.setVisibility(View.VISIBLE);
        } else {
            ly_img.setVisibility(View.GONE);
        }

        IsOpenGps = model.getIsOpenGps();
        if (model.getIsOpenGps() == 1) {
            ly_gps.setVisibility(View.VISIBLE);
            // A saved address is shown only when one exists, and initGpsStatus then switches the
            // label to its filled look.
            if (!TextUtils.isEmpty(model.getLocalAddress())) {
                tv_address.setText(model.getLocalAddress());
                initGpsStatus();
            }
        } else {
            ly_gps.setVisibility(View.GONE);
        }
        if (model.getIsCurrentDept() == 1) {
            isFlag = true;
            isCurrentDept = 1;
            Glide.with(JouranlAddActivity.this)
                    .asBitmap()
                    .load(R.mipmap.jouranl_xuanf)
                    .into(img_choose);
        } else {
            isFlag = false;
            isCurrentDept = 0;
            Glide.with(JouranlAddActivity.this)
                    .asBitmap()
                    .load(R.mipmap.jouranl_weixuanf)
                    .into(img_choose);
        }
        if (model.getImgList() != null) {
            if (model.getImgList().size() > 0) {
                // Saved images use up upload slots; for example, 4 server images leave 5 of 9.
                // Server images are shown by their big-image URL but never added to imagePath, so
                // deleting one queues its id instead of a file.
                maxSelectNum = imgUploadNum - model.getImgList().size();
                imgList.addAll(model.getImgList());
                for (int i = 0; i < model.getImgList().size(); i++) {
                    imagePaths.add(model.getImgList().get(i).getBigImg());
                }
                gv_photo.setAdapter(photoAdapter);
                photoAdapter.notifyDataSetChanged();
            }
        }
        if (templateList != null) {
            templateList.clear();
        }
        // Rows come from the report's saved content; their isEdit flags later decide which row ids
        // sendSubmit lists as edited.
        if (model.getContentList().size() > 0 && model.getContentList() != null) {
            recycler.setVisibility(View.VISIBLE);
            templateList.addAll(model.getContentList());
            recycler.setAdapter(recycAdapter);
            recycAdapter.notifyItemRangeChanged(0, templateList.size());
        } else {
            recycler.setVisibility(View.GONE);
        }

        if (receiveList != null) {
            receiveList.clear();
        }
        if (model.getReceiveList().size() > 0 && model.getReceiveList() != null) {
            list_send.setVisibility(View.VISIBLE);
            receiveList.addAll(model.getReceiveList());
            list_send.setAdapter(receiveAdapter);
            receiveAdapter.notifyDataSetChanged();
        } else {
            list_send.setVisibility(View.GONE);
        }
    }
}
