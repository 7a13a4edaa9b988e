/*
 * Shows reimbursement totals by category, fetched through B300108Presenter with the same filter
 * flow as the project report. setUpView builds the title bar, the lists and the adapter, and seeds
 * both month bounds; setUpData creates the presenter and runs the first query. The title search
 * button opens BBSearchActivity with the current filters, onActivityResult applies what it returns
 * and queries again, and btn_search clears all filters and queries again. B300108SuccessInfo
 * refills dataList and shows either the list or one of two empty views. Rows here have no click
 * handler.
 */
package com.peltemex.zmn.presentation.ui.baobiao.baoxiao;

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
import com.peltemex.zmn.presentation.presenter.baobiao.B300108Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300108PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.baobiao.baoxiao.Binder.BBBaoXiaoTwoAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: BBBaoXiaoTwoActivity
 * @Description: 报销分类统计
 */
public class BBBaoXiaoTwoActivity extends BaseMoreTitleActivity implements B300108Presenter.B300108View {

    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search_1)
    TextView tv_search_1;
    @BindView(R.id.tv_search_2)
    TextView tv_search_2;

    /**
     * Bound to R.id.ly_no_data yet shown only for an empty filtered result; ly_no_data below maps
     * to R.id.ly_no_data_bb and covers the unfiltered case.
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
     * Backing list held by oneAdapter; it is refilled in place so the adapter sees the new rows.
     */
    private List<DataList> dataList;
    private B300108Presenter b300108Presenter;
    private BBBaoXiaoTwoAdapter oneAdapter;

    /**
     * Must match the code checked in onActivityResult.
     */
    private int RequestCode = 22;
    /**
     * Selections returned by BBSearchActivity and sent back to it on the next search.
     */
    private List<DataList> dataItem;

    /**
     * Comma-joined ids with a trailing comma; an empty string sends no item filter to
     * ReportForFeeType.
     */
    private String dataIdStr = "";
    private String dataNameStr = "";
    private String dateQuery1 = "", dateShow1 = "", dateQuery2 = "", dateShow2 = "";
    private boolean isSearch = false;

    @OnClick({R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search://重置
                // The dates are emptied too, so after a reset the query has no month bounds at
                // all.
                dateQuery1 = "";
                dateShow1 = "";
                dateQuery2 = "";
                dateShow2 = "";
                dataIdStr = "";
                dataNameStr = "";
                dataItem.clear();
                ly_search_show.setVisibility(View.GONE);
                isSearch = false;
                // Relies on b300108Presenter, which is created in setUpData.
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
        setTitleContent("报销分类统计");

        titleLeftFl.setOnClickListener((view) -> onBackPressed());

        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the shared AppContext.dataItem before opening the search screen; the
                // current picks travel in the dataItem extra instead.
                if (AppContext.dataItem != null) {
                    AppContext.dataItem.clear();
                }

                Intent intent = new Intent(BBBaoXiaoTwoActivity.this, BBSearchActivity.class);
                intent.putExtra("dateQuery1", dateQuery1);
                intent.putExtra("dateShow1", dateShow1);
                intent.putExtra("dateQuery2", dateQuery2);
                intent.putExtra("dateShow2", dateShow2);
                intent.putExtra("lyType", 3);
                intent.putExtra("dataItem", (Serializable) dataItem);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        dataItem = new ArrayList<>();
        dataList = new ArrayList<>();
        oneAdapter = new BBBaoXiaoTwoAdapter(this, dataList);

        // Same seeding as the project report. A getMonthUP() of 4 yields "04", 12 yields "12", and
        // 0 yields "12" with the year before getYear(); start and end begin equal.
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
        b300108Presenter = new B300108PresenterImpl(this, this);
        getData();
    }

    private void getData() {
        b300108Presenter.ReportForFeeType(dataIdStr, dateQuery1, dateQuery2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies only when the result for RequestCode carries isShow 1; resultCode is ignored.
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

            // Reset before the loop so repeated searches don't append; ids 3 and 9 give "3,9,".
            dataIdStr = "";
            dataNameStr = "";
            if (dataItem != null && dataItem.size() > 0) {
                for (int i = 0; i < dataItem.size(); i++) {
                    dataIdStr += dataItem.get(i).getDataId() + ",";
                    dataNameStr += dataItem.get(i).getName() + " ";
                }
            }
            ly_search_show.setVisibility(View.VISIBLE);

            // An empty start month shows the names alone on the first line; otherwise line one
            // shows the range joined by 至 and line two holds the names.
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
        return R.layout.bb_baoxiao_two;
    }

    @Override
    public void B300108SuccessInfo(BaseList baseList) {
        if (dataList != null) {
            dataList.clear();
        }
        // Attaching the adapter on each success keeps the ListView wired once rows arrive.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data_search.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.GONE);
            ly_data.setVisibility(View.VISIBLE);

            dataList.addAll(baseList.getDataList());
            lv_data.setAdapter(oneAdapter);
            oneAdapter.notifyDataSetChanged();
        } else {
            // All three containers are hidden before isSearch picks which empty view to show.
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
