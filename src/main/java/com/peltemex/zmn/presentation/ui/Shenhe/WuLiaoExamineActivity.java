/*
 * Lists review records for one of three statuses and reloads them whenever a filter changes. Tab
 * clicks, the month picker, each keyword edit, swipe-to-refresh, the scroll-to-end listener and a
 * finished mark-all-read call all end in requestData, which sends dateQuery, status and the
 * trimmed keyword to SH200012Presenter. The reply arrives in SH200012SuccessInfo, which replaces
 * or appends rows in mItems, updates the badges and the month label, and stores the returned month
 * back into dateQuery. The visible load-more footer is the only signal that a reply should append,
 * and notifyDataSetChanged hides it again. requestData needs setUpData to have created the
 * presenter, and the list clears need initView to have created mItems.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.Diy.ClickUtils;
import com.peltemex.zmn.Diy.SelfDialog;
import com.peltemex.zmn.Diy.SoftInputUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.WuliaoList;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.SH200012Presenter;
import com.peltemex.zmn.presentation.presenter.shenhe.SH200012PresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.WuLiaoExamineBinder;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Material review list screen. It shows one of three tabs chosen by status and filters by month
 * and keyword. Every filter change clears the rows and queries the presenter again, and each
 * non-null result is appended to mItems.
 */
