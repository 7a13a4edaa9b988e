/*
 * Lists one department's salary base data in a paged, pull-to-refresh RecyclerView, with an
 * optional keyword chosen on a separate search screen. A fresh load always runs in the same order:
 * clear mItems, set pageCount to 0, show the refresh spinner and call requestData, which sends
 * deptId, keyword and pageCount to the G103711 presenter. Results arrive in G103711SuccessInfo,
 * which appends them to mItems, takes the next pageCount from the response and hides the progress
 * indicators. onResume, the clear-search button and a returned search result start from page 0;
 * scrolling to the bottom of at least 20 rows fetches the next page.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.peltemex.zmn.presentation.presenter.kqgz.G103711Presenter;
import com.peltemex.zmn.presentation.presenter.kqgz.G103711PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.KQGZGzBaseMainBinder;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSearchActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GZBaseMainActivity extends BaseMoreTitleActivity implements G103711Presenter.G103711View {

    private List<DataList> dataList;
    private KQGZGzBaseMainBinder baseMainBinder;
    /**
     * Identifies the search screen's result in onActivityResult.
     */
    private int RequestCode=22;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search)
    TextView tv_search;


    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private LinearLayoutManager mLayoutManager;

    private G103711Presenter g103711Presenter;
    /**
     * Page sent with the next request: reset to 0 for a fresh load, otherwise replaced by the
     * pageCount of each response that carries data.
     */
    private int pageCount=0;
    private int deptId=0;
    /**
     * Filter sent with every request, empty for an unfiltered list; set from the search result and
     * cleared by btn_search.
     */
    private String keyword="";
    /** Set when onActivityResult has already reloaded page 0, so the following onResume skips its reload. */
    private boolean reloadedByResult=false;
    /**
     * Runs the delayed load-more request; onDestroy removes its pending callbacks so no request
     * fires after the activity is gone.
     */
    private final Handler mLoadMoreHandler = new Handler();

    @Override
    protected void onDestroy() {
        mLoadMoreHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.btn_search})
    public void onViewClick(View view){
        // Drops the keyword and hides its banner, then reloads from page 0 so the unfiltered list
        // replaces the filtered one.
        if(view.getId()==R.id.btn_search){
            tv_search.setText("");
            ly_search_show.setVisibility(View.GONE);
            keyword="";
            // dataList and mItems are both created in initView, so this check stands in for mItems
            // being ready.
            if (dataList!=null){
                mItems.clear();
                dataList.clear();
            }
            pageCount=0;
            setDataRefresh(true);
            requestData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After onActivityResult has already started a filtered reload, returning here avoids a
        // second page-0 request for the same data.
        if (reloadedByResult){
            reloadedByResult=false;
            return;
        }
        if (dataList!=null){
            mItems.clear();
            dataList.clear();
        }
        pageCount=0;
        setDataRefresh(true);
        requestData();
    }

    public void requestData() {
        // Sends the current deptId, keyword and pageCount as they are; callers reset pageCount and
        // clear mItems beforehand when they want a fresh list.
        g103711Presenter.UserGongziBaseDataQry(deptId,keyword,pageCount);
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(true);
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // Opens the search screen with isSearch 4 and waits for its result under RequestCode.
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GZBaseMainActivity.this, KQGZSearchActivity.class);
                intent.putExtra("isSearch",4);
                startActivityForResult(intent,RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });
        initView();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        mSwipeRefresh.setOnRefreshListener(this::requestData);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        dataList=new ArrayList<>();
        mItems = new Items();
        baseMainBinder = new KQGZGzBaseMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Only DataList is registered, so every object added to mItems has to be a DataList.
        mMultiTypeAdapter.register(DataList.class, baseMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        // The whole-row click handler does nothing; row actions go through the binder's
        // OperClickListener set in event.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        deptId=getIntent().getIntExtra("deptId",0);

        g103711Presenter = new G103711PresenterImpl(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying isShow 1 applies a new keyword; any other result, or none, leaves
        // the flag unset so onResume reloads as usual.
        if(requestCode==RequestCode && data!=null){
            int isShow=data.getIntExtra("isShow",0);
            if(isShow==1){
                keyword=data.getStringExtra("keyword");
                tv_search.setText(keyword);
                ly_search_show.setVisibility(View.VISIBLE);
                if (dataList!=null){
                    mItems.clear();//1、清空adapter
                    dataList.clear();//2、清除list
                }
                pageCount=0;
                reloadedByResult=true;
                setDataRefresh(true);
                requestData();
            }
        }
    }


    /**
     * 加载数据
     */
    @Override
    public void G103711SuccessInfo(BaseList baseList) {
        // A null data list means there is no further page: only the load-more bar is hidden, and
        // pageCount, the title and the empty view stay as they were.
        if (baseList.getDataList() != null) {
            mItems.addAll(baseList.getDataList());
            this.notifyDataSetChanged();
            setTitleContent(baseList.getDeptName());
            // The response decides which page is requested next; the scroll listener uses this
            // value when the bottom is reached again.
            pageCount=baseList.getPageCount();
            // The empty view follows mItems as a whole, so an empty first page shows it and any
            // later page keeps it hidden once rows exist.
            if(mItems!=null && mItems.size()>0){
                mNoData.setVisibility(View.GONE);
            }else{
                mNoData.setVisibility(View.VISIBLE);
            }
            // The detail listener is set again after each page; it opens the tapped row's dataId
            // together with deptId.
            event();
        } else {
            int size = mItems.size();
            loadMore(false);
            return;
        }
    }

    private void event() {
        baseMainBinder.setOperClickListener(new KQGZGzBaseMainBinder.OperClickListener() {
            @Override
            public void onDetail(View view, int dataId) {
                UIHelper.showKQGZGZUserBaseDetail(GZBaseMainActivity.this,dataId,deptId);
            }
        });
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // A load-more counts as running while its progress bar is visible.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Besides reporting the state, this clears mItems and dataList whenever the swipe spinner
        // is showing, so the check has a side effect.
        if (mSwipeRefresh.isRefreshing()) {
            if (dataList!=null){
                mItems.clear();//1、清空adapter
                dataList.clear();//2、清除list
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(boolean isRefresh) {
        // Showing the spinner is immediate; hiding it is delayed by one second.
        if (isRefresh) {
            mSwipeRefresh.setRefreshing(isRefresh);
        } else {
            new Handler().postDelayed(() -> {
                mSwipeRefresh.setRefreshing(isRefresh);
            }, 1000);
        }
    }

    @Override
    public void loadMore(boolean isLoad) {
        if (isLoad) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Called after each page is appended; it hides both progress indicators and redraws the
        // whole list.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_gz_base_main;
    }


    /**
     * ItemClick监听
     */
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {

        }

    };


    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Position of the last visible row, refreshed on every scroll.
        private int mLastVisibleItem;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Lists under 20 rows never page, e.g. a first page of 15 rows returns here.
                if(mLayoutManager.getItemCount()<20){
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // When the last visible position is the final row, e.g. 19 of 20 rows, the next
                // page is requested; ClickUtils.isFastDoubleClick drops repeats that arrive too
                // quickly.
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }

                    // The bar appears at once and the request is sent one second later through
                    // mLoadMoreHandler.
                    loadMore(true);
                    mLoadMoreHandler.postDelayed(() -> {
                        requestData();
                    }, 1000);
                }
            }
        }

    };

}
