/*
 * Lists the department's stock page by page, filtered by a keyword, and opens the stock-in records
 * of a tapped material. Every load goes through requestData, using the pageCount kept from the
 * last answer. reload clears the list and starts again at page 0; it runs on each resume and on
 * each keyword edit, and no other shown code makes the first request. While the load-more progress
 * bar is visible, an answer is appended; otherwise it replaces the list. notifyDataSetChanged then
 * stops the refresh spinner and hides the bar after each answer.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.wuliao.W900013Presenter;
import com.peltemex.zmn.presentation.presenter.wuliao.W900013PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.WlKuCunMainBinder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 物料-库存 (入库首页): the department's stock by keyword. A row opens the stock-in records of that
 * material.
 */
public class WlRukuMainActivity extends BaseTitelActivity implements W900013Presenter.W900013View {

    private ClearEditText mKeyword;
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private ProgressBar mPbLoadMore;
    private LinearLayout mNoData;
    private LinearLayoutManager mLayoutManager;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;

    private W900013Presenter w900013Presenter;
    private int deptId = 0;
    /**
     * Page value sent with the next request; reload resets it to 0, and each answer replaces it
     * with the value the server returns.
     */
    private int pageCount = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_ruku_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("库存");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        mKeyword = findViewById(R.id.search_ed_keyword);
        mSwipeRefresh = findViewById(R.id.swipe_refresh);
        mRecyclerView = findViewById(R.id.recycler);
        mPbLoadMore = findViewById(R.id.pb_welfare);
        mNoData = findViewById(R.id.ly_no_data);

        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);
        // Swipe refresh clears the rows and requests again; the load-more bar is hidden, so the
        // answer replaces the list.
        mSwipeRefresh.setOnRefreshListener(() -> {
            mItems.clear();
            mMultiTypeAdapter.notifyDataSetChanged();
            requestData();
        });
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mItems = new Items();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, new WlKuCunMainBinder());
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        // The tapped row's dataId, together with the department id, opens that material's stock-in
        // records; the position indexes mItems directly.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) ->
                UIHelper.showWLRKRecord(WlRukuMainActivity.this, deptId, ((DataList) mItems.get(position)).getDataId())));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        w900013Presenter = new W900013PresenterImpl(this, this);
        mKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Set on each keyword edit and cleared by each successful answer; the flag is
                // shared across the app through AppContext.
                AppContext.isShowToast = true;
                reload();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume brings the stock up to date after returning from the records
        // screen.
        reload();
    }

    private void reload() {
        mItems.clear();
        mMultiTypeAdapter.notifyDataSetChanged();
        // Resetting pageCount makes the request start from the first page again.
        pageCount = 0;
        requestData();
    }

    private void requestData() {
        w900013Presenter.WuliaoInventoryQry(deptId, 0, 0, 0, mKeyword.getText().toString().trim(), pageCount);
    }

    @Override
    public void W900013SuccessInfo(BaseList baseList) {
        AppContext.isShowToast = false;
        // Stores the server's page value for the next load-more request.
        pageCount = baseList.getPageCount();
        // While the load-more bar is visible, the new rows are appended; otherwise the list is
        // replaced.
        if (!isLoadMore()) {
            mItems.clear();
        }
        if (baseList.getDataList() != null) {
            mItems.addAll(baseList.getDataList());
        }
        notifyDataSetChanged();
        mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isRefreshing() {
        return mSwipeRefresh.isRefreshing();
    }

    @Override
    public boolean isLoadMore() {
        // The visibility of the load-more bar is the only record of whether a load-more is in
        // progress.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public void loadMore(boolean show) {
        mPbLoadMore.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDataRefresh(boolean dataRefresh) {
        if (dataRefresh) {
            mSwipeRefresh.setRefreshing(true);
        } else {
            // The spinner stops one second later, not at once.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Runs after each answer: it stops the spinner, hides the load-more bar (which puts the
        // next answer back into replace mode) and redraws.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Fires only when scrolling has stopped, at least PAGE_SIZE rows are loaded and the
            // last row is on screen. For example, with 20 rows, seeing position 19 gives 19 + 1 ==
            // 20, which passes if 20 is at least PAGE_SIZE; a list shorter than PAGE_SIZE never
            // loads more.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.getItemCount() >= AppConfig.PAGE_SIZE
                    && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                // Drops a second trigger that ClickUtils reports as too close to the previous one.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                loadMore(true);
                // The bar is shown first so the answer gets appended; the request itself is
                // delayed by one second.
                new Handler().postDelayed(() -> requestData(), 1000);
            }
        }
    };
}
