/*
 * Shows a paged list of wage records for review, split into a pending tab (status 1) and a
 * reviewed tab (status 2), with optional keyword, department and date filters. The tab buttons,
 * the filter-clear button and onResume each empty the rows, reset pageCount to 0, show the swipe
 * spinner and call requestData, which passes status, the filters and pageCount to the presenter.
 * The presenter answers through SH200020SuccessInfo, which appends rows to mItems, keeps the
 * returned pageCount as the next cursor and updates the pending-count label. Scrolling to the end
 * of a list of 20 or more rows requests the next page with that cursor. Filters come back from
 * KQGZSearchActivity in onActivityResult and are used by the reload in onResume.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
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
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.shenhe.SH200020Presenter;
import com.peltemex.zmn.presentation.presenter.shenhe.SH200020PresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.KaoQinGongziExamineAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSearchActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class KaoQinGongziExamineActivity extends BaseMoreTitleActivity implements SH200020Presenter.SH200020View {

    /**
     * Created in setUpData; requestData needs it to be set before any request is made.
     */
    private SH200020Presenter sH200020Presenter;

    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;

    @BindView(R.id.tv_examine_n)
    TextView tv_examine_n;

    @BindView(R.id.tv_search)
    TextView tv_search;

    @BindView(R.id.xian_examine_n)
    View xian_examine_n;

    @BindView(R.id.xian_examine_y)
    View xian_examine_y;

    /**
     * Request code for the search screen; onActivityResult reads extras only when the returned
     * code matches it.
     */
    private int RequestCode = 22;

    /**
     * Page cursor sent with each request: 0 after any reset, then replaced by the value carried by
     * the last successful response.
     */
    private int pageCount = 0;

    //搜索关键字
    private String keyword = "";
    //筛选部门
    private String deptName = "";
    //查询日期
    private String dateQuery = "";

    //1 待审核； 2 已审核
    public static int status = 1;


    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;


    @OnClick({R.id.btn_examine_n, R.id.btn_examine_y, R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_examine_n:         // 待审核
                ly_search_show.setVisibility(View.GONE);
                xian_examine_n.setBackgroundColor(getResources().getColor(R.color.aqua));
                xian_examine_y.setBackgroundColor(getResources().getColor(R.color.white));
                status = 1;
                keyword = "";
                deptName = "";
                dateQuery = "";
                // The null check covers calls made before initView has created the lists.
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                setDataRefresh(true);
                requestData();
                break;

            case R.id.btn_examine_y:         // 已审核
                ly_search_show.setVisibility(View.GONE);
                xian_examine_n.setBackgroundColor(getResources().getColor(R.color.white));
                xian_examine_y.setBackgroundColor(getResources().getColor(R.color.aqua));
                status = 2;
                keyword = "";
                deptName = "";
                dateQuery = "";
                pageCount = 0;
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                setDataRefresh(true);
                requestData();
                break;

            // Clears only the filters; status is kept, so the current tab reloads without filters.
            case R.id.btn_search:            // 清除筛选条件
                tv_search.setText("");
                ly_search_show.setVisibility(View.GONE);
                keyword = "";
                deptName = "";
                dateQuery = "";
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                setDataRefresh(true);
                requestData();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On return from the search screen, Android delivers onActivityResult before onResume, so
        // a filter just chosen is already set when this reload runs.
        if (dataList != null) {
            mItems.clear();
            dataList.clear();
        }
        pageCount = 0;
        // Shown as a refresh, so the presenter asks for page 1 again.
        setDataRefresh(true);
        requestData();
    }


    /**
     * pageCount is sent as it stands: after a reset it is 0, and while paging it is the cursor set
     * by the last response.
     */
    public void requestData() {
        sH200020Presenter.GongziExamineListQry(status, dateQuery, deptName, keyword, pageCount);
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(true);
        setTitleContent("工资审核");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        // Opens the search screen with isSearch 6 under RequestCode; its result arrives in
        // onActivityResult.
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KaoQinGongziExamineActivity.this, KQGZSearchActivity.class);
                intent.putExtra("isSearch", 6);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });
        // Resets the shared static status so a new screen starts on the pending tab.
        status = 1;
        initView();
    }


    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);
        // Swipe refresh calls requestData without resetting pageCount; isRefreshing empties the
        // lists when it is asked while this spinner is showing.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dataList = new ArrayList<>();
        mItems = new Items();

        baseMainBinder = new KaoQinGongziExamineAdapter();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);

        // DataList is the only registered type, so rows of any other type in mItems have no
        // binder.
        mMultiTypeAdapter.register(DataList.class, baseMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);

    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

        }
    };


    @Override
    protected void setUpData() {
        sH200020Presenter = new SH200020PresenterImpl(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == RequestCode) {
            if (intent != null) {
                // Filters change only when the search screen returns isShow 1; any other result,
                // or a null intent, leaves them as they were.
                int isShow = intent.getIntExtra("isShow", 0);
                if (isShow == 1) {
                    keyword = intent.getStringExtra("keyword");
                    deptName = intent.getStringExtra("deptName");
                    dateQuery = intent.getStringExtra("dateQuery");

                    // Missing or empty extras become "", so neither the request nor the label
                    // carries null.
                    if (TextUtils.isEmpty(keyword)) {
                        keyword = "";
                    }

                    if (TextUtils.isEmpty(deptName)) {
                        deptName = "";
                    }

                    if (TextUtils.isEmpty(dateQuery)) {
                        dateQuery = "";
                    }
                    // Parts are joined by two spaces: keyword "x", deptName "y" and dateQuery ""
                    // give "x  y  ".
                    tv_search.setText(keyword + "  " + deptName + "  " + dateQuery);
                    ly_search_show.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_kaoqin_gongzi_examine;
    }


    private KaoQinGongziExamineAdapter baseMainBinder;


    private List<DataList> dataList;                                      // 默认的申请列表(默认是审核，申请的数据)


    private Items mItems;                                                 // items
    private MultiTypeAdapter mMultiTypeAdapter;


    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;                                                 // 上拉加载更多
    private LinearLayoutManager mLayoutManager;


    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // Load-more state is read from the footer spinner's visibility, which loadMore sets.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Besides answering, it empties both lists while the swipe spinner is on, so the rows that
        // arrive next replace the old ones instead of following them.
        if (mSwipeRefresh.isRefreshing()) {
            if (dataList != null) {
                mItems.clear();
                dataList.clear();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setDataRefresh(boolean refresh) {
        // Showing the spinner is immediate; hiding is posted 1000 ms later on a Handler bound to
        // the calling thread's looper, so even a fast response keeps the spinner up for about a
        // second.
        if (refresh) {
            mSwipeRefresh.setRefreshing(refresh);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(refresh), 1000);
        }
    }

    @Override
    public void loadMore(boolean isLoad) {
        if (isLoad) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Ends both spinners before redrawing, since a response finishes either a refresh or a
        // load-more.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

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
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {                               // 当屏幕停止滚动
                // Lists under 20 rows are never paged from here: with 15 rows the method returns
                // before the position is checked.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }

                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Fires only when the last row is visible: with 20 rows, a last visible index of
                // 19 gives 19 + 1 == 20.
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // Skips when ClickUtils.isFastDoubleClick reports true, so stops that come
                    // close together do not each start a request.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    loadMore(true);
                    // The footer spinner shows at once and the request follows 1000 ms later,
                    // using the cursor left by the last response.
                    new Handler().postDelayed(() -> {
                        requestData();
                    }, 1000);

                }
            }
        }
    };

    private void event() {
        // Sets the adapter's detail handler, which opens the detail screen with the row's deptId,
        // userId and timeStr plus the current status and 1.
        baseMainBinder.setOperClickListener(new KaoQinGongziExamineAdapter.OperClickListener() {
            @Override
            public void onDetail(View view, int id, int deptId, int userId, String timeStr) {
                UIHelper.showKaoQinGongZiDetails(KaoQinGongziExamineActivity.this, deptId, userId, timeStr, status, 1);
            }
        });

    }

    @Override
    public void SH200020SuccessInfo(BaseList baseList) {
        // A null list means there is no further page. The spinner is hidden and the rows are
        // redrawn; the cursor and the count label are left unchanged.
        if (baseList.getGongziList() == null) {     // 在此页数据的情况下，回到数据最后，直到没有数据
            int size = mItems.size();
            this.notifyDataSetChanged();
            return;
        }

        // Rows are appended, so paged results build on what is already shown; resets empty mItems
        // first.
        mItems.addAll(baseList.getGongziList());
        notifyDataSetChanged();

        // A count of 3 shows 等待审核(3) with the 3 in #DC4E41; 0 or less shows the plain label.
        if (baseList.getWeiExamineCount() > 0) {
            tv_examine_n.setText(Html.fromHtml("等待审核(<font color='#DC4E41'>" +
                    baseList.getWeiExamineCount() + "</font>)"));
        } else {
            tv_examine_n.setText("等待审核");
        }
        // The response decides the next cursor; the scroll listener's next request sends it back.
        pageCount = baseList.getPageCount();
        // The empty view reflects all rows loaded so far, not only this page.
        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }


        // Runs after every successful response that carries a list, setting the adapter's handler
        // again each time.
        event();

    }
}
