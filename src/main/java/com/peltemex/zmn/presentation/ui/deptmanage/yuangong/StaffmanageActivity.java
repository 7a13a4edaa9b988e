/*
 * Lists the staff of one department page by page through StaffMainPresenter, filtered by the
 * selected tab status and a trimmed keyword. A tab change, a search key, a swipe, a scroll to the
 * end and each onResume all issue a query. Results are appended to mItems, and pageCount is taken
 * from each response. Tapping a row opens the staff detail screen. When the row carries
 * missing-document text, an overlay shows that text first, and its OK button opens the detail for
 * the remembered row. The view methods at the end expose the item list and the refresh and
 * load-more state, which the presenter can read.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.RenshiList;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffMainPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffMainPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.StaffMainBinder;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Staff of one department (员工管理), paged, with three tabs (online, contract, birthday) sent as
 * status 1, 2 and 3 and a keyword search. A row opens the staff file; a row with missing documents
 * first shows what is missing. The add button opens StaffAddActivity for this department.
 * Extras: "dataId" (department), "type" (0 all; 1 and 2 from the staff messages), "typeNum".
 */
public class StaffmanageActivity extends BaseTitelActivity implements StaffMainPresenter.StaffView {

    @BindView(R.id.staff_btn_add)
    TextView mAdd;
    @BindView(R.id.ly_search)
    LinearLayout ly_search;
    @BindView(R.id.search_ed_keyword)
    ClearEditText mKeyword;
    @BindView(R.id.staff_tv_online)
    TextView mTvOnline;
    @BindView(R.id.staff_bg_online)
    View mBgOnline;
    @BindView(R.id.staff_btn_contrac)
    LinearLayout mLyContrac;
    @BindView(R.id.staff_tv_contrac)
    TextView mTvContrac;
    @BindView(R.id.staff_bg_contrac)
    View mBgContrac;
    @BindView(R.id.staff_tv_birthday)
    TextView mTvBirthday;
    @BindView(R.id.staff_btn_birthday)
    LinearLayout mLyBirthday;
    @BindView(R.id.staff_bg_birthday)
    View mBgBirthday;
    @BindView(R.id.swipe_refresh_staff)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_staff)
    RecyclerView mRecyclerView;
    @BindView(R.id.pb_welfare)
    ProgressBar mPbLoadMore;
    @BindView(R.id.ly_defect_dialog)
    RelativeLayout mDialog;
    @BindView(R.id.ly_electronicLackStr)
    LinearLayout mLyElectronicLackStr;
    @BindView(R.id.tv_electronicLackStr)
    TextView mTvElectronicLackStr;
    @BindView(R.id.ly_paperLackStr)
    LinearLayout mLyPaperLackStr;
    @BindView(R.id.tv_paperLackStr)
    TextView mTvPaperLackStr;
    @BindView(R.id.btn_electronicLack)
    Button mBtnOK;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;
    @BindView(R.id.ly_down_dialog)
    RelativeLayout D_dialog;
    @BindView(R.id.dialog_list)
    ListView dialog_list;
    @BindView(R.id.btn_cancel)
    View btn_cancel;

    private StaffMainPresenter staffMainPresenter;
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    private LinearLayoutManager mLayoutManager;

    private int dataId = 0;   // 部门Id
    /**
     * Taken from the "type" extra and passed unchanged to every query.
     */
    private int type = 0;
    private int typeNum = 0;
    private int status = 1;   // 1 在职  2 合同  3 生日
    /**
     * Replaced by the value each response returns and sent back on the next query.
     */
    private int pageCount = 1;
    /**
     * The last tapped row, kept so the OK button on the missing-documents overlay opens the same
     * staff file.
     */
    private RenshiList chooseItem;

    @OnClick({R.id.staff_btn_add, R.id.staff_tv_online, R.id.staff_btn_contrac, R.id.staff_tv_birthday})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.staff_btn_add:
                // Passes this screen's department id as the last argument.
                UIHelper.showStaffAdd(this, 0, 0, dataId);
                break;
            case R.id.staff_tv_online:
                setStatus(1);
                break;
            case R.id.staff_btn_contrac:
                setStatus(2);
                break;
            case R.id.staff_tv_birthday:
                setStatus(3);
                break;
        }
    }

    /**
     * Only the selected tab's underline stays visible; the others use INVISIBLE, so they keep
     * their space. For example, status 2 shows just mBgContrac, and then the list is queried
     * again.
     */
    private void setStatus(int status) {
        this.status = status;
        mBgOnline.setVisibility(status == 1 ? View.VISIBLE : View.INVISIBLE);
        mBgContrac.setVisibility(status == 2 ? View.VISIBLE : View.INVISIBLE);
        mBgBirthday.setVisibility(status == 3 ? View.VISIBLE : View.INVISIBLE);
        refresh();
    }

    private void refresh() {
        // The spinner is switched on before the query, so isRefreshing reports true while this
        // request is pending.
        setDataRefresh(true);
        requestData();
    }

    private void requestData() {
        // The keyword is trimmed, so a box holding only spaces sends an empty string.
        staffMainPresenter.RenshiListQry(dataId, mKeyword.getText().toString().trim(), status, type, pageCount);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staffmanage;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("员工管理");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        mItems = new Items();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(RenshiList.class, new StaffMainBinder());
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> {
            // Positions outside the current list are ignored, such as a touch that lands while the
            // list is being replaced.
            if (position < 0 || position >= mItems.size()) {
                return;
            }
            chooseItem = (RenshiList) mItems.get(position);
            // 资料缺失时先提示
            if (!TextUtils.isEmpty(chooseItem.getElectronicLackStr()) || !TextUtils.isEmpty(chooseItem.getPaperLackStr())) {
                // Each missing-documents section shows only when its text is non-empty, so a row
                // lacking only paper documents hides the electronic section.
                mLyElectronicLackStr.setVisibility(TextUtils.isEmpty(chooseItem.getElectronicLackStr()) ? View.GONE : View.VISIBLE);
                mTvElectronicLackStr.setText(chooseItem.getElectronicLackStr());
                mLyPaperLackStr.setVisibility(TextUtils.isEmpty(chooseItem.getPaperLackStr()) ? View.GONE : View.VISIBLE);
                mTvPaperLackStr.setText(chooseItem.getPaperLackStr());
                mDialog.setVisibility(View.VISIBLE);
            } else {
                UIHelper.showStaffDetail(this, chooseItem.getDataId(), 1);
            }
        }));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads more only when scrolling has stopped, at least PAGE_SIZE rows are loaded,
                // and the last row is visible. For example, with N rows, the last visible index
                // N-1 plus 1 equals N. A list shorter than one page never asks for more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.getItemCount() >= AppConfig.PAGE_SIZE
                        && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                    loadMore(true);
                    requestData();
                }
            }
        });
        // A swipe already turns the SwipeRefreshLayout spinner on by itself, so the query is sent
        // directly.
        mSwipeRefresh.setOnRefreshListener(this::requestData);
        // Closes the overlay and opens the row saved in chooseItem when it was tapped.
        mBtnOK.setOnClickListener(v -> {
            mDialog.setVisibility(View.GONE);
            UIHelper.showStaffDetail(this, chooseItem.getDataId(), 1);
        });
        // Tapping the overlay itself dismisses it without opening the staff file.
        mDialog.setOnClickListener(v -> mDialog.setVisibility(View.GONE));
        D_dialog.setOnClickListener(v -> D_dialog.setVisibility(View.GONE));
        btn_cancel.setOnClickListener(v -> D_dialog.setVisibility(View.GONE));
        mKeyword.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action reloads. Returning false leaves the event unconsumed, so the
            // default handling of the action still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh();
            }
            return false;
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);
        typeNum = intent.getIntExtra("typeNum", 0);
        staffMainPresenter = new StaffMainPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The query runs again each time the screen returns to the front, for example after adding
        // or editing staff.
        refresh();
    }

    @Override
    public void StaffSuccessInfo(BaseList baseList) {
        // New rows are appended to the current list rather than replacing it.
        pageCount = baseList.getPageCount();
        if (baseList.getRenshiList() != null) {
            mItems.addAll(baseList.getRenshiList());
        }
        notifyDataSetChanged();
        // The empty-state view shows only when no rows are held after the update.
        mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public Items getItems() {
        return mItems;
    }

    @Override
    public void loadMore(boolean loadMore) {
        // The progress bar's visibility doubles as the load-more flag that isLoadMore reads.
        mPbLoadMore.setVisibility(loadMore ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isLoadMore() {
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isRefreshing() {
        return mSwipeRefresh.isRefreshing();
    }

    @Override
    public void setDataRefresh(boolean refresh) {
        if (refresh) {
            mSwipeRefresh.setRefreshing(true);
        } else {
            // The spinner is turned off only after a 1000 ms delay, through a Handler created on
            // the calling thread's looper.
            new Handler().postDelayed(() -> mSwipeRefresh.setRefreshing(false), 1000);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Clears both loading indicators before redrawing, so each response ends any refresh or
        // load-more in progress.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }
}
