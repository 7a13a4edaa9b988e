/*
 * Shows a job-salary statistics report as a table with a horizontal header strip, a left column
 * and a data grid, all filled from one presenter response. setUpView wires the title bar, links
 * the two horizontal scroll views, creates the lists and adapters, and sets the default period to
 * a single month. setUpData creates the presenter and issues the first request. Filter state lives
 * in this activity's fields. The search screen fills it through onActivityResult and the search
 * button clears it, and both paths then call getData, whose result arrives in B300117SuccessInfo
 * to refill the adapters or show one of two empty views.
 */
package com.peltemex.zmn.presentation.ui.baobiao.gongzi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
 * 职务工资统计报表
 */
public class BBGZTwoActivity extends BaseMoreTitleActivity implements B300117Presenter.B300117View {

    /**
     * Created in setUpData, and every request goes through it, so getData cannot run before
     * setUpData.
     */
    private B300117Presenter b300117Presenter;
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
     * Bound to R.id.ly_no_data and shown when a filtered search returns no rows.
     */
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data_search;
    /**
     * Bound to R.id.ly_no_data_bb and shown when an unfiltered load returns no rows.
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

    private BBGZOneLeftAdapter mMonthLeftAdapter;
    private BBGZOneDetailsDataAdapter mMonthDataAdapter;
    /**
     * Header cells for lv_title; kqgzRecycAdapter holds this same instance, so it is cleared and
     * refilled in place, never replaced.
     */
    private List<ContentList> dateList;
    /**
     * leftList and dataList receive the same rows from each response, one for the left column
     * adapter and one for the grid adapter, and keep their instances for the same reason.
     */
    private List<DataList> leftList;
    private List<DataList> dataList;
    private BBGZOneRecycAdapter kqgzRecycAdapter;
    /**
     * Request code for the search screen; onActivityResult ignores results that carry any other
     * code.
     */
    private int RequestCode = 22;
    /**
     * The *IdStr values are comma-terminated ID lists rebuilt from the selection lists below, and
     * the *NameStr values are their space-separated labels.
     */
    private String dataIdStr = "", dataNameStr = "", dateQuery1 = "", dateShow1 = "", dateQuery2 = "", dateShow2 = "", typeIdStr = "", typeNameStr = "", rIdStr = "", rNameStr = "";
    /**
     * Selections that round-trip through the search screen as Serializable extras; they are
     * cleared and refilled in place.
     */
    private List<DataList> dataItem, gzItem;
    private List<JobStatusList> rankItem;
    private int typeId = 0;
    /**
     * Set when a search result is applied and cleared by the reset button; it decides which
     * empty-state view appears.
     */
    private boolean isSearch = false;

    @OnClick({R.id.btn_search})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:  //重置筛选项 重新加载
                // Dates are reset to empty strings, not to the default month, so the reload sends
                // empty date values.
                dateQuery1 = "";
                dateShow1 = "";
                dateQuery2 = "";
                dateShow2 = "";
                dataIdStr = "";
                dataNameStr = "";
                // Cleared rather than replaced, so the same instances are later sent to the search
                // screen.
                dataItem.clear();
                typeId = 0;
                typeIdStr = "";
                typeNameStr = "";
                rIdStr = "";
                rNameStr = "";
                rankItem.clear();
                gzItem.clear();
                // Hiding the filter summary and clearing isSearch makes an empty reload show
                // ly_no_data instead of the search empty view.
                ly_search_show.setVisibility(View.GONE);
                isSearch = false;
                getData();
                break;

        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(true);

