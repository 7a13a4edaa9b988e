/*
 * Lists a department's equipment as a paged RecyclerView fed by
 * ShebeiMainPresenter.ShebeiGlListQry(deptId, pageCount). setUpView finds the views, registers
 * ShebeiGlBinder for DataList rows and wires the title buttons; setUpData reads "deptId" and sends
 * the first request. Each OnShebeiSuccessInfo stores the new pageCount, appends rows, ends both
 * indicators and toggles the empty view. Swipe-to-refresh and reaching the end of a full list both
 * call requestData. Items and indicator states are exposed through the presenter's view interface.
 */
package com.peltemex.zmn.presentation.ui.shebei;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.shebei.ShebeiMainPresenter;
import com.peltemex.zmn.presentation.presenter.shebei.ShebeiMainPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.shebei.Binder.ShebeiGlBinder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 物料-设备管理: the department's equipment list. A row opens the equipment details; the title's
 * right button opens the scanner for an equipment QR code (type 5).
 */
public class ShebeiMainActivity extends BaseTitelActivity implements ShebeiMainPresenter.ShebeiView {

    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private ProgressBar mPbLoadMore;
    private LinearLayout mNoData;
    private LinearLayoutManager mLayoutManager;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private ShebeiGlBinder shebeiGlBinder;

    private ShebeiMainPresenter shebeiMainPresenter;
    /**
     * Read in setUpData, after setUpView has built the click lambdas. Those lambdas read this
     * field at tap time, so they see the value from the intent. It is 0 when the extra is missing.
     */
    private int deptId = 0;
    /**
     * Sent as 0 on the first request, and then replaced by each response's page count.
     */
    private int pageCount = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.shebei_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("设备管理");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        titleRightFl.setOnClickListener(v -> UIHelper.showCode(this, 5, 0, deptId));

        mSwipeRefresh = findViewById(R.id.swipe_refresh);
        mRecyclerView = findViewById(R.id.recycler);
        // The load-more bar is the view with id R.id.pb_welfare in shebei_main.
        mPbLoadMore = findViewById(R.id.pb_welfare);
        mNoData = findViewById(R.id.ly_no_data);

        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);
        // A pull-down resends the request with the current pageCount and does not clear mItems
        // first.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mItems = new Items();
        shebeiGlBinder = new ShebeiGlBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Only DataList is registered, so every item added to mItems must be a DataList.
        mMultiTypeAdapter.register(DataList.class, shebeiGlBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        shebeiGlBinder.setOperTsClickListener((view, dataId) ->
                UIHelper.showWLShebeiGlXq(ShebeiMainActivity.this, 0, dataId, deptId));
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        shebeiMainPresenter = new ShebeiMainPresenterImpl(this, this);
        requestData();
    }

    private void requestData() {
        shebeiMainPresenter.ShebeiGlListQry(deptId, pageCount);
    }

    @Override
    public void OnShebeiSuccessInfo(BaseList baseList) {
        // pageCount is updated even when the response carries no rows.
        pageCount = baseList.getPageCount();
        if (baseList.getDataList() != null) {
            mItems.addAll(baseList.getDataList());
        }
        notifyDataSetChanged();
        // The empty view shows only when nothing is held, so an empty later page keeps earlier
        // rows on screen.
        mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setDataRefresh(boolean refreshing) {
        if (refreshing) {
            mSwipeRefresh.setRefreshing(true);
        } else {
            // Turning the spinner off waits one second, while turning it on is immediate.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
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

    @Override
    public Items getItems() {
        return mItems;
    }

    /**
     * Initialised when the activity is constructed. It reads mLayoutManager only inside the
     * callback, after setUpView has assigned it.
     */
    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Requires an idle list, at least AppConfig.PAGE_SIZE items and a visible last item.
            // For example, with 25 items the last visible position must be 24.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.getItemCount() >= AppConfig.PAGE_SIZE
                    && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                // When ClickUtils.isFastDoubleClick reports true, this idle event is ignored, so
                // events close together start one load.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                loadMore(true);
                // The bar shows at once, and the request follows one second later.
                new Handler().postDelayed(() -> requestData(), 1000);
            }
        }
    };
}
