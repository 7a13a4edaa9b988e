/*
 * Screen built on four presenters whose callbacks this activity implements. setUpData reads the
 * department and asks KQJMainPresenter for machines, and KQJSuccessInfo shows them in lv_kqj.
 * Tapping a machine stores its id in deviceId and asks KQJDetailsPresenter for its people, which
 * StaffSuccessInfo appends to mItems for the RecyclerView. Toggling a person goes through
 * KQJDoPresenter and renaming through KQJNamePresenter, and each success then reloads the users or
 * the machines. The listeners set in setUpView use presenters created in setUpData, so they must
 * not fire before setUpData has run.
 */
package com.peltemex.zmn.presentation.ui.kaoqinji;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.i100c.openlib.common.base.inters.RecyclerItemClickListener;
import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.KaoqinjiList;
import com.peltemex.zmn.presentation.presenter.kaoqinji.KQJDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqinji.KQJDetailsPresenterImpl;
import com.peltemex.zmn.presentation.presenter.kaoqinji.KQJDoPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqinji.KQJDoPresenterImpl;
import com.peltemex.zmn.presentation.presenter.kaoqinji.KQJMainPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqinji.KQJMainPresenterImpl;
import com.peltemex.zmn.presentation.presenter.kaoqinji.KQJNamePresenter;
import com.peltemex.zmn.presentation.presenter.kaoqinji.KQJNamePresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqinji.Binder.KQJUserBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 考勤机: the department's attendance machines (extra "dataId" is the department). Tapping a
 * machine lists its people (a page of 20 at a time); tapping a person puts the person on the
 * machine or takes the person off; a long press on a machine renames it.
 */
