/*
 * Edits an existing work registration record passed in through the intent. setUpData copies the
 * record's person, date range, working time, unit price and total into the form, then attaches
 * text watchers. After that, editing time or price recomputes the total, and picking dates through
 * the shared date picker rewrites the working time in days. The keyword search asks
 * JiediaoQryPresenter for matching people and lists them; save and submit validate the form and
 * send it through JiediaoAddPresenter, differing only in the isExamine flag, and a successful send
 * closes the screen. The chosen person lives in static fields shared by all instances.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.DateUtil.CustomDatePicker;
import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.Diy.DateUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoAddPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoAddPresenterImpl;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoQryPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.linshigong.Binder.YonggongSearchAdapter;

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

public class JiedaioEditActivity extends BaseTitelActivity implements JiediaoQryPresenter.JiediaoQryView,
        JiediaoAddPresenter.JiediaoAddView {
    /**
     * Static, so every instance and any other class reading them share one selected person;
     * setUpData overwrites them from the record, and tv_del resets userId to 0, which submit
     * treats as no person chosen.
     */
    public static int deptId = 0;
    public static int userId = 0;
    public static String userName = "";
    @BindView(R.id.btn_time_end)
    TextView btn_time_end;
    @BindView(R.id.btn_time_start)
    TextView btn_time_start;
    private YonggongSearchAdapter chooseAdapter;
    private CustomDatePicker customDatePickerJoinDate;
    @BindView(R.id.ed_price)
    EditText ed_price;
    @BindView(R.id.ed_timeStr)
    EditText ed_timeStr;
    @BindView(R.id.ibtn_empty)
    ImageButton emptyData;
    @BindView(R.id.img_choose)
    ImageView img_choose;
    private BaseList items;
    private JiediaoAddPresenter jiediaoAddPresenter;
    private JiediaoQryPresenter jiediaoQryPresenter;
    @BindView(R.id.ll_upload_img)
    LinearLayout ll_upload_img;
    @BindView(R.id.ll_user)
    LinearLayout ll_user;
    @BindView(R.id.ly_search)
    ImageButton ly_search;
    @BindView(R.id.search_ed_keyword)
    EditText mKeyword;
    @BindView(R.id.no_data)
    TextView no_data;
    private String now;
    @BindView(R.id.search_data)
    ListView searchListView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_totalPrice)
    TextView tv_totalPrice;
    private int RequestCode1 = 111;
    private List<DataList> searchData = new ArrayList<>();
    private int dataId = 0;
    private int opType = 0;
    private String keyword = "";
    private int isExamine = 0;
    private String lat = "";
    private String lon = "";
    private String locationAddress = "";
    /**
     * Selects which label the date picker result goes to: 1 for the start date, 2 for the end
     * date; the button that opened the picker sets it.
     */
    private int IsTime = 1;
    /**
     * Recomputes the total as working time times unit price, rounded to two decimals, whenever
     * either field changes, and blanks it while either field is empty or not yet a number.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            String timeStr = JiedaioEditActivity.this.ed_timeStr.getText().toString();
            String price = JiedaioEditActivity.this.ed_price.getText().toString();
            if (timeStr.isEmpty() || price.isEmpty()) {
                JiedaioEditActivity.this.tv_totalPrice.setText("");
                return;
            }
            try {
                // Example: time 2 and price 3.333 give 6.666; times 100 is 666.6, which rounds to
                // 667, and dividing back gives 6.67. A whole product such as 2 times 3 shows as
                // 6.0.
                JiedaioEditActivity.this.tv_totalPrice.setText("" + Math.round((Double.parseDouble(timeStr) * Double.parseDouble(price)) * 100.0d) / 100.0d);
            } catch (NumberFormatException e) {
                // partial input such as "." is not a number yet
                JiedaioEditActivity.this.tv_totalPrice.setText("");
            }
        }
    };
    TextWatcher mTextWatcher1 = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            // The clear button is visible only while the keyword has text, otherwise gone.
            if (s.length() > 0) {
                JiedaioEditActivity.this.emptyData.setVisibility(View.VISIBLE);
            } else {
                JiedaioEditActivity.this.emptyData.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The two save buttons differ only in isExamine, 0 for btn_baocun and 1 for btn_tijiao. Both
     * date buttons open the same picker, seeded with the time captured in setUpView, after
     * recording in IsTime which label it should fill.
     */
    @OnClick({R.id.ly_search, R.id.ibtn_empty, R.id.btn_tijiao, R.id.btn_time_start, R.id.tv_del, R.id.btn_baocun, R.id.btn_time_end})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_baocun:
                this.isExamine = 0;
                submit();
                return;
            case R.id.btn_time_end:
                this.IsTime = 2;
                this.customDatePickerJoinDate.show(this.now);
                return;
            case R.id.btn_time_start:
                this.IsTime = 1;
                this.customDatePickerJoinDate.show(this.now);
                return;
            case R.id.btn_tijiao:
                this.isExamine = 1;
                submit();
                return;
            case R.id.ibtn_empty:
                this.mKeyword.setText("");
                return;
            case R.id.ly_search:
                // An empty keyword is rejected with a toast; otherwise the query runs and the
                // selected-person row is hidden while results are shown.
                this.keyword = this.mKeyword.getText().toString();
                if (this.keyword.isEmpty()) {
                    ToastUtil.showToast(this, "搜索内容不能为空", "");
                    return;
                } else {
                    loanUserQry();
                    this.ll_user.setVisibility(View.GONE);
                    return;
                }
            case R.id.tv_del:
                // Clearing the static userId means submit stops at its person check until a person
                // is set again.
                userId = 0;
                this.ll_user.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    /**
     * Checks person, start date, end date, working time and unit price in that order and shows a
     * toast for the first one missing; only when all pass does it send the record. dataId and
     * opType come from the intent, so the presenter receives the identity of the record being
     * edited.
     */
    private boolean submit() {
        String strStart = this.btn_time_start.getText().toString();
        String strEnd = this.btn_time_end.getText().toString();
        String time = this.ed_timeStr.getText().toString();
        String price = this.ed_price.getText().toString();
        String totalPrice = this.tv_totalPrice.getText().toString();
        if (userId == 0) {
            ToastUtil.showToast(this, "请选择人员", "");
            return false;
        } else if (strStart.isEmpty()) {
            ToastUtil.showToast(this, "请选择开始时间", "");
            return false;
        } else if (strEnd.isEmpty()) {
            ToastUtil.showToast(this, "请选择结束时间", "");
            return false;
        } else if (time.isEmpty()) {
            ToastUtil.showToast(this, "请输入用工时长", "");
            return false;
        } else if (price.isEmpty()) {
            ToastUtil.showToast(this, "请输入用工单价", "");
            return false;
        } else {
            // The request carries one empty image/png part under this key; setUpData hides the
            // upload area on this screen.
            Map<String, RequestBody> picMap = new HashMap<>();
            picMap.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
            // The total is read from the label as mTextWatcher or setUpData last set it, not
            // recomputed here.
            this.jiediaoAddPresenter.jiediaoAdd(this.dataId, deptId, userId, 0, this.opType, this.isExamine, strStart, strEnd, time, price, totalPrice, this.lon, this.lat, this.locationAddress, picMap);
            return false;
        }
    }

    protected int setLayoutResourceID() {
        return R.layout.activity_jiediao_add;
    }

    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("用工登记");
        this.titleLeftFl.setOnClickListener(view -> onBackPressed());
        // Current minute, used as the picker's initial selection each time a date button opens it.
        this.now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        // Working time and unit price take decimal numbers; the keyword takes plain text.
        this.ed_timeStr.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.ed_price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.mKeyword.setInputType(InputType.TYPE_CLASS_TEXT);
        AppContext.activityContext = "JiedaioEditActivity";
    }

    protected void setUpData() {
        this.jiediaoQryPresenter = new JiediaoQryPresenterImpl(this, this);
        this.jiediaoAddPresenter = new JiediaoAddPresenterImpl(this, this);
        this.chooseAdapter = new YonggongSearchAdapter(this, this.searchData);
        Intent intent = getIntent();
        // The record must be present and its dateStr must contain " - "; a missing extra or a
        // missing separator throws here or at the split below.
        this.items = (BaseList) intent.getSerializableExtra("items");
        this.opType = intent.getIntExtra("opType", 0);
        this.dataId = intent.getIntExtra("dataId", 0);
        this.ll_user.setVisibility(View.VISIBLE);
        this.ll_upload_img.setVisibility(View.GONE);
        this.img_choose.setImageDrawable(getResources().getDrawable(R.mipmap.y_yes));
        // The record's person is shown as name(department) and becomes the selected person in the
        // static fields, so submit's person check passes without a search when the record's user
        // id is nonzero.
        this.tv_name.setText(this.items.getUserName() + "(" + this.items.getDeptName() + ")");
        userId = this.items.getUserId();
        deptId = this.items.getDeptId();
        userName = this.items.getUserName();
        // dateStr holds the start and end joined by " - "; slashes become dashes so the labels
        // match the dash form the date picker writes.
        String[] dates = this.items.getDateStr().split(" - ");
        String time1 = dates[0].replace('/', '-');
        String time2 = dates[1].replace('/', '-');
        this.btn_time_start.setText(time1);
        this.btn_time_end.setText(time2);
        // These setText calls run before initClick adds the watchers, so the record's stored total
        // is shown as it is rather than recomputed.
        this.ed_timeStr.setText("" + this.items.getTime());
        this.ed_price.setText("" + this.items.getUnitPrice());
        this.tv_totalPrice.setText("" + this.items.getTotalPrice());
        initClick();
    }

    /**
     * Builds the single picker used for both dates, limited to the range given in the last
     * arguments. The handler writes the first ten characters of the picked value, the yyyy-MM-dd
     * part of a value shaped like those bounds, into the label that IsTime selects.
     */
    private void initDatePicker() {
        this.customDatePickerJoinDate = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            public void handle(String time) {
                if (JiedaioEditActivity.this.IsTime == 1) {
                    JiedaioEditActivity.this.btn_time_start.setText(time.substring(0, 10));
                } else if (JiedaioEditActivity.this.IsTime == 2) {
                    JiedaioEditActivity.this.btn_time_end.setText(time.substring(0, 10));
                }
                // Runs only once both labels hold a date; while either is empty, the working time
                // is left as it was.
                if (!TextUtils.isEmpty(JiedaioEditActivity.this.btn_time_start.getText().toString())
                        && !TextUtils.isEmpty(JiedaioEditActivity.this.btn_time_end.getText().toString())) {
                    if (DateUtil.isDateOneBigger3(JiedaioEditActivity.this.btn_time_start.getText().toString(),
                            JiedaioEditActivity.this.btn_time_end.getText().toString())) {
                        // the date just picked is cleared when the range is reversed
                        if (JiedaioEditActivity.this.IsTime == 1) {
                            ToastUtil.showToast(JiedaioEditActivity.this, "开始时间不能大于结束时间", "");
                            JiedaioEditActivity.this.btn_time_start.setText("");
                        } else if (JiedaioEditActivity.this.IsTime == 2) {
                            ToastUtil.showToast(JiedaioEditActivity.this, "结束时间不能小于开始时间", "");
                            JiedaioEditActivity.this.btn_time_end.setText("");
                        }
                    } else {
                        String time1 = JiedaioEditActivity.this.btn_time_start.getText().toString();
                        String time2 = JiedaioEditActivity.this.btn_time_end.getText().toString();
                        try {
                            // One more than DataUtils.daysBetween, so both end days count when
                            // that method returns the gap between them. Writing ed_timeStr then
                            // fires mTextWatcher, which recomputes the total from the new day
                            // count.
                            int days = DataUtils.daysBetween(time1, time2) + 1;
                            JiedaioEditActivity.this.ed_timeStr.setText("" + days);
                        } catch (ParseException e) {
                            // An unparsable date only logs the stack trace and leaves the working
                            // time unchanged.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", " ");
        this.customDatePickerJoinDate.showSpecificTime(false);
        this.customDatePickerJoinDate.setIsLoop(true);
    }

    private void initClick() {
        this.mKeyword.addTextChangedListener(this.mTextWatcher1);
        this.ed_timeStr.addTextChangedListener(this.mTextWatcher);
        this.ed_price.addTextChangedListener(this.mTextWatcher);
    }

    /**
     * Rereads the keyword so the query always uses the current text; the result comes back through
     * JiediaoQrySuccess.
     */
    private void loanUserQry() {
        this.keyword = this.mKeyword.getText().toString();
        this.jiediaoQryPresenter.jiediaoQry(this.opType, this.keyword);
    }

    /**
     * Removing a row drops it from searchData, the list the adapter shows, then refreshes the
     * list.
     */
    private void setClick() {
        this.chooseAdapter.setDelUserClick(new YonggongSearchAdapter.delUserClick() {
            public void delUser(View v, int position) {
                JiedaioEditActivity.this.searchData.remove(position);
                JiedaioEditActivity.this.chooseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces the previous results with the new ones; an empty or null list shows the no-data
     * label instead of the list.
     */
    public void JiediaoQrySuccess(BaseList response) {
        if (this.searchData != null) {
            this.searchData.clear();
        }
        if (response.getDataList() == null || response.getDataList().size() <= 0) {
            this.searchListView.setVisibility(View.GONE);
            this.no_data.setVisibility(View.VISIBLE);
        } else {
            this.searchListView.setVisibility(View.VISIBLE);
            this.no_data.setVisibility(View.GONE);
            this.searchData.addAll(response.getDataList());
            this.searchListView.setAdapter(this.chooseAdapter);
            this.chooseAdapter.notifyDataSetChanged();
        }
        // Sets the delete callback after every query, so each result list gets it whether or not
        // it is empty.
        setClick();
    }

    /**
     * Called after a successful save or submit; it shows a toast and then closes this screen.
     */
    public void JiediaoAddSuccess(BaseList list) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }

    public Context getContext() {
        return this;
    }
}
