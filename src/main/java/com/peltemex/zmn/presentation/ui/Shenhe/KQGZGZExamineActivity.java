/*
 * Shows a paged list of review entries in two tabs, waiting (status 1) and reviewed (status 2),
 * each filtered by keyword, department and date. Tab clicks, clearing the search and onResume all
 * reset the filters or page and call requestData. requestData passes the shared status, filter
 * strings and pageCount to the presenter. The presenter answers through SH200014SuccessInfo, which
 * appends rows, updates the waiting badge, stores the next pageCount and attaches the detail
 * handler. requestData needs the presenter from setUpData and the lists from initView.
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
import com.peltemex.zmn.presentation.presenter.shenhe.SH200014Presenter;
import com.peltemex.zmn.presentation.presenter.shenhe.SH200014PresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.KQGZGzBinder;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.KQGZSearchActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @类 功 能: 工资单审核
 */
public class KQGZGZExamineActivity extends BaseMoreTitleActivity implements SH200014Presenter.SH200014View {
    /**
     * Label of the waiting tab; SH200014SuccessInfo rewrites it with a red count badge.
     */
    @BindView(R.id.tv_examine_n)//等待审核
    TextView tv_examine_n;
    /**
     * Underline bars of the two tabs; the selected tab's bar turns aqua and the other turns white.
     */
    @BindView(R.id.xian_examine_n)
    View xian_examine_n;
    @BindView(R.id.xian_examine_y)
            View xian_examine_y;
    /**
     * Static, so the value outlives an instance. It is read by requestData and by the detail
     * handler in event(), which derives the detail type from it.
     */
    public static int status = 1;//1等待审核  2已审核
    /**
     * Summary row for active search filters. onActivityResult shows it; tab clicks and btn_search
     * hide it.
     */
    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Its visibility doubles as the load-more flag that isLoadMore reports.
     */
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    /**
     * Empty-state view, shown when a page arrives and mItems is still empty.
     */
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private MultiTypeAdapter mMultiTypeAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Backing list handed to the adapter. Pages are appended to it, and getItems exposes it to the
     * presenter.
     */
    private Items mItems;

    /**
     * Created in initView together with mItems, so the null checks on it also mean that mItems
     * exists.
     */
    private List<DataList> dataList;

    private SH200014Presenter sH200014Presenter;//view层交互

    private KQGZGzBinder baseMainBinder;//adapter 绑定


