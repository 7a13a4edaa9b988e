/*
 * Shows one department's data in three switchable tabs: a summary with two ring charts and a
 * detail list, an attendance view filtered by day, shift and two keywords, and a paged training
 * list filtered by month and type. The activity is the view for three presenters. Each tab sends
 * its query through one presenter, and the result comes back through onDeptSuccess,
 * onKaoqinSuccess or OnPXSuccessInfo, which fill that tab's widgets. mBtn holds the selected tab,
 * and changeTitleBtn, run on every tab click and in onResume, restyles the tab bar and reloads
 * that tab. The training tab keeps its paging state in pageCount and mItems, and every filter
 * change resets both before requesting page zero again.
 */
package com.peltemex.zmn.presentation.ui.xcsk;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.DateUtil.CustomDatePicker;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ChartItem;
import com.peltemex.zmn.model.ChartList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKDeptManagePresenter;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKDeptManagePresenterImpl;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKKaoqinPresenter;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKKaoqinPresenterImpl;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKPXMainPresenter;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKPXMainPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.MenuChooseAdapter;
import com.peltemex.zmn.presentation.ui.xcsk.Binder.XCSKDetailAdapter;
import com.peltemex.zmn.presentation.ui.xcsk.Binder.XCSKKQDakadAdapter;
import com.peltemex.zmn.presentation.ui.xcsk.Binder.XCSKKaoqinAdapter;
import com.peltemex.zmn.presentation.ui.xcsk.Binder.XCSKPeiXunMainBinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements the view callbacks of all three presenters. The presenters are built in setUpData
 * with this activity passed to each constructor, and they must exist before onResume calls
 * changeTitleBtn, which uses them.
 */
public class DeptActivity extends BaseTitelActivity implements XCSKDeptManagePresenter.DeptView, XCSKKaoqinPresenter.KaoqinView, XCSKPXMainPresenter.PXView {

    @BindView(R.id.ly_1_bg)
    View ly_1_bg;

    @BindView(R.id.ly_2_bg)
    View ly_2_bg;

    @BindView(R.id.ly_3_bg)
    View ly_3_bg;

    @BindView(R.id.ly_1_tv)
    TextView ly_1_tv;

    @BindView(R.id.ly_2_tv)
    TextView ly_2_tv;

    @BindView(R.id.ly_3_tv)
    TextView ly_3_tv;

    @BindView(R.id.ly_part_1)
    LinearLayout ly_part_1;

    @BindView(R.id.ly_part_2)
    LinearLayout ly_part_2;

    @BindView(R.id.ly_part_3)
    LinearLayout ly_part_3;

    //第一个部分

    @BindView(R.id.pieChart1)
    PieChart pieChart1;

    @BindView(R.id.tv_pie_rate1)
    TextView tv_pie_rate1;

    @BindView(R.id.tv_pie_rate2)
    TextView tv_pie_rate2;

    @BindView(R.id.tv_zgSum)
    TextView tv_zgSum;

    @BindView(R.id.tv_tsSum)
    TextView tv_tsSum;

    @BindView(R.id.pieChart2)
    PieChart pieChart2;

    @BindView(R.id.tv_sum1)
    TextView tv_sum1;

    @BindView(R.id.tv_sum2)
    TextView tv_sum2;

    @BindView(R.id.tv_sum3)
    TextView tv_sum3;

    @BindView(R.id.tv_sum4)
    TextView tv_sum4;

    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;

    @BindView(R.id.lv_1_data)
    ListView4ScrollView lv_1_data;


    //第二个部分
    @BindView(R.id.part_2_tv_month)
    TextView part_2_tv_month;

    @BindView(R.id.part_2_tv_workSum)
    TextView part_2_tv_workSum;

    @BindView(R.id.part_2_tv_factSum)
    TextView part_2_tv_factSum;

    @BindView(R.id.part_2_lv_banci)
    ListView4ScrollView part_2_lv_banci;

    @BindView(R.id.tv_banci)
    TextView tv_banci;

    @BindView(R.id.part_2_lv_kq)
    ListView4ScrollView part_2_lv_kq;

    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;//输入关键字搜索

    @BindView(R.id.btn_cancel)
    View btn_cancel;

    @BindView(R.id.search_ed_gwKeyword)
    ClearEditText search_ed_gwKeyword;

    @BindView(R.id.ly_search)
    LinearLayout ly_search;

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;

    /**
     * Icons placed on the right side of btn_search_status; onViewClick swaps them when the search
     * panel opens or closes.
     */
    Drawable searchOpenIcon;
    Drawable searchCloseIcon;

    @BindView(R.id.btn_search_status)
    TextView btn_search_status;

    @BindView(R.id.ly_down_dialog_peixun)
    RelativeLayout D_dialog;

