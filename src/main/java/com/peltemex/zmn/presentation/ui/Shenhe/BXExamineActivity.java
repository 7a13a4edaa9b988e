/*
 * Runs a list screen with three tabs, a keyword search box, swipe-to-refresh and scroll-to-bottom
 * paging, and opens a detail screen for a tapped row. Tab clicks, keystrokes, swipes, resumes,
 * reaching the bottom and a finished mark-all-read all end in requestData, which sends the trimmed
 * keyword and the current status to BXExamineQryPresenter. The presenter answers through the
 * BXView callbacks, and BXSuccessInfo fills mItems, which backs the adapter, and updates the count
 * badges. The load-more progress bar's visibility doubles as the append-or-replace flag, and
 * setUpData must create the presenters before onResume calls requestData.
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
import com.peltemex.zmn.model.ContentList;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.BXExamineQryPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.BXExamineQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.BaoXiaoExamineBinder;
import com.peltemex.zmn.presentation.ui.baoxiao.FeeDetailsActivity;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Serves as the view for two presenters: the list query presenter calls back through BXView, and
 * the mark-all-read presenter through AllReadView.
 */
public class BXExamineActivity extends BaseTitelActivity implements BXExamineQryPresenter.BXView,AllReadPresenter.AllReadView {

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

    private LinearLayoutManager mLayoutManager;

    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;
    private List<ContentList> renshiItem;

    private BXExamineQryPresenter examineQryPresenter;
    private AllReadPresenter allReadPresenter;

    /**
     * Selects the tab (1, 2 or 3, matching ly1 to ly3) and is sent with every query; it starts at
     * 1, so the first tab is the default and is also the one setBtnStatus highlights on the first
     * tab click.
     */
    private int status = 1;
    private String keyword = "";
    /**
     * bottomDrawable is the highlighted underline for the selected tab, bDrawable the gray one for
     * the other two.
     */
    private Drawable bottomDrawable, bDrawable;

