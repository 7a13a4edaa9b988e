/*
 * Lists RenshiList review records under three tabs, with keyword search, pull-to-refresh,
 * scroll-to-end paging and an all-read action. Every trigger calls requestData: tab taps, text
 * edits, resume, swipe, all-read success and reaching the end of the list. requestData sends the
 * trimmed keyword and the current status to StaffExamineQryPresenter. StaffSuccessInfo fills
 * mItems, which the MultiTypeAdapter draws with StaffExamineBinder. The view methods isLoadMore,
 * isRefreshing and getItems report the screen's state. A visible progress bar is what marks a
 * request as a load-more.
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
import com.peltemex.zmn.model.RenshiList;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.AllReadPresenterImpl;
import com.peltemex.zmn.presentation.presenter.shenhe.StaffExamineQryPresenter;
import com.peltemex.zmn.presentation.presenter.shenhe.StaffExamineQryPresenterImpl;
import com.peltemex.zmn.presentation.ui.Shenhe.Binder.StaffExamineBinder;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/*
* 入离职审核
* */
public class StaffExamineActivity extends BaseTitelActivity implements StaffExamineQryPresenter.StaffView, AllReadPresenter.AllReadView{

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

    private MultiTypeAdapter mMultiTypeAdapter;
    private StaffExamineBinder staffExamineBinder;
    private StaffExamineQryPresenter examineQryPresenter;
    private AllReadPresenter allReadPresenter;
    private LinearLayoutManager mLayoutManager;
    /**
     * This is non-null only after initView has run. The renshiItem != null checks below therefore
     * skip clearing mItems before the list and adapter exist.
     */
    private List<RenshiList> renshiItem; //增加数据源
    private Items mItems;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_examine;
    }
    /**
     * bottomDrawable underlines the selected tab, and bDrawable underlines the unselected ones.
     */
    private Drawable bottomDrawable;
    private Drawable bDrawable;
    /**
     * The selected tab, 1 to 3, sent with every query. It starts at 1.
     */
    private int status = 1;
    /**
     * The keyword sent last. requestData rewrites it before each query.
     */
    private String keyword = "";
    /**
     * A tab tap sets status before calling setBtnStatus, because setBtnStatus sends the query with
     * the current status. The all-read button asks for confirmation first, and only the yes button
     * calls AllRead. Its reply arrives in onAllReadSuccessInfo.
     */
    @OnClick({R.id.ly1,R.id.ly2,R.id.ly3,R.id.btn_all_read})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ly1:
                status = 1;
                setBtnStatus(1);
                break;
            case R.id.ly2:
                status = 2;
                setBtnStatus(2);
                break;
            case R.id.ly3:
                status = 3;
                setBtnStatus(3);
                break;
            case R.id.btn_all_read:
                final SelfDialog selfDialog = new SelfDialog(this);
                selfDialog.setTitle("");
                selfDialog.setMessage("将所有消息标为已读？");
                selfDialog.setYesOnclickListener("标为已读", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                       allReadPresenter.AllRead(5, 0);
                        selfDialog.dismiss();
                    }
                });
                selfDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the rows so a resumed screen starts empty instead of showing old rows until the
        // reply arrives.
        if (renshiItem !=null) {
            mItems.clear(); //这个mItems也需要清空
            renshiItem.clear();
        }
        // Shown as a refresh, so the presenter asks for page 1 again.
        setDataRefresh(true);
        requestData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("入离职审核");
        titleLeftFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftInputUtil.hideSoftInput(StaffExamineActivity.this, titleLeftFl);
                finish();
            }
        });
        // setCompoundDrawables draws a drawable at its existing bounds, so each drawable gets its
        // minimum size here before it is used.
        bottomDrawable = getResources().getDrawable(R.mipmap.heng);
        bottomDrawable.setBounds(0, 0, bottomDrawable.getMinimumWidth(), bottomDrawable.getMinimumHeight());
        bDrawable = getResources().getDrawable(R.mipmap.heng_gray);
        bDrawable.setBounds(0, 0, bDrawable.getMinimumWidth(), bDrawable.getMinimumHeight());
        initView();
    }
    /**
     * Resets all three tabs to black with the gray underline and hides the all-read button, then
     * highlights only the chosen tab. Tab 3 also shows the all-read button, and any other value
     * leaves no tab highlighted. The rows are then cleared and a new query is sent.
     */
    private void setBtnStatus(int tab) {
        mLy1.setTextColor(getResources().getColor(R.color.black_1f));
        mLy2.setTextColor(getResources().getColor(R.color.black_1f));
        mLy3.setTextColor(getResources().getColor(R.color.black_1f));
        mLy1.setCompoundDrawables(null,null,null,bDrawable);
        mLy2.setCompoundDrawables(null,null,null,bDrawable);
        mLy3.setCompoundDrawables(null,null,null,bDrawable);
        btn_all_read.setVisibility(View.GONE);
        if (tab == 1){
            mLy1.setTextColor(getResources().getColor(R.color.aqua));
            mLy1.setCompoundDrawables(null,null,null,bottomDrawable);
        }else if (tab == 2){
            mLy2.setTextColor(getResources().getColor(R.color.aqua));
            mLy2.setCompoundDrawables(null,null,null,bottomDrawable);
        }else if (tab == 3){
            mLy3.setTextColor(getResources().getColor(R.color.aqua));
            mLy3.setCompoundDrawables(null,null,null,bottomDrawable);
            btn_all_read.setVisibility(View.VISIBLE);
        }

        if (renshiItem !=null) {
            mItems.clear(); //这个mItems也需要清空
            renshiItem.clear();
        }
        setDataRefresh(true);
        requestData();
    }
    private void initView() {
        mSwipeRefresh.setColorSchemeResources(R.color.day_colorPrimary, R.color.day_colorPrimaryDark, R.color.day_colorPrimary, R.color.day_colorAccent);
        // A swipe calls requestData while the swipe layout is already refreshing, so isRefreshing
        // reports true for that request.
        mSwipeRefresh.setOnRefreshListener(() -> requestData());
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        renshiItem = new ArrayList<>(); //实例化
        mItems = new Items();
        staffExamineBinder = new StaffExamineBinder();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(RenshiList.class, staffExamineBinder);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        // Taps on a row are handled by the binder's detail listener, which event sets.
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, onItemClickListener));
        mRecyclerView.addOnScrollListener(mOnScrollListener);
    }

    @Override
    protected void setUpData() {
        // Both presenters take this activity as their view. They must exist before requestData
        // first runs.
        examineQryPresenter = new StaffExamineQryPresenterImpl(this, this);
        allReadPresenter = new AllReadPresenterImpl(this, this);
        initClick();
    }

    private void initClick() {
        // Each edit sends a new query at once, with no delay between keystrokes.
        mKeyword.addTextChangedListener(mTextWatcher);

    }
    public void requestData(){
        // Input that is empty or only spaces sends an empty keyword. Otherwise the trimmed text is
        // sent, so "  ab " becomes "ab".
        if (TextUtils.isEmpty(mKeyword.getText().toString().trim())) {
            keyword = "";
        }else{
            keyword = mKeyword.getText().toString().trim();
        }
        examineQryPresenter.RenshiExamineListQry(keyword, status);
    }
    @Override
    public boolean isLoadMore() {
        // A request counts as a load-more only while the progress bar is visible. The scroll
        // listener shows the bar before it calls requestData.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        // When the swipe spinner is on, this clears the rows and redraws them empty before it
        // returns true. Asking therefore changes the list.
        if (mSwipeRefresh.isRefreshing()){
            if (renshiItem !=null) {
                mItems.clear(); //这个mItems也需要清空
                renshiItem.clear();
                mMultiTypeAdapter.notifyDataSetChanged();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataRefresh(boolean isRefresh) {
        // Turning the spinner on is immediate. Turning it off waits 1000 ms on a Handler for the
        // current thread's looper, so the spinner stays at least a second after data arrives.
        if (isRefresh){
            mSwipeRefresh.setRefreshing(isRefresh);
        }else{
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(isRefresh),1000);
        }
    }

    @Override
    public void loadMore(boolean isShow) {
        if (isShow) {
            mPbLoadMore.setVisibility(View.VISIBLE);
        } else {
            mPbLoadMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Hides the spinner (after its delay) and the load-more bar before redrawing, so
        // isLoadMore returns false for the next request.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    /**
     * 请求数据监听
     */
    @Override
    public void StaffSuccessInfo(BaseList list) {
        // A null list only hides the load-more bar, redraws the current rows and returns. The empty view and the badges then
        // keep their previous state.
        if (list.getRenshiList()!=null) {
            // afterTextChanged sets this flag back to true on every keyword edit.
            AppContext.isShowToast = false;
            // A reply other than a load-more replaces the rows, so a slower reply to an earlier query
            // doesn't add to them.
            if (!isLoadMore()) {
                mItems.clear();
            }
            mItems.addAll(list.getRenshiList());
        }else{
            mItems.size();
            notifyDataSetChanged(); //刷新后隐藏加载更多
            return;
        }
        notifyDataSetChanged();
        // After a non-null reply, the empty view follows the row count. A refresh that returns
        // zero rows shows it, while a load-more that adds nothing keeps it hidden if rows remain.
        if (mItems!=null && mItems.size()>0){
            mNoData.setVisibility(View.GONE);
        }else{
            mNoData.setVisibility(View.VISIBLE);
        }
        // Counts above 99 show as "99+", so 120 shows as "99+". Counts from 1 to 99 show the
        // number, and 0 or less hides the badge.
        if (list.getWeiExamineCount() >0){
            mCount1.setVisibility(View.VISIBLE);
            if (list.getWeiExamineCount() > 99){
                mCount1.setText("99+");
            }else{
                mCount1.setText("" + list.getWeiExamineCount());
            }
        }else {
            mCount1.setVisibility(View.GONE);
        }
        if (list.getNcopyCount() >0){
            mCount3.setVisibility(View.VISIBLE);
            if (list.getNcopyCount() > 99){
                mCount3.setText("99+");
            }else{
                mCount3.setText("" + list.getNcopyCount());
            }
        }else{
            mCount3.setVisibility(View.GONE);
        }
        // The detail listener is set again after every successful reply. It reads status when a
        // row is tapped, so it passes the tab that is selected at that moment.
        event();
    }
    private void event() {
        staffExamineBinder.setOperStaffClickListener(new StaffExamineBinder.OperStaffClickListener() {
            @Override
            public void onDetail(View v, RenshiList item) {
                UIHelper.showStaffExamineDetail(StaffExamineActivity.this, item.getDataId(),status,item.getType(),item.getRecordId(),item.getIsRead());
            }
        });
    }

    @Override
    public void onAllReadSuccessInfo(BaseList list) {
        // After marking all as read, the list is cleared and reloaded with the same keyword and
        // tab.
        if (renshiItem !=null) {
            mItems.clear(); //这个mItems也需要清空
            renshiItem.clear();
        }
        setDataRefresh(true);
        requestData();
    }

    private RecyclerItemClickListener.OnItemClickListener onItemClickListener = (view, position) -> {
    };

    TextWatcher mTextWatcher = new TextWatcher() {
        // The text length after the latest edit, used to keep the cursor at the end.
        private int n = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            n = s.length();
            AppContext.isShowToast = true;
            mKeyword.setSelection(n);
            if (renshiItem !=null) {
                mItems.clear(); //这个mItems也需要清空
                renshiItem.clear();
            }
            setDataRefresh(true);
            requestData();
        }
    };

    private int mLastVisibleItem;

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Records the last visible position while scrolling. The idle check below recomputes
            // it anyway.
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Paging starts only when scrolling stops, the adapter holds at least 20 rows and the
            // last row is visible. With 20 rows, for example, the last visible position must be
            // 19.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            if (mLayoutManager.getItemCount() < 20) {
                return;
            }
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
            if (mLastVisibleItem + 1 == mLayoutManager.getItemCount()) {
                // Drops a repeated trigger. The bar is shown before the delayed requestData, which
                // runs 1000 ms later, so that request is treated as a load-more.
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                loadMore(true);
                new Handler().postDelayed(() -> requestData(), 1000);
            }
        }
    };
}
