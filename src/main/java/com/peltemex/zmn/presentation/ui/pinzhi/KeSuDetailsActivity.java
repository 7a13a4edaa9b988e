/*
 * Shows a complaint summary for one department and date, with a paged list below that grows when
 * the user scrolls to the bottom. setUpData reads the extras and builds the presenter. Every
 * onResume empties mItems, resets pageCount to 0 and calls requestData. KeSuDetailsSuccessInfo
 * appends the returned rows and stores the next page value from the response. Pull-to-refresh and
 * the bottom-of-list scroll listener both call the same requestData with the current pageCount.
 * The presenter talks back through the view methods here: isRefreshing, isLoadMore,
 * setDataRefresh, loadMore and notifyDataSetChanged.
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.pinzhi.KeSuDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.KeSuDetailsPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.KeSuDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 客诉详情
 */
public class KeSuDetailsActivity extends BaseTitelActivity implements KeSuDetailsPresenter.KeSuDetailsView {

    private KeSuDetailsPresenter detailsPresenter;

    @BindView(R.id.fy_data)
    FrameLayout fy_data;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_sum1)
    TextView tv_sum1;
    @BindView(R.id.tv_sum2)
    TextView tv_sum2;
    @BindView(R.id.tv_sum3)
    TextView tv_sum3;
    @BindView(R.id.tv_sum4)
    TextView tv_sum4;

    /**
     * 当前页
     */
    private int pageCount = 0;
    /**
     * Intent keys; deptId defaults to 0, and the two strings become null if their extras were not
     * put.
     */
    private int deptId = 0;
    private String dateQuery = "";
    private String deptName = "";

    /**
     * 是否允许上传照片
     */
    private int isAllowUpload = 0;
    /**
     * 是否强制上传照片
     */
    private int isMustImg = 0;

    @BindView(R.id.swipe_refresh_data)
    SwipeRefreshLayout mSwipeRefresh;// 下拉刷新
    @BindView(R.id.recycler_data)
    RecyclerView mRecyclerView;//用于显示数据
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    /**
     * mItems is what the list shows and what the success callback appends to; mDataList is only
     * ever cleared alongside it.
     */
    private List<DataList> mDataList;
    private Items mItems;
    private LinearLayoutManager mLayoutManager;
    private KeSuDetailsAdapter adapter;
    private MultiTypeAdapter mMultiTypeAdapter;

    @Override
    protected void onResume() {
        super.onResume();

        // The list is emptied before the reload, so returning from the acceptance screen rebuilds
        // it from page 0 rather than appending duplicates.
        if (mDataList != null) {
            mItems.clear();
            mDataList.clear();
        }
        // Needs mMultiTypeAdapter from initView, so setUpView must have run before the first
        // onResume.
        mMultiTypeAdapter.notifyDataSetChanged();
        pageCount = 0;
        // Shown as a refresh, so the presenter asks for page 1 again.
        setDataRefresh(true);
        requestData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> KeSuDetailsActivity.this.onBackPressed());
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        //设置颜色
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary
                , R.color.day_colorPrimaryDark
                , R.color.day_colorPrimary
                , R.color.day_colorAccent);
        //设置下拉刷新事件
        mSwipeRefresh.setOnRefreshListener(() -> requestData());

        //RecyclerView的一些设置
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mDataList = new ArrayList<>();
        mItems = new Items();
        adapter = new KeSuDetailsAdapter();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Every DataList item in mItems is drawn by the single KeSuDetailsAdapter registered here.
        mMultiTypeAdapter.register(DataList.class, adapter);

        //设置Adapter
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        //设置item点击事件
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(KeSuDetailsActivity.this, onItemClickListener));
        //监听列表滚动
        mRecyclerView.addOnScrollListener(mOnScrollListener);

    }

    // 列表项点击不做处理
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    public void requestData() {
        // Sends the page value last returned by the server, or 0 after onResume.
        detailsPresenter.KeSuDetailsQry(deptId, dateQuery, pageCount);
    }

    @Override
    protected void setUpData() {

        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        deptName = intent.getStringExtra("deptName");
        setTitleContent(deptName);

        detailsPresenter = new KeSuDetailsPresenterImpl(this, this);

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.pinzhi_kesu_details;
    }


    @Override
    public void KeSuDetailsSuccessInfo(BaseList info) {

        isAllowUpload = info.getIsAllowUpload();
        isMustImg = info.getIsMustImg();

        tv_name.setText(info.getDateShow());
        tv_sum1.setText(info.getSum1() + "");
        tv_sum2.setText(info.getSum2() + "");
        tv_sum3.setText(info.getSum3() + "");
        tv_sum4.setText(info.getSum4() + "");

        // A null dataList redraws the list and shows the no-data view when it is empty. The totals
        // above are already updated, and pageCount stays as it was.
        if (info.getDataList() == null) {
            // 返回数据为空
            notifyDataSetChanged();
            mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
            return;
        }

        // The totals above are written before the null check, so they update even when the null
        // branch returns early.
        AppContext.isShowToast = false;
        // Rows are appended, not replaced; only onResume and isRefreshing empty the list.
        mItems.addAll(info.getDataList());
        notifyDataSetChanged();

        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }
        // The next request sends this server-supplied page value unchanged.
        pageCount = info.getPageCount();

        // Re-registers the adapter's listener after each successful load.
        event();
    }

    private void event() {
        adapter.setOperClickListener(new KeSuDetailsAdapter.OperClickListener() {
            @Override
            public void onShouli(View view, int id) {
                Intent intent_shouli = new Intent(KeSuDetailsActivity.this, KeSuShouLiActivity.class);
                intent_shouli.putExtra("dataId", id);
                intent_shouli.putExtra("isAllowUpload", isAllowUpload);
                intent_shouli.putExtra("isMustImg", isMustImg);
                startActivity(intent_shouli);
            }
        });
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    /**
     * 是否正在加载更多
     */
    @Override
    public boolean isLoadMore() {
        // Reports load-more state from the progress bar's visibility, which loadMore sets.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    /**
     * 是否正在刷新
     */
    @Override
    public boolean isRefreshing() {
        boolean isRefresh = mSwipeRefresh.isRefreshing();
        if (isRefresh) {
            // While a pull-to-refresh is active, this query also empties the list, so a caller
            // that checks it before adding results starts from an empty list.
            if (mDataList != null) {
                mItems.clear();
                mDataList.clear();
            }
        }
        return isRefresh;
    }

    /**
     * 设置下拉刷新是否开始
     */
    @Override
    public void setDataRefresh(boolean isRefresh) {
        // Turning refresh on is immediate; turning it off waits 1000 ms on the calling thread's
        // looper, so the spinner stays visible for at least that second.
        if (isRefresh) {
            mSwipeRefresh.setRefreshing(isRefresh);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(isRefresh), 1000);
        }
    }

    @Override
    public void loadMore(boolean isLoadMore) {
        if (isLoadMore) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Ends both progress indicators before redrawing, so each response clears the refresh and
        // load-more spinners.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 监听滚动到底部自动加载更多
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Lists under 20 items never load more. With 20 items and the last visible index
                // 19, 19 + 1 == 20 triggers a load.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // Repeated triggers within ClickUtils' short window are ignored, so a burst of
                    // scroll stops does not start several requests.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // 加载更多，并刷新列表
                    loadMore(true);
                    // The progress bar shows at once, and the request starts after 1000 ms.
                    new Handler().postDelayed(() -> {
                        requestData();
                    }, 1000);
                }
            }
        }
    };
}
