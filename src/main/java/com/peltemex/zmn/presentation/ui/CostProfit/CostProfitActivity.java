/*
 * Shows the cost-and-profit rows in a pull-to-refresh RecyclerView and loads more when the user
 * scrolls to the end. setUpView builds the list and its scroll listener, and setUpData creates the
 * presenter and asks for the first page. Each answer appends its rows to mItems, then
 * notifyDataSetChanged stops both spinners and redraws. isLoadMore, isRefreshing and getItems
 * expose the spinner state and the shared item list through the view interface.
 */
package com.peltemex.zmn.presentation.ui.CostProfit;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.CostProfit.CostProfitPresenter;
import com.peltemex.zmn.presentation.presenter.CostProfit.CostProfitPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Cost and profit by project (成本分析), from costProfitDetails: the project's name and value per
 * row.
 */
public class CostProfitActivity extends BaseTitelActivity implements CostProfitPresenter.CostProfitView {

    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private ProgressBar mPbLoadMore;
    private View mNoData;
    private LinearLayoutManager mLayoutManager;

    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private CostProfitPresenter costProfitPresenter;
    /**
     * Passed as the last argument of each CostProfitDetails call. It starts at 1 and is then
     * replaced by the pageCount of every answer.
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
        setTitleContent("成本分析");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        mPbLoadMore = (ProgressBar) findViewById(R.id.pb_load_more);
        mNoData = findViewById(R.id.ly_no_data);
        // A pull refresh calls requestData directly, and requestData itself never clears mItems.
        mSwipeRefresh.setOnRefreshListener(this::requestData);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mItems = new Items();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Only DataList items have a binder, so mItems must hold nothing but DataList rows.
        mMultiTypeAdapter.register(DataList.class, new CostProfitBinder());
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires only when scrolling has stopped, at least PAGE_SIZE rows are loaded and
                // the last row is visible. Example: if PAGE_SIZE were 10 and 10 rows were held,
                // last visible position 9 plus 1 equals 10, so a load starts; with 7 rows nothing
                // happens.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.getItemCount() >= AppConfig.PAGE_SIZE
                        && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                    // The bottom bar is shown before the request, so isLoadMore reports true while
                    // it runs.
                    loadMore(true);
                    requestData();
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        costProfitPresenter = new CostProfitPresenterImpl(this, this);
        requestData();
    }

    private void requestData() {
        // The two strings are always empty and the third argument is always 0; only the page value
        // changes between calls.
        costProfitPresenter.CostProfitDetails("", "", 0, pageCount);
    }

    @Override
    public void OnCostProfitSuccessInfo(BaseList baseList) {
        // The server's pageCount overwrites the local one and is sent again with the next request.
        pageCount = baseList.getPageCount();
        // A null data list adds nothing, but the spinners still stop and the empty view is still
        // updated.
        if (baseList.getDataList() != null) {
            mItems.addAll(baseList.getDataList());
        }
        notifyDataSetChanged();
        // The empty view depends on every row held so far, not only on this answer.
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
        // Ends the refresh spinner after its delay and hides the load-more bar before redrawing,
        // so every answer clears both indicators.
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
            // Turning the spinner on is immediate, but turning it off waits one second on a
            // Handler of the calling thread.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
        }
    }

    /**
     * One project per row: name and value.
     */
    class CostProfitBinder extends ItemViewBinder<DataList, CostProfitBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(inflater.inflate(R.layout.item_details_list, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataList item) {
            // Binds only the name and the value string as the server formats it; no number
            // formatting happens here.
            holder.mName.setText(item.getName());
            holder.mValue.setText(item.getValueStr());
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mName, mValue;

            ViewHolder(View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.tv_name);
                mValue = itemView.findViewById(R.id.tv_value);
            }
        }
    }
}