public class WuLiaoExamineActivity extends BaseTitelActivity implements SH200012Presenter.SH200012View, AllReadPresenter.AllReadView {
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
    ClearEditText mKeyword;//关键字搜索框
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;//日期
    @BindView(R.id.tv_examineCountNow)
    TextView tv_examineCountNow;//待审核总数
    @BindView(R.id.swipe_refresh_qp)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_qp)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    private LinearLayoutManager mLayoutManager;
    private CustomMonthPicker customMonthPicker;
    /**
     * After each non-null result this takes the month the server sends back, so later queries
     * keep that month until a tab switch resets it.
     */
    private String dateQuery = "";//月份查询，空=当前月份，格式：2019-11
    /**
     * Sent unchanged as the query status and picks which tab is highlighted; event() maps 1 and 2
     * to 2 and 3 for the detail screen.
     */
    private int status = 1;//状态 1未审核2已审核3抄送
    private String keyword = "";//模糊查询
    /**
     * Set once in setUpView and passed to the month picker each time it opens, so the picker
     * always starts at the moment the screen was set up, not at the current time.
     */
    private String now;
    private AllReadPresenter allReadPresenter;
    //表格数据
    private List<WuliaoList> wuliaoList;
    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;
    private WuLiaoExamineBinder wuLiaoExamineBinder;
    private SH200012Presenter sh200012Presenter;
    /**
     * Underline drawn below the selected tab; bDrawable is the one below the other tabs.
     * setCompoundDrawables draws nothing useful without bounds, hence the setBounds calls in
     * setUpView.
     */
    private Drawable bottomDrawable;
    private Drawable bDrawable;
    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_shenhe_examine;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // wuliaoList and mItems are created together in initView, so a non-null wuliaoList also
        // means mItems exists.
        if (wuliaoList != null) {
            mItems.clear();
            wuliaoList.clear();
        }
        // Shown as a refresh, so the presenter asks for page 1 again.
        setDataRefresh(true);
        requestData();
    }
    /**
     * Tab clicks only store the status; setBtnStatus then restyles the tabs and starts the reload.
     */
    @OnClick({R.id.ly1, R.id.ly2, R.id.tv_dateShow, R.id.ly3, R.id.btn_all_read})
    public void onViewClick(final View view) {
        switch (view.getId()) {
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
            case R.id.tv_dateShow://日期筛选
                customMonthPicker.show(now);
                break;
            case R.id.btn_all_read://标为已读
                String text = "将所有消息标为已读？";
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("");
                selfDialog.setMessage(text);
                selfDialog.setYesOnclickListener("标为已读", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The dialog closes as soon as the request is sent; the reload happens
                        // later in onAllReadSuccessInfo, and only if the call succeeds.
                        allReadPresenter.AllRead(6, 0);
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("物料审核");
        // The keyboard is hidden before finish so it doesn't stay open over the previous screen.
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(WuLiaoExamineActivity.this, titleLeftFl);
                finish();
            }
        });
        bottomDrawable = this.getResources().getDrawable(R.mipmap.heng);
        bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(), bottomDrawable.getMinimumHeight());
        bDrawable = this.getResources().getDrawable(R.mipmap.heng_gray);
        bDrawable.setBounds(0, 0, bDrawable.getMinimumWidth(), bDrawable.getMinimumHeight());
         // Uses the same pattern as the picker's range bounds below, which is the form the picker
         // expects for its start value.
         now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        initView();
    }

    //初始化时间选择器
    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) { //回调接口，获得选中的时间
                // The picker hands back a time in that same form, so the first seven characters
                // are the month, e.g. "2019-11-05 10:30" becomes "2019-11", the format dateQuery
                // holds.
                dateQuery = time.substring(0, 7);
                if (wuliaoList != null) {
                    mItems.clear();
                    wuliaoList.clear();
                }
                setDataRefresh(true);
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false);
        customMonthPicker.setIsLoop(true); //允许循环滚动
    }

    /**
     * Resets all three tabs to the grey style first, then highlights only the one matching status.
     * The mark-all-read button is therefore visible only on tab 3.
     */
    private void setBtnStatus() {
        mLy1.setTextColor(getResources().getColor(R.color.black_1f));
        mLy2.setTextColor(getResources().getColor(R.color.black_1f));
        mLy3.setTextColor(getResources().getColor(R.color.black_1f));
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
        // Drops the month the previous tab's reply stored, so the new tab starts from the default
        // month used for an empty value.
        dateQuery = "";
        if (wuliaoList != null) {
            mItems.clear();
            wuliaoList.clear();
        }
        setDataRefresh(true);
        requestData();
    }

    private void initView() {
        mSwipeRefresh.setColorSchemeResources(
                R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);
        // Unlike the other triggers, this doesn't clear rows first; the reply still replaces them,
        // because the load-more footer is hidden.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        wuliaoList = new ArrayList<>();
        mItems = new Items();
        wuLiaoExamineBinder = new WuLiaoExamineBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        // Every WuliaoList put in mItems is drawn by wuLiaoExamineBinder; this is the only type
        // registered.
        mMultiTypeAdapter.register(WuliaoList.class, wuLiaoExamineBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        sh200012Presenter = new SH200012PresenterImpl(this, this);
        allReadPresenter = new AllReadPresenterImpl(this, this);
        initClick();
    }

    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);
    }


    public void requestData() {
        //收起键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mKeyword.getWindowToken(), 0);
        // Trimming means a keyword of "  abc " is sent as "abc" and one made only of spaces is
        // sent as "".
        if (TextUtils.isEmpty(mKeyword.getText().toString().trim())) {
            keyword = "";
        } else {
            keyword = mKeyword.getText().toString().trim();
        }
        // No page number is passed from here; each call carries only the three current filters.
        sh200012Presenter.WuliaoExamineListQry(dateQuery, status, keyword);
    }

    @Override
    public boolean isLoadMore() {
        // The footer is shown by the scroll listener just before a load-more query and hidden in
        // notifyDataSetChanged, so this stays true until that query's reply is handled.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // Besides reporting the spinner, this empties both lists whenever the spinner is on. Every
        // filter change turns the spinner on before requestData, so any call made while that query
        // runs sees no rows.
        if (mSwipeRefresh.isRefreshing()) {
            if (wuliaoList != null) {
                mItems.clear();
                wuliaoList.clear();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(boolean active) {
        // Turning the spinner on is immediate; turning it off waits 1000 ms.
        if (active) {
            mSwipeRefresh.setRefreshing(active);
        } else {
            // 延时一秒结束刷新
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(active), 1000);
        }
    }

    @Override
    public void loadMore(boolean active) {
        if (active) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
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

    @Override
    public void SH200012SuccessInfo(BaseList result) {
        // A null list only hides the footer and the refresh spinner and redraws the current rows.
        // Badges and the empty view are left as they were.
        if (result.getWuliaoList() == null) {
            notifyDataSetChanged();
            return;
        }
        // Cleared after each non-null reply and set to true again by every keyword edit.
        AppContext.isShowToast = false;
        // A reply other than a load-more replaces the rows, so a slower reply to an earlier query
        // doesn't add to them.
        if (!isLoadMore()) {
            mItems.clear();
        }
        mItems.addAll(result.getWuliaoList());
        notifyDataSetChanged();
        // mItems is never null at this point, so only the size counts: the empty view appears when
        // the list is empty after the replace or append.
        if (mItems == null || mItems.size() <= 0) {
            mNoData.setVisibility(View.VISIBLE);
        } else {
            mNoData.setVisibility(View.GONE);
        }
        // Later queries, including load-more, then use exactly the month this reply names.
        dateQuery = result.getDateQuery();
        tv_dateShow.setText(result.getDateShow());
        // Badge rule: 0 hides it, 5 shows "5", 150 shows "99+". The same rule is applied to
        // mCount3 below; mCount2 is never changed here.
        if (result.getWeiExamineCount() > 0) {
            mCount1.setVisibility(View.VISIBLE);
            if (result.getWeiExamineCount() > 99) {
                mCount1.setText("99+");
            } else {
                mCount1.setText("" + result.getWeiExamineCount());
            }
        } else {
            mCount1.setVisibility(View.GONE);
        }
        if (result.getNcopyCount() > 0) {
            mCount3.setVisibility(View.VISIBLE);
            if (result.getNcopyCount() > 99) {
                mCount3.setText("99+");
            } else {
                mCount3.setText("" + result.getNcopyCount());
            }
        } else {
            mCount3.setVisibility(View.GONE);
        }
        // The waiting-for-me count is shown only on tab 1.
        if (status == 1) {
            tv_examineCountNow.setVisibility(View.VISIBLE);
            tv_examineCountNow.setText("等待我审核：" + result.getExamineCountNow());
        } else {
            tv_examineCountNow.setVisibility(View.GONE);
        }
        // The detail listener is set again after every non-null result.
        event();
    }

    /**
     * 页面跳转监听
     */
    private void event() {
        wuLiaoExamineBinder.setOperStaffClickListener(new WuLiaoExamineBinder.OperStaffClickListener() {
            @Override
            public void onDetail(final View view, final WuliaoList wuliao) {
                // For example, a row opened from tab 1 goes to the detail screen with 2, from tab
                // 2 with 3, and from tab 3 with 3.
                int mstatus;
                if(status==3){
                    mstatus=3;//抄送
                }else{
                    mstatus=status+1;//未审核和已审核 要再加1
                }
                UIHelper.showWLOrderDetails(WuLiaoExamineActivity.this, 0, wuliao.getDataId(), mstatus, wuliao.getRecordId(), wuliao.getIsRead(), 1);
            }
        });
    }
    @Override
    public void onAllReadSuccessInfo(BaseList result) {
        // Reloads the current tab with the current month and keyword, so cleared unread state
        // shows up straight away.
        if (wuliaoList != null) {
            mItems.clear();
            wuliaoList.clear();
        }
        setDataRefresh(true);
        requestData();
    }

    //监听编辑框状态变化
    TextWatcher mTextWatcher = new TextWatcher() {
        private int n = 0;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Moves the cursor to the end after each change, e.g. to position 3 after typing
            // "abc".
            n = editable.length();
            mKeyword.setSelection(n);
            // Every single edit clears the rows and sends a new query, so typing three letters
            // sends three queries.
            AppContext.isShowToast = true;
            if (wuliaoList != null) {
                mItems.clear();
                wuliaoList.clear();
            }
            setDataRefresh(true);
            requestData();
        }
    };

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    /**
     * ReCyclerView滑动事件监听
     */
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        // Index of the last visible row. It is read again when scrolling stops, so the value
        // stored in onScrolled is only an interim one.
        int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Lists under 20 rows never load more; e.g. with 15 rows, scrolling to the end
                // does nothing.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Triggers only when the last row is fully at the end, e.g. with 20 rows, when the
                // last visible index is 19 (19 + 1 == 20).
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                    if (ClickUtils.isFastDoubleClick()) {
                        return;
                    }
                    // The footer must be visible before the query starts, because
                    // SH200012SuccessInfo appends instead of replacing only while isLoadMore() is
                    // true.
                    loadMore(true);
                    // 延时一秒后加载下一页
                    new Handler().postDelayed(() -> requestData(), 1000L);
                }
            }
        }
    };


}
