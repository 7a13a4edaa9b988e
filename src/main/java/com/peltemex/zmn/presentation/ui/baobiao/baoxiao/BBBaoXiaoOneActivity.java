/*
 * Shows a project reimbursement report list fetched through B300106Presenter, filtered by a month
 * range and a set of selected DataList items. setUpView builds the title bar, the empty lists and
 * the adapter, and seeds both month bounds. setUpData creates the presenter and runs the first
 * query. The title search button hands the current filters to BBSearchActivity; onActivityResult
 * takes the returned filters, rebuilds the id string and summary text, and queries again, while
 * btn_search clears every filter and queries again. B300106SuccessInfo fills dataList and switches
 * between the data view and one of two empty views, and tapping a row opens
 * BBBaoXiaoOneDetailsActivity for that row.
 */
package com.peltemex.zmn.presentation.ui.baobiao.baoxiao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.baobiao.B300106Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300106PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.baobiao.baoxiao.Binder.BBBaoXiaoOneAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: BBBaoXiaoOneActivity
 * @Description: 项目报销统计
 */
public class BBBaoXiaoOneActivity extends BaseMoreTitleActivity implements B300106Presenter.B300106View {

    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search_1)
    TextView tv_search_1;
    @BindView(R.id.tv_search_2)
    TextView tv_search_2;

    /**
     * Bound to R.id.ly_no_data but shown only for an empty result after a search; ly_no_data below
     * is bound to R.id.ly_no_data_bb and is shown for an empty unfiltered result.
     */
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data_search;
    @BindView(R.id.ly_no_data_bb)
    LinearLayout ly_no_data;
    @BindView(R.id.ly_data)
    LinearLayout ly_data;
    @BindView(R.id.lv_data)
    ListView lv_data;

    /**
     * Backing list shared with oneAdapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<DataList> dataList;
    private B300106Presenter b300106Presenter;
    private BBBaoXiaoOneAdapter oneAdapter;

    private final int RequestCode = 22;
    /**
     * Items picked in BBSearchActivity; they are sent back to it on each search so earlier choices
     * stay selected, and they are turned into dataIdStr and dataNameStr.
     */
    private List<DataList> dataItem;

    /**
     * Comma-joined ids of dataItem with a trailing comma, passed to the presenter; an empty string
     * means no item filter.
     */
    private String dataIdStr = "";
    private String dataNameStr = "";
    private String dateQuery1 = "", dateShow1 = "", dateQuery2 = "", dateShow2 = "";
    /**
     * Chooses which empty view B300106SuccessInfo shows when no rows come back.
     */
    private boolean isSearch = false;

    @OnClick({R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search://重置
                // Reset also empties the dates, so the next query runs with empty month bounds
                // rather than the month seeded in setUpView.
                dateQuery1 = "";
                dateShow1 = "";
                dateQuery2 = "";
                dateShow2 = "";
                dataIdStr = "";
                dataNameStr = "";
                dataItem.clear();
                ly_search_show.setVisibility(View.GONE);
                isSearch = false;
                // Needs b300106Presenter, so this works only after setUpData has run.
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
        setTitleContent("项目报销统计");

        titleLeftFl.setOnClickListener((view) -> onBackPressed());

        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // AppContext.dataItem is app-wide state and is cleared before each search screen
                // opens; the current picks go along in the dataItem extra instead.
                if (AppContext.dataItem != null) {
                    AppContext.dataItem.clear();
                }

                Intent intent = new Intent(BBBaoXiaoOneActivity.this, BBSearchActivity.class);
                intent.putExtra("dateQuery1", dateQuery1);
                intent.putExtra("dateShow1", dateShow1);
                intent.putExtra("dateQuery2", dateQuery2);
                intent.putExtra("dateShow2", dateShow2);
                // lyType 3 is passed unchanged to BBSearchActivity.
                intent.putExtra("lyType", 3);
                intent.putExtra("dataItem", (Serializable) dataItem);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        dataItem = new ArrayList<>();
        dataList = new ArrayList<>();
        oneAdapter = new BBBaoXiaoOneAdapter(this, dataList);

        // Seeds both bounds with the same month. A getMonthUP() of 3 gives month "03", 11 gives
        // "11", and 0 gives "12" in the year before getYear(), so dateQuery has the form "yyyy-MM"
        // and dateShow has the form "yyyy年MM月".
        String year, month;
        if (DataUtils.getMonthUP() < 10) {
            if (DataUtils.getMonthUP() == 0) {
                year = String.valueOf(DataUtils.getYear() - 1);
                month = "12";
            } else {
                month = "0" + DataUtils.getMonthUP();
                year = DataUtils.getYear() + "";
            }
        } else {
            year = DataUtils.getYear() + "";
            month = DataUtils.getMonthUP() + "";
        }
        dateQuery1 = year + "-" + month;
        dateShow1 = year + "年" + month + "月";

        dateQuery2 = year + "-" + month;
        dateShow2 = year + "年" + month + "月";
    }

    @Override
    protected void setUpData() {
        b300106Presenter = new B300106PresenterImpl(this, this);
        getData();
    }

    private void getData() {
        b300106Presenter.ReportForFee(dataIdStr, dateQuery1, dateQuery2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for this request code that carry isShow 1 apply; resultCode is not checked,
        // and any other return leaves the filters as they were.
        if (requestCode == RequestCode && null != data && data.getIntExtra("isShow", 0) == 1) {//返回时
            isSearch = true;
            if (dataItem != null) {
                dataItem.clear();
            }
            dateQuery1 = data.getStringExtra("dateQuery1");
            dateShow1 = data.getStringExtra("dateShow1");

            dateQuery2 = data.getStringExtra("dateQuery2");
            dateShow2 = data.getStringExtra("dateShow2");

            dataItem.addAll((List) data.getSerializableExtra("dataItem"));

            // Both strings are rebuilt from scratch; items with ids 5 and 7 named A and B give
            // "5,7," and "A B ".
            dataIdStr = "";
            dataNameStr = "";
            if (dataItem != null && dataItem.size() > 0) {
                for (int i = 0; i < dataItem.size(); i++) {
                    dataIdStr += dataItem.get(i).getDataId() + ",";
                    dataNameStr += dataItem.get(i).getName() + " ";
                }
            }
            ly_search_show.setVisibility(View.VISIBLE);

            // With no start month, the first line shows only the picked names; otherwise it shows
            // the range joined by 至, and the names move to the second line.
            if (TextUtils.isEmpty(dateShow1)) {
                tv_search_2.setVisibility(View.GONE);
                tv_search_1.setText(dataNameStr);
            } else {
                tv_search_2.setVisibility(View.VISIBLE);
                tv_search_1.setText(dateShow1 + "至" + dateShow2);
                tv_search_2.setText(dataNameStr);
            }
            getData();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_baoxiao_one;
    }

    @Override
    public void B300106SuccessInfo(BaseList baseList) {
        // dataList is cleared before the size check, so an empty response also empties the shown
        // list.
        if (dataList != null) {
            dataList.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_data.setVisibility(View.VISIBLE);

            dataList.addAll(baseList.getDataList());
            // The adapter is set again on each success so the ListView is attached once data
            // exists.
            lv_data.setAdapter(oneAdapter);
            oneAdapter.notifyDataSetChanged();
        } else {
            // All three containers are hidden first so that exactly one empty view shows, chosen
            // by isSearch.
            ly_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.GONE);

            if (isSearch) {
                ly_no_data_search.setVisibility(View.VISIBLE);
            } else {
                ly_no_data.setVisibility(View.VISIBLE);
            }
        }
        // Re-registers the row click handler after each response; the handler reads dataList at
        // tap time.
        event();
    }

    private void event() {
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(BBBaoXiaoOneActivity.this, BBBaoXiaoOneDetailsActivity.class);
                // Passes the row's dataId as deptId and item2 as the month query; the details
                // screen reads deptId with getIntExtra, default 0.
                intent.putExtra("deptId", dataList.get(i).getDataId());
                intent.putExtra("dateQuery", dataList.get(i).getItem2());
                startActivity(intent);
            }
        });
    }
}
