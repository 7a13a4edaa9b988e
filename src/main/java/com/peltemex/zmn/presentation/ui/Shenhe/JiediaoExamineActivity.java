/*
 * Shows a list of secondment staffing review records that the user filters by tab, keyword, swipe
 * refresh and paging at the bottom of the list. Tab, keyword and opType are sent through
 * examineQryPresenter. JiediaoSuccessInfo either replaces or extends mItems, then updates the
 * badges and the empty view. The load-more progress bar and the swipe spinner carry the paging
 * state: isLoadMore and isRefreshing read them back. The "all read" dialog goes through
 * allReadPresenter, and its success reloads the list. examineQryPresenter is created in setUpData,
 * and requestData needs it to exist before it runs.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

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
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.JiediaoExamineQryPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.JiediaoExamineQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.JiediaoExamineBinder;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class JiediaoExamineActivity extends BaseTitelActivity implements

        JiediaoExamineQryPresenter.jiediaoView,
        AllReadPresenter.AllReadView {


    @BindView(R.id.ly1)  TextView mLy1;
    @BindView(R.id.count1)   TextView mCount1;
    @BindView(R.id.ly2)   TextView mLy2;
    @BindView(R.id.count2)   TextView mCount2;
    @BindView(R.id.ly3)   TextView mLy3;
    @BindView(R.id.count3)   TextView mCount3;
    @BindView(R.id.btn_all_read) ImageView btn_all_read;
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

    /**
     * bottomDrawable underlines the selected tab and bDrawable underlines the other tabs; both get
     * their bounds in setUpView.
     */
    private Drawable bottomDrawable, bDrawable;


    private JiediaoExamineBinder examineBinder;

    private MultiTypeAdapter mMultiTypeAdapter;
    private Items mItems;
    /**
     * Created and cleared together with mItems, so the null checks on it mean initView has already
     * built both lists.
     */
    private List<DataList> dataItem;


    /**
     * 数据查询 Presenter
     */
    private JiediaoExamineQryPresenter examineQryPresenter;

    /**
     * 全部已读
     */
    private AllReadPresenter allReadPresenter;


    /*ly1待审核
    ly2已审核
    ly3抄送我的*/
    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3,R.id.btn_all_read})
    public void onViewClick(View view) {
        // status is the tab number sent with every query: 1, 2 or 3, matching ly1, ly2 and ly3.
        switch (view.getId()) {
            case R.id.ly1:
                status = 1;
                setBtnStatus(status);
                break;
            case R.id.ly2:
                status = 2;
                setBtnStatus(status);
                break;
            case R.id.ly3:
                status = 3;
                setBtnStatus(status);
                break;
            case R.id.btn_all_read:
                // 全部已读
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("");
                selfDialog.setMessage("将所有消息标为已读？");
                selfDialog.setYesOnclickListener("标为已读", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The type code depends only on opType: opType 1 sends 12, and any other
                        // value, such as the default 0, sends 11.
                        int qjx = opType == 1? 12 : 11;
                        allReadPresenter.AllRead(qjx, 0);
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();
                break;
            default:
                break;
        }
    }


    protected int setLayoutResourceID() {
        return R.layout.activity_jiediao_examine;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //更新已阅信息
        if (dataItem != null) {
            // Emptying the rows first keeps stale rows from showing while the reload is in flight.
            mItems.clear();
            dataItem.clear();
        }
        // Shown as a refresh, so the presenter asks for page 1 again.
        setDataRefresh(true);
        requestData();
        // onDetail sets this flag to 1 before opening a detail screen, and returning here resets
        // it to 0.
        AppContext.qingjiaDetails = 0;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("借调用工审核");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoftInputUtil.hideSoftInput(JiediaoExamineActivity.this, titleLeftFl);
                finish();
            }
        });

        bottomDrawable = getResources().getDrawable(R.mipmap.heng); // 横线
        // setCompoundDrawables draws a drawable using the bounds it already has, so without these
        // bounds the underline would not appear.
        bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(), bottomDrawable.getMinimumHeight());
        bDrawable = getResources().getDrawable(R.mipmap.heng_gray);
        bDrawable.setBounds(0, 0, bDrawable.getMinimumWidth(), bDrawable.getMinimumHeight());

        initView();
    }


    // 设置按钮状态
    private void setBtnStatus(int status) {
        // Every tab is reset to black with a gray underline before the chosen tab is highlighted,
        // so only one tab is ever highlighted.
        mLy1.setTextColor(getResources().getColor(R.color.black_1f));
        mLy2.setTextColor(getResources().getColor(R.color.black_1f));
        mLy3.setTextColor(getResources().getColor(R.color.black_1f));
        mLy1.setCompoundDrawables(null, null, null, bDrawable);
        mLy2.setCompoundDrawables(null, null, null, bDrawable);
        mLy3.setCompoundDrawables(null, null, null, bDrawable);
        btn_all_read.setVisibility(View.GONE);
        if (status == 1) {
            mLy1.setTextColor(getResources().getColor(R.color.aqua));
            mLy1.setCompoundDrawables(null, null, null, bottomDrawable);
        } else if (status == 2) {
            mLy2.setTextColor(getResources().getColor(R.color.aqua));
            mLy2.setCompoundDrawables(null, null, null, bottomDrawable);
        } else if (status == 3) {
            mLy3.setTextColor(getResources().getColor(R.color.aqua));
            mLy3.setCompoundDrawables(null, null, null, bottomDrawable);
            // The "all read" button is visible only on tab 3 and hidden on the other tabs.
            btn_all_read.setVisibility(View.VISIBLE);
        }
        if (dataItem != null) {
            mItems.clear();
            dataItem.clear();
        }
        // Switching tabs always restarts the list from empty, with the spinner showing.
        setDataRefresh(true);
        requestData();
    }

    private void initView() {
        // 初始化下拉刷新加载中的旋转动画样式
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark,
                R.color.day_colorPrimary, R.color.day_colorAccent);
        // The pull gesture only asks for data, and isRefreshing then empties the rows while the
        // spinner is active.
        mSwipeRefresh.setOnRefreshListener(() ->
                requestData()
        );

        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dataItem = new ArrayList<>();
        mItems = new Items();
        // 注册
        examineBinder = new JiediaoExamineBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, examineBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        // Without the extra, opType is 0, and the title stays the one set in setUpView.
        opType = getIntent().getIntExtra("opType", 0);
        if (opType == 1) {
            setTitleContent("临时用工审核");
        }
        // Both presenters must exist before requestData or the all-read dialog is used.
        examineQryPresenter = new JiediaoExamineQryPresenterImpl(this, this);
        allReadPresenter = new AllReadPresenterImpl(this, this);
        initClick();
    }


    private void initClick() {
        mKeyword.addTextChangedListener(mTextWatcher);
    }


    TextWatcher mTextWatcher = new TextWatcher() {
        private int length = 0;

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit, so each keystroke or clear starts a new query from an empty
            // list.
            length = s.length();
            AppContext.isShowToast = true;
            mKeyword.setSelection(length);
            if (dataItem != null) {
                mItems.clear();
                dataItem.clear();
            }
            setDataRefresh(true);
            requestData();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };
    /**
     * status starts at 1, so the first query targets the first tab until setBtnStatus changes it.
     */
    private int status = 1, opType = 0;
    private String keyword = "";

    public void requestData() {
        // The keyword is trimmed, so input made only of spaces is sent as an empty string.
        if (TextUtils.isEmpty(mKeyword.getText().toString().trim())) {
            keyword = "";
        } else {
            keyword = mKeyword.getText().toString().trim();
        }
        examineQryPresenter.jiediaoExamineListQry(opType, keyword, status);
    }


    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = new RecyclerItemClickListener.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
        }
    };
    private LinearLayoutManager mLayoutManager;

    @Override
    public boolean isLoadMore() {
        // Load-more state is read from the progress bar, which is shown only by the scroll
        // listener through loadMore(true).
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // This check has a side effect: while the swipe spinner is active it empties the rows and
        // redraws the list.
        if (mSwipeRefresh.isRefreshing()) {
            if (dataItem != null) {
                mItems.clear();
                dataItem.clear();
                mMultiTypeAdapter.notifyDataSetChanged();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setDataRefresh(boolean isRefresh) {
        if (isRefresh) {
            mSwipeRefresh.setRefreshing(true);
        } else {
            // 延迟一秒关闭刷新动画
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
        }
    }

    @Override
    public void loadMore(boolean isload) {
        if (isload) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Both indicators are stopped here, so every reply that reaches this method ends the
        // refresh and load-more states.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    /**
     * 审核列表数据返回
     *
     */
    @Override
    public void JiediaoSuccessInfo(BaseList baseList) {

        // A reply with a null list only hides the load-more bar and redraws the current rows. The
        // badges, empty view and AppContext.isShowToast keep their previous state.
        if (baseList.getDataList() == null) {
            notifyDataSetChanged();
            return;
        }
        AppContext.isShowToast = false;

        // A reply other than a load-more replaces the rows, so a slower reply to an earlier query
        // doesn't add to them.
        if (!isLoadMore()) {
            mItems.clear();
        }
        mItems.addAll(baseList.getDataList());
        notifyDataSetChanged();

        if (mItems != null && mItems.size() > 0) {
            mNoData.setVisibility(View.GONE);
        } else {
            mNoData.setVisibility(View.VISIBLE);
        }
        // Badge example: a count of 5 shows "5", 150 shows "99+", and 0 or less hides the badge.
        if (baseList.getWeiExamineCount() > 0) {
            mCount1.setVisibility(View.VISIBLE);
            if (baseList.getWeiExamineCount() > 99) {
                mCount1.setText("99+");
            } else {
                mCount1.setText(baseList.getWeiExamineCount() + "");
            }
        } else {
            mCount1.setVisibility(View.GONE);
        }
        if (baseList.getNcopyCount() > 0) {
            mCount3.setVisibility(View.VISIBLE);
            if (baseList.getNcopyCount() > 99) {
                mCount3.setText("99+");
            } else {
                mCount3.setText(baseList.getNcopyCount() + "");
            }
        } else {
            mCount3.setVisibility(View.GONE);
        }

        // The detail listener is set on the binder again after each successful reply.
        event();
    }

    // 设置点击事件
    private void event() {
        examineBinder.setOperStaffClickListener(new JiediaoExamineBinder.OperStaffClickListener() {
            @Override
            public void onDetail(View view, DataList data) {
                AppContext.qingjiaDetails = 1;
                int mStatus = data.getIsAllowExamine();
                // On tab 3 the status sent to the detail screen is always 0, whatever the record's
                // own value.
                if (status == 3) {
                    mStatus = 0;
                }
                // The record's examineId is passed only when getIsRead() is 1; otherwise 0 is
                // passed.
                int examineId = data.getIsRead() == 1 ? data.getExamineId() : 0;
                UIHelper.showLsgDetails(JiediaoExamineActivity.this, data.getDataId(), opType, 1, mStatus, examineId);
            }
        });
    }

    // 滑动监听
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        private int mLastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //获取当前最后一个可见的Item的位置
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Paging is skipped when fewer than 20 rows are loaded.
                if (mLayoutManager.getItemCount() < 20) {
                    return;
                }
                mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // With 20 rows, stopping with position 19 visible gives 19 + 1 == 20, which
                // triggers a load-more.
                if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {

                    if (ClickUtils.isFastDoubleClick()) {      //防止短时间内重复触发
                        return;
                    }
                    //设置正在加载更多
                    loadMore(true);
                    // The request is sent one second after the progress bar appears, and keeps the
                    // current tab and keyword.
                    new Handler().postDelayed(() -> requestData(), 1000); //网络请求;
                }
            }
        }
    };

    /******************  全部已读 *********************/
    @Override
    public void onAllReadSuccessInfo(BaseList baseList) {
        // After the server confirms, the list is emptied and reloaded so the new read state shows.
        if (dataItem != null) {
            mItems.clear();
            dataItem.clear();
        }
        setDataRefresh(true);
        requestData();
    }
}
