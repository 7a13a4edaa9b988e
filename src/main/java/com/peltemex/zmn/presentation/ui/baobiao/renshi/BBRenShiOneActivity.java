/*
 * Shows a bar chart of headcount figures that a presenter fetches, and lets the user filter them
 * on a separate search screen. setUpView builds the title bar and the empty filter lists, then
 * setUpData creates the presenter and makes the first unfiltered request. The search screen sends
 * its chosen dates and items back through onActivityResult, which rebuilds the filter strings and
 * reloads. The presenter answers through B300101SuccessInfo, which either fills dataList and
 * redraws the chart or shows one of two empty views, chosen by isSearch. The search button clears
 * every filter field and reloads unfiltered.
 */
package com.peltemex.zmn.presentation.ui.baobiao.renshi;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.baobiao.B300101Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300101PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BBRenShiOneActivity extends BaseMoreTitleActivity implements B300101Presenter.B300101View {
    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search_1)
    TextView tv_search_1;
    @BindView(R.id.tv_search_2)
    TextView tv_search_2;
    @BindView(R.id.barChart_data)
    BarChart barChart_data;
    /**
     * Bound to the view whose id is ly_no_data_bb, despite the field name; shown when an
     * unfiltered load returns no rows.
     */
    @BindView(R.id.ly_no_data_bb)
    LinearLayout ly_no_data;
    /**
     * Bound to the view whose id is ly_no_data; shown instead of ly_no_data when the empty result
     * came from a filtered search.
     */
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data_search;

    private B300101Presenter b300101Presenter;
    private BarData barData_data;


    /**
     * Request code for the search screen; onActivityResult ignores results carrying any other
     * code.
     */
    private int RequestCode = 22;
    /**
     * Items picked on the search screen; created in setUpView, so the search button and
     * onActivityResult rely on setUpView having run first.
     */
    private List<DataList> dataItem;
    /**
     * Comma-joined ids of dataItem with a trailing comma, e.g. ids 5 and 7 give "5,7,"; empty
     * means no item filter.
     */
    private String dataIdStr = "";
    private String dataNameStr = "";

    private String dateQuery1 = "";
    private String dateShow1 = "";
    private String dateQuery2 = "";
    private String dateShow2 = "";

    /**
     * True once a search result has been applied; decides which empty view B300101SuccessInfo
     * shows.
     */
    private boolean isSearch = false;
    private List<DataList> dataList;//数据


    /**
     * Clears all filters, hides the filter summary and reloads, so the screen returns to its
     * unfiltered state.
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
        setTitleContent("在职人数");

        titleLeftFl.setOnClickListener(view -> {
            onBackPressed();
        });

        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // AppContext.dataItem is shared static state, emptied before the search screen
                // opens; the current picks travel in the intent instead.
                if (AppContext.dataItem != null) {
                    AppContext.dataItem.clear();
                }
                Intent intent = new Intent(BBRenShiOneActivity.this, BBSearchActivity.class);
                intent.putExtra("dateQuery1", dateQuery1);
                intent.putExtra("dateShow1", dateShow1);
                intent.putExtra("dateQuery2", dateQuery2);
                intent.putExtra("dateShow2", dateShow2);
                // Tells the search screen which report is asking; this screen sends 1.
                intent.putExtra("lyType", 1);
                // The ArrayList created in setUpView is Serializable, so the cast holds.
                intent.putExtra("dataItem", (Serializable) dataItem);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        dataItem = new ArrayList<>();


        dataList = new ArrayList<>();

    }

    @Override
    protected void setUpData() {
        // The presenter reports back to this activity through B300101SuccessInfo.
        b300101Presenter = new B300101PresenterImpl(this, this);
        getData();

    }

    private void getData() {
        // Only the item ids and the first date go to the request; dateQuery2 is only passed on to
        // the search screen.
        b300101Presenter.ReportForWorkSum(dataIdStr, dateQuery1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode) {
            if (data != null) {
                // The result code is not checked; only an isShow extra of 1 applies a new search,
                // and any other return leaves the filters as they were.
                if (data.getIntExtra("isShow", 0) == 1) {
                    isSearch = true;
                    if (dataItem != null) {
                        dataItem.clear();
                    }
                    dateQuery1 = data.getStringExtra("dateQuery1");
                    dateShow1 = data.getStringExtra("dateShow1");
                    dateQuery2 = data.getStringExtra("dateQuery2");
                    dateShow2 = data.getStringExtra("dateShow2");
                    // The returned list replaces the old picks, since dataItem was cleared just
                    // above.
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
                    // With no date chosen, the first label shows the item names and the second is
                    // hidden; otherwise the date goes first and the names second.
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
    }

    @Override
    public void B300101SuccessInfo(BaseList baseList) {
        // Cleared first, so each response replaces the previous rows instead of adding to them.
        if (dataList != null) {
            dataList.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            barChart_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            initBarChart1();
        } else {
            barChart_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.GONE);
            // After a search the empty view for filtered results is shown; on a plain load the
            // other one is.
            if (isSearch) {
                ly_no_data_search.setVisibility(View.VISIBLE);
            } else {
                ly_no_data.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initBarChart1() {
        barChart_data.setDrawBorders(false);
        barChart_data.setDescription("");
        barChart_data.setNoDataText("");
        barChart_data.setNoDataTextDescription("暂无数据");
        barChart_data.setDrawGridBackground(false);
        barChart_data.setGridBackgroundColor(0x70FFFFFF);
        // Touch stays on while dragging, scaling and pinch zoom are off.
        barChart_data.setTouchEnabled(true);
        barChart_data.setDragEnabled(false);
        barChart_data.setScaleEnabled(false);
        barChart_data.setPinchZoom(false);
        barChart_data.setDrawBarShadow(false);

        Legend mLegend = barChart_data.getLegend();
        mLegend.setForm(Legend.LegendForm.SQUARE);
        mLegend.setFormSize(10);
        mLegend.setTextColor(Color.BLACK);
        mLegend.setEnabled(false);

        XAxis xAxis = barChart_data.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.black_1f));
        xAxis.setTextSize(5f);
        xAxis.setDrawGridLines(false);

        YAxis leftAxis = barChart_data.getAxisLeft(); // 得到左边的轴
        leftAxis.setTextColor(getResources().getColor(R.color.black_1f));
        leftAxis.setTextSize(10f);

        YAxis rightAxis = barChart_data.getAxisRight();
        rightAxis.setEnabled(false);

        // The animation is requested before setData1 attaches the data.
        barChart_data.animateX(2000);
        setData1();
    }

    private void setData1() {
        ArrayList<String> xVals = new ArrayList<String>();
        //Y轴的数据
        ArrayList<BarEntry> yVals = new ArrayList<BarEntry>();

        for (int i = 0; i < dataList.size(); i++) {
            xVals.add(dataList.get(i).getItem1());
            // item1 gives the bar label and item2 the value, taken at index i, e.g. rows
            // ("A","12"),("B","15") give bars 12 at 0 and 15 at 1; item2 must parse as a float,
            // since parseFloat throws otherwise.
            BarEntry entry = new BarEntry(Float.parseFloat(dataList.get(i).getItem2()), i);
            yVals.add(entry);
        }

        // y轴的数据集合
        BarDataSet barDataSet = new BarDataSet(yVals, "");
        barDataSet.setColor(getResources().getColor(R.color.qianlv));


        List<IBarDataSet> barDataSets = new ArrayList<IBarDataSet>();
        barDataSets.add(barDataSet);
        // 又一个容器去装， 这是最终要的到的数据集合
        barData_data = new BarData(xVals, barDataSets);
        barData_data.setValueTextColor(getResources().getColor(R.color.black_1f));

        // Bar value labels are drawn through RSCustomerFormatter, which is given the same BarData.
        barData_data.setValueFormatter(new RSCustomerFormatter(barData_data));

        barChart_data.setData(barData_data);
        // Set after setData so the limit applies to the loaded data: at most 12 bars show at once.
        barChart_data.setVisibleXRangeMaximum(12f);

    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_renshi_one;
    }
}
