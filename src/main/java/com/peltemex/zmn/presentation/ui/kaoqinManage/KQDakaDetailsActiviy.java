/*
 * Shows a paged list of clock-in records for one department, date, shift and keyword filter, and
 * lets the user narrow it down. The filters live in activity fields. requestData reads the two
 * text boxes and hands every filter plus the page number to the presenter, which answers through
 * the view methods below. Each filter change clears the rows, resets the page to 0 and requests
 * again, while reaching the bottom of the scroll view asks for the next page. KQMDSuccessInfo
 * writes the rows, page counters, header text and shift list back into this state, and it also
 * builds the shift popup, so the shift picker does nothing until a reply carrying a shift list has
 * arrived.
 */
package com.peltemex.zmn.presentation.ui.kaoqinManage;

import android.content.Context;
import android.content.Intent;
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
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.DateUtil.CustomDatePicker;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.Diy.SoftInputUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kaoqinManage.KQManageDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqinManage.KQManageDetailsPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqinManage.Binder.KQMDetailsMainBinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class KQDakaDetailsActiviy extends BaseTitelActivity implements KQManageDetailsPresenter.KQMDView {
    /**
     * Filter ids read from the launching Intent in setUpData, where dataId takes the "deptId"
     * extra; all three are sent unchanged with every query.
     */
    private int dataId = 0;
    /**
     * Besides being a query parameter, any value other than 1 strips the icons from tv_name in
     * setUpData.
     */
    private int type = 0;
    private int deviceId = 0;

    @BindView(R.id.main_ry)
    RelativeLayout main_ry;
    @BindView(R.id.tv_name)
    TextView tv_name;// 姓名
    /** 展开搜索 */
    @BindView(R.id.btn_search_status)
    TextView btn_search_status;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;// 日期
    @BindView(R.id.tv_dakaSum)
    TextView tv_dakaSum;// 打卡数量
    /** 考勤对象 */
    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;
    /** 岗位 */
    @BindView(R.id.search_ed_gwKeyword)
    ClearEditText search_ed_gwKeyword;
    /** 班次 */
    @BindView(R.id.tv_banci)
    TextView tv_banci;
    @BindView(R.id.ly_search)
    LinearLayout ly_search;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    private KQManageDetailsPresenter detailsPresenter;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private KQMDetailsMainBinder detailsMainBinder;
    private List<DataList> dataList;
    private LinearLayoutManager mLayoutManager;


    /**
     * Starts empty and is replaced both by the date picker and by each successful reply, so later
     * queries reuse the date the server reports.
     */
    private String dateQuery = "";// 日期
    private String keyword = "";// 关键字
    private String gwKeyword = "";// 岗位关键字
    /**
     * Stays 0 until a shift is tapped in the popup, then holds that shift's data id for every
     * later query.
     */
    private int shiftId = 0;// 班次

    // 日期
    private CustomDatePicker datePicker;
    /**
     * Both icons get explicit bounds in setUpView because setCompoundDrawables draws with whatever
     * bounds the drawable already has.
     */
    Drawable searchOpenIcon;
    Drawable searchCloseIcon;
    private int isSearchStatus = 0;// 搜索状态 0 收起 1 展开
    /**
     * Time the screen opened, formatted as yyyy-MM-dd HH:mm, and passed to datePicker.show each
     * time the date button is pressed.
     */
    private String now;
    /**
     * Total and current page as last reported by the server; pageCount is also bumped locally
     * before a load-more request and reset to 0 before any fresh query.
     */
    private int allPageCount = 0;
    private int pageCount = 0;
    private ListView4ScrollView popListView1;
    private SimpleAdapter popAdapter1;
    /**
     * Built anew on each reply that carries a shift list and null before that, which makes setPop1
     * return without showing anything.
     */
    private PopupWindow popWindow1;
    private Button v1;
    private Button cancelButton1;
    private List<TypeList> shiftList;
    /**
     * Screen size in pixels, captured once in setUpView and used only to size the shift popup.
     */
    private int screenWidth, screenHeight;
    /**
     * Inflated once in setPOPD and reused as the content of every popWindow1 built later.
     */
    private View popView1 = null;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kj_daka_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(KQDakaDetailsActiviy.this,titleLeftFl);
                finish();
            }
        });
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm",
                Locale.CHINA).format(new Date());
        initDatePicker();
        searchOpenIcon = getResources().getDrawable(R.mipmap.search_open);
        searchCloseIcon = getResources().getDrawable(R.mipmap.search_close);

        // Without these bounds the icons would draw at zero size when onViewClick swaps them in
        // with setCompoundDrawables.
        searchOpenIcon.setBounds(0, 0, searchOpenIcon.getMinimumWidth(),
                searchOpenIcon.getMinimumHeight());
        searchCloseIcon.setBounds(0, 0, searchCloseIcon.getMinimumWidth(),
                searchCloseIcon.getMinimumHeight());

        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        // setPOPD has to run before any reply arrives, since KQMDSuccessInfo puts popView1 and
        // popListView1 into the popup it builds.
        setPOPD();
        initView();
    }

    private void initView() {
        // 进度条配色
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);

        // Pull-to-refresh restarts at page 0 but does not clear rows here; isRefreshing clears
        // them while the spinner is showing.
        mSwipeRefresh.setOnRefreshListener(() -> {
            pageCount = 0;
            requestData();
        });// 下拉刷新回调
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list sits inside nestedScrollView, which does the scrolling, so paging is driven by
        // that view's scroll listener below.
        mRecyclerView.setNestedScrollingEnabled(false);// 禁止嵌套滑动
        dataList = new ArrayList<>();
        mItems = new Items();
        detailsMainBinder = new KQMDetailsMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Only DataList is registered, so every object placed in mItems must be a DataList for the
        // adapter to bind it.
        mMultiTypeAdapter.register(DataList.class, detailsMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);

        // 滚动到底部时加载下一页
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Fires only when scrollY equals the content height minus the viewport height, which
            // is the very bottom: 2400 px of content in a 1600 px viewport triggers at scrollY
            // 800. Paging stops once pageCount reaches allPageCount, and a quick repeat reported
            // by ClickUtils is dropped.
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //scrollY此时的纵向距离，oldScrollY上次的纵向距离
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    /*若当前请求页数小于总页数并且不属于快速加载时加载数据*/
                    if (allPageCount > pageCount) {
                        /*过滤掉快速点击的情况*/
                        if (ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        // Incremented before the request so requestData sends the next page
                        // number; the reply then overwrites pageCount with the server's current
                        // page.
                        pageCount++;
                        // Showing the bar is what makes isLoadMore true, so KQMDSuccessInfo
                        // appends this page instead of replacing the rows.
                        loadMore(true);
                        // The request goes out one second later, with the bar left visible in the
                        // meantime.
                        new Handler().postDelayed(() -> requestData(), 1000);
                    }
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("deptId", 0);
        type = intent.getIntExtra("type", 0);
        deviceId = intent.getIntExtra("deviceId", 0);
        setTitleContent("打卡详情");
        if (type != 1) {
            tv_name.setCompoundDrawables(null, null, null, null);
        }
        // The presenter must exist before requestData runs, since requestData calls it directly.
        detailsPresenter = new KQManageDetailsPresenterImpl(this, this);
        requestData();
        // Watchers are attached after the first request, so only text changes made from here on
        // trigger the reloads.
        initClick();
    }

    /**
     * Rebuilds both keyword filters from the text boxes on every call, trimming spaces so a blank
     * box sends an empty string, then sends every filter and pageCount to the presenter. Callers
     * reset or bump pageCount before calling.
     */
    public void requestData() {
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
        detailsPresenter.KaoqinUserListQry(dataId, dateQuery, keyword, gwKeyword, shiftId, type, deviceId, pageCount);
    }

    @OnClick({R.id.btn_search_status, R.id.btn_dateShow, R.id.btn_banci})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search_status:
                // Expanding scrolls to the top so the search panel just made visible is on screen;
                // collapsing only hides the panel.
                if (isSearchStatus == 0) {
                    isSearchStatus = 1;
                    nestedScrollView.scrollTo(0, 0);
                    btn_search_status.setText("收起搜索");
                    btn_search_status.setCompoundDrawables(null, null, searchCloseIcon, null);
                    ly_search.setVisibility(View.VISIBLE);
                } else {
                    isSearchStatus = 0;
                    btn_search_status.setText("展开搜索");
                    btn_search_status.setCompoundDrawables(null, null, searchOpenIcon, null);
                    ly_search.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_dateShow:
                datePicker.show(now);
                break;
            case R.id.btn_banci:
                // Shows the shift list only once a reply has built popWindow1.
                setPop1();
                break;
    
        }
    }

    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);
        search_ed_gwKeyword.addTextChangedListener(mTextWatcher1);
    }

    /**
     * 搜索框监听
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private int n = 0;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit, keystroke by keystroke, clearing the rows and reloading page 0
            // with the new keyword; setSelection keeps the caret at the end of the text.
            n = s.length();
            mKeyword.setSelection(n);
            // Raised on each edit and lowered again by a reply that carries a list in
            // KQMDSuccessInfo.
            AppContext.isShowToast = true;
            if (null != dataList) {
                mItems.clear();
                dataList.clear();
            }
            pageCount = 0;
            requestData();
        }
    };
    TextWatcher mTextWatcher1 = new TextWatcher() {
        private int n = 0;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // Same steps as the keyword watcher, applied to the post keyword box.
            n = s.length();
            search_ed_gwKeyword.setSelection(n);
            AppContext.isShowToast = true;
            if (null != dataList) {
                mItems.clear();
                dataList.clear();
            }
            pageCount = 0;
            requestData();
        }
    };

    private void setPOPD() {
        // Inflated without a parent; the PopupWindow later built around it in KQMDSuccessInfo
        // supplies its window.
        popView1 = getLayoutInflater().inflate(R.layout.main_xm_popup, null);
        popListView1 = popView1.findViewById(R.id.listview_pop);
        v1 = (Button) popView1.findViewById(R.id.v);
        v1.setOnClickListener(new View.OnClickListener() {
    
            @Override
            public void onClick(View v) {
                // Restores full window opacity after setPop1 dimmed it to 0.3.
                popWindow1.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        cancelButton1 = (Button) popView1.findViewById(R.id.cancelButton);
        cancelButton1.setOnClickListener(new View.OnClickListener() {
    
            @Override
            public void onClick(View v) {
                popWindow1.dismiss();
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void setPop1() {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden first, even when there is no popup to show yet.
        imm.hideSoftInputFromWindow(main_ry.getWindowToken(), 0);
        if (popWindow1 == null) {
            return;
        }
        // A focusable popup with a background drawable is dismissed by a tap outside it or by
        // Back.
        popWindow1.setFocusable(true);
        popWindow1.setBackgroundDrawable(new BitmapDrawable());
        popWindow1.showAtLocation(main_ry, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to 30% while the popup is open; each dismiss path sets alpha back to
        // 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        popWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
    
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    private void initDatePicker() {
        datePicker = new CustomDatePicker(KQDakaDetailsActiviy.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps the first ten characters, the yyyy-MM-dd part of a yyyy-MM-dd HH:mm string
                // like the picker bounds, then reloads page 0 for that date.
                dateQuery = time.substring(0, 10);
                if (null != dataList) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "日期选择");
        datePicker.showSpecificTime(false); // 不显示时和分
        datePicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // Read from the load-more bar's visibility rather than a flag, so it stays true from
        // loadMore(true) until notifyDataSetChanged hides the bar.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Besides answering, this clears the rows whenever the swipe spinner is showing, so a
        // refresh reply starts from an empty list.
        if (mSwipeRefresh.isRefreshing()) {
            if (null != dataList) {
                mItems.clear();
                dataList.clear();
            }
            return true;
        }

        return false;
    }

    @Override
    public void setDataRefresh(boolean refresh) {
        if (refresh) {
            mSwipeRefresh.setRefreshing(refresh);
        } else {
            // Showing the spinner is immediate; hiding it is delayed by one second.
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

    @Override
    public void notifyDataSetChanged() {
        // Hides both spinners before redrawing. Because this hides the load-more bar, isLoadMore
        // has to be read before calling it, as KQMDSuccessInfo does.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {

    };

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 获取视图上的最大位置
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int LayoutManagerCount = mLayoutManager.getItemCount();
                if (LayoutManagerCount < 20) {
                    return;
                }
                // 获取视图上的最大位置
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            }
        }
    };


    @Override
    public void KQMDSuccessInfo(BaseList response) {
        // A null data list redraws the list, stops both spinners and shows the no-data view when
        // it is empty. Page counters and header text stay as they were.
        if (response.getDataList() == null) {
            notifyDataSetChanged();
            mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            // Lowered on each reply that carries a list; the text watchers raise it again on every
            // edit.
            AppContext.isShowToast = false;
    
            // A first page replaces the rows, so answers to quick successive edits don't pile up;
            // a load-more page appends.
            if (!isLoadMore()) {
                mItems.clear();
            }
            mItems.addAll(response.getDataList());
            notifyDataSetChanged();

            // Both counters come from the server and replace the local increment made on scroll.
            // With page count 3 and current page 1, the bottom-scroll check allows loads for pages
            // 2 and 3 before allPageCount > pageCount fails.
            allPageCount = response.getPageCount();
            pageCount = response.getCurrentPage();

            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
            tv_name.setText(response.getName());
            // The server's date replaces whatever the picker set, and later queries send it.
            dateQuery = response.getDateQuery();
            tv_dateShow.setText(response.getDateShow());
            // The count is shown with the suffix "人" appended.
            tv_dakaSum.setText(response.getDakaSum() + "人");
            //班次筛选
            shiftList = response.getShiftList();
            if (shiftList != null) {
                // One map per shift under the key "view1", which the adapter binds to tv_view;
                // rows keep shiftList order, so a tapped position maps straight back to its shift.
                List<Map<String, Object>> dataMaps = new ArrayList<Map<String, Object>>();
                if (shiftList != null) {
                    for (int i = 0; i < shiftList.size(); i++) {
                        TypeList channel = shiftList.get(i);
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("view1", channel.getName());
                        dataMaps.add(map);
                    }
                }
                // More than three shifts caps the height at a third of the screen, so a 1920 px
                // screen gives 640 px; three or fewer let the popup wrap its content.
                if (shiftList.size() > 3) {
                    popWindow1 = new PopupWindow(popView1, screenWidth, screenHeight / 3);
                } else {
                    popWindow1 = new PopupWindow(popView1, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                popAdapter1 = new SimpleAdapter(this, dataMaps, R.layout.pop_list_item,
                        new String[]{"view1"}, new int[]{R.id.tv_view}) {};
                popListView1.setAdapter(popAdapter1);
                popListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int location,
                                            long id) {
                        // The position indexes shiftList because dataMaps was built in the same
                        // order.
                        shiftId = shiftList.get(location).getDataId();
                        tv_banci.setText(shiftList.get(location).getName());
                        // Dismissing also runs the dismiss listener set in setPop1; the list is
                        // then reloaded from page 0 with the chosen shift.
                        popWindow1.dismiss();
                        if (null != dataList) {
                            mItems.clear();
                            dataList.clear();
                        }
                        pageCount = 0;
                        requestData();
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                    }
                });
    
    
            }


        }
    }
}
