/*
 * Shows a paged salary list in a pull-to-refresh RecyclerView and loads it through one of two
 * presenters, chosen by the static pageType taken from the launching Intent. onResume, the
 * search-clear button, pull-to-refresh and the scroll listener all call requestData, which passes
 * dateQuery and pageCount to the chosen presenter. Both presenter callbacks lead into successInfo,
 * which appends rows to mItems (the list the MultiTypeAdapter draws) and stores the next pageCount
 * from the response. requestData needs setUpData to have run first, because both presenters are
 * created there.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kqgz.G103801Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103801PresenterImpl;
import com.peltemex.zmn.presentation.presenter.kqgz.G103802Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103802PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZGzMyMainBinder;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSearchActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MyGZActivity extends BaseMoreTitleActivity implements G103801Presenter.G103801View , G103802Presenter.G103802View {

    /**
     * Request code for the search screen; onActivityResult reads only results that return with
     * this code.
     */
    private int RequestCode = 22;
    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;
    private LinearLayoutManager mLayoutManager;
    /**
     * Sent with every list request. Reset to 0 for a fresh load and replaced by the value each
     * non-empty response carries.
     */
    private int pageCount = 0;
    private G103802Presenter g103802Presenter;
    private G103801Presenter g103801Presenter;

    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show ;
    @BindView(R.id.tv_search)
    TextView tv_search ;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name ;

    /**
     * Date filter sent with each request; empty means no filter. It is set from the search
     * screen's result and cleared by the search button.
     */
    private String dateQuery = "";

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * Static, so one value is shared by every instance of this screen. 2 selects g103802Presenter
     * and the dept/user detail screen; any other value selects g103801Presenter.
     */
    public static int pageType = 1 ;
    private KQGZGzMyMainBinder myMainBinder ;
    private List<DataList> dataList ;
    /**
     * Runs the delayed load-more request; onDestroy drops its pending callbacks.
     */
    private final Handler mLoadMoreHandler = new Handler();

    @Override
    protected void onDestroy() {
        // Removes a pending load-more post so requestData does not run after the screen is
        // destroyed.
        mLoadMoreHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_gz_my_main;
    }

    @OnClick({R.id.btn_search})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_search) {
            // Removes the active date filter, then reloads from page 0 with an empty list and the
            // refresh spinner showing.
            tv_search.setText("");
            ly_search_show.setVisibility(View.GONE);
            dateQuery = "";
            if(dataList!= null){
                dataList.clear();
            }
            if(mItems != null){
                mItems.clear();
            }

            pageCount = 0;
            setDataRefresh(true);
            requestData();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 0. Android calls onActivityResult before onResume, so
        // when returning from the search screen this reload already uses the new dateQuery.
        if(dataList!= null){
            dataList.clear();
        }
        if(mItems != null){
            mItems.clear();
        }

        pageCount = 0;
        setDataRefresh(true);
        requestData();
    }

    public void requestData(){

        // Only pageType 2 uses g103802Presenter; 1 and every other value use g103801Presenter.
        // Both receive the same filter and page value.
        if(pageType == 2){
            g103802Presenter.GongziListQry(dateQuery, pageCount);
        }else {
            g103801Presenter.GongziListQry(dateQuery, pageCount);
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(true);
        setTitleContent("我的工资");
        titleLeftFl.setOnClickListener((v) -> {
            onBackPressed();
        });
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyGZActivity.this, KQGZSearchActivity.class);
                // The isSearch value 5 is passed unchanged to the search screen. Its result
                // returns to onActivityResult under RequestCode.
                intent.putExtra("isSearch",5);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        initView();
    }

    private void initView() {

        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        // 设置数据下拉刷新监听器
        mSwipeRefresh.setOnRefreshListener(() -> {
            // Pull-to-refresh resends the request without resetting pageCount here.
            requestData();
        });
        //使RecyclerView保持固定的大小
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // dataList is only cleared in this class, never filled; the rows shown come from mItems.
        dataList = new ArrayList<>();
        mItems = new Items();
        myMainBinder = new KQGZGzMyMainBinder();

        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // The adapter draws each DataList in mItems with myMainBinder, whose row click listener is
        // set in event().
        mMultiTypeAdapter.register(DataList.class, myMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        // RecyclerView实现上拉加载更多
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }


    @Override
    protected void setUpData() {
        // Defaults to 1 when the Intent has no pageType extra.
        pageType = getIntent().getIntExtra("pageType", 1);

        g103802Presenter = new G103802PresenterImpl(this, this);
        g103801Presenter = new G103801PresenterImpl(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, and returns without an Intent, are ignored. The filter is
        // applied only when isShow is 1. The list is not reloaded here because onResume does that
        // next.
        if(requestCode== RequestCode && data!= null){

            if(data.getIntExtra("isShow", 0) ==1){
                dateQuery = data.getStringExtra("dateQuery");
                tv_search.setText(dateQuery);
                ly_search_show.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Does nothing. Row taps are handled by the binder's OperClickListener in event().
     */
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (v, position) -> {

    };

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Tracks the last visible position while scrolling; it is read again when scrolling
            // stops.
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Load-more is only offered once the list holds at least 20 rows.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Fires only when the final row is visible. For example, with 20 rows, last
                // visible position 19 gives 19 + 1 == 20.
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // When ClickUtils.isFastDoubleClick() returns true, this scroll stop triggers
                    // no request.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadMore(true);
                    // Shows the bottom progress bar at once and sends the request one second later
                    // through mLoadMoreHandler, so onDestroy can cancel it.
                    mLoadMoreHandler.postDelayed(() -> requestData(), 1000);
                }
            }
        }
    };

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // Load-more counts as in progress exactly while the bottom progress bar is visible.
        return mPbLoadMore.getVisibility() == View.VISIBLE;

    }

    @Override
    public boolean isRefreshing() {
        // Besides reporting the spinner state, this has a side effect: while the spinner is active
        // it empties dataList and mItems before returning true.
        if (mSwipeRefresh.isRefreshing()) {
            if(dataList!= null){
                dataList.clear();
            }
            if(mItems != null){
                mItems.clear();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(boolean isRefreshing) {
        if (isRefreshing) {
            mSwipeRefresh.setRefreshing(isRefreshing);
        } else {
            // Hiding the spinner is posted one second later on a new Handler; showing it takes
            // effect at once.
            Handler handler = new Handler();
            handler.postDelayed(() -> mSwipeRefresh.setRefreshing(isRefreshing), 1000);
        }
    }

    @Override
    public void loadMore(boolean visibility) {
        if (visibility) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }

    }

    @Override
    public void notifyDataSetChanged() {
        // Stops both the refresh and load-more indicators, then redraws the whole list.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    public void successInfo(BaseList data){
        // An empty page keeps the existing rows, hides the load-more bar and stops the refresh
        // spinner. The no-data view shows when no rows remain.
        if( data.getDataList() == null || data.getDataList().size() ==0){
            if(mItems.size() == 0){
                mNoData.setVisibility(View.VISIBLE);
                mMultiTypeAdapter.notifyDataSetChanged();
            }
            setDataRefresh(false);
            loadMore(false);
        }else {
            // Appends the page to the rows already shown. The reset paths clear mItems first when
            // a fresh list is needed.
            mItems.addAll(data.getDataList());
            notifyDataSetChanged();

            tv_real_name.setText(data.getRealName());

            // The response sets the pageCount that the next requestData sends.
            pageCount = data.getPageCount();

            if(mItems != null && mItems.size() >0){
                mNoData.setVisibility(View.GONE);
            }else {
                mNoData.setVisibility(View.VISIBLE);
            }
            // Registers row click handling on the binder after each non-empty page.
            event();
        }
    }

    private void event(){
        // onDetail receives the tapped row's ids and description from the binder.
        myMainBinder.setOperClickListener(new KQGZGzMyMainBinder.OperClickListener() {
            @Override
            public void onDetail(View v, int dataId, int deptId, int userId, String desc) {
                // pageType 2 opens details by the row's deptId, userId and desc. Otherwise only
                // the row's dataId is passed.
                if(pageType == 2){
                    UIHelper.showKaoQinGongZiDetails(MyGZActivity.this, deptId, userId, desc, 2, 0);
                }else {
                    UIHelper.showKQGZGZDetails(MyGZActivity.this, dataId, 1);
                }
            }
        });

    }

    @Override
    public void G103801SuccessInfo(BaseList data) {
        // Both presenters' results take the same path through successInfo.
        successInfo(data);
    }

    @Override
    public void G103802SuccessInfo(BaseList data) {
        successInfo(data);
    }
}
