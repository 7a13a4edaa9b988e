/*
 * Shows a cost-share report as a table with a left column, a header row and data columns, filtered
 * by a month range and a set of selected items. On setup the range defaults to one month worked
 * out from DataUtils. The presenter is then created, and getData sends the current id string and
 * both query dates to ReportForCost. The search screen is opened for a result; when it returns
 * with isShow set to 1, the filter fields are replaced and the report reloads. B300116SuccessInfo
 * refills the adapters' lists from the response, or shows one of two empty placeholders depending
 * on isSearch.
 */
package com.peltemex.zmn.presentation.ui.baobiao.chenben;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ContentList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.baobiao.B300116Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300116PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.baobiao.chenben.Binder.BBCBTwoDetailsDataAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.chenben.Binder.BBCBTwoLeftAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.chenben.Binder.BBCBTwoRecycAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view callback so the presenter can hand the report response back to
 * this screen.
 */
public class BBCBTwoActivity extends BaseMoreTitleActivity implements B300116Presenter.B300116View {
    @BindView(R.id.lv_data)
    NoscrollListView mData;

    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;

    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;

    @BindView(R.id.lv_left)
    NoscrollListView mLeft;

    @BindView(R.id.scroll_content)
    ScrollView scroll_content;

    @BindView(R.id.lv_title)
    ScrollRecyclerView lv_title;

    @BindView(R.id.ly_no_data_bb)
    LinearLayout ly_no_data;

    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data_search;

    @BindView(R.id.ly_data)
    LinearLayout ly_data;

    // 业务层
    private B300116Presenter b300116Presenter;

    // 列表数据
    private List<ContentList> dateList;
    /**
     * Header adapter that shares dateList with this screen, so changes to dateList show only after
     * notifyDataSetChanged.
     */
    private BBCBTwoRecycAdapter kqgzRecycAdapter;

    /**
     * The left column and the data area use separate lists filled from the same response rows, so
     * row indexes line up across both.
     */
    private BBCBTwoLeftAdapter mMonthLeftAdapter;
    private List<DataList> leftList;

    private BBCBTwoDetailsDataAdapter mMonthDataAdapter;
    private List<DataList> dataList;