    @BindView(R.id.dialog_list)
    ListView dialog_list;


    @BindView(R.id.sc_part_2)
    ScrollView sc_part_2;

    //第三个部分
    @BindView(R.id.part_3_tv_month)
    TextView part_3_tv_month;

    @BindView(R.id.part_3_tv_type)
    TextView part_3_tv_type;

    @BindView(R.id.tv_recordCount)
    TextView tv_recordCount;

    @BindView(R.id.swipe_refresh_px)
    SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.pb_welfare_px)
    ProgressBar mPbLoadMore;

    @BindView(R.id.recycler_px)
    RecyclerView mRecyclerView;

    @BindView(R.id.ly_no_data)
    LinearLayout mXNoData;

    @BindView(R.id.ly_no_data_zg)
    LinearLayout mNoData;

    /**
     * Page number sent by requestData3. Every filter or tab reset sets it to 0, and each training
     * response replaces it with the pageCount the response reports, so the next scroll-triggered
     * load asks for that page.
     */
    private int pageCount = 0;
    /**
     * Training type filter passed to DeptPeixunListQry; set by a tap in the type dialog and
     * overwritten by the typeId of each training response.
     */
    private int typeId = 0;

    /**
     * Selected tab, 1 to 3; changeTitleBtn reads it to decide which part to show and which query
     * to send.
     */
    private int mBtn = 1;
    /**
     * Department id read from the launching intent (0 when the extra is absent) and passed to
     * every query and detail screen.
     */
    private int deptId = 0;

    /**
     * Cleared together with mItems whenever the training list is reset; the null check on it gates
     * that clearing.
     */
    private List<DataList> dataList;
    private XCSKPXMainPresenter xcskpxMainPresenter;
    private XCSKPeiXunMainBinder peiXunMainBinder;

    private MenuChooseAdapter menuChooseAdapter;
    /**
     * typeItem is the list menuChooseAdapter draws from, so it is refilled in place rather than
     * replaced; typeList holds the latest types from a training response.
     */
    private List<TypeList> typeItem;
    private List<TypeList> typeList;

    /**
     * Chart data for the two rings; each is replaced only when the summary response carries a
     * non-null value, otherwise the previous chart data stays.
     */
    private ChartItem list1;
    private ChartItem list2;
    private String titleName = "";

    /**
     * Attendance day in yyyy-MM-dd form; set by the date picker or by the dateQuery of each
     * attendance response, and cleared when tab 2 is clicked.
     */
    private String dateQuery = "";//日期
    /**
     * Training month in yyyy-MM form; set by the month picker or by the dateQuery of each training
     * response.
     */
    private String dateQuery3 = "";//日期

    private XCSKDeptManagePresenter deptManagePresenter;
    private List<DataList> dataList1;
    private XCSKDetailAdapter xcskDetailAdapter;

    private XCSKKaoqinPresenter kaoqinPresenter;

    private List<DataList> dataList2;
    private XCSKKaoqinAdapter kaoqinAdapter;

    private List<DataList> dakaList;
    private XCSKKQDakadAdapter dakadAdapter;

    private CustomDatePicker customDatePicker;
    private CustomMonthPicker customMonthPicker;

    /**
     * Current time as "yyyy-MM-dd HH:mm", used as the starting selection whenever a picker is
     * shown.
     */
    private String now;

    /**
     * Screen size in pixels, used to size the shift popup in onKaoqinSuccess.
     */
    private int screenWidth, screenHeight;

    /**
     * Trimmed text of the name search field as last sent by requestData2.
     */
    private String keyword = "";

    /**
     * Trimmed text of the post search field as last sent by requestData2.
     */
    private String gwKeyword = "";

    /**
     * Shift filter for the attendance query; set from the shift popup and reset to 0 when tab 2 is
     * clicked.
     */
    private int shiftId = 0;

    /**
     * Created only in onKaoqinSuccess when a response carries a shift list, so it stays null until
     * then and setPop1 does nothing before the first such response.
     */
    private PopupWindow popWindow1;
    private View popView1 = null;
    private ListView4ScrollView popListView1;
    private SimpleAdapter popAdapter1;
    private Button confirmButton1;
    private Button cancelButton1;

    /**
     * Shift list of the latest attendance response; may be null when the response has none.
     */
    private List<TypeList> shiftList;

    private int isSearchStatus = 0;//0 收缩状态 1打开状态

    /**
     * Reruns the attendance query after every edit of the name search field, so each keystroke
     * sends a new request.
     */
    TextWatcher mTextWatcher = new TextWatcher() {

        private int n = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Moving the cursor to the end of the text keeps further typing appended.
            n = s.length();
            mKeyword.setSelection(n);
            // Raised before each keyword-driven request and lowered again in onKaoqinSuccess.
            AppContext.isShowToast = true;
            requestData2();

        }
    };

    /**
     * Same behaviour as mTextWatcher, but for the post search field.
     */
    TextWatcher mTextWatcher1 = new TextWatcher() {

        private int n = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            n = s.length();
            search_ed_gwKeyword.setSelection(n);
            AppContext.isShowToast = true;
            requestData2();

        }
    };


    /**
     * Handles every clickable control in the three tabs: the three tab buttons, the links to other
     * screens, the two pickers, the shift popup, the type dialog and the search panel toggle.
     */
    @OnClick({R.id.ly_btn_1, R.id.ly_btn_2, R.id.ly_btn_3, R.id.btn_zg_look, R.id.btn_ts_look, R.id.btn_more, R.id.btn_banci, R.id.part_2_tv_month, R.id.btn_search_status, R.id.part_3_btn_month, R.id.part_3_btn_type})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ly_btn_1:
                mBtn = 1;
                changeTitleBtn();
                break;
            case R.id.ly_btn_2:
                mBtn = 2;
                // Entering tab 2 drops all attendance filters: day, shift and both keywords.
                dateQuery = "";
                shiftId = 0;
                // setText runs the attached TextWatcher, which itself calls requestData2 with the
                // filters cleared so far, before changeTitleBtn sends the final request.
                mKeyword.setText("");
                search_ed_gwKeyword.setText("");
                changeTitleBtn();
                break;
            case R.id.ly_btn_3:
                mBtn = 3;
                changeTitleBtn();
                break;
            case R.id.btn_zg_look:
                UIHelper.showXCSKZG(this, deptId);
                break;
            case R.id.btn_ts_look:
                UIHelper.showXCSKTS(this, deptId);
                break;
            case R.id.btn_more:
                UIHelper.showXCSKMonth(this, deptId);
                break;
            case R.id.btn_banci:
                setPop1();
                break;
            case R.id.part_2_tv_month:
                // The picker result is handled in initDatePicker, which stores the day and reloads
                // attendance.
                customDatePicker.show(now);
                break;
            case R.id.part_3_btn_month:
                customMonthPicker.show(now);
                break;
            case R.id.part_3_btn_type:
                // Opens the in-layout type overlay filled from the latest training response.
                initDialog();
                break;
            case R.id.btn_search_status:
                // Toggles between the collapsed state (0) and the open state (1), switching the
                // label, the icon and the search row's visibility together.
                if (isSearchStatus == 0) {
                    isSearchStatus = 1;
                    btn_search_status.setText("收起搜索");
                    // Scrolls to the top so the search row that just became visible is on screen.
                    sc_part_2.scrollTo(0, 0);// 滚动到顶部
                    btn_search_status.setCompoundDrawables(null, null, searchCloseIcon, null);
                    ly_search.setVisibility(View.VISIBLE);
                } else {
                    isSearchStatus = 0;
                    btn_search_status.setText("展开搜索");
                    btn_search_status.setCompoundDrawables(null, null, searchOpenIcon, null);
                    ly_search.setVisibility(View.GONE);
                }

                break;
        }
    }

    //筛选弹窗
    private void initDialog() {
        // typeItem is cleared and refilled in place because menuChooseAdapter holds that same list
        // object; typeList can be null here when a training response had no type list.
        if (typeItem != null) {
            typeItem.clear();
        }
        if (typeList != null && typeList.size() > 0) {
            // The adapter is re-attached and notified only when there are types; with none, the
            // overlay still opens.
            typeItem.addAll(typeList);
            dialog_list.setAdapter(menuChooseAdapter);
            menuChooseAdapter.notifyDataSetChanged();
        }

        D_dialog.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the selected tab each time the activity comes to the front, including the first
        // time and after returning from a detail screen.
        changeTitleBtn();
    }

    /**
     * Resets all three tab buttons to the unselected style and hides all three parts, then
     * highlights and shows only the part chosen by mBtn and sends its query. With an mBtn outside
     * 1 to 3, all parts stay hidden and nothing is requested.
     */
    private void changeTitleBtn() {
        ly_1_tv.setTextColor(getResources().getColor(R.color.gray_line2));
        ly_1_bg.setBackgroundColor(getResources().getColor(R.color.white));
        ly_2_tv.setTextColor(getResources().getColor(R.color.gray_line2));
        ly_2_bg.setBackgroundColor(getResources().getColor(R.color.white));
        ly_3_tv.setTextColor(getResources().getColor(R.color.gray_line2));
        ly_3_bg.setBackgroundColor(getResources().getColor(R.color.white));

        ly_part_1.setVisibility(View.GONE);
        ly_part_2.setVisibility(View.GONE);
        ly_part_3.setVisibility(View.GONE);

        if (mBtn == 1) {
            ly_1_tv.setTextColor(getResources().getColor(R.color.black_1f));
            ly_1_bg.setBackgroundColor(getResources().getColor(R.color.aqua));
            ly_part_1.setVisibility(View.VISIBLE);
            deptManagePresenter.DeptManagementDetail(deptId);
        } else if (mBtn == 2) {
            ly_2_tv.setTextColor(getResources().getColor(R.color.black_1f));
            ly_2_bg.setBackgroundColor(getResources().getColor(R.color.aqua));
            ly_part_2.setVisibility(View.VISIBLE);
            requestData2();
        } else if (mBtn == 3) {
            ly_3_tv.setTextColor(getResources().getColor(R.color.black_1f));
            ly_3_bg.setBackgroundColor(getResources().getColor(R.color.aqua));
            ly_part_3.setVisibility(View.VISIBLE);
            // Leaving the old rows in place would make the new page 0 result append to them,
            // because OnPXSuccessInfo adds to mItems.
            if (dataList != null) {
                mItems.clear();
                dataList.clear();
            }
            pageCount = 0;
            requestData3();
        }
    }

    private void requestData3() {
        // Sends the current type, month and page filters; results arrive in OnPXSuccessInfo.
        xcskpxMainPresenter.DeptPeixunListQry(deptId, typeId, dateQuery3, pageCount);
    }

    private void requestData2() {
        // Trims both search fields so whitespace-only input is sent as an empty keyword.
        if (TextUtils.isEmpty(mKeyword.getText().toString().trim())) {
            keyword = "";
        } else {
            keyword = mKeyword.getText().toString().trim();
        }

        if (TextUtils.isEmpty(search_ed_gwKeyword.getText().toString().trim())) {
            gwKeyword = "";
        } else {
            gwKeyword = search_ed_gwKeyword.getText().toString().trim();
        }
        // Results arrive in onKaoqinSuccess.
        kaoqinPresenter.DeptKaoqinQry(deptId, dateQuery, gwKeyword, keyword, shiftId);
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_xcsk_dept;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener((View v) -> onBackPressed());
        // Locale.CHINA fixes the digits and format so the pickers can parse the value.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();

        searchOpenIcon = getResources().getDrawable(R.mipmap.search_open);
        searchCloseIcon = getResources().getDrawable(R.mipmap.search_close);
//调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        searchOpenIcon.setBounds(0, 0, searchOpenIcon.getMinimumWidth(), searchOpenIcon.getMinimumHeight());
        searchCloseIcon.setBounds(0, 0, searchCloseIcon.getMinimumWidth(), searchCloseIcon.getMinimumHeight());

        //获取屏幕宽高
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // Prepares the shift popup content; the PopupWindow itself is created later, once shifts
        // are known.
        setPOPD();

        initView();
        // These lists are created after initView, and menuChooseAdapter is bound to typeItem here,
        // before any training response can fill it.
        typeList = new ArrayList<>();
        typeItem = new ArrayList<>();
        menuChooseAdapter = new MenuChooseAdapter(DeptActivity.this, typeItem);
    }

    private void initView() {
        // 配置
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);

        // 下拉刷新
        mSwipeRefresh.setOnRefreshListener(() -> requestData3());
        // All rows share one layout manager, which the scroll listener also queries for the last
        // visible position.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        dataList = new ArrayList<>();
        mItems = new Items();

        peiXunMainBinder = new XCSKPeiXunMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Each DataList row is drawn by the training binder; MultiType looks up the binder by the
        // item's class.
        mMultiTypeAdapter.register(DataList.class, peiXunMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);

        // The item click and scroll listeners are fields declared further down and are already set
        // when initView runs.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    private void initDatePicker() {

        // The selected time arrives as "yyyy-MM-dd HH:mm"; its first 10 characters, the day part,
        // become the attendance filter.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                dateQuery = time.substring(0, 10);
                requestData2();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择");
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动


        // The selected time's first 7 characters, year and month, become the training filter; the
        // list is reset and page 0 requested.
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                dateQuery3 = time.substring(0, 7);
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData3();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动

    }

    /**
     * ********************************************** 初始化pop ********************************************
     ***/
    private void setPOPD() {
        // 班次pop
        popView1 = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        // The popup's list, confirm and cancel buttons come from the inflated popup layout; both
        // buttons close the popup and undo the dimming set in setPop1.
        popListView1 = (ListView4ScrollView) popView1.findViewById(R.id.listview_pop);
        confirmButton1 = (Button) popView1.findViewById(R.id.v);
        confirmButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                popWindow1.dismiss();
                WindowManager.LayoutParams lp1 = DeptActivity.this.getWindow().getAttributes();
                lp1.alpha = 1.0F;
                DeptActivity.this.getWindow().setAttributes(lp1);
            }
        });
        cancelButton1 = (Button) popView1.findViewById(R.id.cancelButton);
        cancelButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                popWindow1.dismiss();
                WindowManager.LayoutParams lp1 = DeptActivity.this.getWindow().getAttributes();
                lp1.alpha = 1.0F;
                DeptActivity.this.getWindow().setAttributes(lp1);
            }
        });
    }

    // 筛选框
    private void setPop1() {
        // Stays a no-op until an attendance response with shifts has created the popup.
        if (popWindow1 == null) {
            return;
        }
        // Hides the soft keyboard left open by the search fields before the popup covers the
        // bottom of the screen.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(main_ry.getWindowToken(), 0);
        popWindow1.setFocusable(true);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 30% opacity while the popup is shown; the dismiss listener
        // restores full opacity on every dismissal path.
        lp.alpha = 0.3F;
        getWindow().setAttributes(lp);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0F;
                getWindow().setAttributes(lp);
            }
        });

    }


    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Both extras come from the launching intent; deptId falls back to 0.
        deptId = intent.getIntExtra("deptId", 0);
        titleName = intent.getStringExtra("titleName");
        setTitleContent(titleName);

        // Each presenter is given this activity as its view callback.
        deptManagePresenter = new XCSKDeptManagePresenterImpl(this, this);
        kaoqinPresenter = new XCSKKaoqinPresenterImpl(this, this);
        xcskpxMainPresenter = new XCSKPXMainPresenterImpl(this, this);
        dataList1 = new ArrayList<>();
        // The three list adapters keep references to these lists, so the result callbacks clear
        // and refill the same objects and then notify the adapters.
        xcskDetailAdapter = new XCSKDetailAdapter(this, dataList1);

        dataList2 = new ArrayList<>();
        kaoqinAdapter = new XCSKKaoqinAdapter(this, dataList2);

        dakaList = new ArrayList<>();
        dakadAdapter = new XCSKKQDakadAdapter(this, dakaList);

        // Wires the type overlay and the keyword watchers; the watchers are added only now, so
        // field edits are not sent as requests before this point.
        initClick();
    }

    private void initClick() {
        dialog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position indexes typeItem, the list the overlay adapter shows.
                typeId = typeItem.get(i).getDataId();
                part_3_tv_type.setText(typeItem.get(i).getName());
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData3();
                D_dialog.setVisibility(View.GONE);
            }
        });

        // Tapping the dimmed background of the overlay closes it without changing the type.
        D_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                D_dialog.setVisibility(View.GONE);
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                D_dialog.setVisibility(View.GONE);
            }
        });

        mKeyword.addTextChangedListener(mTextWatcher);
        search_ed_gwKeyword.addTextChangedListener(mTextWatcher1);
    }


    /**
     * Configures pieChart1 as a ring with center text "sum/sum1" and no legend, then loads its two
     * slices through setData1. list1 must be non-null, as onDeptSuccess guarantees before calling
     * it.
     */
    private void initPie1(int sacle, int threshholeValue) {
        pieChart1.setHoleRadius(60f); // 半径
        pieChart1.setTransparentCircleRadius(0f); // 半透明圈
        // The second setHoleRadius call is the one in effect, so the hole covers 80% of the
        // radius.
        pieChart1.setHoleRadius(80f);
        pieChart1.setDescription("");

        pieChart1.setNoDataText("暂无数据");
        pieChart1.setNoDataTextDescription("暂无数据");

        pieChart1.setDrawCenterText(true);// 饼状图中间可以添加文字
        pieChart1.setDrawHoleEnabled(true);

        pieChart1.setRotationAngle(90); // 初始旋转角度
        // 可以手动旋转
        pieChart1.setRotationEnabled(true);
        // //显示成百分比
        pieChart1.setUsePercentValues(false);

        pieChart1.setNoDataText("");
        // 饼状图中间的文字
        pieChart1.setCenterText(list1.getSum() + "/" + list1.getSum1());
        //设置中间文本的颜色
        pieChart1.setCenterTextColor(getResources().getColor(R.color.black_1f));
        //设置中间文本的大小
        pieChart1.setCenterTextSize(14);
        //设置文本的样式（默认为正常样式）
        pieChart1.setCenterTextTypeface(Typeface.DEFAULT);

        // The data is set before the animation starts, so the animation plays over the new slices.
        setData1(sacle, threshholeValue);
        Legend mLegend = pieChart1.getLegend(); // 设置比例图
        mLegend.setEnabled(false);// 是否显示注视

        pieChart1.animateXY(1000, 1000); // 设置动画
    }

    /**
     * Builds a two-slice ring from list1. Slice 0 is sum in colorValue. Slice 1 is sum1, in
     * colorValue when sum is larger and otherwise in colorValue1. For example, sum 3 and sum1 5
     * draw 3/8 in colorValue and 5/8 in colorValue1. Both colors must be strings Color.parseColor
     * accepts, or it throws IllegalArgumentException.
     */
    private void setData1(int sacle, int threshholeValue) {
        ArrayList<String> xVals = new ArrayList<String>();// pieChartView的数据
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        ArrayList<Integer> colors = new ArrayList<>();

        // With both counts zero, a zero slice plus a slice of 1 both in colorValue1 draw a full
        // ring in that color instead of an empty chart.
        if (list1.getSum() == 0 && list1.getSum1() == 0) {
            xVals.add("");
            yVals.add(new Entry(0, 0));
            colors.add(Color.parseColor(list1.getColorValue1()));

            xVals.add("");
            yVals.add(new Entry(1, 1));
            colors.add(Color.parseColor(list1.getColorValue1()));
        } else {

            xVals.add("");
            yVals.add(new Entry(list1.getSum(), 0));
            colors.add(Color.parseColor(list1.getColorValue()));

            xVals.add("");
            yVals.add(new Entry(list1.getSum1(), 1));
            if (list1.getSum() > list1.getSum1()) {
                colors.add(Color.parseColor(list1.getColorValue()));
            } else {
                colors.add(Color.parseColor(list1.getColorValue1()));

            }
        }

        // y轴的集合
        PieDataSet pieDataSet = new PieDataSet(yVals, "");
        //设置饼块之间的间隔
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(5f);
        pieDataSet.setColors(colors);
        // This PieData constructor pairs the x labels by position with the entries' x indexes 0
        // and 1; the labels are blank because no legend or label is shown.
        PieData pieData = new PieData(xVals, pieDataSet);


        // 获得饼图集合数据
        pieData.setValueFormatter(new PercentFormatter());
        // A text size of 0 keeps slice values from being drawn over the ring.
        pieData.setValueTextSize(0f);
        pieData.setValueTextColor(Color.WHITE);
        pieChart1.setData(pieData);

        // 更新饼图
        pieChart1.highlightValues(null);
        pieChart1.invalidate();
    }

    /**
     * Same setup as initPie1, applied to pieChart2 with list2.
     */
    private void initPie2(int sacle, int threshholeValue) {
        pieChart2.setHoleRadius(60f); // 半径
        pieChart2.setTransparentCircleRadius(0f); // 半透明圈
        pieChart2.setHoleRadius(80f);
        pieChart2.setDescription("");

        pieChart2.setNoDataText("暂无数据");
        pieChart2.setNoDataTextDescription("暂无数据");

        pieChart2.setDrawCenterText(true);// 饼状图中间可以添加文字
        pieChart2.setDrawHoleEnabled(true);

        pieChart2.setRotationAngle(90); // 初始旋转角度
        // 可以手动旋转
        pieChart2.setRotationEnabled(true);
        // //显示成百分比
        pieChart2.setUsePercentValues(false);


        pieChart2.setNoDataText("");
        // 饼状图中间的文字
        pieChart2.setCenterText(list2.getSum() + "/" + list2.getSum1());
        //设置中间文本的颜色
        pieChart2.setCenterTextColor(getResources().getColor(R.color.black_1f));
        //设置中间文本的大小
        pieChart2.setCenterTextSize(14);
        //设置文本的样式（默认为正常样式）
        pieChart2.setCenterTextTypeface(Typeface.DEFAULT);

        setData2(sacle, threshholeValue);

        Legend mLegend = pieChart2.getLegend(); // 设置比例图
        mLegend.setEnabled(false);// 是否显示注视

        pieChart2.animateXY(1000, 1000); // 设置动画
    }

    /**
     * Same slice and color rules as setData1, applied to list2 and pieChart2.
     */
    private void setData2(int sacle, int threshholeValue) {
        ArrayList<String> xVals = new ArrayList<String>();// pieChatView的数据

        ArrayList<Entry> yVals = new ArrayList<Entry>();
        ArrayList<Integer> colors = new ArrayList<>();
        if (list2.getSum() == 0 && list2.getSum1() == 0) {

            xVals.add("");
            yVals.add(new Entry(0, 0));
            colors.add(Color.parseColor(list2.getColorValue1()));

            xVals.add("");
            yVals.add(new Entry(1, 1));
            colors.add(Color.parseColor(list2.getColorValue1()));
        } else {

            xVals.add("");
            yVals.add(new Entry(list2.getSum(), 0));
            colors.add(Color.parseColor(list2.getColorValue()));

            xVals.add("");
            yVals.add(new Entry(list2.getSum1(), 1));
            if (list2.getSum() > list2.getSum1()) {
                colors.add(Color.parseColor(list2.getColorValue()));
            } else {
                colors.add(Color.parseColor(list2.getColorValue1()));
            }
        }


        // y轴的集合
        PieDataSet pieDataSet = new PieDataSet(yVals, "");
        //设置饼块之间的间隔
        pieDataSet.setSliceSpace(0f);

        pieDataSet.setSelectionShift(5f);
        pieDataSet.setColors(colors);

        PieData pieData = new PieData(xVals, pieDataSet);

        // 获得饼图集合数据
        pieData.setValueTextSize(0f);
        pieData.setValueTextColor(Color.WHITE);

        pieChart2.setData(pieData);

        // 更新饼图
        pieChart2.highlightValues(null);
        pieChart2.invalidate();
    }


    /**
     * Fills the summary tab: counts, rates, the two ring charts and the detail list. A missing
     * detail list shows the empty view instead.
     */
    @Override
    public void onDeptSuccess(ChartList chartList) {
        //整改和投诉
        tv_zgSum.setText(chartList.getZgSum() + "项");
        tv_tsSum.setText(chartList.getTsSum() + "项");
        tv_dateShow.setText(chartList.getDateShow());

        // 饼图
        tv_pie_rate1.setText("今日部门检查：" + chartList.getRate1());
        tv_pie_rate2.setText("今日作业扫码：" + chartList.getRate2());

        tv_sum1.setText("岗位/区域：" + chartList.getSum1() + "个");
        tv_sum2.setText("检查点：" + chartList.getSum2() + "个");
        tv_sum3.setText("作业扫码：" + chartList.getSum3() + "个");
        tv_sum4.setText("投诉点：" + chartList.getSum4() + "个");
        // Charts are rebuilt only for the parts the response carries.
        if (chartList.getList1() != null) {
            list1 = chartList.getList1();
            initPie1(2, 100); // 扇形图
        }
        if (chartList.getList2() != null) {
            list2 = chartList.getList2();
            initPie2(2, 100); // 扇形图
        }

        // The list is cleared before the check so an empty response leaves no stale rows behind.
        if (dataList1 != null) {
            dataList1.clear();
        }
        if (chartList.getDataList() != null && chartList.getDataList().size() > 0) {
            mXNoData.setVisibility(View.GONE);
            lv_1_data.setVisibility(View.VISIBLE);

            dataList1.addAll(chartList.getDataList());
            // The adapter is set again on each response before being notified.
            lv_1_data.setAdapter(xcskDetailAdapter);
            xcskDetailAdapter.notifyDataSetChanged();
        } else {
            mXNoData.setVisibility(View.VISIBLE);
            lv_1_data.setVisibility(View.GONE);
        }

        // Installs the detail click handler after each response.
        event();
    }

    private void event() {
        xcskDetailAdapter.setOperDetailClickListener(new XCSKDetailAdapter.OperDetailClickListener() {
            @Override
            public void onDetail(View v, int dataId) {
                // Opens the day detail for the tapped row, using the date shown in tv_dateShow.
                UIHelper.showXCSKDayDetail(DeptActivity.this, dataId, tv_dateShow.getText().toString().trim(), 0);
            }

        });

    }

    /**
     * Fills the attendance tab: totals, the shift summary list, the check-in list and the shift
     * popup. The dateQuery the response reports becomes the filter for the next request.
     */
    @Override
    public void onKaoqinSuccess(BaseList baseList) {
        part_2_tv_workSum.setText("总在职：" + baseList.getWorkSum() + " 人");
        part_2_tv_factSum.setText("打卡：" + baseList.getDakaSum() + " 人");
        part_2_tv_month.setText(baseList.getDateShow());
        dateQuery = baseList.getDateQuery();
        // Lowered here to pair with the flag the keyword watchers raise before each request.
        AppContext.isShowToast = false;

        // Both lists are cleared and refilled in place; an empty or missing list hides its
        // ListView.
        if (dataList2 != null) {
            dataList2.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            part_2_lv_banci.setVisibility(View.VISIBLE);
            dataList2.addAll(baseList.getDataList());
            part_2_lv_banci.setAdapter(kaoqinAdapter);
            kaoqinAdapter.notifyDataSetChanged();
        } else {
            part_2_lv_banci.setVisibility(View.GONE);
        }

        if (dakaList != null) {
            dakaList.clear();
        }
        if (baseList.getDakaList() != null && baseList.getDakaList().size() > 0) {
            part_2_lv_kq.setVisibility(View.VISIBLE);
            dakaList.addAll(baseList.getDakaList());
            part_2_lv_kq.setAdapter(dakadAdapter);
            dakadAdapter.notifyDataSetChanged();
        } else {
            part_2_lv_kq.setVisibility(View.GONE);
        }
        // A new PopupWindow is built on every response that carries shifts, replacing the one
        // setPop1 would show.
        shiftList = baseList.getShiftList();
        if (shiftList != null) {

            List<Map<String, Object>> data1 = new ArrayList<Map<String, Object>>();
            if (shiftList != null) {
                for (int i = 0; i < shiftList.size(); i++) {
                    TypeList shift = shiftList.get(i);
                    Map<String, Object> item = new HashMap<String, Object>();
                    item.put("view1", shift.getName());
                    data1.add(item);
                }
            }

            // More than three shifts caps the popup at a third of the screen height; for example,
            // 5 shifts on a 1920 px tall screen give 640 px. With three or fewer it wraps its
            // content.
            if (shiftList.size() > 3) {
                popWindow1 = new PopupWindow(popView1,
                        screenWidth,
                        screenHeight / 3);
            } else {
                popWindow1 = new PopupWindow(popView1,
                        screenWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // Each shift becomes a one-entry map whose "view1" value, the shift name, is bound to
            // tv_view in pop_list_item.
            popAdapter1 = new SimpleAdapter(this,
                    data1,
                    R.layout.pop_list_item,
                    new String[]{"view1"},
                    new int[]{R.id.tv_view}) {


            };

            popListView1.setAdapter(popAdapter1);

            // Captured so a tap maps its position to the list that built this adapter, even after
            // a later response replaces shiftList.
            final List<TypeList> popShiftList = shiftList;
            popListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a shift sets the filter and label, closes the popup, reloads
                    // attendance and restores full window opacity.
                    shiftId = popShiftList.get(position).getDataId();
                    tv_banci.setText(popShiftList.get(position).getName());
                    popWindow1.dismiss();
                    requestData2();
                    WindowManager.LayoutParams lp1 = DeptActivity.this.getWindow().getAttributes();
                    lp1.alpha = 1.0F;
                    DeptActivity.this.getWindow().setAttributes(lp1);
                }
            });
        }

        part_2_lv_kq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the tapped person's attendance detail for the day currently in dateQuery.
                UIHelper.showXCSKKaoqinInfo(DeptActivity.this, dakaList.get(position).getUserId(), dateQuery);
            }
        });

    }

    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;
    private LinearLayoutManager mLayoutManager;

    /**
     * Gives the training presenter the shared row list it appends to.
     */
    @Override
    public Items getItems() {
        return mItems;
    }

    /**
     * Loading more counts as in progress while the bottom progress bar is visible.
     */
    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    /**
     * While the swipe indicator is active, this also empties the rows, so the refresh result
     * replaces the list rather than appending to it.
     */
    @Override
    public boolean isRefreshing() {
        if (mSwipeRefresh.isRefreshing()) {
            if (dataList != null) {
                mItems.clear();
                dataList.clear();
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Turning the indicator on is immediate; turning it off waits one second.
     */
    @Override
    public void setDataRefresh(boolean refresh) {
        if (refresh) {
            mSwipeRefresh.setRefreshing(refresh);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refresh), 1000);
        }
    }

    @Override
    public void loadMore(boolean loadMore) {
        if (loadMore) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Ends both loading indicators and redraws the training rows; the result callback calls it on
     * every path.
     */
    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Appends a training page and updates paging and filter labels. A null data list only stops
     * the indicators and shows the empty view when no rows exist.
     */
    @Override
    public void OnPXSuccessInfo(BaseList baseList) {
        if (baseList.getDataList() == null) {
            notifyDataSetChanged();
            mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
            return;
        }

        mItems.addAll(baseList.getDataList());
        notifyDataSetChanged();

        // The page number for the next load-more comes from the server, not from local counting.
        pageCount = baseList.getPageCount();

        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }
        // Keeps the server's current type list, month and type so the dialog and later queries
        // match the labels shown.
        typeList = baseList.getTypeList();
        dateQuery3 = baseList.getDateQuery();
        typeId = baseList.getTypeId();
        part_3_tv_month.setText(baseList.getDateShow());
        part_3_tv_type.setText(baseList.getTypeName());
        tv_recordCount.setText("共培训：" + baseList.getRecordCount() + "次");

    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    /**
     * Loads the next training page when scrolling stops with the last row visible.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {


        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Tracks the last visible row while scrolling; onScrollStateChanged reads it again
            // when scrolling stops.
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Checks only after scrolling stops, so one load is started per fling rather than per
            // scroll step.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                // With fewer than 20 rows, no further page is requested.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Position is zero-based, so with 20 rows, seeing position 19 means the bottom is
                // reached (19 + 1 == 20).
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // Returns early when ClickUtils.isFastDoubleClick() is true, so a second stop
                    // right after the first starts no request.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The spinner appears at once and the request follows one second later, using
                    // the pageCount stored by the last response.
                    loadMore(true);


                    // 延迟加载下一页
                    new Handler().postDelayed(() -> requestData3(), 1000);
                }
            }
        }
    };
}
