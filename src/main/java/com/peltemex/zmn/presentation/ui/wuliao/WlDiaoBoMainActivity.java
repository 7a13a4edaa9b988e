/*
 * Lists a department's transfer orders page by page, filtered by tab type, month and keyword.
 * Every filter change, swipe and onResume goes through reload, which empties the list and asks for
 * page 1. Scrolling to the last row at rest asks for the next page while page is below pageCount.
 * WlAllotListSuccessInfo is where every response lands: it adopts the server's month, page count
 * and rows, appending unless page is 1. The current tab type is passed to both the add and detail
 * screens.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.WuliaoList;
import com.peltemex.zmn.presentation.presenter.wuliao.WlAllotListPresenter;
import com.peltemex.zmn.presentation.presenter.wuliao.WlAllotListPresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.WuLiaoExamineBinder;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 物料调拨首页: the department's transfer orders of one type (tab 1 or 2) by month and keyword. The
 * title's right button starts a new transfer of the shown type; a row opens its details.
 */
public class WlDiaoBoMainActivity extends BaseTitelActivity implements WlAllotListPresenter.WlAllotListView {

    private TextView ly_1_tv;
    private TextView ly_2_tv;
    private ClearEditText mKeyword;
    private TextView tv_dateShow;
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private ProgressBar mPbLoadMore;
    private LinearLayout mNoData;
    private LinearLayoutManager mLayoutManager;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private WuLiaoExamineBinder allotBinder;
    private CustomMonthPicker customMonthPicker;

    private WlAllotListPresenter wlAllotListPresenter;
    private int deptId = 0;
    /**
     * Tab 1 or 2; kept across onResume, so returning from another screen reloads the same tab.
     */
    private int type = 1;
    /**
     * Empty on the first request; afterwards it holds the month the server reported back or the
     * one picked.
     */
    private String dateQuery = "";
    private int page = 1;
    /**
     * Total pages from the last response; paging stops once page reaches it. It is 0 before any
     * response, so no scroll load can start early.
     */
    private int pageCount = 0;
    private String now;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_diaobo_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("物料调拨");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // Arguments 0 and an empty name open the add screen for a new order of the current tab;
        // type and deptId are read at click time.
        titleRightFl.setOnClickListener(v -> UIHelper.showWLDBAdd(this, 0, type, deptId, "", 0));

        ly_1_tv = findViewById(R.id.ly_1_tv);
        ly_2_tv = findViewById(R.id.ly_2_tv);
        mKeyword = findViewById(R.id.search_ed_keyword);
        tv_dateShow = findViewById(R.id.tv_dateShow);
        mSwipeRefresh = findViewById(R.id.swipe_refresh);
        mRecyclerView = findViewById(R.id.recycler);
        mPbLoadMore = findViewById(R.id.pb_welfare);
        mNoData = findViewById(R.id.ly_no_data);

        ly_1_tv.setOnClickListener(v -> changeBtn(1));
        ly_2_tv.setOnClickListener(v -> changeBtn(2));

        // Fixed once when the view is set up and used as the picker's starting time.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters of the yyyy-MM-dd HH:mm value, the year-month
                // part, as the query.
                dateQuery = time.substring(0, 7);
                reload();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false);
        customMonthPicker.setIsLoop(true);
        tv_dateShow.setOnClickListener(v -> customMonthPicker.show(now));

        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);
        mSwipeRefresh.setOnRefreshListener(() -> reload());
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mItems = new Items();
        allotBinder = new WuLiaoExamineBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(WuliaoList.class, allotBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        allotBinder.setOperStaffClickListener((view, item) ->
                UIHelper.showWLDBDetails(WlDiaoBoMainActivity.this, item.getDataId(), type, deptId));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when the list settles with the last row visible and pages
                // remain. With pageCount 3 and page 2, one more request fetches page 3; at page 3
                // the test fails.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && page < pageCount
                        && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                    page++;
                    mPbLoadMore.setVisibility(View.VISIBLE);
                    requestData();
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // deptId is set here, after setUpView, so the title button and row clicks that use it read
        // it at click time.
        deptId = getIntent().getIntExtra("deptId", 0);
        wlAllotListPresenter = new WlAllotListPresenterImpl(this, this);
        // Every edit, including each typed character or clearing the field, restarts from page 1
        // with the current keyword.
        mKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                reload();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back, so changes made in the add or detail screens
        // appear; this is also the first load.
        changeBtn(type);
    }

    private void changeBtn(int tag) {
        type = tag;
        ly_1_tv.setTextColor(getResources().getColor(tag == 1 ? R.color.aqua : R.color.black_1f));
        ly_2_tv.setTextColor(getResources().getColor(tag == 2 ? R.color.aqua : R.color.black_1f));
        reload();
    }

    private void reload() {
        // Clearing first and resetting page to 1 makes the response callback replace rather than
        // append.
        mItems.clear();
        mMultiTypeAdapter.notifyDataSetChanged();
        page = 1;
        requestData();
    }

    private void requestData() {
        // The fourth argument is always 0 here.
        wlAllotListPresenter.WuliaoAllotListQry(deptId, type, dateQuery, 0, mKeyword.getText().toString().trim(), page);
    }

    @Override
    public void WlAllotListSuccessInfo(BaseList result) {
        // The server's month overwrites the local one, so the next request sends what it reported,
        // including after a request sent with an empty month.
        dateQuery = result.getDateQuery();
        tv_dateShow.setText(result.getDateShow());
        pageCount = result.getPageCount();
        // Page 1 replaces the rows; later pages are appended after those already shown.
        if (page == 1) {
            mItems.clear();
        }
        if (result.getWuliaoList() != null) {
            mItems.addAll(result.getWuliaoList());
        }
        mMultiTypeAdapter.notifyDataSetChanged();
        mPbLoadMore.setVisibility(View.GONE);
        // The refresh spinner is stopped one second later rather than at once.
        new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
        // The empty-state view follows all rows shown, not just this page.
        mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
