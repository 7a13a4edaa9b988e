/*
 * Shows a page-by-page list of notices for the signed-in user (AppContext.userId). The first query
 * runs from setUpData, and further ones run on a swipe or when the list is scrolled to its end,
 * each sending the pageCount from the previous response. Rows are appended to mItems and drawn by
 * the inner GonggaoBinder. Tapping a row sends a read mark through the second presenter, and the
 * read callback is empty, so the list does not change after a tap.
 */
package com.peltemex.zmn.presentation.ui.gonggao;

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
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.gonggao.GonggaoPresenter;
import com.peltemex.zmn.presentation.presenter.gonggao.GonggaoPresenterImpl;
import com.peltemex.zmn.presentation.presenter.gonggao.GonggaoReadPresenter;
import com.peltemex.zmn.presentation.presenter.gonggao.GonggaoReadPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Company notices (公告): title, time and text per row; tapping a notice marks it read.
 */
public class GonggaoMainActivity extends BaseTitelActivity implements GonggaoPresenter.GonggaoView,
        GonggaoReadPresenter.GonggaoReadView {

    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private ProgressBar mPbLoadMore;
    private View mNoData;
    private LinearLayoutManager mLayoutManager;

    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private GonggaoPresenter gonggaoPresenter;
    private GonggaoReadPresenter gonggaoReadPresenter;
    /**
     * Replaced by each response's page count and sent with the next query.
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
        setTitleContent("公告");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        mPbLoadMore = (ProgressBar) findViewById(R.id.pb_load_more);
        mNoData = findViewById(R.id.ly_no_data);
        // The refresh layout turns its own spinner on, and notifyDataSetChanged turns it off after
        // the response.
        mSwipeRefresh.setOnRefreshListener(this::requestData);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mItems = new Items();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // The binder is an inner class, so its click handler can reach gonggaoReadPresenter.
        mMultiTypeAdapter.register(DataList.class, new GonggaoBinder());
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling has stopped, at least PAGE_SIZE rows are loaded,
                // and the last row is visible. For example, with N rows, index N-1 plus 1 equals
                // N. A list shorter than one page never asks for more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.getItemCount() >= AppConfig.PAGE_SIZE
                        && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                    loadMore(true);
                    requestData();
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        gonggaoPresenter = new GonggaoPresenterImpl(this, this);
        gonggaoReadPresenter = new GonggaoReadPresenterImpl(this, this);
        // Both presenters are created before the first query. The response appends to mItems,
        // which setUpView creates.
        requestData();
    }

    private void requestData() {
        gonggaoPresenter.GonggaoQry(AppContext.userId, pageCount);
    }

    @Override
    public void OnGonggaoSuccessInfo(BaseList GonggaoBase) {
        // Rows are appended to what is already shown rather than replacing it.
        pageCount = GonggaoBase.getPageCount();
        if (GonggaoBase.getDataList() != null) {
            mItems.addAll(GonggaoBase.getDataList());
        }
        notifyDataSetChanged();
        // The empty-state view shows only when the list is still empty after the update.
        mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onGonggaoReadSuccess(BaseList GonggaoBase) {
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
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore(boolean loadMore) {
        // The progress bar's visibility is also the load-more flag that isLoadMore reads.
        mPbLoadMore.setVisibility(loadMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDataRefresh(boolean refresh) {
        if (refresh) {
            mSwipeRefresh.setRefreshing(true);
        } else {
            // The spinner is turned off only after a 1000 ms delay, through a Handler created on
            // the calling thread's looper.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
        }
    }

    /**
     * One notice per row: title, time and text.
     */
    class GonggaoBinder extends ItemViewBinder<DataList, GonggaoBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // The row is inflated against the parent without attaching it, so RecyclerView can add
            // it itself.
            return new ViewHolder(inflater.inflate(R.layout.item_gonggao, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataList item) {
            holder.mName.setText(item.getName());
            holder.mTime.setText(item.getTimeStr());
            holder.mDesc.setText(item.getDesc());
            // The listener is set again on every bind, so a recycled row sends the id of the
            // notice it currently shows.
            holder.itemView.setOnClickListener(v -> gonggaoReadPresenter.GonggaoReadAdd(item.getDataId()));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mName, mTime, mDesc;

            ViewHolder(View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.tv_name);
                mTime = itemView.findViewById(R.id.tv_time);
                mDesc = itemView.findViewById(R.id.tv_desc);
            }
        }
    }
}
