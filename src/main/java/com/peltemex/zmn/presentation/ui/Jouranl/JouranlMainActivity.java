/*
 * Shows the report feed in a pull-to-refresh list that loads more pages on scroll, and offers
 * writing a new report or marking all as read. onResume clears the rows and starts a refresh,
 * requestData asks ReportListQry for the page held in pageCount, and each answer appends its rows
 * and stops the spinners. The write button lets the user pick a report kind in a dialog and starts
 * JouranlAddActivity for a result. Marking all read clears and reloads the list the same way
 * onResume does.
 */
package com.peltemex.zmn.presentation.ui.Jouranl;

import android.content.Intent;
import android.os.Handler;
import android.util.DisplayMetrics;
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
import com.peltemex.zmn.Util.DialogUtil;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportAllReadPresenter;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportAllReadPresenterImpl;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportListQryPresenter;
import com.peltemex.zmn.presentation.presenter.jouranl.ReportListQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The work-log feed (日志). A row opens the report: daily reports (type 1) in
 * JouranlDetailsActivity, weekly and monthly ones in JouranlMDetailsActivity. The first right
 * button writes a new daily, weekly or monthly report (JouranlAddActivity type 1, 2, 3); the second
 * marks all reports read.
 */
public class JouranlMainActivity extends BaseTitelActivity implements ReportListQryPresenter.ReportListQryView,
        ReportAllReadPresenter.AllReadView {

    /**
     * JouranlAddActivity returns this result code after a new report is sent.
     */
    private int RequestCode3 = 44;
    /**
     * Dialog labels. A label's index plus one is the JouranlAddActivity type: 写日报 gives 1, 写周报 2
     * and 写月报 3.
     */
    private String[] items = {"写日报", "写周报", "写月报"};

    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private ProgressBar mPbLoadMore;
    private View mNoData;
    private LinearLayoutManager mLayoutManager;
    /**
     * Screen width in pixels, handed to the selection dialog.
     */
    private int mWidth;

    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private ReportListQryPresenter reportListQryPresenter;
    private ReportAllReadPresenter reportAllReadPresenter;
    /**
     * The last pageCount the server returned, sent back as the page on the next request. It starts
     * at 1.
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
        setTitleContent("日志");
        setTitleRightName("写日志");
        setTitleRightName2("全部已读");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidth = dm.widthPixels;
        titleRightFl.setOnClickListener(v -> DialogUtil.showItemSelectDialog(this, mWidth, item -> {
            for (int i = 0; i < items.length; i++) {
                // Matches the chosen label back to its index. The labels are distinct, so at most
                // one editor opens.
                if (items[i].equals(item)) {
                    Intent intent = new Intent(this, JouranlAddActivity.class);
                    intent.putExtra("type", i + 1);
                    // Coming back from the editor triggers onResume, which reloads the list from
                    // scratch.
                    startActivityForResult(intent, RequestCode3);
                }
            }
        }, items));
        // Sends the static AppContext.userId. Success clears and reloads the list.
        titleRightF2.setOnClickListener(v -> reportAllReadPresenter.AllRead(AppContext.userId));

        mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        mPbLoadMore = (ProgressBar) findViewById(R.id.pb_load_more);
        mNoData = findViewById(R.id.ly_no_data);
        // A pull refresh goes straight to requestData without clearing mItems, unlike onResume.
        mSwipeRefresh.setOnRefreshListener(this::requestData);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mItems = new Items();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, new ReportBinder());
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling has stopped, at least PAGE_SIZE rows are held and
                // the last row is visible. For example, with 25 rows the load starts when
                // findLastVisibleItemPosition returns 24.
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
        reportListQryPresenter = new ReportListQryPresenterImpl(this, this);
        reportAllReadPresenter = new ReportAllReadPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rows are dropped first so that the reload does not append to the old list.
        mItems.clear();
        // Only a refresh sets the presenter back to page 1; a bare request reloads its last page.
        setDataRefresh(true);
        requestData();
    }

    private void requestData() {
        // Every filter argument is fixed as zeros and empty strings; only pageCount changes
        // between calls.
        reportListQryPresenter.ReportListQry(0, 0, "", "", "", "", pageCount, 1);
    }

    @Override
    public void onReportListQrySuccess(BaseList baseList) {
        // The server's pageCount replaces the local one and becomes the page of the next request.
        pageCount = baseList.getPageCount();
        // A null data list adds no rows, but the spinners still stop and the empty view is still
        // set.
        if (baseList.getDataList() != null) {
            mItems.addAll(baseList.getDataList());
        }
        notifyDataSetChanged();
        // The empty view depends on every row held, not only on this answer.
        mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAllReadSuccessInfo(BaseList userList) {
        // Same clear-and-refresh sequence as onResume, so every row is fetched again.
        mItems.clear();
        setDataRefresh(true);
        requestData();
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
        // Each answer ends both the refresh spinner and the load-more bar before the list redraws.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore(boolean isLoadMore) {
        mPbLoadMore.setVisibility(isLoadMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDataRefresh(boolean isDataRefresh) {
        if (isDataRefresh) {
            mSwipeRefresh.setRefreshing(true);
        } else {
            // The spinner switches off one second later on a Handler of the calling thread, while
            // switching it on is immediate.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
        }
    }

    /**
     * One report per row: writer, report type and time.
     */
    class ReportBinder extends ItemViewBinder<DataList, ReportBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(inflater.inflate(R.layout.item_jouranl_main, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataList item) {
            holder.mName.setText(item.getName());
            holder.mType.setText(item.getTypeName());
            holder.mTime.setText(item.getTimeStr());
            // The listener is set again on every bind, so a reused row opens the report it now
            // shows.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(JouranlMainActivity.this,
                        item.getType() == 1 ? JouranlDetailsActivity.class : JouranlMDetailsActivity.class);
                intent.putExtra("dataId", item.getDataId());
                intent.putExtra("type", item.getType());
                startActivity(intent);
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mName, mType, mTime;

            ViewHolder(View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.tv_name);
                mType = itemView.findViewById(R.id.tv_type);
                mTime = itemView.findViewById(R.id.tv_time);
            }
        }
    }
}