    // 搜索条件
    private List<DataList> dataItem;
    /**
     * Matched in onActivityResult to recognise the search screen's result.
     */
    private int RequestCode = 22;

    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search_1)
    TextView tv_search_1;
    @BindView(R.id.tv_search_2)
    TextView tv_search_2;

    /**
     * Built in onActivityResult from the selected items and sent to ReportForCost; it stays empty
     * until items are chosen.
     */
    private String dataIdStr = "";
    private String dataNameStr = "";
    /**
     * Query strings use a dash between year and month, while show strings use the 年/月 form;
     * setUpView starts both pairs equal.
     */
    private String dateQuery1 = "";
    private String dateShow1 = "";
    private String dateQuery2 = "";
    private String dateShow2 = "";

    /**
     * Set when a search result is applied and cleared by btn_search; it picks which empty
     * placeholder B300116SuccessInfo shows.
     */
    private boolean isSearch = false;

    /**
     * Drops every filter, including both dates, which become empty strings rather than the default
     * month, then hides the filter summary and reloads.
     */
    @OnClick({R.id.btn_search})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_search) {
            dateQuery1 = "";
            dateShow1 = "";
            dateQuery2 = "";
            dateShow2 = "";
            dataIdStr = "";
            dataNameStr = "";

            dataItem.clear();
            ly_search_show.setVisibility(View.GONE);
            isSearch = false;

            getData();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_cb_two;
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(true);
        setTitleContent("成本占比");
        titleLeftFl.setOnClickListener(
                view -> {
                    onBackPressed();
                });
        titleRightFl.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shared AppContext.dataItem list is emptied before each launch, while
                        // the current selection travels in the Intent instead.
                        if (AppContext.dataItem != null) {
                            AppContext.dataItem.clear();
                        }
                        // The Serializable cast holds because dataItem is always the ArrayList
                        // created in setUpView.
                        startActivityForResult(new Intent(BBCBTwoActivity.this, BBSearchActivity.class)
                                .putExtra("dateQuery1", dateQuery1)
                                .putExtra("dateShow1", dateShow1)
                                .putExtra("dateQuery2", dateQuery2)
                                .putExtra("dateShow2", dateShow2)
                                .putExtra("lyType", 3)
                                .putExtra("dataItem", (Serializable) dataItem), RequestCode);
                        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                    }
                });

        // 水平同步
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        // Each scroller is given the other, so scrolling the header or the data moves both
        // together.
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        dateList = new ArrayList<ContentList>();
        // The header RecyclerView refuses both scroll directions, so it never scrolls its own
        // content.
        LinearLayoutManager linearlayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        linearlayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        lv_title.setLayoutManager(linearlayoutManager1);
        lv_title.setNestedScrollingEnabled(false);
        // Adapters are created here but attached to their views only when a response arrives.
        kqgzRecycAdapter = new BBCBTwoRecycAdapter(this, dateList);

        leftList = new ArrayList<DataList>();
        mMonthLeftAdapter = new BBCBTwoLeftAdapter(this, leftList);

        dataList = new ArrayList<DataList>();
        mMonthDataAdapter = new BBCBTwoDetailsDataAdapter(this, dataList);

        // Must exist before onActivityResult or btn_search clear it.
        dataItem = new ArrayList<DataList>();

        String year = "";
        String month = "";

        // A value of 0 rolls back to month 12 of the previous year, 1 to 9 gets a leading zero (3
        // gives "03"), and 10 or more is used as is.
        if (DataUtils.getMonthUP() < 10) {
            if (DataUtils.getMonthUP() == 0) {
                year = String.valueOf(DataUtils.getYear() - 1);
                month = "12";
            } else {
                year = DataUtils.getYear() + "";
                month = "0" + DataUtils.getMonthUP();
            }

        } else {
            year = DataUtils.getYear() + "";
            month = DataUtils.getMonthUP() + "";
        }

        // Both ends of the range start at the same month, so the first load covers a single month.
        dateQuery1 = year + "-" + month;
        dateShow1 = year + "年" + month + "月";
        dateQuery2 = year + "-" + month;
        dateShow2 = year + "年" + month + "月";
    }

    @Override
    protected void setUpData() {
        b300116Presenter = new B300116PresenterImpl(this, this);

        getData();
    }

    /**
     * Relies on b300116Presenter, which exists only after setUpData; an earlier call throws
     * NullPointerException.
     */
    private void getData() {
        b300116Presenter.ReportForCost(dataIdStr, dateQuery1, dateQuery2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode) {
            // A missing Intent or any isShow other than 1 leaves every filter unchanged and skips
            // the reload.
            if (data != null && data.getIntExtra("isShow", 0) == 1) {
                isSearch = true;
                if (dataItem != null) {
                    dataItem.clear();
                }

                dateQuery1 = data.getStringExtra("dateQuery1");
                dateShow1 = data.getStringExtra("dateShow1");
                dateQuery2 = data.getStringExtra("dateQuery2");
                dateShow2 = data.getStringExtra("dateShow2");
                dataItem.addAll((List<DataList>) data.getSerializableExtra("dataItem"));

                // Rebuilt from scratch each time: items with ids a and b give "a,b," and the names
                // are joined with a trailing space.
                dataIdStr = "";
                dataNameStr = "";
                if (dataItem != null && dataItem.size() > 0) {
                    for (int i = 0; i < dataItem.size(); i++) {
                        dataIdStr += dataItem.get(i).getDataId() + ",";
                        dataNameStr += dataItem.get(i).getName() + " ";
                    }
                }
                ly_search_show.setVisibility(View.VISIBLE);
                // With no start date the first label shows the names and the second is hidden;
                // otherwise the first shows the start month and the second the names.
                if (TextUtils.isEmpty(dateShow1)) {
                    tv_search_2.setVisibility(View.GONE);
                    tv_search_1.setText(dataNameStr);
                } else {
                    tv_search_2.setVisibility(View.VISIBLE);
                    tv_search_1.setText(dateShow1);
                    tv_search_2.setText(dataNameStr);
                }

                getData();
            }
        }
    }

    @Override
    public void B300116SuccessInfo(BaseList responseInfo) {
        if (dateList != null) {
            dateList.clear();
        }
        // Header columns are replaced only when the response has items. Otherwise the header is
        // left empty.
        if (responseInfo.getItemList() != null && responseInfo.getItemList().size() > 0) {
            dateList.addAll(responseInfo.getItemList());
            lv_title.setAdapter(kqgzRecycAdapter);
        }
        // Notified even when nothing was added, so the cleared list shows and the previous header
        // columns disappear.
        kqgzRecycAdapter.notifyDataSetChanged();

        if (leftList != null) {
            leftList.clear();
        }
        if (dataList != null) {
            dataList.clear();
        }

        // The same rows fill both leftList and dataList, keeping the left column and data columns
        // the same length.
        if (responseInfo.getDataList() != null && responseInfo.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_data.setVisibility(View.VISIBLE);
            dataList.addAll(responseInfo.getDataList());
            leftList.addAll(responseInfo.getDataList());

            // The adapter is set again on every successful load, which also covers the first load,
            // when none was attached yet.
            mLeft.setAdapter(mMonthLeftAdapter);
            mMonthLeftAdapter.notifyDataSetChanged();

            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        } else {
            // Both placeholders are hidden first, then exactly one is shown: the search one when a
            // filter is active, otherwise the plain one.
            ly_data.setVisibility(View.GONE);

            ly_no_data_search.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.GONE);
            if (isSearch) {
                ly_no_data_search.setVisibility(View.VISIBLE);
            } else {
                ly_no_data.setVisibility(View.VISIBLE);
            }
        }
    }
}
