/*
 * Shows all comments on one material in a RecyclerView with pull-to-refresh and page-by-page
 * loading. setUpView builds the list and its listeners, and setUpData reads the material from the
 * intent, creates the presenter and starts the first load through reload. Each page arrives in
 * WlCommentListSuccessInfo, which appends it to commentList, stores the server's page count and
 * hides the loading indicators, and the scroll listener asks for the next page while page is below
 * that count. The commentList instance is shared with the adapter, so it is only cleared or
 * appended to, never reassigned.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.CommentList;
import com.peltemex.zmn.presentation.presenter.wuliao.WlCommentListPresenter;
import com.peltemex.zmn.presentation.presenter.wuliao.WlCommentListPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.wuliao.Binder.InfoCommentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料-评价: every comment on one material, page by page.
 */
public class PingJiaActivity extends BaseTitelActivity implements WlCommentListPresenter.WlCommentListView {

    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private ProgressBar mPbLoadMore;
    private LinearLayout mNoData;
    private LinearLayoutManager mLayoutManager;
    private List<CommentList> commentList = new ArrayList<>();
    private InfoCommentAdapter commentAdapter;

    private WlCommentListPresenter wlCommentListPresenter;
    private int deptId = 0;
    private int materialId = 0;
    private int type = 0;
    private int page = 1;
    /**
     * Total pages as last reported by the server; it is 0 until the first answer, which keeps the
     * scroll listener from paging before then.
     */
    private int pageCount = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_pingjia;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("评价");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        mSwipeRefresh = findViewById(R.id.swipe_refresh);
        mRecyclerView = findViewById(R.id.recycler);
        mPbLoadMore = findViewById(R.id.pb_welfare);
        mNoData = findViewById(R.id.ly_no_data);

        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);
        mSwipeRefresh.setOnRefreshListener(() -> reload());
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        commentAdapter = new InfoCommentAdapter(this, commentList);
        mRecyclerView.setAdapter(commentAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is requested only when scrolling has stopped, more pages remain,
                // no page or refresh is already in flight, and the last item is visible. Example:
                // with pageCount 3 and page 1, reaching the end asks for page 2; once page reaches
                // 3 the condition fails.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && page < pageCount
                        && mPbLoadMore.getVisibility() != View.VISIBLE && !mSwipeRefresh.isRefreshing()
                        && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                    page++;
                    // Showing the progress bar before the request also serves as a busy flag: the
                    // visibility test above blocks a second request until the success callback
                    // hides the bar again.
                    mPbLoadMore.setVisibility(View.VISIBLE);
                    wlCommentListPresenter.WuliaoCommentListQry(materialId, page);
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        materialId = intent.getIntExtra("materialId", 0);
        type = intent.getIntExtra("type", 0);
        wlCommentListPresenter = new WlCommentListPresenterImpl(this, this);
        reload();
    }

    private void reload() {
        // Clearing first is needed because the success callback only appends.
        commentList.clear();
        commentAdapter.notifyDataSetChanged();
        page = 1;
        wlCommentListPresenter.WuliaoCommentListQry(materialId, page);
    }

    @Override
    public void WlCommentListSuccessInfo(BaseList result) {
        pageCount = result.getPageCount();
        if (result.getCommentList() != null) {
            commentList.addAll(result.getCommentList());
        }
        commentAdapter.notifyDataSetChanged();
        mPbLoadMore.setVisibility(View.GONE);
        new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
        mNoData.setVisibility(commentList.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
