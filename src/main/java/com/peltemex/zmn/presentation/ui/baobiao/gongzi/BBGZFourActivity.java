/*
 * Shows a per-person salary report table and lets the user filter it through a search screen.
 * setUpView builds the list-backed adapters, pairs the header and data scroll views and defaults
 * both date bounds to one month taken from DataUtils. setUpData creates the presenter and makes
 * the first request. The search screen returns its filters to onActivityResult, and the clear
 * button resets them; both refetch through getData. B300117SuccessInfo refills the shared lists
 * from a BaseList and switches between the table and the two no-data panels.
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
import com.peltemex.zmn.presentation.presenter.baobiao.B300117Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300117PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.Binder.BBGFourLeftAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.Binder.BBGZFourDetailsDataAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.gongzi.Binder.BBGZFourRecycAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is the presenter's view, so report results are delivered to it through
 * B300117SuccessInfo.
 */
public class BBGZFourActivity extends BaseMoreTitleActivity implements B300117Presenter.B300117View {
    private B300117Presenter b300117Presenter;
    @BindView(R.id.ly_search_show)            LinearLayout ly_search_show;
    @BindView(R.id.tv_search_1)               TextView tv_search_1;
    @BindView(R.id.tv_search_2)               TextView tv_search_2;
    @BindView(R.id.tv_search_3)               TextView tv_search_3;
    @BindView(R.id.tv_search_4)               TextView tv_search_4;
    @BindView(R.id.tv_search_5)               TextView tv_search_5;
    @BindView(R.id.tv_search_6)               TextView tv_search_6;
    @BindView(R.id.ly_no_data)                LinearLayout ly_no_data_search;
    @BindView(R.id.ly_no_data_bb)             LinearLayout ly_no_data;
    @BindView(R.id.ly_data)                   LinearLayout ly_data;
    @BindView(R.id.header_horizontal)         SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)           SyncHorizontalScrollView mDataHorizontal;
    @BindView(R.id.scroll_content)            ScrollView scroll_content;
    @BindView(R.id.lv_title)                  ScrollRecyclerView lv_title;
    @BindView(R.id.lv_left)                   NoscrollListView mLeft;
    @BindView(R.id.lv_data)                   NoscrollListView mData;
    /**
     * The three adapters wrap dateList, leftList and dataList. These lists are refilled in place
     * rather than replaced, so the adapters keep seeing the current rows.
     */
    private BBGFourLeftAdapter mMonthLeftAdapter;
    private BBGZFourRecycAdapter kqgzRecycAdapter;
    private BBGZFourDetailsDataAdapter mMonthDataAdapter;
    private List<ContentList> dateList;
    private List<DataList> leftList;
    private List<DataList> dataList;

    /**
     * dataItem and gzItem hold the selections last returned by the search screen. They are created
     * in setUpView and must exist before onViewClick or onActivityResult clears them.
     */
    private List<DataList> dataItem;
    private List<DataList> gzItem;
    /**
     * Tags the search request so that onActivityResult handles only results from the screen opened
     * here.
     */
    private int RequestCode = 22;
    /**
     * dateQueryN strings go to the presenter, and dateShowN strings are shown in the summary.
     * Index 1 is the range start and index 2 is the range end.
     */
    private String dataIdStr = "", dataNameStr = "", dateQuery1 = "", dateShow1 = "", dateQuery2 = "",dateShow2 = "";
    private int typeId = 0;
    /**
     * typeIdStr and typeNameStr are rebuilt from gzItem, just as dataIdStr and dataNameStr are
     * rebuilt from dataItem.
     */
    private String typeIdStr = "", typeNameStr = "";
    private String keyword = "", uName = "", identity = "";
    /**
     * Decides which empty panel B300117SuccessInfo shows when no rows come back: the search panel
     * after a search, the plain panel otherwise.
     */
    private boolean isSearch = false;

    @OnClick({R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()){
            // Resets every filter to empty, including both dates, so the refetch runs with blank
            // dates rather than the default month set in setUpView. isSearch turns false so an
            // empty result shows ly_no_data.
            case R.id.btn_search://清除查询
                dateQuery1 = "";
                dateShow1 = "";
                dateQuery2 = "";
                dateShow2 = "";

                dataIdStr = "";
                dataNameStr = "";
                dataItem.clear();

                typeId = 0;
                typeIdStr = "";
                typeNameStr = "";
                keyword = "";
                uName = "";
                identity = "";
                gzItem.clear();

                ly_search_show.setVisibility(View.GONE);
                isSearch = false;
                getData();
                break;
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_gz_four;
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(true);
        setTitleContent("按人统计");

        titleLeftFl.setOnClickListener(v -> onBackPressed());

        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared AppContext.dataItem is cleared before the search screen opens, but
                // only if it is non-null.
                if (AppContext.dataItem != null) {AppContext.dataItem.clear();}
                Intent intent = new Intent(BBGZFourActivity.this, BBSearchActivity.class);
                intent.putExtra("dateQuery1",dateQuery1);
                intent.putExtra("dateShow1",dateShow1);
                intent.putExtra("dateQuery2",dateQuery2);
                intent.putExtra("dateShow2",dateShow2);
                // Besides the fixed lyType of 11, the current filters are sent so the search
                // screen opens pre-filled.
                intent.putExtra("lyType",11);
                // The cast works because dataItem and gzItem are ArrayList instances, which are
                // Serializable.
                intent.putExtra("dataItem", (Serializable) dataItem);
                intent.putExtra("gzItem", (Serializable) gzItem);
                intent.putExtra("typeId", typeId);
                intent.putExtra("keyword", keyword);
                intent.putExtra("uName", uName);
                intent.putExtra("identity", identity);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        //设置同步滚动的scrollView
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        // Each horizontal scroll view is given the other one, linking the header row to the data
        // rows.
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        dateList = new ArrayList<>();
        //1.定制LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lv_title.setLayoutManager(linearLayoutManager);
        lv_title.setNestedScrollingEnabled(false);
        // The title adapter is not attached here. B300117SuccessInfo attaches it once the header
        // list is non-empty.
        kqgzRecycAdapter = new BBGZFourRecycAdapter(this,dateList);

        leftList = new ArrayList<>();
        mMonthLeftAdapter = new BBGFourLeftAdapter(this,leftList);

        dataList = new ArrayList<>();
        mMonthDataAdapter = new BBGZFourDetailsDataAdapter(this,dataList);

        dataItem = new ArrayList<>();
        gzItem = new ArrayList<>();

        String yearQuery = "";
        String monthQuery = "";
        // Turns DataUtils.getMonthUP() into a two-digit month. A value of 0 means December of the
        // previous year, so with getYear() returning Y the result is Y-1 and "12". A value of 5
        // gives Y and "05", and 11 gives Y and "11".
        if (DataUtils.getMonthUP()<10) {
            if (DataUtils.getMonthUP() == 0) {
                yearQuery = DataUtils.getYear()-1+"";
                monthQuery = "12";
            } else {
                yearQuery = DataUtils.getYear()+"";
                monthQuery = "0"+DataUtils.getMonthUP();
            }
        } else {
            yearQuery = DataUtils.getYear()+"";
            monthQuery = DataUtils.getMonthUP()+"";
        }
        // Both bounds start on the same month, so the first query covers exactly one month, for
        // example "Y-05" to "Y-05".
        dateQuery1 = yearQuery+"-"+monthQuery;
        dateShow1 = yearQuery+"年"+monthQuery+"月";
        dateQuery2 = yearQuery+"-"+monthQuery;
        dateShow2 = yearQuery+"年"+monthQuery+"月";
    }

    @Override
    protected void setUpData() {
        // The presenter must exist before getData runs, so it is created here before the first
        // request.
        b300117Presenter = new B300117PresenterImpl(this,this);
        getData();
    }

    private void getData() {
        // Every call passes 3 and an empty string as fixed arguments. The ID lists are sent
        // comma-terminated, so selections with IDs 5 and 8 give "5,8,".
        b300117Presenter.ReportForGongzi(dataIdStr, dateQuery1, dateQuery2, 3, typeId, typeIdStr, "", keyword, uName, identity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing changes and no refetch happens unless the request code matches, data is non-null
        // and isShow is 1.
        if (requestCode == RequestCode) {
            if (data != null){
                if (data.getIntExtra("isShow",0) == 1) {
                    isSearch = true;

                    // The old selections are cleared before the returned ones are added, so
                    // repeated searches do not pile up items.
                    if (dataItem != null) {dataItem.clear();}
                    if (gzItem != null) {gzItem.clear();}

                    dateQuery1 = data.getStringExtra("dateQuery1");
                    dateShow1 = data.getStringExtra("dateShow1");
                    dateQuery2 = data.getStringExtra("dateQuery2");
                    dateShow2 = data.getStringExtra("dateShow2");

                    dataItem.addAll((List<DataList>) data.getSerializableExtra("dataItem"));
                    dataIdStr = "";
                    dataNameStr = "";
                    if (dataItem != null && dataItem.size()>0) {
                        for (int i = 0; i < dataItem.size(); i++) {
                            // Builds the ID and name strings with a trailing separator. Items (5,
                            // "A") and (8, "B") give "5,8," and "A B ".
                            dataIdStr = dataIdStr + dataItem.get(i).getDataId() + ",";
                            dataNameStr = dataNameStr + dataItem.get(i).getName() + " ";
                        }
                    }

                    typeId = data.getIntExtra("typeId", 0);
                    typeIdStr = "";
                    typeNameStr = "";
                    gzItem.addAll((List<DataList>) data.getSerializableExtra("gzItem"));
                    if (gzItem != null && gzItem.size()>0) {
                        for (int i = 0; i < gzItem.size(); i++) {
                            typeIdStr = typeIdStr + gzItem.get(i).getDataId() + ",";
                            typeNameStr = typeNameStr + gzItem.get(i).getName() + " ";
                        }
                    }

                    // These three filters are replaced outright by the returned extras. Each one
                    // then decides whether its summary TextView is shown.
                    keyword = "";
                    uName = "";
                    identity = "";
                    keyword = data.getStringExtra("keyword");
                    uName = data.getStringExtra("uName");
                    identity = data.getStringExtra("identity");

                    ly_search_show.setVisibility(View.VISIBLE);
                    // With no start date, the summary shows only the data names in tv_search_1 and
                    // hides tv_search_2 and tv_search_3. Otherwise it shows "start至end", then the
                    // names and the type names.
                    if (TextUtils.isEmpty(dateShow1)) {
                        tv_search_2.setVisibility(View.GONE);
                        tv_search_3.setVisibility(View.GONE);

                        tv_search_1.setText(dataNameStr);
                    } else {
                        tv_search_2.setVisibility(View.VISIBLE);
                        tv_search_3.setVisibility(View.VISIBLE);
                        tv_search_1.setText(dateShow1+"至"+dateShow2);
                        tv_search_2.setText(dataNameStr);
                        tv_search_3.setText(typeNameStr);
                    }
                    if (TextUtils.isEmpty(keyword)) {
                        tv_search_4.setVisibility(View.GONE);
                    } else {
                        tv_search_4.setVisibility(View.VISIBLE);
                        tv_search_4.setText(keyword);
                    }
                    if (TextUtils.isEmpty(uName)) {
                        tv_search_5.setVisibility(View.GONE);
                    } else {
                        tv_search_5.setVisibility(View.VISIBLE);
                        tv_search_5.setText(uName);
                    }
                    if (TextUtils.isEmpty(identity)) {
                        tv_search_6.setVisibility(View.GONE);
                    } else {
                        tv_search_6.setVisibility(View.VISIBLE);
                        tv_search_6.setText(identity);
                    }

                    getData();
                }
            }
        }

    }

    @Override
    public void B300117SuccessInfo(BaseList baseList) {
        //表头年月
        if (dateList != null) dateList.clear();
        // The header adapter is attached only when items exist. It is notified in every case, so
        // an empty response still clears headers shown earlier.
        if (baseList.getItemList() != null && baseList.getItemList().size()>0) {
            dateList.addAll(baseList.getItemList());
            lv_title.setAdapter(kqgzRecycAdapter);
        }
        kqgzRecycAdapter.notifyDataSetChanged();
        //姓名
        if (dataList != null) dataList.clear();
        if (leftList != null) leftList.clear();
        // Both leftList and dataList are filled from the same getDataList(), so the fixed left
        // column and the scrolling data grid have matching rows in the same order.
        if (baseList.getDataList() != null && baseList.getDataList().size()>0) {
            ly_no_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_data.setVisibility(View.VISIBLE);

            dataList.addAll(baseList.getDataList());
            leftList.addAll(baseList.getDataList());
            //统计明细表单
            mLeft.setAdapter(mMonthLeftAdapter);
            mMonthLeftAdapter.notifyDataSetChanged();
            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        } else {
            // Both empty panels are hidden first, so only the one chosen by isSearch ends up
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
