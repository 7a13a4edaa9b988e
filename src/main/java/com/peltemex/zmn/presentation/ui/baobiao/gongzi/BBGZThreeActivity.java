/*
 * Shows a report from B300117Presenter as a table made of a header row (lv_title), a left column
 * (mLeft) and a data grid (mData), with the header and data horizontal scroll views linked to each
 * other. setUpView builds the lists, adapters and default month range, and setUpData then creates
 * the presenter and makes the first request. The title-bar search opens BBSearchActivity with the
 * current filters, and its result is turned into comma-joined id strings for the next request. The
 * search button clears every filter and reloads, and B300117SuccessInfo refills the lists in place
 * and chooses which panel to show.
 */
package com.peltemex.zmn.presentation.ui.baobiao.gongzi;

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
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.presentation.presenter.baobiao.B300117Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300117PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.Binder.BBGZOneDetailsDataAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.Binder.BBGZOneLeftAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.Binder.BBGZOneRecycAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives request results through B300117SuccessInfo, the presenter's view callback.
 */
public class BBGZThreeActivity extends BaseMoreTitleActivity implements B300117Presenter.B300117View {
    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search_1)
    TextView tv_search_1;
    @BindView(R.id.tv_search_2)
    TextView tv_search_2;
    @BindView(R.id.tv_search_3)
    TextView tv_search_3;
    @BindView(R.id.tv_search_4)
    TextView tv_search_4;
    /**
     * Bound to R.id.ly_no_data, but shown only for an empty result while isSearch is true.
     */
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data_search;
    /**
     * Bound to R.id.ly_no_data_bb and shown for an empty result when no search is active.
     */
    @BindView(R.id.ly_no_data_bb)
    LinearLayout ly_no_data;
    @BindView(R.id.ly_data)
    LinearLayout ly_data;

    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    @BindView(R.id.scroll_content)
    ScrollView scroll_content;
    @BindView(R.id.lv_title)
    ScrollRecyclerView lv_title;
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    @BindView(R.id.lv_data)
    NoscrollListView mData;
    /**
     * Each adapter wraps one of the lists below. The lists are cleared and refilled in place and
     * never reassigned, so the adapters keep seeing the current data.
     */
    private BBGZOneRecycAdapter kqgzRecycAdapter;
    private BBGZOneLeftAdapter mMonthLeftAdapter;
    private BBGZOneDetailsDataAdapter mMonthDataAdapter;
    private List<ContentList> dateList;
    private List<DataList> leftList;
    private List<DataList> dataList;
    /**
     * Current search selections, created in setUpView, sent to BBSearchActivity and replaced from
     * its result.
     */
    private List<DataList> dataItem;
    private List<DataList> gzItem;
    private List<JobStatusList> rankItem;
    private B300117Presenter b300117Presenter;
    /**
     * Matches the search screen's result in onActivityResult.
     */
    private int RequestCode = 22;
    /**
     * Selected ids, each followed by a comma: ids 3 and 7 give "3,7,". typeIdStr and rIdStr are
     * built the same way.
     */
    private String dataIdStr = "";
    private String dataNameStr = "";
    /**
     * Start and end of the requested month range, sent as the query form, with matching display
     * forms for the filter summary.
     */
    private String dateQuery1 = "";//%d-%d
    private String dateShow1 = "";//%d年%d月
    private String dateQuery2 = "";
    private String dateShow2 = "";
    private int typeId = 0;
    private String typeIdStr = "";
    private String typeNameStr = "";
    private String rIdStr = "";
    private String rNameStr = "";
    /**
     * True after a search result is applied and false after a reset. It decides which empty panel
     * appears.
     */
    private boolean isSearch = false;

    @OnClick(R.id.btn_search)
    public void onViewClick(View v) {
        // Clears the dates as well, so the reload sends an empty range rather than the default
        // month set in setUpView.
        switch (v.getId()) {
            case R.id.btn_search:
                dateQuery1 = "";//%d-%d
                dateShow1 = "";//%d年%d月
                dateQuery2 = "";
                dateShow2 = "";
                dataIdStr = "";
                dataNameStr = "";
                dataItem.clear();
                typeId = 0;
                typeIdStr = "";
                typeNameStr = "";
                rIdStr = "";
                rNameStr = "";
                rankItem.clear();
                gzItem.clear();
                // Hides the filter summary, since no filter is active any more.
                ly_search_show.setVisibility(View.GONE);
                isSearch = false;
                getData();
                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_gz_three;
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(true);
        setTitleContent("职级工资统计");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the app-wide AppContext.dataItem list, when it exists, before the search
                // screen opens.
                if (AppContext.dataItem!=null){
                    AppContext.dataItem.clear();
                }
                Intent intent = new Intent(BBGZThreeActivity.this, BBSearchActivity.class);
                intent.putExtra("dateQuery1", dateQuery1);
                intent.putExtra("dateShow1", dateShow1);
                intent.putExtra("dateQuery2", dateQuery2);
                intent.putExtra("dateShow2", dateShow2);
                intent.putExtra("lyType", 10);
                // The filter lists are ArrayLists, so these casts let them travel as Serializable
                // extras.
                intent.putExtra("dataItem", (Serializable) dataItem);
                intent.putExtra("gzItem", (Serializable) gzItem);
                intent.putExtra("typeId", typeId);
                intent.putExtra("rankItem", (Serializable) rankItem);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });
        // Links the header and data horizontal scroll views to each other, in both directions.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);
        dateList = new ArrayList<>();
        // lv_title refuses scrolling on both axes, and nested scrolling is turned off below, so
        // the header row never scrolls by itself.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }//禁止左右
            @Override
            public boolean canScrollVertically() {
                return false;
            }//禁止上下

        };
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lv_title.setLayoutManager(manager);
        lv_title.setNestedScrollingEnabled(false);
        kqgzRecycAdapter = new BBGZOneRecycAdapter(this, dateList);
        leftList = new ArrayList<>();
        mMonthLeftAdapter = new BBGZOneLeftAdapter(this, leftList);
        dataList = new ArrayList<>();
        mMonthDataAdapter = new BBGZOneDetailsDataAdapter(this, dataList);

        dataItem = new ArrayList<>();
        gzItem = new ArrayList<>();
        rankItem = new ArrayList<>();
        // Builds the default month as year plus two-digit month. getMonthUP of 0 becomes month 12
        // of the previous year, 4 becomes "04" and 11 stays "11".
        String month = "", year = "";
        if (DataUtils.getMonthUP() < 10) {
            if (DataUtils.getMonthUP() == 0) {
                year = String.valueOf(DataUtils.getYear() - 1);
                month = "12";
            } else {
                month = "0" + DataUtils.getMonthUP();
                year = "" + DataUtils.getYear();
            }
        } else {
            year = "" + DataUtils.getYear();
            month = "" + DataUtils.getMonthUP();
        }
        // Both ends of the range start at the same month, so the first request covers a single
        // month.
        dateQuery1 = year + "-" + month;
        dateShow1 = year + "年" + month + "月";
        dateQuery2 = year + "-" + month;
        dateShow2 = year + "年" + month + "月";
    }

    @Override
    protected void setUpData() {
        // Created here, after setUpView; getData depends on this field being set.
        b300117Presenter = new B300117PresenterImpl(BBGZThreeActivity.this, this);
        getData();
    }

    private void getData() {
        // Sends the id strings and date range along with the constant 2 and three empty strings.
        b300117Presenter.ReportForGongzi(dataIdStr, dateQuery1, dateQuery2, 2, typeId, typeIdStr, rIdStr, "", "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result carrying isShow == 1 changes anything. Any other return leaves the filters
        // and the table as they were.
        if (requestCode == RequestCode) {
            if (data != null) {
                if (data.getIntExtra("isShow", 0) == 1) {
                    isSearch = true;
                    if (dataItem != null) {
                        dataItem.clear();
                    }
                    if (rankItem != null) {
                        rankItem.clear();
                    }
                    if (gzItem != null) {
                        gzItem.clear();
                    }
                    dateQuery1 = data.getStringExtra("dateQuery1");
                    dateShow1 = data.getStringExtra("dateShow1");
                    dateQuery2 = data.getStringExtra("dateQuery2");
                    dateShow2 = data.getStringExtra("dateShow2");
                    // The list was just cleared, so the returned selection replaces the old one
                    // rather than adding to it.
                    dataItem.addAll((List<DataList>) data.getSerializableExtra("dataItem"));
                    dataIdStr = "";
                    dataNameStr = "";
                    // For items with ids 3 and 7 named A and B, this gives dataIdStr "3,7," and
                    // dataNameStr "A B ".
                    if (dataItem != null && dataItem.size() > 0) {
                        for (int i = 0; i < dataItem.size(); i++) {
                            dataIdStr += dataItem.get(i).getDataId() + ",";
                            dataNameStr += dataItem.get(i).getName() + " ";
                        }
                    }
                    typeId = data.getIntExtra("typeId", 0);
                    typeIdStr = "";
                    typeNameStr = "";
                    gzItem.addAll((List<DataList>) data.getSerializableExtra("gzItem"));
                    if (gzItem != null && gzItem.size() > 0) {
                        for (int i = 0; i < gzItem.size(); i++) {
                            typeIdStr += gzItem.get(i).getDataId() + ",";
                            typeNameStr += gzItem.get(i).getName() + " ";
                        }
                    }
                    rIdStr = "";
                    rNameStr = "";
                    rankItem.addAll((List<JobStatusList>) data.getSerializableExtra("rankItem"));
                    if (rankItem != null && rankItem.size() > 0) {
                        for (int i = 0; i < rankItem.size(); i++) {
                            rIdStr += rankItem.get(i).getDataId() + ",";
                            rNameStr += rankItem.get(i).getName() + " ";
                        }
                    } else {
                        rNameStr = "全部职级";
                    }
                    ly_search_show.setVisibility(View.VISIBLE);
                    // With no date range, tv_search_1 shows the names in place of the dates.
                    if (TextUtils.isEmpty(dateShow1)) {
                        tv_search_2.setVisibility(View.GONE);
                        tv_search_1.setText(dataNameStr);
                        tv_search_3.setText(typeNameStr);
                        tv_search_4.setText(rNameStr);
                    } else {
                        // With a date range, tv_search_1 shows "start至end" and the names move to
                        // tv_search_2.
                        tv_search_2.setVisibility(View.VISIBLE);
                        tv_search_1.setText(dateShow1 + "至" + dateShow2);
                        tv_search_2.setText(dataNameStr);
                        tv_search_3.setText(typeNameStr);
                        tv_search_4.setText(rNameStr);
                    }
                    // Reloads with the new filters; the response arrives in B300117SuccessInfo.
                    getData();
                }
            }
        }
    }

    @Override
    public void B300117SuccessInfo(BaseList info) {
        // The header is cleared and notified first, so old columns disappear even when the new
        // result has none.
        if (dateList != null) {
            dateList.clear();
            kqgzRecycAdapter.notifyDataSetChanged();
        }
        if (info.getItemList() != null && info.getItemList().size() > 0) {
            dateList.addAll(info.getItemList());
            // The adapter is attached on each non-empty result and its rows are refreshed.
            lv_title.setAdapter(kqgzRecycAdapter);
            kqgzRecycAdapter.notifyItemRangeChanged(0, dateList.size());
        }
        if (dataList != null) {
            dataList.clear();
        }
        if (leftList != null) {
            leftList.clear();
        }
        // The same rows go into both leftList and dataList, so the left column and the grid stay
        // row-aligned.
        if (info.getDataList() != null && info.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_data.setVisibility(View.VISIBLE);
            dataList.addAll(info.getDataList());
            leftList.addAll(info.getDataList());
            mLeft.setAdapter(mMonthLeftAdapter);
            mMonthLeftAdapter.notifyDataSetChanged();
            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        } else {
            // All three panels are hidden first, so exactly one of the two empty panels ends up
            // visible.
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
