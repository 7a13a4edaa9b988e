/*
 * Loads and shows one department's monthly attendance-wage sheet and routes its taps to other
 * screens. setUpView builds the scroll links, the header layout, the backing lists and the
 * adapters once. setUpData reads deptId and dateQuery and creates the presenter, which getData
 * needs. onResume then queries with the current filters each time. KqZiSuccessInfo refills every
 * list from the response, stores the three show flags and reattaches the name and cell handlers.
 * The search screen's result only changes the filters; the reload follows in onResume. App bar
 * offsets fade between the open and the collapsed toolbar.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.model.TaskRegisterList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqZiPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KqZiPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KqGzItemDataAdapter;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KqGzItemLeftAdapter;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KqGzTopDateAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Attendance-wage sheet of one department and month (考勤工资表): a date header, a name column and
 * one row of cells per person, loaded by KqZiPresenter (kaoqinGongziQuery) and filtered through
 * KqGzItemSearchActivity. A name opens KqGzTongjiActivity, a cell opens KqGzDetailActivity for
 * its date, and btn_register opens AddUserKaoqinActivity.
 */
public class KqGzItemActivity extends BaseTitelActivity implements AppBarLayout.OnOffsetChangedListener, KqZiPresenter.KqZiView {

    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.bg_content)
    View bgContent;
    @BindView(R.id.toolbar_open)
    View toolbarOpen;
    @BindView(R.id.bg_toolbar_open)
    View bgToolbarOpen;
    @BindView(R.id.toolbar_close)
    View toolbarClose;
    @BindView(R.id.bg_toolbar_close)
    View bgToolbarClose;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.fl_left_close)
    FrameLayout mBtnCloseLeft;
    @BindView(R.id.tv_title_close)
    TextView mTvCloseTitle;
    @BindView(R.id.fl_left)
    FrameLayout mBtnLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    @BindView(R.id.scroll_content)
    NestedScrollView scroll_content;
    @BindView(R.id.lv_title)
    ScrollRecyclerView lv_title;
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    @BindView(R.id.lv_data)
    NoscrollListView mData;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;

    /**
     * Created in setUpData; every getData call depends on it existing.
     */
    private KqZiPresenter kqZiPresenter;
    private KqGzTopDateAdapter topDateAdapter;
    private KqGzItemLeftAdapter leftAdapter;
    private KqGzItemDataAdapter dataAdapter;

    /**
     * Created once in setUpView and refilled in place. The adapters keep these same instances, and
     * the search and register intents are given them as they stand at the time of the tap.
     */
    private List<TaskRegisterList> dateList;
    private List<DataList> leftList;
    private List<DataList> dataList;
    private List<TypeList> shiftList;
    private List<JobStatusList> roleList;

    /**
     * Request code of the search screen, which also returns it as its result code.
     */
    private int RequestCode = 22;

    private int deptId = 0;
    /**
     * Starts as the intent's value and is sent unchanged with every query and to every opened
     * screen.
     */
    private String dateQuery = "";
    /**
     * With the next two, the filters of the query. btn_search resets all three to empty, and the
     * search result sets them.
     */
    private String keyword = "";
    private String shiftIds = "";
    private String roleIdStr = "";
    /**
     * Values from the last response, passed unchanged to the summary and detail screens.
     */
    private int showBanci = 0;
    private int showClock = 0;
    private int showGongzi = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_item;
    }

    @Override
    protected void setUpView() {
        // The open and the collapsed toolbar each have their own back button, and both close the
        // screen.
        mBtnLeft.setOnClickListener(v -> finish());
        mBtnCloseLeft.setOnClickListener(v -> finish());
        setSupportActionBar(toolbar);
        appBar.addOnOffsetChangedListener(this);

        // The date header and the data rows scroll sideways together.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        // Both directions are locked, so the header never scrolls by itself. It moves with
        // mHeaderHorizontal, which is kept in step with the data rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        lv_title.setLayoutManager(layoutManager);
        // Without nested scrolling, the header list does not pass drags to the enclosing scroll
        // parents.
        lv_title.setNestedScrollingEnabled(false);

        dateList = new ArrayList<>();
        leftList = new ArrayList<>();
        dataList = new ArrayList<>();
        shiftList = new ArrayList<>();
        roleList = new ArrayList<>();
        topDateAdapter = new KqGzTopDateAdapter(this, dateList);
        leftAdapter = new KqGzItemLeftAdapter(this, leftList);
        dataAdapter = new KqGzItemDataAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        // Must exist before onResume calls getData.
        kqZiPresenter = new KqZiPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so edits made in the detail screens show up.
        getData();
    }

    private void getData() {
        // Placeholder until KqZiSuccessInfo replaces it with the response's date label.
        tv_dateShow.setText("加载中，请耐心等待");
        // The presenter's parameters carry, in order, deptId, dateQuery, keyword, banciIdStr and
        // roleIdStr of kaoqinGongziQuery.
        kqZiPresenter.KqZiQuery(deptId, dateQuery, keyword, shiftIds, roleIdStr);
    }

    @OnClick({R.id.btn_register, R.id.btn_search_open, R.id.btn_down, R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search_open:
                // The shift and role lists come from the last response. Before the first response
                // they are empty, so the search screen gets no options. ArrayList is Serializable,
                // which makes the casts valid.
                Intent intent = new Intent(this, KqGzItemSearchActivity.class);
                intent.putExtra("shiftList", (Serializable) shiftList);
                intent.putExtra("roleList", (Serializable) roleList);
                intent.putExtra("dateQuery", dateQuery);
                // The search screen's result arrives in onActivityResult under RequestCode.
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                break;
            case R.id.btn_search:
                // Clears the label and all three filters, then reloads at once, because no
                // onResume follows this tap.
                tv_search.setText("");
                ly_search_show.setVisibility(View.GONE);
                keyword = "";
                shiftIds = "";
                roleIdStr = "";
                getData();
                break;
            case R.id.btn_register:
                // The register screen gets the current month's dates and shifts; on return,
                // onResume reloads and shows the new entry.
                Intent intentAdd = new Intent(this, AddUserKaoqinActivity.class);
                intentAdd.putExtra("deptId", deptId);
                intentAdd.putExtra("dateQuery", dateQuery);
                intentAdd.putExtra("dateList", (Serializable) dateList);
                intentAdd.putExtra("shiftList", (Serializable) shiftList);
                startActivity(intentAdd);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an explicit isShow of 1 applies filters. A cancelled search returns no data and
        // leaves the filters as they were.
        if (requestCode == RequestCode && data != null && data.getIntExtra("isShow", 0) == 1) {
            keyword = data.getStringExtra("keyword");
            shiftIds = data.getStringExtra("shiftIds");
            roleIdStr = data.getStringExtra("roleIdStr");
            // The label joins the shift names, the keyword and the role names, separated by two
            // spaces.
            tv_search.setText(data.getStringExtra("shiftIdStr") + "  " + keyword + "  " + data.getStringExtra("roleNameStr"));
            ly_search_show.setVisibility(View.VISIBLE);
            // onResume runs after this and reloads with the new filters.
        }
    }

    @Override
    public void KqZiSuccessInfo(BaseList baseList) {
        tv_dateShow.setText(baseList.getDateShow());
        mTvTitle.setText(baseList.getDeptName());
        mTvCloseTitle.setText(baseList.getDeptName());
        showBanci = baseList.getShowBanci();
        showClock = baseList.getShowClock();
        showGongzi = baseList.getShowGongzi();

        // Cleared before the null check, so a response without shifts or roles empties what the
        // search screen will receive.
        shiftList.clear();
        if (baseList.getShiftList() != null) {
            shiftList.addAll(baseList.getShiftList());
        }
        roleList.clear();
        if (baseList.getRoleList() != null) {
            roleList.addAll(baseList.getRoleList());
        }

        dateList.clear();
        // The header adapter is attached and notified only when the response has dates.
        if (baseList.getDateList() != null && baseList.getDateList().size() > 0) {
            dateList.addAll(baseList.getDateList());
            lv_title.setAdapter(topDateAdapter);
            topDateAdapter.notifyItemRangeChanged(0, dateList.size());
        }

        leftList.clear();
        dataList.clear();
        // With no rows, the scroll area is hidden and the no-data view shown; both backing lists
        // are then empty.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            scroll_content.setVisibility(View.VISIBLE);
            // Both columns get the same rows in the same order, so names and cells line up.
            leftList.addAll(baseList.getDataList());
            dataList.addAll(baseList.getDataList());
            mLeft.setAdapter(leftAdapter);
            leftAdapter.notifyDataSetChanged();
            mData.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        } else {
            scroll_content.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
        // The head count equals the number of rows, 0 when the response is empty.
        tv_num.setText(String.valueOf(dataList.size()));

        // Re-registered on each response. The handler reads deptId, dateQuery and the flags at tap
        // time, so it uses the latest values.
        leftAdapter.setonDialogClickListener(new KqGzItemLeftAdapter.onDialogClickListener() {
            @Override
            public void Detail(int dataId) {
                Intent intent = new Intent(KqGzItemActivity.this, KqGzTongjiActivity.class);
                intent.putExtra("deptId", deptId);
                // The name row's dataId is passed as the userId.
                intent.putExtra("userId", dataId);
                intent.putExtra("dateQuery", dateQuery);
                intent.putExtra("showBanci", showBanci);
                intent.putExtra("showClock", showClock);
                intent.putExtra("showGongzi", showGongzi);
                startActivity(intent);
            }
        });
        dataAdapter.setoperClickListtener(new KqGzItemDataAdapter.OperClickListtener() {
            @Override
            public void Click(View view, String desc, int position) {
                // The cell's desc is sent as dateQuery, so the detail screen opens on that cell's
                // day, not on the month queried here.
                Intent intent = new Intent(KqGzItemActivity.this, KqGzDetailActivity.class);
                intent.putExtra("deptId", deptId);
                // position indexes dataList, whose rows match the name column one for one.
                intent.putExtra("userId", dataList.get(position).getDataId());
                intent.putExtra("dateQuery", desc);
                intent.putExtra("showBanci", showBanci);
                intent.putExtra("showClock", showClock);
                intent.putExtra("showGongzi", showGongzi);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // offset is zero or negative, so its absolute value is how far the bar has collapsed. For
        // example, with a total range of 200, halfRange is 100.
        int scrollOffset = Math.abs(offset);
        int totalRange = appBarLayout.getTotalScrollRange();
        int halfRange = totalRange / 2;
        // Up to half the range the open toolbar shows, its background fading in. At offset -50 the
        // alpha is 50/100·255 = 127.
        if (scrollOffset <= halfRange) {
            toolbarOpen.setVisibility(View.VISIBLE);
            toolbarClose.setVisibility(View.GONE);
            bgToolbarOpen.setBackgroundColor(Color.argb((int) (((float) scrollOffset / halfRange) * 255), 255, 255, 255));
        } else {
            toolbarClose.setVisibility(View.VISIBLE);
            toolbarOpen.setVisibility(View.GONE);
            // Past the half, the collapsed toolbar shows, its background fading as collapse
            // completes. At offset -150 the alpha is (200−150)/100·255 = 127, and it reaches 0 at
            // -200.
            bgToolbarClose.setBackgroundColor(Color.argb((int) (((float) (totalRange - scrollOffset) / halfRange) * 255), 255, 255, 255));
        }
        // The content background fades in across the whole range. At offset -150 the alpha is
        // 150/200·255 = 191.
        int alpha = (int) (((float) scrollOffset / totalRange) * 255);
        bgContent.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in setUpView, so the bar no longer holds a reference to this
        // activity.
        appBar.removeOnOffsetChangedListener(this);
    }
}
