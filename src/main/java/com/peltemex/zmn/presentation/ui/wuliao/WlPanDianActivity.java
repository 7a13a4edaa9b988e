/*
 * Lists a department's stocktaking orders page by page, filtered by month and keyword. onResume,
 * swipes, keyword edits and month picks all go through reload, which empties the list and requests
 * page 1. Reaching the last row at rest requests the next page while page is below pageCount.
 * WlPanDianListSuccessInfo adopts the server's month and page count and adds the rows, clearing
 * first on page 1. The title button opens the add screen, and a row opens that order's details.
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
import com.peltemex.zmn.presentation.presenter.wuliao.WlPanDianListPresenter;
import com.peltemex.zmn.presentation.presenter.wuliao.WlPanDianListPresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.WuLiaoExamineBinder;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 物料盘点首页: the department's stocktaking orders by month and keyword. The title's right button
 * starts a new stocktaking order; a row opens its details.
 */
public class WlPanDianActivity extends BaseTitelActivity implements WlPanDianListPresenter.WlPanDianListView {

    private ClearEditText mKeyword;
    private TextView tv_dateShow;
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private ProgressBar mPbLoadMore;
    private LinearLayout mNoData;
    private LinearLayoutManager mLayoutManager;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private WuLiaoExamineBinder pandianBinder;
    private CustomMonthPicker customMonthPicker;

    private WlPanDianListPresenter wlPanDianListPresenter;
    private int deptId = 0;
    /**
     * Empty until the first response or a month pick; after that, the server's value is sent back
     * with each request.
     */
    private String dateQuery = "";
    private int page = 1;
    /**
     * 0 until a response arrives, so no scroll load runs before the first page.
     */
    private int pageCount = 0;
    private String now;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_pandian_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("物料盘点");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // deptId is read when tapped, after setUpData has set it.
        titleRightFl.setOnClickListener(v -> UIHelper.showWLPDOrderAdd(this, deptId));

        mKeyword = findViewById(R.id.search_ed_keyword);
        tv_dateShow = findViewById(R.id.tv_dateShow);
        mSwipeRefresh = findViewById(R.id.swipe_refresh);
        mRecyclerView = findViewById(R.id.recycler);
        mPbLoadMore = findViewById(R.id.pb_welfare);
        mNoData = findViewById(R.id.ly_no_data);

        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Takes the first seven characters of the picked yyyy-MM-dd HH:mm time, the
                // year-month part, as the query.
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
        pandianBinder = new WuLiaoExamineBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(WuliaoList.class, pandianBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        // Only the order id is passed on; the details screen gets no department from here.
        pandianBinder.setOperStaffClickListener((view, item) -> UIHelper.showWLPDDetailsAdd(WlPanDianActivity.this, item.getDataId()));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // With pageCount 2 and page 1, reaching the last visible row requests page 2; at
                // page 2 the test fails and loading stops.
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
        deptId = getIntent().getIntExtra("deptId", 0);
        wlPanDianListPresenter = new WlPanDianListPresenterImpl(this, this);
        // Each text change, including clearing the field, restarts at page 1.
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
        // This is also the first load, since setUpData only wires the listener; returning from the
        // add or details screen refreshes the list.
        reload();
    }

    private void reload() {
        mItems.clear();
        mMultiTypeAdapter.notifyDataSetChanged();
        page = 1;
        requestData();
    }

    private void requestData() {
        // The third argument is always 0 here.
        wlPanDianListPresenter.WuliaoPandianListQry(deptId, dateQuery, 0, mKeyword.getText().toString().trim(), page);
    }

    @Override
    public void WlPanDianListSuccessInfo(BaseList result) {
        // The month shown and sent next comes from the server, even after a request sent with an
        // empty month.
        dateQuery = result.getDateQuery();
        tv_dateShow.setText(result.getDateShow());
        pageCount = result.getPageCount();
        // Page 1 replaces the rows; later pages are appended.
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
