/*
 * Shows one daily check with a paged list of related entries beneath it. setUpData reads "dataId"
 * and "dateQuery" and sends two separate requests. JianchaInfoDetail fills the header texts
 * through RCBJDSuccessInfo, and TsAndzgListQry fills the RecyclerView through
 * TrainSignSuccessInfo. pageCount is replaced from each list response and sent with the next
 * request. Swipe-to-refresh and the scroll listener both call requestList, and a row tap opens the
 * score screen for that row's dataId.
 */
package com.peltemex.zmn.presentation.ui.richabaojie;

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

import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.rcbj.RCBJDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.rcbj.RCBJDetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.rcbj.ZGTSMainPresenter;
import com.peltemex.zmn.presentation.presenter.rcbj.ZGTSMainPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.xcsk.Binder.XCSKZGMainBinder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 日常巡查详情: one check (jianchaInfoDetail) and, below it, its rectifications and complaints
 * (tsAndzgListQry), 20 a page.
 */
public class RCBJDetailsActivity extends BaseTitelActivity implements RCBJDetailsPresenter.RCBJView, ZGTSMainPresenter.ZGTSView {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private RCBJDetailsPresenter detailsPresenter;
    private ZGTSMainPresenter zgtsPresenter;
    private XCSKZGMainBinder zgMainBinder;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private LinearLayoutManager mLayoutManager;
    private int dataId = 0;
    private String dateQuery = "";
    /**
     * Sent as 0 on the first list request, and afterwards holds the page count from the latest
     * list response.
     */
    private int pageCount = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.rcbj_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);
        // A pull-down resends the list request with the current pageCount and does not clear
        // mItems first.
        mSwipeRefresh.setOnRefreshListener(() -> requestList());
        // Tells RecyclerView that changes to its items do not change its own size, so it need not
        // re-measure itself on each update.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mItems = new Items();
        zgMainBinder = new XCSKZGMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Only DataList is registered, so mItems must hold DataList rows alone; any other type has
        // no binder.
        mMultiTypeAdapter.register(DataList.class, zgMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        zgMainBinder.setOperZGClickListener(new XCSKZGMainBinder.OperZGClickListener() {
            @Override
            public void onDetail(View view, DataList data) {
                UIHelper.showCheckScore(RCBJDetailsActivity.this, data.getDataId(), 1, 0);
            }
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        // getStringExtra returns null when the extra is absent, so dateQuery can be null here
        // rather than "".
        dateQuery = intent.getStringExtra("dateQuery");
        detailsPresenter = new RCBJDetailsPresenterImpl(this, this);
        zgtsPresenter = new ZGTSMainPresenterImpl(this, this);
        // The header and list requests are sent one after the other, and this code does not depend
        // on the order of their replies.
        detailsPresenter.JianchaInfoDetail(dataId, dateQuery);
        requestList();
    }

    private void requestList() {
        zgtsPresenter.TsAndzgListQry(dataId, dateQuery, pageCount);
    }

    @Override
    public void RCBJDSuccessInfo(BaseList baseList) {
        tv_name.setText(baseList.getName());
        tv_dateShow.setText(baseList.getDateShow());
        tv_desc.setText(baseList.getDesc());
    }

    @Override
    public void TrainSignSuccessInfo(BaseList baseList) {
        // With no list in the response, the indicators are still ended and the empty view updated,
        // but pageCount keeps its previous value.
        if (baseList.getDataList() == null) {
            notifyDataSetChanged();
            mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
            return;
        }
        // New rows are appended to those already shown.
        mItems.addAll(baseList.getDataList());
        notifyDataSetChanged();
        pageCount = baseList.getPageCount();
        if (mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public void setDataRefresh(boolean refreshing) {
        if (refreshing) {
            mSwipeRefresh.setRefreshing(refreshing);
        } else {
            // The lambda captures refreshing, which is false here, and turns the spinner off one
            // second later.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refreshing), 1000);
        }
    }

    @Override
    public void loadMore(boolean isLoad) {
        mPbLoadMore.setVisibility(isLoad ? View.VISIBLE : View.GONE);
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
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * This field is initialised when the activity is constructed. It reads mLayoutManager only
     * inside the callback, after setUpView has set it.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // With fewer than 20 items, at most one page is loaded, so nothing more is
                // requested.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                // The last item must be visible; for example, with 40 items
                // findLastVisibleItemPosition must return 39.
                if (mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                    // Skips the request when ClickUtils.isFastDoubleClick reports true, so
                    // repeated idle events in quick succession do not each start a load.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadMore(true);
                    // The bar shows at once, and the request follows one second later.
                    new Handler().postDelayed(() -> requestList(), 1000);
                }
            }
        }
    };
}
