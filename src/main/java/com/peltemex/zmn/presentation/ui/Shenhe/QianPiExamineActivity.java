/*
 * Lists sign-off requests awaiting review in a swipe-refresh RecyclerView and opens the tapped one
 * in QPDetailActivity. QianPiExamineQryPresenterImpl runs the query and calls back
 * StaffSuccessInfo; the activity is its view, exposing the shared mItems list and whether a
 * refresh or a load-more is under way. onResume clears the list and starts a refresh, so the list
 * is rebuilt each time the screen comes back, also after a detail screen closes. Reaching the
 * bottom shows the load-more bar and asks again; results are appended to mItems, and
 * notifyDataSetChanged ends both indicators.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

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
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.shenhe.QianPiExamineQryPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.QianPiExamineQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.QianPiExamineBinder;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.qianpi.QPDetailActivity;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Sign-off requests to review (签批审核). A row opens the request in QPDetailActivity, where the
 * reviewer agrees or refuses.
 */
public class QianPiExamineActivity extends BaseTitelActivity implements QianPiExamineQryPresenter.QianPiView {

    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private ProgressBar mPbLoadMore;
    private View mNoData;
    private LinearLayoutManager mLayoutManager;

    /**
     * Backing list of the adapter, handed out live by getItems; it is emptied only in onResume, so
     * each response adds to what is already there.
     */
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private QianPiExamineBinder qianPiExamineBinder;
    private QianPiExamineQryPresenter examineQryPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_plain_list;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签批审核");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        mPbLoadMore = (ProgressBar) findViewById(R.id.pb_load_more);
        mNoData = findViewById(R.id.ly_no_data);
        mSwipeRefresh.setOnRefreshListener(this::requestData);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mItems = new Items();
        qianPiExamineBinder = new QianPiExamineBinder();
        // A tapped row opens the detail screen with that row's dataId as the "dataId" extra.
        qianPiExamineBinder.setOperStaffClickListener((v, item) -> {
            Intent intent = new Intent(this, QPDetailActivity.class);
            intent.putExtra("dataId", item.getDataId());
            startActivity(intent);
        });
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(TypeList.class, qianPiExamineBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling has stopped, at least PAGE_SIZE rows are loaded
                // and the last row is visible; with 20 rows and PAGE_SIZE at most 20, stopping
                // with position 19 visible gives 19 + 1 == 20 and fires, while fewer rows than
                // PAGE_SIZE never fire.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.getItemCount() >= AppConfig.PAGE_SIZE
                        && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                    // The bar is made visible before the request so isLoadMore() reports true
                    // while it runs.
                    loadMore(true);
                    requestData();
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // Created here and dereferenced by requestData, so the request made in onResume depends on
        // setUpData having run first.
        examineQryPresenter = new QianPiExamineQryPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mItems.clear();
        // Shown as a refresh, so the presenter asks for page 1 again.
        setDataRefresh(true);
        requestData();
    }

    private void requestData() {
        // Refresh and load-more send the same fixed arguments; the two cases differ only in the
        // view state set just before (refresh spinner or load-more bar).
        examineQryPresenter.qianpiExamineListQry(0, "", 1, "");
    }

    @Override
    public void StaffSuccessInfo(BaseList baseList) {
        // A null list leaves the items unchanged but still ends the indicators and updates the
        // empty view.
        if (baseList.getTypeList() != null) {
            mItems.addAll(baseList.getTypeList());
        }
        notifyDataSetChanged();
        // The no-data view shows only while mItems is empty, for example after a first response
        // with no rows.
        mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean isLoadMore() {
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
        // Both indicators are ended before redrawing, so a finished refresh or load-more never
        // leaves its spinner running.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore(boolean hasLoadMore) {
        mPbLoadMore.setVisibility(hasLoadMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDataRefresh(boolean refresh) {
        if (refresh) {
            mSwipeRefresh.setRefreshing(true);
        } else {
            // Stopping is posted 1000 ms later, so the refresh spinner stays up about a second
            // after data arrives; starting is immediate.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
        }
    }
}
