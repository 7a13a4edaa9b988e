/*
 * Lists the department's material orders for one month, filtered by a keyword, with
 * pull-to-refresh and loading more at the end of the list. Every change of month or keyword, and
 * every resume, goes through reload, which empties the list and calls requestData. The answer in
 * W900006SuccessInfo sets the shown month, replaces or extends the items and updates the empty
 * view. Whether an answer replaces or extends the list depends on the load-more progress bar,
 * which the scroll listener makes visible before it asks again. Tapping a row opens that order's
 * detail.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.WuliaoList;
import com.peltemex.zmn.presentation.presenter.wuliao.W900006Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900006PresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.WuLiaoExamineBinder;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 物料-我的订单: the department's material orders by month and keyword. A row opens the order
 * detail as the user's own order (type 1).
 */
public class WLOrderActivity extends BaseTitelActivity implements W900006Presenter.W900006View {

    public static WLOrderActivity instance = null;

    private ClearEditText mKeyword;
    private TextView tv_dateShow;
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private ProgressBar mPbLoadMore;
    private LinearLayout mNoData;
    private LinearLayoutManager mLayoutManager;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private WuLiaoExamineBinder orderBinder;
    private CustomMonthPicker customMonthPicker;

    private W900006Presenter w900006Presenter;
    private int deptId = 0;
    /**
     * Empty until the server answers; each answer writes back the month it used, so later requests
     * keep that month.
     */
    private String dateQuery = "";
    /**
     * Sent as the last argument of every query; reload resets it to 0 and each answer overwrites
     * it with the result's page count.
     */
    private int pageCount = 0;
    private String now;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_order_main;
    }

    @Override
    protected void setUpView() {
        instance = this;
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("我的订单");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        mKeyword = findViewById(R.id.search_ed_keyword);
        tv_dateShow = findViewById(R.id.tv_dateShow);
        mSwipeRefresh = findViewById(R.id.swipe_refresh);
        mRecyclerView = findViewById(R.id.recycler);
        mPbLoadMore = findViewById(R.id.pb_welfare);
        mNoData = findViewById(R.id.ly_no_data);

        // Formatted once when the view is set up and used as the picker's starting time each time
        // it opens.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters of the picked time, the yyyy-MM part of a
                // yyyy-MM-dd HH:mm string, as the month for the query.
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
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mItems = new Items();
        orderBinder = new WuLiaoExamineBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(WuliaoList.class, orderBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        // The row passes the order's dataId, recordId and isRead, along with deptId and the
        // constants 1 and 0, to the detail screen.
        orderBinder.setOperStaffClickListener((view, item) ->
                UIHelper.showWLOrderDetails(WLOrderActivity.this, deptId, item.getDataId(), 1, item.getRecordId(), item.getIsRead(), 0));
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        w900006Presenter = new W900006PresenterImpl(this, this);
        mKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Raised before each reload triggered by the keyword and lowered again in the
                // success callback.
                AppContext.isShowToast = true;
                reload();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also covers the first display, since setUpData does not
        // request data itself.
        reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    private void reload() {
        mItems.clear();
        mMultiTypeAdapter.notifyDataSetChanged();
        pageCount = 0;
        requestData();
    }

    private void requestData() {
        w900006Presenter.WuliaoOrderListQry(deptId, dateQuery, 0, 0, mKeyword.getText().toString().trim(), pageCount);
    }

    @Override
    public void W900006SuccessInfo(BaseList result) {
        AppContext.isShowToast = false;
        dateQuery = result.getDateQuery();
        tv_dateShow.setText(result.getDateShow());
        pageCount = result.getPageCount();
        // A fresh load replaces the items; new items are appended after the existing ones only
        // when the load-more bar is visible.
        if (!isLoadMore()) {
            mItems.clear();
        }
        if (result.getWuliaoList() != null) {
            mItems.addAll(result.getWuliaoList());
        }
        notifyDataSetChanged();
        // The empty view follows the whole list, so an empty later page leaves earlier items
        // shown.
        mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isRefreshing() {
        return mSwipeRefresh.isRefreshing();
    }

    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public void loadMore(boolean show) {
        mPbLoadMore.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDataRefresh(boolean dataRefresh) {
        if (dataRefresh) {
            mSwipeRefresh.setRefreshing(true);
        } else {
            // The spinner is stopped after one second, not at once.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Clears both indicators before redrawing; hiding the load-more bar here makes the next
        // answer count as a fresh load unless another scroll shows the bar again.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Paging starts only when the list holds at least AppConfig.PAGE_SIZE items and the
            // last one is visible after scrolling stops; a shorter list is treated as complete.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.getItemCount() >= AppConfig.PAGE_SIZE
                    && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                // When ClickUtils.isFastDoubleClick returns true the event is dropped and no page
                // is requested.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                loadMore(true);
                // The bar is shown at once but the request waits one second; the success callback
                // then sees the visible bar and appends.
                new Handler().postDelayed(() -> requestData(), 1000);
            }
        }
    };
}
