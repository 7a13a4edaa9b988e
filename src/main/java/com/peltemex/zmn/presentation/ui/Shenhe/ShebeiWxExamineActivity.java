/*
 * Shows a searchable, pull-to-refresh list of repair approval entries split into three tabs with
 * badge counts, and opens a details screen for a tapped entry. Every load goes through
 * requestData, which sends the trimmed search text and the current status to the query presenter.
 * Tab clicks, text edits, pull-to-refresh, scrolling to the bottom, onResume and a successful
 * mark-all-read each call it. Replies arrive through the shebeiWxView callbacks, where
 * shebeiWxSuccessInfo fills mItems (the adapter's backing list) and the badges. The load-more
 * bar's visibility doubles as the flag that tells an appended page from a fresh load.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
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
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.Diy.SoftInputUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.ShebeiWxExamineQryPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.ShebeiWxExamineQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.QingjiaExamineBinder;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.shebei.ShebeiWxDetails;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Implements both presenters' view interfaces, so the query presenter and the mark-all-read
 * presenter both report back here.
 */
public class ShebeiWxExamineActivity extends BaseTitelActivity implements ShebeiWxExamineQryPresenter.shebeiWxView, AllReadPresenter.AllReadView{

    @BindView(R.id.ly1)
    TextView mLy1;
    @BindView(R.id.count1)
    TextView mCount1;
    @BindView(R.id.ly2)
    TextView mLy2;
    @BindView(R.id.count2)
    TextView mCount2;
    @BindView(R.id.ly3)
    TextView mLy3;
    @BindView(R.id.count3)
    TextView mCount3;
    @BindView(R.id.btn_all_read)
    ImageView btn_all_read;
    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;
    @BindView(R.id.swipe_refresh_staff)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_staff)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private Items mItems;
    private QingjiaExamineBinder qingjiaExamineBinder;
    private LinearLayoutManager mLayoutManager;
    private MultiTypeAdapter mMultiTypeAdapter;

    /**
     * bottomDrawable underlines the selected tab and bDrawable the others; setUpView gives both
     * bounds because setCompoundDrawables draws a drawable by its bounds and does not set them.
     */
    private Drawable bDrawable, bottomDrawable;

    private ShebeiWxExamineQryPresenter examineQryPresenter;
    private AllReadPresenter allReadPresenter;

    private List<TypeList> dataList;
    private int status = 1;    //1-待审核，2-已处理，3-抄送我的
    /**
     * Trimmed search text, set only in requestData just before each query.
     */
    private String keyword = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_shebei_wx_examine;
    }

    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3, R.id.btn_all_read})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_all_read://全部标为已读
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("");
                selfDialog.setMessage("将所有消息标为已读？");
                selfDialog.setYesOnclickListener("标为已读", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // Confirming sends the mark-all-read request; the list is reloaded in
                        // onAllReadSuccessInfo, not here.
                        allReadPresenter.AllRead(4, 0);
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();

                break;
            case R.id.ly1://待审核
                // Each tab only sets status; setBtnStatus repaints the tabs and reloads.
                status = 1;
                setBtnStatus(status);

                break;
            case R.id.ly2://已审核
                status = 2;
                setBtnStatus(status);

                break;
            case R.id.ly3://抄送我的
                status = 3;
                setBtnStatus(status);

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, including coming back from
        // ShebeiWxDetails, so the list and badges are fetched again.
        requestData();

        AppContext.qingjiaDetails = 0;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("维修审核");
        // The back button also hides the soft keyboard before closing.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(ShebeiWxExamineActivity.this, titleLeftFl);
                finish();
            }
        });

        bottomDrawable = getResources().getDrawable(R.mipmap.heng);
        // Bounds come from each image's minimum size; without them the compound drawables set in
        // setBtnStatus would not show.
        bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(), bottomDrawable.getMinimumHeight());
        bDrawable = getResources().getDrawable(R.mipmap.heng_gray);
        bDrawable.setBounds(0, 0, bDrawable.getMinimumWidth(), bDrawable.getMinimumHeight());

        initView();
    }

    /**
     * Resets all three tabs to the plain color and gray underline, then highlights only the one
     * matching status. The mark-all-read button shows only for tab 3, and a value outside 1 to 3
     * leaves no tab highlighted. It ends with a reload so the list matches the new tab. The
     * parameter shadows the field, and the callers pass the field itself.
     */
    private void setBtnStatus(int status) {
        mLy1.setTextColor(this.getResources().getColor(R.color.black_1f));
        mLy2.setTextColor(this.getResources().getColor(R.color.black_1f));
        mLy3.setTextColor(this.getResources().getColor(R.color.black_1f));
        mLy1.setCompoundDrawables(null, null, null, bDrawable);
        mLy2.setCompoundDrawables(null, null, null, bDrawable);
        mLy3.setCompoundDrawables(null, null, null, bDrawable);

        btn_all_read.setVisibility(View.GONE);
        if (status == 1) {
            mLy1.setTextColor(this.getResources().getColor(R.color.aqua));
            mLy1.setCompoundDrawables(null, null, null, bottomDrawable);
        } else if (status == 2) {
            mLy2.setTextColor(this.getResources().getColor(R.color.aqua));
            mLy2.setCompoundDrawables(null, null, null, bottomDrawable);
        } else if (status == 3) {
            mLy3.setTextColor(this.getResources().getColor(R.color.aqua));
            mLy3.setCompoundDrawables(null, null, null, bottomDrawable);

            btn_all_read.setVisibility(View.VISIBLE);
        }

        requestData();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);
        // With the spinner already showing, requestData starts over from an empty list unless the
        // load-more bar is visible.
        mSwipeRefresh.setOnRefreshListener(() -> {
            requestData();
        });

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dataList = new ArrayList<>();
        mItems = new Items();

        qingjiaExamineBinder = new QingjiaExamineBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Every row is a TypeList drawn by QingjiaExamineBinder; its detail-click listener is set
        // later in event().
        mMultiTypeAdapter.register(TypeList.class, qingjiaExamineBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        // Both presenters take this activity as context and as their view.
        examineQryPresenter = new ShebeiWxExamineQryPresenterImpl(this, this);
        allReadPresenter = new AllReadPresenterImpl(this, this);
        // The text watcher is added only after the presenters exist, since each edit calls
        // requestData, which uses examineQryPresenter.
        initClick();
    }

    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);
    }

    /**
     * Starts from an empty list, except for a load-more, whose page is appended; then queries with
     * the current keyword and status.
     */
    public void requestData() {
        // The null check skips clearing before initView has created the lists; notifying the
        // adapter right away empties the screen while the query runs.
        if (dataList != null && !isLoadMore()) {
            mItems.clear();
            dataList.clear();
            mMultiTypeAdapter.notifyDataSetChanged();
            // Shown as a refresh, so the presenter asks for page 1 again.
            setDataRefresh(true);
        }

        // Blank or whitespace-only text sends an empty keyword; otherwise the trimmed text is
        // sent, so "  pump " becomes "pump".
        if (TextUtils.isEmpty(mKeyword.getText().toString().trim())) {
            keyword = "";
        } else {
            keyword = mKeyword.getText().toString().trim();
        }

        examineQryPresenter.shebeiWxExamineListQry(keyword, status);
    }

    /**
     * The bar's visibility is the load-more flag: loadMore(true) in the scroll listener sets it,
     * and notifyDataSetChanged clears it.
     */
    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Besides answering, this clears mItems and dataList while the spinner is on, without
        // notifying the adapter; the next notifyDataSetChanged redraws.
        boolean refreshing = mSwipeRefresh.isRefreshing();
        if (refreshing) {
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
    public void setDataRefresh(boolean isRefresh) {
        if (isRefresh) {
            mSwipeRefresh.setRefreshing(isRefresh);
        } else {
            // Turning the spinner on is immediate; turning it off waits 1000 ms on a Handler bound
            // to the calling thread's looper, so the spinner stays up at least that long after
            // data arrives.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(isRefresh), 1000);
        }
    }

    @Override
    public void loadMore(boolean loadMore) {
        if (loadMore) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Ends both loading states (the spinner after its delay, the bar at once) before redrawing;
     * because the bar hides here, the next requestData counts as a fresh load.
     */
    @Override
    public void notifyDataSetChanged() {
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public Items getItems() {
        // Returns the adapter's own list, not a copy, so changes to it show after the next
        // notifyDataSetChanged.
        return mItems;
    }

    @Override
    public void shebeiWxSuccessInfo(BaseList info) {
        // A null list only hides the refresh spinner and the load-more bar; the items, the empty
        // view and the badges keep their previous state.
        if (info.getWeixiuList() == null) {
            notifyDataSetChanged();
            return;
        }
        //说明加载数据成功了
        AppContext.isShowToast = false;

        //添加数据源
        // A reply other than a load-more replaces the rows, so a slower reply to an earlier query
        // doesn't add to them.
        if (!isLoadMore()) {
            mItems.clear();
        }
        mItems.addAll(info.getWeixiuList());

        //刷新列表
        notifyDataSetChanged();

        // The badges below cap at "99+": a count of 100 or more shows "99+", 1 to 99 shows the
        // number, and 0 or less hides the badge. mCount2 is never set here.
        if (mItems != null && mItems.size() > 0) {
            // After each non-null reply the empty view follows the rows: shown when there are
            // none, hidden otherwise.
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }
        // count1待处理
        if (info.getWeiExamineCount() > 0) {
            mCount1.setVisibility(View.VISIBLE);
            if (info.getWeiExamineCount() > 99) {
                mCount1.setText("99+");
            } else {
                mCount1.setText("" + info.getWeiExamineCount());
            }
        } else {
            mCount1.setVisibility(View.GONE);
        }

        // count3抄送我的
        if (info.getNcopyCount() > 0) {
            mCount3.setVisibility(View.VISIBLE);
            if (info.getNcopyCount() > 99) {
                mCount3.setText("99+");
            } else {
                mCount3.setText("" + info.getNcopyCount());
            }
        } else {
            mCount3.setVisibility(View.GONE);
        }

        // The binder's detail listener is set only here, after a non-null reply, and is set again
        // on every such reply.
        event();
    }

    private void event() {
        qingjiaExamineBinder.setOperStaffClickListener(new QingjiaExamineBinder.OperStaffClickListener() {
            @Override
            public void onDetail(View view, TypeList info) {
                // Entries opened from the copied-to-me tab (status 3) always get isAllowExamine 0,
                // whatever the entry says. examineId is passed only when getIsRead() returns 1,
                // and is 0 otherwise.
                int isAllowExamine = info.getIsAllowExamine();
                if (status == 3) {   //抄送我的
                    isAllowExamine = 0;
                }

                int examineId = 0;
                if (info.getIsRead() == 1) {
                    examineId = info.getExamineId();
                }
                Intent intent = new Intent(ShebeiWxExamineActivity.this, ShebeiWxDetails.class);
                intent.putExtra("dataId", info.getDataId());
                intent.putExtra("examineId", examineId);
                intent.putExtra("isAllowExamine", isAllowExamine);
                intent.putExtra("pageType", 2);
                startActivity(intent);
            }
        });
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        private int textLength = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Both branches do the same thing: set isShowToast to true (each non-null reply in
            // shebeiWxSuccessInfo resets it to false), keep the cursor at the end, and reload. So
            // every keystroke, and clearing the field, each send a new query.
            textLength = editable.length();
            if (textLength == 0) {
                AppContext.isShowToast = true;
                mKeyword.setSelection(textLength);
                requestData();
            } else {
                mKeyword.setSelection(textLength);
                AppContext.isShowToast = true;
                requestData();
            }
        }
    };

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener =
            (childView, position) -> {

            };

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int mLastVisibleItem;

        // Only records the last visible row; whether to load is decided when scrolling stops.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Pagination is checked only once scrolling stops. With at least 20 rows and the last
            // one visible (for 20 rows, last visible position 19, so 19 + 1 == 20), the load-more
            // bar is shown and requestData runs 1000 ms later, appending a page.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //没有数据的时候返回不执行
                if (mLayoutManager.getItemCount() < 20) {
                    // Fewer than 20 rows loaded is taken as a single, final page, so no further
                    // page is asked for.
                    return;
                }
                //当前可见的最后一条数据
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                //说明已经滚动到底部了
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {

                    // Skips repeated triggers that come in quick succession; otherwise the next
                    // page is asked for 1000 ms after the progress bar is shown.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    //设置底部的进度条为显示
                    loadMore(true);
                    //然后开始加载下一页数据
                    //模拟延迟
                    new Handler().postDelayed(() -> requestData(), 1 * 1000);
                }
            }
        }
    };

    /**
     * Reloads the list and badges after mark-all-read succeeds.
     */
    @Override
    public void onAllReadSuccessInfo(BaseList info) {
        requestData();

    }
}
