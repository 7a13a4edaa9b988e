/*
 * Lists a department's rectifications for one month in a RecyclerView and pages through them with
 * the presenter. setUpView builds the title, the month picker and the list, and setUpData reads
 * deptId and sends the first request. Each answer arrives in OnZGSuccessInfo, which appends the
 * rows, takes the month and the next pageCount from the answer and stops the spinners. Picking a
 * month clears the list and restarts at page 0. Reaching the end of a list of at least 20 rows
 * asks for the next page a second later.
 */
package com.peltemex.zmn.presentation.ui.xcsk;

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

import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKZGMainPresenter;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKZGMainPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.xcsk.Binder.XCSKZGMainBinder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 项目实况-整改: the department's rectifications of one month, 20 a page.
 */
public class ZGActivity extends BaseTitelActivity implements XCSKZGMainPresenter.ZGView {

    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private XCSKZGMainPresenter zgPresenter;
    private XCSKZGMainBinder zgMainBinder;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private LinearLayoutManager mLayoutManager;
    private CustomMonthPicker customMonthPicker;
    private String now;

    /**
     * deptId comes from the intent extra and is 0 if the extra is absent. dateQuery stays empty
     * until the first answer or a picked month fills it. pageCount is the page that the next
     * request sends.
     */
    private int deptId = 0;
    private String dateQuery = "";
    private int pageCount = 0;

    @OnClick({R.id.tv_month})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_month) {
            customMonthPicker.show(now);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.xcsk_zg;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("整改");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // The current time, in the same pattern as the picker's bounds, becomes the picker's
        // starting selection.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters, which are the year and month of a time in the
                // 'yyyy-MM-dd HH:mm' pattern used here.
                dateQuery = time.substring(0, 7);
                // The previous month's rows are dropped and paging restarts, so only the new
                // answer's rows are shown.
                mItems.clear();
                pageCount = 0;
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false); // 不显示时和分
        customMonthPicker.setIsLoop(true); // 允许循环滚动

        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);
        mSwipeRefresh.setOnRefreshListener(() -> requestData());
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mItems = new Items();
        zgMainBinder = new XCSKZGMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, zgMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        zgMainBinder.setOperZGClickListener(new XCSKZGMainBinder.OperZGClickListener() {
            @Override
            public void onDetail(View view, DataList data) {
                UIHelper.showCheckScore(ZGActivity.this, data.getDataId(), 1, 0);
            }
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        // requestData calls zgPresenter, which exists only from this point on.
        zgPresenter = new XCSKZGMainPresenterImpl(this, this);
        requestData();
    }

    private void requestData() {
        zgPresenter.DeptShiKuangZgQry(deptId, dateQuery, 0, pageCount);
    }

    @Override
    public void OnZGSuccessInfo(BaseList info) {
        // The label and the query month both come from the answer. A first request with an empty
        // dateQuery therefore shows, and then pages, whatever month the server returns.
        tv_month.setText(info.getDateShow());
        dateQuery = info.getDateQuery();
        // A null list adds nothing and leaves pageCount unchanged. The spinners still stop, and
        // the empty view shows only if no rows were loaded earlier.
        if (info.getDataList() == null) {
            notifyDataSetChanged();
            mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
            return;
        }
        mItems.addAll(info.getDataList());
        notifyDataSetChanged();
        // The next page request sends the answer's pageCount, not a locally counted page.
        pageCount = info.getPageCount();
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
    public void setDataRefresh(boolean isRefresh) {
        if (isRefresh) {
            mSwipeRefresh.setRefreshing(isRefresh);
        } else {
            // Switching on is immediate. Switching off waits a second, and during that second
            // isRefreshing still reports true.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(isRefresh), 1000);
        }
    }

    @Override
    public void loadMore(boolean isLoadMore) {
        mPbLoadMore.setVisibility(isLoadMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isRefreshing() {
        return mSwipeRefresh.isRefreshing();
    }

    @Override
    public boolean isLoadMore() {
        // The progress bar's visibility is the only record that a page load is in progress.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // A list under 20 rows is taken to hold every row, so no further page is
                // requested.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                // This is true when the last row is on screen. With 20 rows and the 20th visible,
                // position 19 plus 1 equals 20.
                if (mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadMore(true);
                    // The progress bar shows at once and the request goes out a second later.
                    // notifyDataSetChanged hides the bar when the answer arrives.
                    new Handler().postDelayed(() -> requestData(), 1000);
                }
            }
        }
    };
}
