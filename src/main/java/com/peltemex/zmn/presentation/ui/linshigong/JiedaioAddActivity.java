/*
 * Runs a labour-registration form: the user finds a worker by keyword search (opType 0) or through
 * a separate picker screen (opType 1), picks start and end dates, enters a duration and unit
 * price, optionally attaches images, then saves or submits. setUpView records the current time,
 * builds the date picker, starts location updates and resets the static worker fields. setUpData
 * reads opType and dataId and creates both presenters. Results from the image and worker screens
 * come back through onActivityResult and fill the state that submit packs into a multipart
 * request. After a successful add the picked media are deleted and the screen closes.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.service.LocationService;
import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltemex.zmn.DateUtil.CustomDatePicker;
import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.Diy.DateUtil;
import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.Diy.PhotoUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoAddPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoQryPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.linshigong.Binder.Photodaapter;
import com.peltemex.zmn.presentation.ui.linshigong.Binder.YonggongSearchAdapter;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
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
 * Acts as the view for both presenters: JiediaoQrySuccess receives search results and
 * JiediaoAddSuccess receives the outcome of a save or submit.
 */
public class JiedaioAddActivity extends BaseTitelActivity implements JiediaoQryPresenter.JiediaoQryView,
        JiediaoAddPresenter.JiediaoAddView {
    @BindView(R.id.ll_search)
    LinearLayout ll_search;//搜索区域layout
    @BindView(R.id.tv_xz_lsg)
    TextView tv_xz_lsg;//选择人员
    @BindView(R.id.search_ed_keyword)
    EditText mKeyword;//搜索框
    @BindView(R.id.ly_search)
    ImageButton ly_search;//搜索按钮
    @BindView(R.id.ibtn_empty)
    ImageButton emptyData;//清楚搜索框的数据
    @BindView(R.id.search_data)
    ListView searchListView;//搜索内容列表
    @BindView(R.id.no_data)
    TextView no_data;//无搜索数据提示
    @BindView(R.id.btn_time_start)
    TextView btn_time_start;//选择开始时间
    @BindView(R.id.btn_time_end)
    TextView btn_time_end;//选择结束时间
    @BindView(R.id.ed_timeStr)
    EditText ed_timeStr;//填写用工时长
    @BindView(R.id.ed_price)
    EditText ed_price;//填写用工单价
    @BindView(R.id.tv_totalPrice)
    TextView tv_totalPrice;//用工总价
    @BindView(R.id.img_GridView)
    MyGridView imgGridView;//上传图片列表
    private JiediaoQryPresenter jiediaoQryPresenter;
    private JiediaoAddPresenter jiediaoAddPresenter;
    private int RequestCode1 = 111;//上传图片的RequestCode
    private int RequestCode2 = 222;//选择人员RequestCode
    private YonggongSearchAdapter chooseAdapter;//搜索后选择人员adapter
    private List<DataList> searchData = new ArrayList<>();//搜索数据List
    /**
     * Static, so the chosen worker is shared across instances of this screen; setUpView and
     * JiediaoAddSuccess reset all three to 0, 0 and empty, and submit refuses to send while userId
     * is still 0.
     */
    public static int userId;//填写的用工用户Id
    public static int deptId;//填写的用工用户部门Id
    public static String userName = "";//用工用户姓名
    /**
     * Paths sent as file parts by submit; rebuilt from scratch on every image result, so it
     * matches the latest selection.
     */
    private List<String> imagePath = new ArrayList<>();//选择需要上传的图片路径list
    /**
     * Accumulates every returned item across repeated image selections and is handed to
     * PhotoUtils.delPic after a successful add.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();//接收选择图片的数据
    /**
     * Latest selection, passed back to ImgAddActivity so it opens with the current images.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//接收选择图片的数据
    /**
     * Overwritten by the worker picker result and by each search response, and forwarded to both
     * child screens.
     */
    private int isAllowUpload = 0;//默认不允许上传文件
    private int dataId = 0;//编辑时候的dataId
    private int opType = 0;//登记类型
    /**
     * Current time as yyyy-MM-dd HH:mm, set once in setUpView and used only as the picker's
     * starting position.
     */
    private String now;//当前时间
    private String keyword = "";//搜索框查询关键词
    private CustomDatePicker customDatePickerJoinDate;//时间选择
    private int isExamine = 0;//是否提交审核  1-提交,0-不提交
    /**
     * Filled by the location listener and sent by submit; stays empty until a fix arrives.
     */
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";
    private LocationService locationService;
    /**
     * Set by the clicked time button just before the shared picker opens, and read in its callback
     * to decide which field gets the result.
     */
    private int IsTime = 1;//1代表选择开始时间、2代表选择结束时间
    /**
     * Gates the no-data hint in JiediaoQrySuccess; set to 1 on the first non-empty search and
     * never reset.
     */
    private int is_search = 0;//0代表是未搜索、1代表搜索过

    /**
     * Single click handler for all bound buttons; the two time buttons differ only in IsTime, and
     * save and submit differ only in isExamine.
     */
    @OnClick({R.id.ly_search, R.id.tv_xz_lsg, R.id.ibtn_empty, R.id.btn_time_start, R.id.btn_time_end, R.id.tv_upload_img, R.id.btn_baocun, R.id.btn_tijiao})
    public void onViewClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ibtn_empty:
                mKeyword.setText("");
                break;
            case R.id.ly_search://搜索内容
                keyword = mKeyword.getText().toString();
                // An empty keyword is rejected before is_search is set, so no query is sent.
                if (keyword.isEmpty()) {
                    ToastUtil.showToast(this, "搜索内容不能为空", "");
                } else {
                    is_search = 1;
                    loanUserQry();
                }
                break;
            case R.id.tv_xz_lsg://选择临时工
                // Passes the current worker and upload flag to the picker; the choice comes back
                // in onActivityResult under RequestCode2.
                intent = new Intent(this, JiedaioAddChooseActivity.class);
                intent.putExtra("userId", userId);
                intent.putExtra("deptId", deptId);
                intent.putExtra("userName", userName);
                intent.putExtra("isAllowUpload", isAllowUpload);
                startActivityForResult(intent, RequestCode2);
                break;
            case R.id.tv_upload_img://上传图片
                intent = new Intent(this, ImgAddActivity.class);
                // selectList is cast to Serializable to travel as an extra; the edited list
                // returns under RequestCode1.
                intent.putExtra("selectList", (Serializable) selectList);
                intent.putExtra("isAllowUpload", isAllowUpload);
                intent.putExtra("doType", 1);
                startActivityForResult(intent, RequestCode1);
                break;
            case R.id.btn_time_start://选择开始时间
                IsTime = 1;
                customDatePickerJoinDate.show(now);
                break;
            case R.id.btn_time_end://选择结束时间
                IsTime = 2;
                customDatePickerJoinDate.show(now);
                break;
            case R.id.btn_baocun://保存
                isExamine = 0;
                submit();
                break;
            case R.id.btn_tijiao://提交
                isExamine = 1;
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks worker, start, end, duration and price in that order and stops at the first gap with
     * a toast; the computed total is sent as displayed, which can be empty.
     */
    private boolean submit() {
        String startTime = btn_time_start.getText().toString();
        String endTime = btn_time_end.getText().toString();
        String timeStr = ed_timeStr.getText().toString();
        String price = ed_price.getText().toString();
        String tv_price = tv_totalPrice.getText().toString();
        if (userId == 0) {
            ToastUtil.showToast(this, "请选择人员", "");
            return false;
        } else if (startTime.isEmpty()) {
            ToastUtil.showToast(this, "请选择开始时间", "");
            return false;
        } else if (endTime.isEmpty()) {
            ToastUtil.showToast(this, "请选择结束时间", "");
            return false;
        } else if (timeStr.isEmpty()) {
            ToastUtil.showToast(this, "请输入用工时长", "");
            return false;
        } else if (price.isEmpty()) {
            ToastUtil.showToast(this, "请输入用工单价", "");
            return false;
        }
        Map<String, RequestBody> params = new HashMap<String, RequestBody>();
        // With no images, one part with empty content is still added, so the map is never empty.
        if (imagePath.size() == 0) {
            RequestBody body2 = RequestBody.create(MediaType.parse("image/png"), "");
            params.put("\";filename=\"", body2);
        } else {
            for (int i = 0; i < imagePath.size(); i++) {
                File file = new File(imagePath.get(i));
                RequestBody body2 = RequestBody.create(MediaType.parse("image/png"), file);
                // The key carries the part name followed by the file name, e.g. the second path
                // ending in a.png gives the key file2";filename="a.png; numbering starts at 1.
                params.put("file" + (i + 1) + "\";filename=\"" + file.getName(), body2);
            }
        }
        // When either coordinate's text is 4.9E-324, both coordinates and the address are cleared
        // so empty strings are sent instead.
        if (lat.equals("4.9E-324") || lon.equals("4.9E-324")) {
            lat = "";
            lon = "";
            locationAddress = "";
        }
        // The fourth argument is fixed at 0; dataId stays 0 unless the launching intent supplied
        // one.
        jiediaoAddPresenter.jiediaoAdd(dataId, deptId, userId, 0, opType, isExamine, startTime, endTime, timeStr, price, tv_price, lon, lat, locationAddress, params);
        return false;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_jiediao_add;
    }


    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("用工登记");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        now = sdf.format(new Date());
        initDatePicker();
        ed_timeStr.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ed_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The search keyword accepts text input.
        mKeyword.setInputType(InputType.TYPE_CLASS_TEXT);
        AppContext.activityContext = "JiedaioAddActivity";
        // Location updates begin here and are stopped in onDestroy.
        startLocating();
        // Resetting the static worker fields keeps a selection from an earlier screen from
        // carrying over.
        userId = 0;
        deptId = 0;
        userName = "";
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // opType chooses the worker entry mode and is also sent with each search and add.
        opType = intent.getIntExtra("opType", 0);
        dataId = intent.getIntExtra("dataId", 0);
        jiediaoQryPresenter = new JiediaoQryPresenterImpl(this, this);
        jiediaoAddPresenter = new JiediaoAddPresenterImpl(this, this);
        //搜索
        chooseAdapter = new YonggongSearchAdapter(this, searchData);
        ll_search.setVisibility(View.GONE);
        tv_xz_lsg.setVisibility(View.GONE);
        // Only opType 0 shows the search area and only 1 shows the picker label; any other value
        // leaves both hidden.
        if (opType == 0) {
            ll_search.setVisibility(View.VISIBLE);
        } else if (opType == 1) {
            tv_xz_lsg.setVisibility(View.VISIBLE);
            setTitleContent("临时工用工登记");
        }
        initClick();
    }

    private void initDatePicker() {
        //result代表所选时间
        customDatePickerJoinDate = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String result) { // 回调接口，获得选中的时间
                // The result starts with yyyy-MM-dd, so its first 10 characters keep only the
                // date.
                if (IsTime == 1) {
                    btn_time_start.setText(result.substring(0, 10));
                } else if (IsTime == 2) {
                    btn_time_end.setText(result.substring(0, 10));
                }
                //判断时间大小
                if (!TextUtils.isEmpty(btn_time_start.getText().toString()) && !TextUtils.isEmpty(btn_time_end.getText().toString())) {
                    boolean startAfterEnd = DateUtil.isDateOneBigger3(btn_time_start.getText().toString(), btn_time_end.getText().toString());
                    // When DateUtil flags the pair, only the field just picked is cleared, so the
                    // earlier choice survives.
                    if (startAfterEnd) {
                        if (IsTime == 1) {
                            ToastUtil.showToast(JiedaioAddActivity.this, "开始时间不能大于结束时间", "");
                            btn_time_start.setText("");
                        } else if (IsTime == 2) {
                            ToastUtil.showToast(JiedaioAddActivity.this, "结束时间不能小于开始时间", "");
                            btn_time_end.setText("");
                        }
                    } else {
                        String beginTime = btn_time_start.getText().toString();
                        String endTime = btn_time_end.getText().toString();
                        int day = 0;
                        try {
                            // The count is inclusive, daysBetween plus one, so if daysBetween
                            // returns 0 the field shows 1; it overwrites any typed duration, and
                            // on a parse failure the duration is left as it was.
                            day = DataUtils.daysBetween(beginTime, endTime);
                            day = day + 1;
                            ed_timeStr.setText(day + "");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", " ");
        customDatePickerJoinDate.showSpecificTime(false); // 不显示时和分
        customDatePickerJoinDate.setIsLoop(true); // 允许循环滚动
    }


    //为控件添加事件
    private void initClick() {
        // The keyword watcher only toggles the clear button; the shared watcher on duration and
        // price recomputes the total.
        mKeyword.addTextChangedListener(mTextWatcher1);
        ed_timeStr.addTextChangedListener(mTextWatcher);
        ed_price.addTextChangedListener(mTextWatcher);
    }

    TextWatcher mTextWatcher1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button shows only while the keyword field has text.
            int length = s.length();
            if (length > 0) {
                emptyData.setVisibility(View.VISIBLE);
            } else {
                emptyData.setVisibility(View.GONE);
            }
        }
    };
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads both fields whichever one changed, so one watcher serves both.
            String sTimeStr = ed_timeStr.getText().toString();
            String sPrice = ed_price.getText().toString();
            if (sTimeStr.isEmpty() || sPrice.isEmpty()) {
                tv_totalPrice.setText("");
            } else {
                try {
                    double timeStr = Double.parseDouble(sTimeStr);
                    double price = Double.parseDouble(sPrice);
                    //保留2位小数
                    double total = timeStr * price;
                    // Rounds to 2 decimals: 1.5 × 10.25 = 15.375, ×100 = 1537.5, rounds to 1538,
                    // giving 15.38; whole results print with .0, e.g. 3 × 10 shows 30.0.
                    double result = Math.round(total * 100) / 100.0;
                    tv_totalPrice.setText(result + "");
                } catch (NumberFormatException e) {
                    // 输入尚不完整（如只输入了"."）
                    tv_totalPrice.setText("");
                }
            }
        }


    };


    private void startLocating() {
        AppContext application = (AppContext) getApplication();
        locationService = application.locationService;
        //注册监听
        locationService.registerListener(mListener);
        Intent intent = getIntent();
        // The from extra picks the options: 0 the default options, 1 getOption; any other value
        // keeps whatever options the shared service already holds.
        int locationMode = intent.getIntExtra("from", 0);
        if (locationMode == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (locationMode == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }


    //    百度定位监听内部类
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null locations and server-error fixes keep the last values; each accepted fix
            // overwrites lat, lon and address together.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                lat = String.valueOf(location.getLatitude());
                lon = String.valueOf(location.getLongitude());
                locationAddress = location.getAddrStr();
            }
        }

    };

    //根据关键字查询人员
    private void loanUserQry() {
        // Rereads the field, so the query uses the text present at send time.
        keyword = mKeyword.getText().toString();
        // Results arrive in JiediaoQrySuccess.
        jiediaoQryPresenter.jiediaoQry(opType, keyword);
    }


    //选择人后的事件
    private void setClick() {
        // Deleting a row removes it by position from searchData, the list backing the adapter.
        chooseAdapter.setDelUserClick(new YonggongSearchAdapter.delUserClick() {
            @Override
            public void delUser(View view, int i) {
                searchData.remove(i);
                chooseAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the child screen closes without a result, and then nothing changes.
        if (requestCode == RequestCode1 && data != null) {
            selectList = (List<LocalMedia>) data.getSerializableExtra("selectList");
            imagePath = new ArrayList<>();
            if (selectList != null && selectList.size() > 0) {
                List<Bitmap> bitmaps = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    // Prefers the compressed file and falls back to the real path.
                    String imgPath = selectList.get(i).getCompressPath() != null ? selectList.get(i).getCompressPath() : selectList.get(i).getRealPath();
                    imagePath.add(imgPath);
                    Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                    // A file that fails to decode is left out of the preview, but its path is
                    // still uploaded.
                    if (bitmap != null) {
                        bitmaps.add(bitmap);
                    }
                    mediaList.add(selectList.get(i));
                }
                // The grid is replaced only when at least one item came back.
                imgGridView.setAdapter(new Photodaapter(this, bitmaps));
            }
        }
        if (requestCode == RequestCode2 && data != null) {
            // Missing extras fall back to 0, which submit treats as no worker chosen.
            userId = data.getIntExtra("userId", 0);
            deptId = data.getIntExtra("deptId", 0);
            userName = data.getStringExtra("userName");
            isAllowUpload = data.getIntExtra("isAllowUpload", 0);
            String showName = userName;
            if (TextUtils.isEmpty(showName)) {
                showName = "选择临时工";
            }
            tv_xz_lsg.setText(showName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service is held by the application object, so the listener is removed here to stop
        // callbacks into this screen after it is gone.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
    }

    //人员查询成功
    @Override
    public void JiediaoQrySuccess(BaseList baseList) {
        // The upload flag is refreshed from every search response.
        isAllowUpload = baseList.getIsAllowUpload();
        if (searchData != null) {
            searchData.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            searchListView.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            searchData.addAll(baseList.getDataList());
            // The adapter is attached on each non-empty result, which also covers the first one.
            searchListView.setAdapter(chooseAdapter);
            chooseAdapter.notifyDataSetChanged();
        } else {
            //搜索过才显示
            if (is_search == 1) {
                searchListView.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
            }
        }
        // Re-registers the delete callback after every response.
        setClick();
    }

    //添加用工信息
    @Override
    public void JiediaoAddSuccess(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        // Deletes every media item collected across selections, then resets the static worker so
        // the next screen starts blank.
        PhotoUtils.delPic(mediaList);
        userId = 0;
        deptId = 0;
        userName = "";
        finish();
    }

    public Context getContext() {
        return this;
    }
}
