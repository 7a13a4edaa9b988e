/*
 * Shows a project material cost report in a ListView, filtered by a date range and an optional set
 * of chosen items. setUpView sets both ends of the range to one month, shown as year 年 month 月,
 * and setUpData makes the first request. The title's search button opens BBSearchActivity with the
 * current filter, and onActivityResult applies what comes back and queries again.
 * B300111SuccessInfo fills the data list or shows one of two empty panels, depending on whether a
 * search filter was applied.
 */
package com.peltemex.zmn.presentation.ui.baobiao.wuliao;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.peltemex.zmn.presentation.presenter.baobiao.B300111Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300111PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.Binder.BBWuLiaoOneAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BBWuLiaoOneActivity extends BaseMoreTitleActivity implements B300111Presenter.B300111View {
    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search_1)
    TextView tv_search_1;
    @BindView(R.id.tv_search_2)
    TextView tv_search_2;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.ly_data)
    LinearLayout ly_data;
    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data_search;
    @BindView(R.id.ly_no_data_bb)
    LinearLayout ly_no_data;
    private BBWuLiaoOneAdapter    typeAdapter;

    private B300111Presenter b300111Presenter;
    /**
     * dataItem holds the items chosen in the search screen; dataList is the list the adapter was
     * built with and is refilled in place.
     */
    private List<DataList> dataItem,dataList ;
    /**
     * Request code for BBSearchActivity; onActivityResult reacts only to results for 22.
     */
    private int RequestCode = 22;

    private String dataIdStr = "";
    private String dataNameStr = "";
    private String dateQuery1 = "";
    private String dateShow1 = "";
    private String dateQuery2 = "";
    private String dateShow2 = "";
    /**
     * Decides which empty panel B300111SuccessInfo shows when nothing comes back.
     */
    private boolean isSearch = false;

    @OnClick({R.id.btn_search})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:

                // The button also empties the dates, so the follow-up query has empty date
                // strings, not the default month, and no item ids.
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
    protected int setLayoutResourceID() {
        return R.layout.bb_wuliao_one;
    }

    @Override
    protected void setUpView() {

        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        setTitleContent("项目物料成本");
        showTitleSearch(true);
        titleLeftFl.setOnClickListener(v->onBackPressed());
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // AppContext.dataItem is app-wide state and is emptied before the search screen
                // opens; the current choice travels in the "dataItem" extra instead.
                if (AppContext.dataItem != null) {
                    AppContext.dataItem.clear();
                }
                Intent mIntent = new Intent(BBWuLiaoOneActivity.this,BBSearchActivity.class);
                mIntent.putExtra("dateQuery1",dateQuery1);
                mIntent.putExtra("dateShow1",dateShow1);
                mIntent.putExtra("dateQuery2",dateQuery2);
                mIntent.putExtra("dateShow2",dateShow2);
                mIntent.putExtra("lyType",3);
                mIntent.putExtra("dataItem", (Serializable) dataItem);
                startActivityForResult(mIntent,RequestCode);

                overridePendingTransition(R.anim.bottom_in,R.anim.bottom_silent);
            }

        });

        dataItem = new ArrayList<>();
        dataList = new ArrayList<>();

        typeAdapter = new BBWuLiaoOneAdapter(this, dataList);

//        默认查询上个月
        String yearStr = "";
        String monthStr = "";

        // Pads the month to two digits and treats 0 as December of the previous year. getMonthUP()
        // of 0 gives year getYear()-1 and month "12", 3 gives "03", and 11 gives "11".
        if (DataUtils.getMonthUP() < 10) {
            if (DataUtils.getMonthUP() == 0) {
                yearStr = (DataUtils.getYear() - 1)+"";
                monthStr = "12";
            }else {
                monthStr = "0" + DataUtils.getMonthUP();
                yearStr = "" + DataUtils.getYear();
            }
        }else {
            yearStr = "" + DataUtils.getYear();
            monthStr = "" + DataUtils.getMonthUP();
        }

        dateQuery1 = yearStr + "-" + monthStr;
        dateShow1 = yearStr + "年" + monthStr + "月";
        dateQuery2 = yearStr + "-" + monthStr;
        dateShow2 = yearStr + "年" + monthStr + "月";

    }

    @Override
    protected void setUpData() {
        getIntent();
        b300111Presenter = new B300111PresenterImpl(this, this);
        getData();

    }

    private void getData() {
        // Sends the id list, both dates and a fixed 0; the answer arrives in B300111SuccessInfo.
        b300111Presenter.ReportForDeptMaterial(dataIdStr, dateQuery1, dateQuery2,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RequestCode) {
            if (data != null) {
                // Only isShow 1 applies the new filter; any other value, or a result without data,
                // leaves the current report untouched.
                int isShow = data.getIntExtra("isShow", 0);
                if (isShow == 1) {
                    isSearch = true;

                    if (dataItem != null) {
                        dataItem.clear();
                    }
                    dateQuery1 = data.getStringExtra("dateQuery1");
                    dateShow1 = data.getStringExtra("dateShow1");
                    dateQuery2 = data.getStringExtra("dateQuery2");
                    dateShow2 = data.getStringExtra("dateShow2");
                    dataItem.addAll((List<DataList>) data.getSerializableExtra("dataItem"));

                    // Rebuilds both strings from the chosen items, each id followed by a comma and
                    // each name by a space; ids 5 and 8 give "5,8," for the query.
                    dataIdStr = "";
                    dataNameStr = "";
                    if (dataItem != null && dataItem.size() > 0) {
                        for (int i = 0; i < dataItem.size(); i++) {
                            dataIdStr = dataIdStr+dataItem.get(i).getDataId()+",";
                            dataNameStr = dataNameStr + dataItem.get(i).getName()+" ";
                        }
                    }

                    ly_search_show.setVisibility(View.VISIBLE);
                    // With no date chosen, the names take the first label and the second label is
                    // hidden; otherwise the start date goes first and the names second.
                    if (TextUtils.isEmpty(dateShow1)) {
                        tv_search_2.setVisibility(View.GONE);
                        tv_search_1.setText(dataNameStr);
                    }else {
                        tv_search_2.setVisibility(View.VISIBLE);

                        tv_search_1.setText(dateShow1);
                        tv_search_2.setText(dataNameStr);
                    }

                    getData();
                }
            }
        }
    }

    @Override
    public void B300111SuccessInfo(BaseList result) {

        // Cleared in place, never replaced, because this is the list object handed to the adapter
        // in setUpView.
        if (dataList != null) {
            dataList.clear();
        }
        // A null result and an empty result both count as no data.
        if (result.getDataList() != null && result.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);

            ly_data.setVisibility(View.VISIBLE);
            dataList.addAll(result.getDataList());
            lv_data.setAdapter(typeAdapter);
            typeAdapter.notifyDataSetChanged();
        }else {
            // All three panels are hidden first, then exactly one empty panel is shown:
            // ly_no_data_search after a search, ly_no_data otherwise.
            ly_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.GONE);

            if (isSearch) {
                ly_no_data_search.setVisibility(View.VISIBLE);
            }else {
                ly_no_data.setVisibility(View.VISIBLE);
            }
        }
    }
}
