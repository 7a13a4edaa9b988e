/*
 * Paged list screen. onResume clears the rows, shows the refresh spinner and queries
 * QPMainPresenter. Each answer stores the page count, appends its rows and hides both spinners.
 * Pull to refresh and the scroll listener call the same requestData. isRefreshing, isLoadMore and
 * getItems report this screen's spinner states and rows through QPView. A confirmed delete reloads
 * the same way onResume does.
 */
package com.peltemex.zmn.presentation.ui.qianpi;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.qianpi.QPDelPresenter;
import com.peltemex.zmn.presentation.presenter.qianpi.QPDelPresenterImpl;
import com.peltemex.zmn.presentation.presenter.qianpi.QPMainPresenter;
import com.peltemex.zmn.presentation.presenter.qianpi.QPMainPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.qianpi.Binder.QianPiMainBinder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * My sign-off requests (签批), for the month in the "dateQuery" extra. A row opens the request
 * (QPDetailActivity); its delete button withdraws it; the title's right button opens the request
 * types (QPMenuActivity).
 */
public class QianPiMainActivity extends BaseTitelActivity implements QPMainPresenter.QPView, QPDelPresenter.QPDelView {

    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private ProgressBar mPbLoadMore;
    private View mNoData;
    private LinearLayoutManager mLayoutManager;

    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private QianPiMainBinder qianPiMainBinder;
    private QPMainPresenter qpMainPresenter;
    private QPDelPresenter qpDelPresenter;
    /**
     * Month filter taken from the dateQuery extra; it stays empty when the extra is missing.
     */
    private String dateQuery = "";
    /**
     * Starts at 1. Each answer overwrites it with getPageCount, and it is passed back as the last
     * argument of the next query.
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
        setTitleContent("签批");
        setTitleRightName("新增");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // Coming back from the add screen runs onResume, which reloads the list.
        titleRightFl.setOnClickListener(v -> UIHelper.showAddQP(this));

        mSwipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        mPbLoadMore = (ProgressBar) findViewById(R.id.pb_load_more);
        mNoData = findViewById(R.id.ly_no_data);
        // Pull to refresh calls requestData without clearing mItems here.
        mSwipeRefresh.setOnRefreshListener(this::requestData);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mItems = new Items();
        qianPiMainBinder = new QianPiMainBinder();
        qianPiMainBinder.setOperQianpiClickListener(new QianPiMainBinder.OperQianpiClickListener() {
            @Override
            public void onDetail(View view, int dataId) {
                Intent intent = new Intent(QianPiMainActivity.this, QPDetailActivity.class);
                intent.putExtra("dataId", dataId);
                startActivity(intent);
            }

            @Override
            public void onDel(View view, int dataId) {
                final SelfDialog selfDialog = new SelfDialog(QianPiMainActivity.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("确定删除?");
                // The delete request is sent only from the confirm button.
                selfDialog.setYesOnclickListener("确定", () -> {
                    selfDialog.dismiss();
                    qpDelPresenter.qianpiDel(dataId);
                });
                selfDialog.show();
            }
        });
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Every row is a DataList drawn by qianPiMainBinder, which reports taps through the
        // listener above.
        mMultiTypeAdapter.register(DataList.class, qianPiMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loading more starts only when scrolling stops, at least PAGE_SIZE rows are
                // loaded and the last row is visible. For example, if PAGE_SIZE were 20 and 20
                // rows were loaded, stopping with row index 19 visible gives 19 + 1 == 20 and
                // starts a load. A first page shorter than PAGE_SIZE never triggers one.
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
        // A missing extra keeps the empty default instead of storing null.
        if (getIntent().getStringExtra("dateQuery") != null) {
            dateQuery = getIntent().getStringExtra("dateQuery");
        }
        qpMainPresenter = new QPMainPresenterImpl(this, this);
        qpDelPresenter = new QPDelPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rows are dropped on every return to the screen, so coming back from the detail or add
        // screen always shows a freshly loaded list.
        mItems.clear();
        // Shown as a refresh, so the presenter asks for page 1 again.
        setDataRefresh(true);
        requestData();
    }

    private void requestData() {
        qpMainPresenter.QianpiListQry(0, dateQuery, 0, pageCount);
        mMultiTypeAdapter.notifyDataSetChanged(); // a refresh has emptied the rows: the list is told before the answer
    }

    @Override
    public void QPSuccessInfo(BaseList list) {
        // Overwritten by every answer, refreshes included.
        pageCount = list.getPageCount();
        if (list.getDataList() != null) {
            mItems.addAll(list.getDataList());
        }
        // This calls the class's own notifyDataSetChanged, which also hides both spinners.
        notifyDataSetChanged();
        // Checked against the total row count after appending, so the empty view shows only when
        // no rows are held at all.
        mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void OnQPDelSuccessInfo(BaseList list) {
        ToastUtil.showToast(this, "操作成功", "");
        // Same reload path as onResume: rows cleared, refresh spinner on, then a new query.
        mItems.clear();
        setDataRefresh(true);
        requestData();
    }

    @Override
    public boolean isLoadMore() {
        // True while the bottom bar shown by the scroll listener is visible, until the next answer
        // hides it.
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
        // Hiding the refresh spinner is delayed, so isRefreshing still reports true for about 1000
        // ms after an answer.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore(boolean loadMore) {
        mPbLoadMore.setVisibility(loadMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDataRefresh(boolean swipRefreshing) {
        if (swipRefreshing) {
            mSwipeRefresh.setRefreshing(true);
        } else {
            // new Handler() binds to the calling thread's looper, so this must run on a thread
            // that has one, such as the main thread.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
        }
    }
}
