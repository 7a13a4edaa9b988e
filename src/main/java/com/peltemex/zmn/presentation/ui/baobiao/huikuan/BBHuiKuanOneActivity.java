/*
 * Shows receivables by project as a table with a fixed left column list and a horizontally
 * scrolling data list, both filled from the same rows that the B300109 presenter returns.
 * setUpView builds the title bar, links the header and data scroll views and sets the default
 * one-month range. setUpData creates the presenter, which every later getData call relies on, and
 * issues the first query. The search icon opens BBSearchActivity, whose result replaces the filter
 * fields and re-queries, while btn_search clears every filter and re-queries.
 */
package com.peltemex.zmn.presentation.ui.baobiao.huikuan;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.Diy.DataUtils;
import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.baobiao.B300109Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300109PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.Binder.BBHuiKuanDataAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.Binder.BBHuiKuanLeftAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BBHuiKuanOneActivity extends BaseMoreTitleActivity implements B300109Presenter.B300109View {

    private B300109Presenter b300109Presenter;

    /**
     * leftList and dataList back the two adapters and always receive the same rows; dataItem holds
     * the items chosen on the search screen and is both sent to it and refilled from its result.
     */
    private List<DataList> leftList, dataList, dataItem;
    private BBHuiKuanLeftAdapter leftAdapter;
    private BBHuiKuanDataAdapter dataAdapter;
    /**
     * Must match the check in onActivityResult, or search results are ignored.
     */
    private int RequestCode = 22; // 启动页面时所传入的请求码
    /**
     * dataIdStr is the id filter sent to the presenter and dataNameStr the text shown in the
     * search bar; both are rebuilt from dataItem.
     */
    private String dataIdStr = "", dataNameStr = "";
    private String dateQuery1 = "", dateShow1 = "", dateQuery2 = "", dateShow2 = "";
    /**
     * Chooses which empty-state view B300109SuccessInfo shows when a query returns no rows.
     */
    private boolean isSearch = false;

    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    @BindView(R.id.lv_data)
    NoscrollListView mData;
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    @BindView(R.id.ly_no_data_bb)
    LinearLayout ly_no_data;
    @BindView(R.id.ly_data)
    LinearLayout ly_data;
    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search_1)
    TextView tv_search_1;
    @BindView(R.id.tv_search_2)
    TextView tv_search_2;
    /**
     * Bound to R.id.ly_no_data, while the field ly_no_data is bound to R.id.ly_no_data_bb, so
     * field names and view ids cross over.
     */
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data_search;

    @OnClick({R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // Resets the filters to empty strings, not to the month defaults from setUpView,
                // so this reload queries with empty dates and no ids.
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
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(true);
        setTitleContent("应收款（按项目）");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the list held on AppContext before the search screen opens.
                if (AppContext.dataItem != null) {
                    AppContext.dataItem.clear();
                }
                Intent intent = new Intent(BBHuiKuanOneActivity.this, BBSearchActivity.class);
                intent.putExtra("dateQuery1", dateQuery1);
                intent.putExtra("dateShow1", dateShow1);
                intent.putExtra("dateQuery2", dateQuery2);
                intent.putExtra("dateShow2", dateShow2);
                // The current range and selections go to the search screen so it can start from
                // them; lyType is passed as 3.
                intent.putExtra("lyType", 3);
                intent.putExtra("dataItem", (Serializable) dataItem);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);

            }
        });

        //设置水平滚动监听
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        // Each scroll view gets the other, so scrolling either one moves both and the header
        // columns stay over the data columns.
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        // Adapters are built once over these lists; later loads clear and refill the lists in
        // place so the adapters keep the same references.
        leftList = new ArrayList<>();
        leftAdapter = new BBHuiKuanLeftAdapter(this, leftList);
        dataList = new ArrayList<>();
        dataAdapter = new BBHuiKuanDataAdapter(this, dataList);
        dataItem = new ArrayList<>();

        String yearStr = "";
        String monthStr = "";
        // Worked cases: getMonthUP() of 3 gives monthStr "03" with the current year, 11 gives
        // "11", and 0 gives "12" with the year minus one.
        if (DataUtils.getMonthUP() < 10) {
            if (DataUtils.getMonthUP() == 0) {
                yearStr += DataUtils.getYear() - 1;
                monthStr = "12";
            } else {
                monthStr = DataUtils.getMonthUP() + "";
                monthStr = "0" + monthStr;
                yearStr = DataUtils.getYear() + "";
            }
        } else {
            monthStr = DataUtils.getMonthUP() + "";
            yearStr = DataUtils.getYear() + "";
        }
        // The default range starts and ends on the same month; the Query forms use "-" and the
        // Show forms use 年 and 月.
        dateQuery1 = yearStr + "-" + monthStr;
        dateShow1 = yearStr + "年" + monthStr + "月";
        dateQuery2 = yearStr + "-" + monthStr;
        dateShow2 = yearStr + "年" + monthStr + "月";
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_huikuan_one;
    }

    @Override
    protected void setUpData() {
        b300109Presenter = new B300109PresenterImpl(this, this);
        getData();
    }

    /**
     * Needs b300109Presenter from setUpData; sends the comma-joined ids with the start and end of
     * the range.
     */
    private void getData() {
        b300109Presenter.ReportForDeptCollection(dataIdStr, dateQuery1, dateQuery2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode) {
            // Only a result carrying isShow equal to 1 is applied; any other result keeps the
            // current filters and skips the reload.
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
                dataIdStr = "";
                dataNameStr = "";
                if (dataItem != null && dataItem.size() > 0) {
                    // Each id is followed by a comma and each name by a space, so ids 5 and 7 give
                    // "5,7,".
                    for (int i = 0; i < dataItem.size(); i++) {
                        dataIdStr += dataItem.get(i).getDataId() + ",";
                        dataNameStr += dataItem.get(i).getName() + " ";
                    }
                }
                ly_search_show.setVisibility(View.VISIBLE);
                // Without a date the names take the first label and the second is hidden. With a
                // date, tv_search_1 shows the range "dateShow1至dateShow2".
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
    }

    @Override
    public void B300109SuccessInfo(BaseList baseList) {
        // Clearing first makes each load replace the rows instead of appending to them.
        if (dataList != null) {
            dataList.clear();
        }
        if (leftList != null) {
            leftList.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_data.setVisibility(View.VISIBLE);

            leftList.addAll(baseList.getDataList());
            // Both lists get the same rows in the same order, so left-column row i and data row i
            // describe the same item.
            mLeft.setAdapter(leftAdapter);
            leftAdapter.notifyDataSetChanged();

            dataList.addAll(baseList.getDataList());
            mData.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        } else {
            // Hides all three views, then shows exactly one empty view, chosen by whether the last
            // query came from a search.
            ly_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.GONE);
            if (isSearch) { // 属于搜索结果无数据
                ly_no_data_search.setVisibility(View.VISIBLE);
            } else {
                ly_no_data.setVisibility(View.VISIBLE);
            }
        }

    }
}
