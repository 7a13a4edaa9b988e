/*
 * Shows turnover figures as a table with a fixed left column and horizontally scrolling data
 * columns, filtered through a separate search screen. setUpView links the header and data scroll
 * views, creates the list adapters over shared lists and sets a default one-month date range
 * before setUpData makes the first request. Search results come back through onActivityResult,
 * which rebuilds the filter strings and reloads; the search button clears every filter and
 * reloads. The presenter answers through B300105SuccessInfo, which refills both lists with the
 * same rows or shows one of two empty views, chosen by isSearch.
 */
package com.peltemex.zmn.presentation.ui.baobiao.renshi;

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
import com.peltemex.zmn.presentation.presenter.baobiao.B300105Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300105PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.baobiao.renshi.Binder.BBRenShiDataAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.renshi.Binder.BBRenShiLeftAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BBRenShiThreeActivity extends BaseMoreTitleActivity implements B300105Presenter.B300105View {


    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search_1)
    TextView tv_search_1;
    @BindView(R.id.tv_search_2)
    TextView tv_search_2;
    /**
     * Bound to the view whose id is ly_no_data_bb; shown when an unfiltered load returns no rows.
     */
    @BindView(R.id.ly_no_data_bb)
    LinearLayout ly_no_data;
    /**
     * Bound to the view whose id is ly_no_data; shown when a filtered search returns no rows.
     */
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data_search;


    @BindView(R.id.ly_data)
    LinearLayout ly_data;

    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;

    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    @BindView(R.id.lv_data)
    NoscrollListView mData;


    private B300105Presenter b300105Presenter;


    /**
     * The adapters hold leftList and dataList themselves, so those lists are cleared and refilled
     * in place rather than replaced.
     */
    private BBRenShiLeftAdapter leftAdapter;
    private BBRenShiDataAdapter dataAdapter;


    private int RequestCode = 22;
    private List<DataList> dataItem;
    /**
     * Comma-joined ids of the picked items with a trailing comma; empty means no item filter.
     */
    private String dataIdStr = "";
    private String dataNameStr = "";

    private String dateQuery1 = "";
    private String dateShow1 = "";
    private String dateQuery2 = "";
    private String dateShow2 = "";

    private boolean isSearch = false;
    private List<DataList> leftList;//左边数据
    private List<DataList> dataList;//数据


    /**
     * Clears all filters, including the default month range, so the reload sends empty dates.
     */
    @OnClick(R.id.btn_search)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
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
        setTitleContent("流动率");

        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });

        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppContext.dataItem != null) {
                    AppContext.dataItem.clear();
                }
                Intent intent = new Intent(BBRenShiThreeActivity.this, BBSearchActivity.class);
                intent.putExtra("dateQuery1", dateQuery1);
                intent.putExtra("dateShow1", dateShow1);
                intent.putExtra("dateQuery2", dateQuery2);
                intent.putExtra("dateShow2", dateShow2);
                // Tells the search screen which report is asking; this screen sends 3.
                intent.putExtra("lyType", 3);
                intent.putExtra("dataItem", (Serializable) dataItem);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        // Each scroll view is registered with the other, in both directions, so the header and
        // data columns are linked.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);


        leftList = new ArrayList<>();
        leftAdapter = new BBRenShiLeftAdapter(this, leftList);

        dataList = new ArrayList<>();
        dataAdapter = new BBRenShiDataAdapter(this, dataList);


        dataItem = new ArrayList<>();


        String year = "";
        String month = "";
        // If getMonthUP returns 0 the month becomes "12" of the year before; values 1 to 9 are
        // zero-padded, e.g. 3 gives "03"; 10 and above are used as is.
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


        // Both ends of the range start at the same month, so the first request covers that single
        // month.
        dateQuery1 = year + "-" + month;
        dateShow1 = year + "年" + month + "月";
        dateQuery2 = year + "-" + month;
        dateShow2 = year + "年" + month + "月";

    }

    @Override
    protected void setUpData() {
        b300105Presenter = new B300105PresenterImpl(this, this);
        getData();


    }

    private void getData() {
        // Sends the item ids together with both ends of the date range.
        b300105Presenter.ReportForRenshiRate(dataIdStr, dateQuery1, dateQuery2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode) {
            if (data != null) {
                // The result code is not checked; only an isShow extra of 1 applies a new search,
                // and otherwise the current filters stay.
                if (data.getIntExtra("isShow", 0) == 1) {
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
                    // Rebuilds both strings from scratch, e.g. items (5,"A") and (7,"B") give ids
                    // "5,7," and names "A B ".
                    if (dataItem != null && dataItem.size() > 0) {
                        for (int i = 0; i < dataItem.size(); i++) {
                            dataIdStr += dataItem.get(i).getDataId() + ",";
                            dataNameStr += dataItem.get(i).getName() + " ";
                        }
                    }
                    ly_search_show.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(dateShow1)) {
                        tv_search_2.setVisibility(View.GONE);
                        tv_search_1.setText(dataNameStr);
                    } else {
                        tv_search_2.setVisibility(View.VISIBLE);
                        // Shows the range as start and end joined by 至, with the item names on the
                        // second label.
                        tv_search_1.setText(dateShow1 + "至" + dateShow2);
                        tv_search_2.setText(dataNameStr);
                    }
                    getData();
                }
            }
        }
    }

    @Override
    public void B300105SuccessInfo(BaseList baseList) {
        // Both lists are cleared first, so a response replaces the old rows instead of adding to
        // them.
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

            // The same rows feed both lists; each adapter presents its own part of a row.
            leftList.addAll(baseList.getDataList());
            // The adapter is set again on every successful response before being notified.
            mLeft.setAdapter(leftAdapter);
            leftAdapter.notifyDataSetChanged();

            dataList.addAll(baseList.getDataList());
            mData.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        } else {
            ly_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.GONE);
            // After a search the empty view for filtered results is shown; on a plain or reset
            // load the other one is.
            if (isSearch) {
                ly_no_data_search.setVisibility(View.VISIBLE);
            } else {
                ly_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_renshi_three;
    }
}