    private BaoXiaoExamineBinder baoXiaoExamineBinder;

    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3, R.id.btn_all_read})
    public void onViewClick(View v) {
        // A tab click only sets status; setBtnStatus then redraws the tabs and reloads the list
        // for the new tab.
        switch (v.getId()){
            case R.id.ly1:
                status = 1;
                setBtnStatus();
                break;
            case R.id.ly2:
                status = 2;
                setBtnStatus();
                break;
            case R.id.ly3:
                status = 3;
                setBtnStatus();
                break;
            case R.id.btn_all_read:
                // Mark-all-read asks for confirmation first; only the yes button calls the
                // presenter, and the list reload waits for onAllReadSuccessInfo rather than
                // happening here.
                SelfDialog selfDialog = new SelfDialog(BXExamineActivity.this);
                selfDialog.setTitle("");
                selfDialog.setMessage("将所有消息标为已读？");
                selfDialog.setYesOnclickListener("标为已读", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        allReadPresenter.AllRead(2,0);
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // renshiItem is assigned in initView, so this check skips the clear if the list has not
        // been built yet.
        if (renshiItem != null) {
            mItems.clear();
            renshiItem.clear();
        }
        // Shown as a refresh, so the presenter asks for page 1 again.
        setDataRefresh(true);
        requestData();
        AppContext.qingjiaDetails = 0;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("报销审核");

        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回收键盘
                SoftInputUtil.hideSoftInput(BXExamineActivity.this, titleLeftFl);
                finish();
            }
        });

        // setCompoundDrawables draws a drawable within its own bounds, so without setBounds the
        // underline would have zero size and not show.
        bottomDrawable = getResources().getDrawable(R.mipmap.heng);
        bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(), bottomDrawable.getMinimumHeight());

        bDrawable = getResources().getDrawable(R.mipmap.heng_gray);
        bDrawable.setBounds(0, 0, bDrawable.getMinimumWidth(), bDrawable.getMinimumHeight());

        initView();
    }

    /**
     * Resets all three tabs to gray text and underline and hides the mark-all-read button, then
     * highlights only the tab matching status; the button shows only on tab 3.
     */
    private void setBtnStatus(){

        mLy1.setTextColor(getResources().getColor(R.color.black_1f));
        mLy2.setTextColor(getResources().getColor(R.color.black_1f));
        mLy3.setTextColor(getResources().getColor(R.color.black_1f));

        mLy1.setCompoundDrawables(null, null, null, bDrawable);
        mLy2.setCompoundDrawables(null, null, null, bDrawable);
        mLy3.setCompoundDrawables(null, null, null, bDrawable);

        btn_all_read.setVisibility(View.GONE);

        if (status == 1){
            mLy1.setTextColor(getResources().getColor(R.color.aqua));
            mLy1.setCompoundDrawables(null, null, null, bottomDrawable);
        }else if (status == 2){
            mLy2.setTextColor(getResources().getColor(R.color.aqua));
            mLy2.setCompoundDrawables(null, null, null, bottomDrawable);
        }else if (status == 3){
            mLy3.setTextColor(getResources().getColor(R.color.aqua));
            mLy3.setCompoundDrawables(null, null, null, bottomDrawable);
            btn_all_read.setVisibility(View.VISIBLE);
        }

        // Clearing before the query keeps rows from the previous tab from showing while the new
        // tab's data loads.
        if (renshiItem != null) {
            mItems.clear();
            renshiItem.clear();
        }
        setDataRefresh(true);
        requestData();
    }

    private void initView(){

        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary,
                R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary,
                R.color.day_colorAccent);
        // A swipe already shows the spinner, so this only queries; isRefreshing clears the old
        // rows when the presenter checks it.
        mSwipeRefresh.setOnRefreshListener(() -> {
            requestData();
        });
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager); // 设置布局管理器
        mRecyclerView.setItemAnimator(new DefaultItemAnimator()); // 设置增加或删除条目的动画
        // Assigned only here, so the null checks on renshiItem in other methods tell whether
        // initView has run.
        renshiItem = new ArrayList<>();
        mItems = new Items();
        baoXiaoExamineBinder = new BaoXiaoExamineBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Every ContentList in mItems is drawn by baoXiaoExamineBinder, whose detail click
        // listener is set later in event.
        mMultiTypeAdapter.register(ContentList.class, baoXiaoExamineBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(BXExamineActivity.this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {

        // requestData dereferences examineQryPresenter, so these must exist before onResume's
        // first query.
        examineQryPresenter = new BXExamineQryPresenterImpl(this, this);
        allReadPresenter = new AllReadPresenterImpl(this, this);
        initClick();
    }

    private void initClick(){
        mKeyword.addTextChangedListener(mTextWatcher);
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        private int length = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable e) {
            // Each edit, including clearing the box, moves the cursor to the end and starts a
            // fresh query from an empty list.
            length = e.length();
            // Set true before each search and set false again in BXSuccessInfo once an item list
            // arrives.
            AppContext.isShowToast = true;
            mKeyword.setSelection(length);

            if (renshiItem != null) {
                mItems.clear();
                renshiItem.clear();
            }

            setDataRefresh(true);
            requestData();
        }
    };

    public void requestData() {
        // An all-blank box gives an empty keyword; for example "  abc " is sent as "abc".
        if (TextUtils.isEmpty(mKeyword.getText().toString().trim())) {
            keyword = "";
        } else {
            keyword = mKeyword.getText().toString().trim();
        }
        examineQryPresenter.FeiYongExamineListQry(keyword,status);
    }



    /**点击每一条的事件*/
    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {


    };



    //滑动加载更多
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        // Also recomputed in the idle branch, so the idle check does not depend on the last
        // onScrolled call.
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition(); // 获取当前可视区域最后可见条目的索引
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE){ // 滚动停止空闲状态
                // Paging only starts once the list has at least 20 rows; a shorter list is taken
                // to be complete.
                if (mLayoutManager.getItemCount() < 20){
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition(); // 获取当前可视区域最后可见条目的索引
                // With 20 rows, the last visible index must be 19 for 19 + 1 == 20 to trigger
                // loading more.
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) { // 如果最后可见的条目是列表中的最后一个
                    // Drops a second trigger that comes too soon after the previous one, so one
                    // bottom reach does not send duplicate page requests.
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // Showing the progress bar makes isLoadMore true, so BXSuccessInfo appends
                    // instead of replacing; the query is sent 1000 ms later.
                    loadMore(true);
                    new Handler().postDelayed(() -> {
                        requestData();
                    }, 1000);
                }
            }
        }
    };

    @Override
    public boolean isLoadMore() {
        // The progress bar's visibility is the only load-more flag; loadMore sets it and
        // notifyDataSetChanged clears it.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Besides reporting the state, an active pull-to-refresh clears the current rows so the
        // answer replaces them.
        if (mSwipeRefresh.isRefreshing()) {
            if (renshiItem != null) {
                mItems.clear();
                renshiItem.clear();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setDataRefresh(boolean isLoading) {
        // Turning the spinner on is immediate; turning it off waits 1000 ms, so it stays visible
        // for a second after data arrives.
        if (isLoading) {
            mSwipeRefresh.setRefreshing(isLoading);
        } else {
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(isLoading), 1000);
        }
    }

    @Override
    public void loadMore(boolean isLoading) {

        if (isLoading) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Ends both indicators before redrawing, so isLoadMore returns false from here on until
        // the next bottom reach.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public void BXSuccessInfo(BaseList baseList) {

        // A null item list only hides the footer spinner and redraws the current rows. The empty
        // view and the badges keep their old state.
        if (baseList.getItemList() == null) {
            if (mItems. size() > 0) {
            } else {
            }
            notifyDataSetChanged();
            return;
        }
        AppContext.isShowToast = false;
        // A plain query replaces the list; a load-more answer keeps the current rows and adds the
        // new page after them.
        if (!isLoadMore()) {
            mItems.clear();
        }
        mItems.addAll(baseList.getItemList());
        notifyDataSetChanged();

        // The empty view follows the combined list, so an empty extra page does not hide rows
        // already shown.
        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }

        // Badges cap at two digits: a count of 150 shows "99+", 5 shows "5", and 0 or less hides
        // the badge.
        if (baseList.getWeiExamineCount() > 0){
            mCount1.setVisibility(View.VISIBLE);
            if (baseList.getWeiExamineCount() > 99){
                mCount1.setText("99+");
            }else {
                mCount1.setText(""+baseList.getWeiExamineCount());
            }
        }else {
            mCount1.setVisibility(View.GONE);
        }

        if (baseList.getNcopyCount() > 0){
            mCount3.setVisibility(View.VISIBLE);
            if (baseList.getNcopyCount() > 99){
                mCount3.setText("99+");
            }else {
                mCount3.setText(""+baseList.getNcopyCount());
            }
        }else {
            mCount3.setVisibility(View.GONE);
        }
        // Runs on every successful load and replaces the binder's listener, so the handler always
        // reads the current status.
        event();
    }

    /**
     * Row detail clicks open FeeDetailsActivity with the tapped item under "oneItem" and a "type"
     * extra.
     */
    private void event(){
        baoXiaoExamineBinder.setOperStaffClickListener(new BaoXiaoExamineBinder.OperStaffClickListener() {
            @Override
            public void onDetail(View v, ContentList item) {
                Intent intent = new Intent();
                intent.setClass(BXExamineActivity.this, FeeDetailsActivity.class);
                intent.putExtra("oneItem", item);
                // Tab 1 sends type 2; tabs 2 and 3 both send type 3.
                if (status == 1){
                    intent.putExtra("type", 2);//待处理
                }else {
                    intent.putExtra("type", 3);//已处理、抄送
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_baoxiao_examine;
    }

    @Override
    public void onAllReadSuccessInfo(BaseList baseList) {
        if (renshiItem != null) {
            mItems.clear();
            renshiItem.clear();
        }
        setDataRefresh(true);
        requestData();
    }
}
