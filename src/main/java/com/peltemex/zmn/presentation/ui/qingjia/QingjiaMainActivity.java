/*
 * Shows the user's leave requests as a paged RecyclerView list fed by QingJiaMainPresenter.
 * setUpView builds the title bar, list and adapter, and setUpData reads the month extra and
 * creates the presenter. Each onResume clears the items and requests the list again, so coming
 * back from a new or opened request reloads it. QingjiaSuccessInfo appends each page and toggles
 * the empty view. The activity exposes its items and indicator states through the presenter's view
 * interface, and swipe-to-refresh and reaching the list's end both go through requestData.
 */
package com.peltemex.zmn.presentation.ui.qingjia;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.qingjia.QingJiaMainPresenter;
import com.peltemex.zmn.presentation.presenter.qingjia.QingJiaMainPresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.QingjiaExamineBinder;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * My leave requests (我的请假), for the month in the "dateQuery" extra ("" for all). A row opens the
 * request; the title's right button opens a new request.
 */
public class QingjiaMainActivity extends BaseTitelActivity implements QingJiaMainPresenter.QingJiaView {

    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private ProgressBar mPbLoadMore;
    private View mNoData;
    private LinearLayoutManager mLayoutManager;

    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private QingjiaExamineBinder qingjiaBinder;
    private QingJiaMainPresenter qingJiaMainPresenter;
    private String dateQuery = "";
    /**
     * Replaced by the page count of each successful response and sent with the next request.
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
        setTitleContent("我的请假");
        setTitleRightName("请假");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        titleRightFl.setOnClickListener(v -> UIHelper.showQingjiaAdd(this, 0, 0));

        mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        mPbLoadMore = (ProgressBar) findViewById(R.id.pb_load_more);
        mNoData = findViewById(R.id.ly_no_data);
        // A pull-down calls requestData directly, and the spinner stays on until
        // notifyDataSetChanged turns it off.
        mSwipeRefresh.setOnRefreshListener(this::requestData);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mItems = new Items();
        qingjiaBinder = new QingjiaExamineBinder();
        qingjiaBinder.setOperStaffClickListener((view, item) ->
                UIHelper.showQingjiaDetail(this, item.getDataId(), 0, 1, 0));
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(TypeList.class, qingjiaBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling stops, the list holds at least
                // AppConfig.PAGE_SIZE items, and the last item is visible. For example, with 20
                // items the last visible position must be 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.getItemCount() >= AppConfig.PAGE_SIZE
                        && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                    // The load-more bar is shown before the request, so isLoadMore reports true
                    // while that request runs.
                    loadMore(true);
                    requestData();
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // The extra is null-checked, so without it dateQuery keeps its initial empty string.
        if (getIntent().getStringExtra("dateQuery") != null) {
            dateQuery = getIntent().getStringExtra("dateQuery");
        }
        // requestData, which onResume calls, uses this presenter.
        qingJiaMainPresenter = new QingJiaMainPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // QingjiaSuccessInfo only appends, so clearing here keeps a return to this screen from
        // showing rows twice.
        mItems.clear();
        // Shown as a refresh, so the presenter asks for page 1 again.
        setDataRefresh(true);
        requestData();
    }

    private void requestData() {
        qingJiaMainPresenter.QingjiaListQry(dateQuery, 0, pageCount);
    }

    @Override
    public void QingjiaSuccessInfo(BaseList baseList) {
        // pageCount is stored before the list is checked, so a response without rows still updates
        // it.
        pageCount = baseList.getPageCount();
        if (baseList.getQingjiaList() != null) {
            mItems.addAll(baseList.getQingjiaList());
        }
        notifyDataSetChanged();
        // The empty view appears only when no rows are held at all, so an empty later page leaves
        // the earlier rows visible.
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
        // Both the refresh spinner and the load-more bar are ended here, before the adapter
        // redraws.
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
            // Turning the spinner off waits one second, while turning it on happens at once.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
        }
    }
}