        setTitleContent("职务工资统计");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // AppContext.dataItem is a static list shared across the app; it is emptied before
                // each visit to the search screen.
                if (AppContext.dataItem != null) {
                    AppContext.dataItem.clear();
                }
                // Current filters go out as extras so the search screen opens prefilled, together
                // with lyType 9 and the three selection lists; the answer returns to
                // onActivityResult under RequestCode.
                startActivityForResult(new Intent(BBGZTwoActivity.this, BBSearchActivity.class)
                        .putExtra("dateQuery1",dateQuery1)
                        .putExtra("dateShow1",dateShow1)
                        .putExtra("dateQuery2",dateQuery2)
                        .putExtra("dateShow2",dateShow2)
                        .putExtra("lyType",9)
                        .putExtra("dataItem", (Serializable) dataItem)
                        .putExtra("gzItem", (Serializable) gzItem)
                        .putExtra("typeId", typeId)
                        .putExtra("rankItem", (Serializable) rankItem), RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });
        // Each scroll view is handed the other, which links the column header strip with the data
        // grid.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);
        dateList = new ArrayList<>();
        // Both scroll directions are disabled on the title RecyclerView, so it only lays out cells
        // and leaves all movement to its enclosing views.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                //此处返回 false
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                //这里由外面的ScrollView控制,此处返回 false, 可以避免嵌套滑动冲突
                return false;
            }

        };
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        lv_title.setLayoutManager(linearLayoutManager);
        lv_title.setNestedScrollingEnabled(false);
        // Adapters wrap the still-empty lists and are attached to their views only in
        // B300117SuccessInfo.
        kqgzRecycAdapter = new BBGZOneRecycAdapter(this, dateList);
        leftList = new ArrayList<>();
        mMonthLeftAdapter = new BBGZOneLeftAdapter(this, leftList);
        dataList = new ArrayList<>();
        mMonthDataAdapter = new BBGZOneDetailsDataAdapter(this, dataList);

        // These must exist before any click or result handler runs, because those handlers clear
        // and refill them.
        dataItem = new ArrayList<>();
        gzItem = new ArrayList<>();
        rankItem = new ArrayList<>();

        String year = "", month = "";
        // getMonthUP() of 0 rolls back to December of the previous year, 1 to 9 are zero-padded (3
        // gives "03"), and 10 or more is used as is.
        if (DataUtils.getMonthUP() < 10) {  //取上一个月
            if (DataUtils.getMonthUP() == 0) {
                year = (DataUtils.getYear() - 1) + "";
                month = "12";
            } else {
                month = "0" + DataUtils.getMonthUP();
                year = DataUtils.getYear() + "";
            }
        } else {
            year = DataUtils.getYear() + "";
            month = DataUtils.getMonthUP() + "";
        }
        // The query form is "year-MM" and the display form is "year年MM月"; start and end are the
        // same month, so the first load covers a single month.
        dateQuery1 = year + "-" + month;
        dateShow1 = year + "年" + month + "月";
        dateQuery2 = year + "-" + month;
        dateShow2 = year + "年" + month + "月";
    }

    @Override
    protected void setUpData() {
        b300117Presenter = new B300117PresenterImpl(this, this);
        getData();
    }

    private void getData() {
        // Every load uses this one call with the current filter fields, and the fixed 1 and the
        // three trailing empty strings never change.
        b300117Presenter.ReportForGongzi(dataIdStr, dateQuery1, dateQuery2, 1, typeId, typeIdStr, rIdStr, "", "", "");
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_gz_two;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the search screen that carries isShow == 1 applies new filters; any
        // other result leaves state and data untouched.
        if (requestCode == RequestCode && data != null && data.getIntExtra("isShow", 0) == 1) {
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
            // The returned selection is merged into the just-cleared list, so it replaces the
            // previous selection.
            dataItem.addAll((List<DataList>) data.getSerializableExtra("dataItem"));
            dataIdStr = "";
            dataNameStr = "";
            // Each selected item's ID gets a trailing comma and its name a trailing space, so IDs
            // 5 and 7 give "5,7,".
            if (dataItem != null && dataItem.size() > 0) {
                for (int i = 0; i < dataItem.size(); i++) {
                    dataIdStr = dataIdStr + dataItem.get(i).getDataId() + ",";
                    dataNameStr = dataNameStr + dataItem.get(i).getName() + " ";
                }
            }
            typeId = data.getIntExtra("typeId", 0);
            typeIdStr = "";
            typeNameStr = "";
            gzItem.addAll((List<DataList>) data.getSerializableExtra("gzItem"));
            // The same pattern builds typeIdStr and typeNameStr from the salary-type selection.
            if (gzItem != null && gzItem.size() > 0) {
                for (int i = 0; i < gzItem.size(); i++) {
                    typeIdStr = typeIdStr + gzItem.get(i).getDataId() + ",";
                    typeNameStr = typeNameStr + gzItem.get(i).getName() + " ";
                }
            }
            rIdStr = "";
            rNameStr = "";
            rankItem.addAll((List<JobStatusList>) data.getSerializableExtra("rankItem"));
            // The same pattern applies to job ranks; with none selected the label becomes 全部职务
            // while rIdStr stays empty.
            if (rankItem != null && rankItem.size() > 0) {
                for (int i = 0; i < rankItem.size(); i++) {
                    rIdStr = rIdStr + rankItem.get(i).getDataId() + ",";
                    rNameStr = rNameStr + rankItem.get(i).getName() + " ";
                }
            }else{
                rNameStr = "全部职务";
            }
            ly_search_show.setVisibility(View.VISIBLE);
            // With no start date, tv_search_1 shows the data names and tv_search_2 is hidden.
            // tv_search_3 and tv_search_4 always show the current type and job names.
            if (TextUtils.isEmpty(dateShow1)) {
                tv_search_2.setVisibility(View.GONE);
                tv_search_1.setText(dataNameStr);
                tv_search_3.setText(typeNameStr);
                tv_search_4.setText(rNameStr);
            } else {
                tv_search_2.setVisibility(View.VISIBLE);
                tv_search_1.setText(dateShow1 + "至" + dateShow2);
                tv_search_2.setText(dataNameStr);
                tv_search_3.setText(typeNameStr);
                tv_search_4.setText(rNameStr);
            }
            getData();
        }
    }

    @Override
    public void B300117SuccessInfo(BaseList obj) {
        // The header adapter is attached only when the response has header items, but notify runs
        // in every case, so an earlier header is emptied.
        if (dateList != null) {
            dateList.clear();
        }
        if (obj.getItemList() != null && obj.getItemList().size() > 0) {
            dateList.addAll(obj.getItemList());
            lv_title.setAdapter(kqgzRecycAdapter);
        }
        kqgzRecycAdapter.notifyDataSetChanged();
        if (dataList != null) {
            dataList.clear();
        }
        if (leftList != null) {
            leftList.clear();
        }
        // A non-empty data list shows the table; both lists take the same rows and both adapters
        // are reattached on each response.
        if (obj.getDataList() != null && obj.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_data.setVisibility(View.VISIBLE);
            dataList.addAll(obj.getDataList());
            leftList.addAll(obj.getDataList());
            mLeft.setAdapter(mMonthLeftAdapter);
            mMonthLeftAdapter.notifyDataSetChanged();
            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        } else {
            // Otherwise all three panes are hidden first, then exactly one empty view is shown
            // depending on isSearch.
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
