/*
 * Shows the user's expense claims as a paged list that can be refreshed by swiping, loaded through
 * BXMainPresenter, which reports back through the BXView methods here. Each onResume clears the
 * list and requests data again. OnBXSuccessInfo appends what arrives, keeps the returned page
 * count for the next request, and hides both progress indicators through notifyDataSetChanged.
 * Scrolling to the last row of a list at least one page long shows the bottom progress bar and
 * requests more. The presenter can read the shared item list and both loading flags through
 * getItems, isLoadMore and isRefreshing.
 */
package com.peltemex.zmn.presentation.ui.baoxiao;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ContentList;
import com.peltemex.zmn.presentation.presenter.baoxiao.BXMainPresenter;
import com.peltemex.zmn.presentation.presenter.baoxiao.BXMainPresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.BaoXiaoExamineBinder;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * My expense claims (我的报销). A row opens the claim (FeeDetailsActivity, type 1 = own claim); the
 * title's right button opens a new claim (FeeAddActivity, type 0).
 */
public class BaoXiaoActivity extends BaseTitelActivity implements BXMainPresenter.BXView {

    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private ProgressBar mPbLoadMore;
    private View mNoData;
    private LinearLayoutManager mLayoutManager;

    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private BaoXiaoExamineBinder baoXiaoBinder;
    private BXMainPresenter bxMainPresenter;
    /**
     * Sent with every request; it starts at 1 and is then replaced by whatever page count the last
     * response carried.
     */
    private int pageCount = 1;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("我的报销");
        setTitleRightName("报销");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        titleRightFl.setOnClickListener(v -> {
            Intent intent = new Intent(this, FeeAddActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        });

        mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        mPbLoadMore = (ProgressBar) findViewById(R.id.pb_load_more);
        mNoData = findViewById(R.id.ly_no_data);
        // A swipe calls requestData directly, without clearing mItems, and isRefreshing reports
        // true while the swipe spinner shows.
        mSwipeRefresh.setOnRefreshListener(this::requestData);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mItems = new Items();
        baoXiaoBinder = new BaoXiaoExamineBinder();
        baoXiaoBinder.setOperStaffClickListener((view, item) -> {
            Intent intent = new Intent(this, FeeDetailsActivity.class);
            intent.putExtra("oneItem", item);
            intent.putExtra("type", 1);
            startActivity(intent);
        });
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Rows are ContentList objects drawn by BaoXiaoExamineBinder, whose click listener above
        // opens the details page for the tapped claim.
        mMultiTypeAdapter.register(ContentList.class, baoXiaoBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires only when scrolling has stopped, the list holds at least
                // AppConfig.PAGE_SIZE rows and the last row is visible. For example, with 20 rows
                // and last visible position 19, 19 + 1 == 20 triggers when PAGE_SIZE is 20 or
                // less. A list shorter than one page never asks for more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.getItemCount() >= AppConfig.PAGE_SIZE
                        && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                    // The bar is shown before the request, so isLoadMore already reads true while
                    // the request is handled.
                    loadMore(true);
                    requestData();
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // The presenter gets this activity both as context and as its view; requestData uses it,
        // so it must exist before onResume runs.
        bxMainPresenter = new BXMainPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first means that coming back from the add or details page does not append a
        // second copy of the rows.
        mItems.clear();
        // Shown as a refresh, so the presenter asks for page 1 again.
        setDataRefresh(true);
        requestData();
    }

    private void requestData() {
        bxMainPresenter.FeiYongListQry(0, 0, "", pageCount);
    }

    @Override
    public void OnBXSuccessInfo(BaseList baseList) {
        pageCount = baseList.getPageCount();
        // A null item list adds nothing, but the indicators are still hidden and the empty view is
        // updated below.
        if (baseList.getItemList() != null) {
            mItems.addAll(baseList.getItemList());
        }
        notifyDataSetChanged();
        // The empty-state view shows only when no rows remain after the append.
        mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean isLoadMore() {
        // The load-more state is read from the bottom bar's visibility rather than kept in a
        // field.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        return mSwipeRefresh.isRefreshing();
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public void notifyDataSetChanged() {
        // Both indicators are cleared before the adapter redraws; the swipe spinner goes only
        // after the delay in setDataRefresh.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore(boolean loadMore) {
        mPbLoadMore.setVisibility(loadMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDataRefresh(boolean refresh) {
        if (refresh) {
            mSwipeRefresh.setRefreshing(true);
        } else {
            // Hiding waits 1000 ms, so the spinner stays up at least that long after data arrives,
            // while showing it is immediate.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
        }
    }
}