public class KaoqinjiActivity extends BaseTitelActivity implements KQJMainPresenter.KQJView,
        KQJDetailsPresenter.KQJDView, KQJDoPresenter.KQJView, KQJNamePresenter.KQJEDView {

    private ListView lv_kqj;
    private SwipeRefreshLayout mSwipeRefresh;
    private RecyclerView mRecyclerView;
    private ProgressBar mPbLoadMore;
    private LinearLayout mNoData;
    private LinearLayoutManager mLayoutManager;

    /**
     * Backing list of mMultiTypeAdapter, also handed out by getItems; StaffSuccessInfo only
     * appends to it.
     */
    private Items mItems;
    private MultiTypeAdapter mMultiTypeAdapter;
    /**
     * Holds the machines in the same order as the rows of lv_kqj, so a row position indexes this
     * list directly; KQJSuccessInfo rebuilds both together.
     */
    private List<KaoqinjiList> kaoqinjiList = new ArrayList<>();

    private KQJMainPresenter kqjMainPresenter;
    private KQJDetailsPresenter kqjDetailsPresenter;
    private KQJDoPresenter kqjDoPresenter;
    private KQJNamePresenter kqjNamePresenter;

    /**
     * The department from the launching intent, 0 when the extra is missing; it is sent with every
     * machine and user query.
     */
    private int deptId = 0;
    /**
     * The chosen machine; 0 until one is tapped.
     */
    private int deviceId = 0;
    /**
     * The page count from the last StaffSuccessInfo, passed back as the last argument of every
     * user query; it is 0 before the first answer.
     */
    private int pageCount = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kaoqinji;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤机");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        lv_kqj = findViewById(R.id.lv_kqj);
        mSwipeRefresh = findViewById(R.id.swipe_refresh);
        mRecyclerView = findViewById(R.id.recycler);
        mPbLoadMore = findViewById(R.id.pb_welfare);
        mNoData = findViewById(R.id.ly_no_data);

        // Pull to refresh re-queries the users of the chosen machine; with no machine chosen,
        // requestUsers only stops the spinner.
        mSwipeRefresh.setOnRefreshListener(this::requestUsers);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mItems = new Items();
        mMultiTypeAdapter = new MultiTypeAdapter(mItems);
        mMultiTypeAdapter.register(DataList.class, new KQJUserBinder());
        mRecyclerView.setAdapter(mMultiTypeAdapter);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, (view, position) -> {
            // Taps at positions outside mItems are ignored, so the cast below always reads a real
            // row.
            if (position < 0 || position >= mItems.size()) {
                return;
            }
            // The record is read at tap time, so the toggle uses its current isChecked; the row
            // changes only after the success callback calls requestUsers.
            DataList user = (DataList) mItems.get(position);
            // flag: 1 puts the person on the machine, 0 takes the person off
            kqjDoPresenter.updateKaoQinJiUser(user.getUserId(), deviceId, 0, user.getIsChecked() == 1 ? 0 : 1);
        }));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // More rows load only when scrolling has stopped, at least PAGE_SIZE rows are
                // loaded and the last row is visible. For example, with 40 rows loaded the last
                // visible position must be 39. A list shorter than one page never triggers it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLayoutManager.getItemCount() >= AppConfig.PAGE_SIZE
                        && mLayoutManager.findLastVisibleItemPosition() + 1 == mLayoutManager.getItemCount()) {
                    // The bottom progress bar is shown before the query, so isLoadMore reports
                    // true until notifyDataSetChanged hides the bar.
                    loadMore(true);
                    kqjDetailsPresenter.KaoQinJiUserListQry(deviceId, deptId, "", 0, pageCount);
                }
            }
        });

        lv_kqj.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // The position maps straight into kaoqinjiList because the SimpleAdapter was built
            // from it in the same order.
            deviceId = kaoqinjiList.get(position).getDataId();
            requestUsers();
        });
        lv_kqj.setOnItemLongClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            // Returning true consumes the long press, so the item click does not fire as well.
            rename(kaoqinjiList.get(position));
            return true;
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("dataId", 0);
        kqjMainPresenter = new KQJMainPresenterImpl(this, this);
        kqjDetailsPresenter = new KQJDetailsPresenterImpl(this, this);
        kqjDoPresenter = new KQJDoPresenterImpl(this, this);
        kqjNamePresenter = new KQJNamePresenterImpl(this, this);
        // Only machines load at start; users wait until a machine is tapped.
        kqjMainPresenter.KaoQinJiInfoListQry(deptId);
    }

    private void requestUsers() {
        // deviceId 0 means no machine has been tapped yet, so there is nothing to query and only
        // the spinner is cleared.
        if (deviceId == 0) {
            setDataRefresh(false);
            return;
        }
        // The spinner stays on while the query runs; notifyDataSetChanged turns it off.
        setDataRefresh(true);
        kqjDetailsPresenter.KaoQinJiUserListQry(deviceId, deptId, "", 0, pageCount);
    }

    private void rename(KaoqinjiList machine) {
        // The field starts with the current name. An entry that trims to empty is dropped without
        // calling the presenter.
        EditText editText = new EditText(this);
        editText.setText(machine.getName());
        new AlertDialog.Builder(this)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String name = editText.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        kqjNamePresenter.UpdateKaoQinJiName(machine.getDataId(), name);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    // 考勤机列表
    @Override
    public void KQJSuccessInfo(BaseList baseList) {
        // KQJMainPresenter.KQJView and KQJDoPresenter.KQJView share this callback: a machine list
        // carries kaoqinjiList, an update does not.
        if (baseList.getKaoqinjiList() != null) {
            // The list is cleared before adding, so the reload after a rename replaces the
            // machines instead of appending them.
            kaoqinjiList.clear();
            kaoqinjiList.addAll(baseList.getKaoqinjiList());
            List<Map<String, Object>> maps = new ArrayList<>();
            for (KaoqinjiList machine : kaoqinjiList) {
                Map<String, Object> map = new HashMap<>();
                map.put("name", machine.getName());
                maps.add(map);
            }
            // SimpleAdapter maps the "name" key to tv_name in kq_text_item. A new adapter is set
            // on each load, so the rows match kaoqinjiList again.
            lv_kqj.setAdapter(new SimpleAdapter(this, maps, R.layout.kq_text_item, new String[]{"name"}, new int[]{R.id.tv_name}));
        } else {
            // A successful user toggle reloads the current machine's users.
            ToastUtil.showToast(this, "操作成功", "");
            requestUsers();
        }
    }

    // 考勤机人员
    @Override
    public void StaffSuccessInfo(BaseList baseList) {
        // pageCount is stored before the null check, so the next query carries it even when this
        // answer holds no users.
        pageCount = baseList.getPageCount();
        if (baseList.getDataList() != null) {
            mItems.addAll(baseList.getDataList());
        }
        // This runs whether or not users came back, so both indicators always stop.
        notifyDataSetChanged();
        // The empty view shows exactly when mItems holds no rows after this answer.
        mNoData.setVisibility(mItems.size() > 0 ? View.GONE : View.VISIBLE);
    }

    // 考勤机名称修改
    @Override
    public void KQJEDSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        // The machines are reloaded so the new name appears; KQJSuccessInfo then replaces the
        // list.
        kqjMainPresenter.KaoQinJiInfoListQry(deptId);
    }

    @Override
    public void notifyDataSetChanged() {
        // Both the pull-to-refresh and the load-more indicators are stopped, since either may have
        // started the query.
        setDataRefresh(false);
        loadMore(false);
        mMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMore(boolean on) {
        mPbLoadMore.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDataRefresh(boolean refresh) {
        mSwipeRefresh.setRefreshing(refresh);
    }

    @Override
    public boolean isRefreshing() {
        return mSwipeRefresh.isRefreshing();
    }

    @Override
    public boolean isLoadMore() {
        // The load-more state exists only as the progress bar's visibility.
        return mPbLoadMore.getVisibility() == View.VISIBLE;
    }

    @Override
    public Items getItems() {
        return mItems;
    }
}