    /**
     * Links the search screen launched from titleRightFl to the check in onActivityResult.
     */
    private int RequestCode = 22;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kqgz_gz_examine;
    }

    /**
     * Sent with every request. It is reset to 0 for a fresh load and replaced by the result's
     * getPageCount after each page.
     */
    private int pageCount;

    /**
     * 条目点击
     */
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(true);//搜索

        setTitleContent("工资审核");
        titleLeftFl.setOnClickListener((View view) -> {
            onBackPressed();
        });
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(KQGZGZExamineActivity.this, KQGZSearchActivity.class);
                // Passes 6 under isSearch to the search screen; its answer comes back through
                // onActivityResult under RequestCode.
                intent.putExtra("isSearch", 6);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });//初始等待审核
        // Reset because the static value may still hold 2 from an earlier instance.
        status = 1;
        initView();
    }

    /**
     * Each button clears all three filters, the rows and pageCount, then shows the refresh spinner
     * and requests a fresh first load. The tab buttons also switch status and the underline
     * colours. btn_search keeps the current status and only clears the search summary.
     */
    @OnClick({R.id.btn_examine_n, R.id.btn_examine_y, R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_examine_n:
                ly_search_show.setVisibility(View.GONE);
                xian_examine_n.setBackgroundColor(getResources().getColor(R.color.aqua));
                xian_examine_y.setBackgroundColor(getResources().getColor(R.color.white));
                status = 1;//1等待审核  2已审核
                this.keyword = "";
                this.deptName = "";
                this.dateQuery = "";
                // Guards against a click that arrives before initView has built the lists.
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                pageCount = 0;
                setDataRefresh(true);
                requestData();
                break;
            case R.id.btn_examine_y:
                ly_search_show.setVisibility(View.GONE);
                xian_examine_n.setBackgroundColor(getResources().getColor(R.color.white));
                xian_examine_y.setBackgroundColor(getResources().getColor(R.color.aqua));
                status = 2;//1等待审核  2已审核
                this.keyword = "";
                this.deptName = "";
                this.dateQuery = "";
                pageCount = 0;
                if (dataList != null) {
                    mItems.clear();
                    dataList.clear();
                }
                setDataRefresh(true);
                requestData();
                break;
            case R.id.btn_search:
                tv_search.setText("");
                ly_search_show.setVisibility(View.GONE);
                this.keyword = "";
                this.deptName = "";
                this.dateQuery = "";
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

    /**
     * Android calls onActivityResult before onResume, so after returning from search this reload
     * already uses the new filters. For example, keyword "Li" returned from search is sent with
     * pageCount 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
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
     * status
     * 1 未审核  2 已审核
     * dateQuery 查询日期
     * deptName 部门名称
     * keyword 姓名关键词
     */
    private String keyword = "";
    private String deptName = "";
    private String dateQuery = "";


    /**
     * Only the presenter call is made here; clearing rows and resetting pageCount is left to the
     * callers.
     */
    public void requestData() {
        sH200014Presenter.GongziExamineListQry(status, dateQuery, deptName, keyword, pageCount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and a return without an Intent, such as a back press from
        // search.
        if (requestCode == RequestCode && data != null) {
            int isShow = data.getIntExtra("isShow", 0);
            // Only isShow 1 applies the filters; any other value leaves the current filters. No
            // request is made here, because the following onResume makes it.
            if (isShow == 1) {
                keyword = data.getStringExtra("keyword");
                deptName = data.getStringExtra("deptName");
                dateQuery = data.getStringExtra("dateQuery");
                // A missing extra reads as null, so it is normalised to "" before being shown and
                // sent.
                if (TextUtils.isEmpty(keyword)) keyword = "";
                if (TextUtils.isEmpty(deptName)) deptName = "";
                if (TextUtils.isEmpty(dateQuery)) dateQuery = "";
                // For example, keyword "Li", deptName "Sales" and an empty date show "Li  Sales
                // ".
                tv_search.setText(keyword + "  " + deptName + "  " + dateQuery);
                ly_search_show.setVisibility(View.VISIBLE);
            }
        }
    }


    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary,
                R.color.day_colorAccent);
        // The gesture leaves the layout refreshing, so isRefreshing reports true and clears the
        // rows. pageCount is not reset here.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dataList = new ArrayList<>();
        mItems = new Items();
        baseMainBinder = new KQGZGzBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Only DataList items have a binder, so rows of any other class cannot be shown.
        mMultiTypeAdapter.register(DataList.class, baseMainBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);

        // item被点击
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));

        //滚动事件
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    /**
     * Loads the next page when scrolling stops on the last row.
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
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {// 停止滚动

                // With fewer than 20 rows, paging is skipped; for example, 15 rows scrolled to the
                // end do nothing.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                //滑到最后一项时加载下一页
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    // Throttles repeated triggers while the user keeps stopping at the end.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The progress bar is shown first, so isLoadMore reports true when the request
                    // runs 1000 ms later.
                    loadMore(true);
                    new Handler().postDelayed(() -> {
                        requestData();
                    }, 1000);

                }
            }
        }
    };

    @Override
    protected void setUpData() {
        // Must exist before onResume calls requestData.
        sH200014Presenter = new SH200014PresenterImpl(this, this);
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public boolean isLoadMore() {
        // Lets the presenter tell a next-page load apart from a fresh one.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Has a side effect: while the spinner shows, asking clears all rows so the page replaces
        // the list.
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
    public void setDataRefresh(boolean flag) {
        // Showing is immediate, while hiding waits 1000 ms, so a fast answer still shows the
        // spinner briefly.
        if (flag) {
            mSwipeRefresh.setRefreshing(flag);
        } else {
            new Handler().postDelayed(() -> {
                mSwipeRefresh.setRefreshing(flag);

            }, 1000);
        }
    }

    @Override
    public void loadMore(boolean flag) {
        if (flag) {
            mPbLoadMore.setVisibility(View.VISIBLE);

        } else {
            mPbLoadMore.setVisibility(View.GONE);

        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Hides both indicators and redraws after every answer, including the empty last one.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    /*
条目点击事件
* **/
    private void event() {
        baseMainBinder.setOperClickListener(new KQGZGzBinder.OperClickListener() {

            @Override
            public void onDetail(View view, int dataId) {
                int type = 0;
                if (status == 1) {
                    //未审核
                    type = 2;
                } else if (status == 2) {
                    //已审核
                    type = 3;
                }
                UIHelper.showKQGZGZDetails(KQGZGZExamineActivity.this, dataId, type);
            }
        });

    }

    @Override
    public void SH200014SuccessInfo(BaseList result) {
        // A null list marks the end of paging. Rows, the badge and pageCount keep their values,
        // the progress bar is hidden and the current rows are redrawn.
        if (result.getGongziList() == null) {
            //是最后一个
            int mLastTotalCount = mItems.size();
            notifyDataSetChanged();
        } else {
            // Rows are appended; a fresh load relies on the earlier clearing of mItems.
            mItems.addAll(result.getGongziList());
            notifyDataSetChanged();
            // For example, a count of 5 shows "等待审核(5)" with the 5 in red.
            if (result.getWeiExamineCount() > 0) {
                tv_examine_n.setText(Html.fromHtml("等待审核(<font color='#DC4E41'>" + result.getWeiExamineCount() + "</font>)"));
            } else {
                tv_examine_n.setText("等待审核");
            }
            pageCount = result.getPageCount();
            // The check covers the whole list, so a later page keeps the empty view hidden.
            if (mItems != null && mItems.size() > 0) {
                mNoData.setVisibility(View.GONE);
            } else {
                mNoData.setVisibility(View.VISIBLE);
            }
            event();
        }

    }
}
