/*
 * Shows a paged list of records for one department, split across three tabs selected by opType (0,
 * 1, 2) and optionally filtered by month. Every reload path (onResume, a tab click, a month pick,
 * a swipe) clears mItems, resets pageCount to 0 and calls requestData. requestData sends deptId,
 * opType, dateQuery and pageCount to the presenter, which answers through the JiediaoView methods.
 * JiediaoSuccessInfo appends the returned rows and stores the pageCount and dateQuery that came
 * back. Scrolling to the last row once 20 or more rows are loaded shows the load-more bar and
 * requests the next page one second later.
 */
package com.peltemex.zmn.presentation.ui.linshigong;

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

import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.Diy.SoftInputUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoMainPresenter;
import com.peltemex.zmn.presentation.presenter.linshigong.JiediaoMainPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.linshigong.Binder.JiediaoMainBinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class JiediaoMainActivity extends BaseTitelActivity implements JiediaoMainPresenter.JiediaoView {

    @BindView(R.id.ll_do)
    LinearLayout ll_do;
    @BindView(R.id.ly_add)
    TextView ly_add;
    @BindView(R.id.ly_ls_add)
    TextView ly_ls_add;
    @BindView(R.id.ly_ls_txl)
    TextView ly_ls_txl;


    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_laiyuan)
    TextView tv_laiyuan;
    @BindView(R.id.btn_1)
    LinearLayout btn_1;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.btn_2)
    LinearLayout btn_2;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.btn_3)
    LinearLayout btn_3;
    @BindView(R.id.tv_3)
    TextView tv_3;

    @BindView(R.id.btn_tv_dateShow)
    TextView btn_tv_dateShow;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;
    private LinearLayoutManager mLayoutManager;
    private List<DataList> dataList;
    private JiediaoMainPresenter jiediaoMainPresenter;
    private JiediaoMainBinder jiediaoBinder;
    /**
     * Read from the "deptId" extra (0 when absent) and sent unchanged with every query.
     */
    private int deptId = 0;

    /**
     * Cleared by a tab change, set by the month picker, and overwritten by each non-empty server
     * reply.
     */
    private String dateQuery = "";  //日期yyyy-MM
    /**
     * Reset to 0 on every reload; after each page with rows it takes the value the server
     * returned, so the next request asks for that page.
     */
    private int pageCount = 0;   // 分页

    /**
     * Formatted once during setup and used as the picker's starting value, so the picker opens at
     * the time the screen was built.
     */
    private String now;
    private CustomMonthPicker customMonthPicker;
    /**
     * Static, so the value outlives this instance; it is set from the "type" extra, changed by the
     * tab buttons, and passed to the query, the add screen and the detail screen.
     */
    public static int opType = 1;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.lsg_jiediao_main;
    }

    @Override
    protected void setUpView()  {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("借调用工");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               SoftInputUtil.hideSoftInput(JiediaoMainActivity.this, titleLeftFl);
               finish();
            }
        });
        // Uses the same "yyyy-MM-dd HH:mm" layout as the picker's range strings, which the
        // picker's show call receives.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());  //得到当前系统时间
        initDatePicker();
        initView();
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener =
            new RecyclerItemClickListener.OnItemClickListener() {

                @Override
                public void onItemClick(View view, final int position) {
                }
            };

    /**
     * Implements paging: when scrolling stops at the last row, the next page is requested.
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            this.mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Fewer than 20 rows is taken as a single short page, so no load-more is tried;
                // for example, 15 rows returns here.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                this.mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // The last visible index is zero-based, so with 20 rows the bottom is reached when
                // it equals 19.
                if (this.mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // Stops repeated idle events in quick succession from queueing several page
                    // requests.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadMore(true);
                    // While this one-second delay runs, the progress bar is visible, so isLoadMore
                    // reports true to the presenter.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestData();
                        }
                    }, 1000);
                }
            }
        }
    };


    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        // Defaults to 0, the first tab, when the extra is missing.
        opType = intent.getIntExtra("type", 0);
        // requestData dereferences this presenter, so it must be built before any reload runs.
        jiediaoMainPresenter = new JiediaoMainPresenterImpl(JiediaoMainActivity.this,this);
    }


    @OnClick({R.id.btn_1, R.id.btn_2,R.id.btn_3, R.id.btn_tv_dateShow, R.id.ly_ls_txl,R.id.ly_add, R.id.ly_ls_add})
    public void onViewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Opens the list screen with no extras.
            case R.id.ly_ls_txl:
                intent = new Intent(JiediaoMainActivity.this, JiedaioLinshigongActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_1 :
                // Each tab button only changes opType; setBtnStatus then restyles the tabs and
                // reloads from the first page.
                opType = 0;
                setBtnStatus();
                break;
            case R.id.btn_2 :
                opType = 1;
                setBtnStatus();
                break;
            case R.id.btn_3 :
                opType = 2;
                setBtnStatus();
                break;
            // Both add entries open the same screen and pass the current tab as the "opType"
            // extra.
            case R.id.ly_add:
                intent = new Intent(JiediaoMainActivity.this, JiedaioAddActivity.class);
                intent.putExtra("opType",opType);
                startActivity(intent);
                break;
            case R.id.ly_ls_add:
                intent = new Intent(JiediaoMainActivity.this, JiedaioAddActivity.class);
                intent.putExtra("opType",opType);
                startActivity(intent);
                break;
            case R.id.btn_tv_dateShow:
                customMonthPicker.show(now);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mItems != null){
            mItems.clear();
        }
        pageCount=0;
        // Shown as a refresh, so the presenter asks for page 1 again.
        setDataRefresh(true);
        requestData();
    }

    /**
     * Resets all three tabs and the action views to their defaults, then applies the choice. Tab 0
     * shows ly_add and a "来源" column, tab 1 shows ly_ls_add and ly_ls_txl without the column, and
     * tab 2 hides the whole ll_do bar and labels the column "借调方". It also clears the month
     * filter.
     */
    private  void setBtnStatus(){
        tv_1.setTextColor(getResources().getColor(R.color.black_1f));
        tv_2.setTextColor(getResources().getColor(R.color.black_1f));
        tv_3.setTextColor(getResources().getColor(R.color.black_1f));
        ll_do.setVisibility(View.VISIBLE);
        ly_add.setVisibility(View.GONE);
        ly_ls_add.setVisibility(View.GONE);
        ly_ls_txl.setVisibility(View.GONE);
        tv_laiyuan.setVisibility(View.GONE);
        if(opType == 0){
            tv_laiyuan.setText("来源");
            ly_add.setVisibility(View.VISIBLE);
            tv_laiyuan.setVisibility(View.VISIBLE);
            tv_1.setTextColor(getResources().getColor(R.color.aqua));
        }else if(opType == 1){
            tv_2.setTextColor(getResources().getColor(R.color.aqua));
            ly_ls_add.setVisibility(View.VISIBLE);
            ly_ls_txl.setVisibility(View.VISIBLE);
            tv_laiyuan.setVisibility(View.GONE);
        }else if(opType == 2){
            tv_laiyuan.setText("借调方");
            ll_do.setVisibility(View.GONE);
            tv_laiyuan.setVisibility(View.VISIBLE);
            tv_3.setTextColor(getResources().getColor(R.color.aqua));
        }
        if (mItems != null) {
            mItems.clear();
        }
        pageCount = 0;
        dateQuery = "";  //月份
        // Shown as a refresh, so the presenter asks for page 1 again.
        setDataRefresh(true);
        requestData();
    }


    //获取数据
    private  void requestData(){
        jiediaoMainPresenter.LsgListQry(deptId, opType, dateQuery, pageCount);
    }

    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters, the year-month prefix of the picker's
                // "yyyy-MM-dd HH:mm" result, to match the format of dateQuery.
                dateQuery = time.substring(0,7);
                if (mItems != null) {
                    mItems.clear();
                }
                pageCount = 0;
                // Shown as a refresh, so the presenter asks for page 1 again.
                setDataRefresh(true);
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        // 不显示时和分
        customMonthPicker.showSpecificTime(false);
        // 允许循环滚动
        customMonthPicker.setIsLoop(true);
    }


    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe has already shown the spinner, so unlike the other reload paths this one
                // does not call setDataRefresh(true).
                if (mItems != null && mItems.size() > 0) {
                    mItems.clear();
                }
                pageCount = 0;
                requestData();
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dataList = new ArrayList<>();
        // mItems is the same list the adapter renders and getItems returns, so every change made
        // here or by the presenter is shown after notifyDataSetChanged.
        mItems = new Items();
        jiediaoBinder = new JiediaoMainBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Only DataList rows have a registered binder, so the list is expected to hold only
        // DataList items.
        mMultiTypeAdapter.register(DataList.class, jiediaoBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }


    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // Load-more state is read from the progress bar's visibility; there is no separate flag.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        if (mSwipeRefresh.isRefreshing()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(final boolean status) {
        // Starting is shown at once; stopping is delayed one second, so the spinner stays up for
        // at least that long after data arrives.
        if (status) {
            mSwipeRefresh.setRefreshing(status);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefresh.setRefreshing(status);
                }
            }, 1000);
        }
    }

    @Override
    public void loadMore(boolean status) {
        if (status) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Stops both indicators before redrawing, so any finished request, refresh or load-more,
        // ends the same way.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }


    /**
     * A null dataList marks the end of the pages. Both indicators stop and the no-data view shows
     * when no rows are left; rows, pageCount and dateQuery stay as they were.
     */
    @Override
    public void JiediaoSuccessInfo(BaseList baseList) {
        // The description is set before the null check, so it updates even when the reply has no
        // rows.
        tv_desc.setText(baseList.getDesc());
        if (baseList.getDataList() == null) {   //没有数据
            // 没有更多数据
            int count = mItems.size();
            notifyDataSetChanged();
            mNoData.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        }else {
            AppContext.isShowToast = false;
            mItems.addAll(baseList.getDataList());
            notifyDataSetChanged();
            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
            // The server's reply sets the next page, the month filter and the date label, so the
            // following load-more continues from what the server reports.
            pageCount = baseList.getPageCount();
            dateQuery = baseList.getDateQuery();
            btn_tv_dateShow.setText(baseList.getDateShow());
            // Runs after every page with rows and each time replaces the binder's click listener.
            event();
        }
    }

    private void event(){
        jiediaoBinder.setJiediaoClickListener(new JiediaoMainBinder.JiaoClickListener() {
            @Override
            public void onDtails(View view, int dataId) {
                // opType is read when the row is tapped, so a later tab change alters what is
                // passed.
                UIHelper.showLsgDetails(JiediaoMainActivity.this, dataId, opType, 0, 0, 0);
            }
        });
    }

}
