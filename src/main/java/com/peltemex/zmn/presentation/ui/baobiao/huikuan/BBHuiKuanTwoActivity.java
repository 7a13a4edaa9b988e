/*
 * Shows the receivables report grouped by paying party as a table with a fixed left column and a
 * horizontally scrolling data area. setUpView builds the adapters and sets a default one-month
 * range from DataUtils.getMonthUP. setUpData creates the B300110 presenter and sends the first
 * request, and the presenter answers through B300110SuccessInfo, which fills both lists from the
 * same rows. The title search button opens BBSearchActivity with the current filters;
 * onActivityResult rebuilds the filter strings and the shown conditions from its result and
 * queries again, while a btn_search click drops every filter and queries unfiltered. isSearch
 * decides which empty-state layout appears.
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
import com.peltemex.zmn.model.JobStatusList;
import com.peltemex.zmn.presentation.presenter.baobiao.B300110Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300110PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.Binder.BBHuiKuanDataRTwoAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.Binder.BBHuiKuanLeftAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BBHuiKuanTwoActivity extends BaseMoreTitleActivity implements B300110Presenter.B300110View {
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    @BindView(R.id.lv_data)
    NoscrollListView mData;
    @BindView(R.id.ly_no_data_bb)
    LinearLayout ly_no_data;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data_search;
    @BindView(R.id.ly_data)
    LinearLayout ly_data;

    private BBHuiKuanLeftAdapter leftAdapter;
    private List<DataList> leftList;//左边数据
    private BBHuiKuanDataRTwoAdapter dataAdapter;
    private List<DataList> dataList;//中间数据
    /**
     * Request code that ties the BBSearchActivity result back to onActivityResult; a result with
     * any other code is ignored there.
     */
    private int RequestCode = 22;

    /**
     * Filter state sent to the presenter and shown in the condition bar: ids are comma-terminated
     * lists, names are space-separated, dateQuery values use year-dash-month and dateShow values
     * the 年/月 form.
     */
    private String dataIdStr = "";
    private String dataNameStr = "";
    private String dateQuery1 = "";
    private String dateShow1 = "";
    private String dateQuery2 = "";
    private String dateShow2 = "";
    private String partakeIdStr = "";
    private String partakeNameStr = "";

    /**
     * Selections last returned by the search screen; they are passed back to it when it reopens,
     * and cleared on every new search or reset.
     */
    private List<DataList> dataItem;
    private List<JobStatusList> partakeItem;
    /**
     * True after a search result and false after a reset, so an empty answer shows the
     * search-specific empty layout only for filtered queries.
     */
    private boolean isSearch = false;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_huikuan_two;
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(true);
        setTitleContent("应收款（按甲方）");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(AppContext.dataItem!=null)AppContext.dataItem.clear();//清空数据选项缓存
                Intent intent = new Intent(BBHuiKuanTwoActivity.this, BBSearchActivity.class);
                intent.putExtra("dateQuery1", dateQuery1);
                intent.putExtra("dateShow1", dateShow1);
                intent.putExtra("dateQuery2", dateQuery2);
                intent.putExtra("dateShow2", dateShow2);
                intent.putExtra("lyType", 4);
                // The casts let the lists go through Intent extras; both were created as ArrayList
                // in setUpView, and ArrayList is Serializable.
                intent.putExtra("dataItem", (Serializable) dataItem);
                intent.putExtra("partakeItem", (Serializable) partakeItem);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });
        // Each horizontal scroll view is linked to the other in both directions.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        //初始化左边数据
        leftList = new ArrayList<>();
        // Adapters are built once over these list objects; later answers change the same lists in
        // place and call notifyDataSetChanged, so the lists must not be reassigned.
        leftAdapter = new BBHuiKuanLeftAdapter(this, leftList);
        //初始化中间数据
        dataList = new ArrayList<>();
        dataAdapter = new BBHuiKuanDataRTwoAdapter(this, dataList);

        // Created here so the reset click can clear them before any search result has arrived.
        dataItem = new ArrayList<>();
        partakeItem = new ArrayList<>();

        //默认查询上月
        String yearTime = "";
        String monthTime = "";
        // Builds a two-digit month: values below 10 get a leading zero, and 0 becomes December of
        // the previous year; e.g. getMonthUP 3 gives month "03" with the current year, and 0 gives
        // "12" with the year minus one.
        if (DataUtils.getMonthUP() < 10) {
            if(DataUtils.getMonthUP()==0){
                yearTime = String.valueOf((DataUtils.getYear()-1));
                monthTime = "12";
            }else {
                yearTime = DataUtils.getYear() + "";
                monthTime = "0" + DataUtils.getMonthUP();
            }
        } else {
            yearTime = DataUtils.getYear() + "";
            monthTime = DataUtils.getMonthUP() + "";
        }
        // Start and end are the same month, so the first query covers one month; the condition bar
        // stays hidden for this default.
        dateQuery1 = yearTime + "-" + monthTime;
        dateShow1 = yearTime + "年" + monthTime + "月";
        dateQuery2 = yearTime + "-" + monthTime;
        dateShow2 = yearTime + "年" + monthTime + "月";
    }

    private B300110Presenter b300110Presenter;

    @Override
    protected void setUpData() {
        // The presenter must exist before getData runs, since getData calls it directly; answers
        // come back through B300110SuccessInfo.
        b300110Presenter = new B300110PresenterImpl(this, this);
        //数据初始化
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Sends the current filter state; after a reset all four arguments are empty strings.
        b300110Presenter.ReportForJiafangCollection(dataIdStr, dateQuery1, dateQuery2, partakeIdStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode) {//刷新数据
            // Only a result that carries isShow 1 counts as a search; any other return leaves the
            // filters and the table unchanged.
            if (data != null && data.getIntExtra("isShow", 0) == 1) {//查询
                isSearch = true;

                // Old selections are cleared before the returned lists are appended, so the caches
                // hold only the new selection.
                if(dataItem!=null)dataItem.clear();//清空数据选项缓存
                if(partakeItem!=null)partakeItem.clear();//清空参加人选项缓存

                dateQuery1 = data.getStringExtra("dateQuery1");
                dateShow1 = data.getStringExtra("dateShow1");
                dateQuery2 = data.getStringExtra("dateQuery2");
                dateShow2 = data.getStringExtra("dateShow2");
                dataItem.addAll((List<DataList>) data.getSerializableExtra("dataItem"));
                partakeItem.addAll((List<JobStatusList>) data.getSerializableExtra("partakeItem"));

                // The id and name strings are rebuilt from scratch; e.g. ids 5 and 8 with names A
                // and B give dataIdStr "5," then "5,8," and dataNameStr "A B ", each with a
                // trailing separator.
                dataIdStr = "";
                dataNameStr = "";
                partakeIdStr = "";
                partakeNameStr = "";
                if (dataItem != null && dataItem.size() > 0) {
                    for (int i = 0; i < dataItem.size(); i++) {
                        dataIdStr += dataItem.get(i).getDataId() + ",";
                        dataNameStr += dataItem.get(i).getName() + " ";
                    }
                }
                if (partakeItem != null && partakeItem.size() > 0) {
                    for (int i = 0; i < partakeItem.size(); i++) {
                        partakeIdStr += partakeItem.get(i).getDataId() + ",";
                        partakeNameStr += partakeItem.get(i).getName() + " ";
                    }
                }

                //显示搜索条件
                ly_search_show.setVisibility(View.VISIBLE);
                // With no start date only the data names are shown and tv_search_2 is hidden;
                // tv_search_3 shows the current participant names in that branch.
                if (TextUtils.isEmpty(dateShow1)) {
                    tv_search_2.setVisibility(View.GONE);
                    tv_search_1.setText(dataNameStr);
                    tv_search_3.setText(partakeNameStr);
                } else {
                    // With a date range, tv_search_1 shows start 至 end and the data names move to
                    // tv_search_2.
                    tv_search_2.setVisibility(View.VISIBLE);
                    tv_search_1.setText(dateShow1 + "至" + dateShow2);
                    tv_search_2.setText(dataNameStr);
                    tv_search_3.setText(partakeNameStr);
                }

                // Queries again with the new filters; the answer replaces the table in
                // B300110SuccessInfo.
                getData();
            }
        }
    }

    /**
     * Clears both lists first so each answer replaces the previous rows instead of adding to them.
     * The left column and the data area receive the same rows, each read by its own adapter, and
     * both adapters are set again on every non-empty answer.
     */
    @Override
    public void B300110SuccessInfo(BaseList baseList) {
        if (dataList != null) dataList.clear();
        if (leftList != null) leftList.clear();
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_data.setVisibility(View.VISIBLE);

            leftList.addAll(baseList.getDataList());
            mLeft.setAdapter(leftAdapter);
            leftAdapter.notifyDataSetChanged();

            dataList.addAll(baseList.getDataList());
            mData.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        } else {
            // All three layouts are hidden first, then exactly one empty layout is shown: the
            // search-specific one after a search, the plain one otherwise.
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

    /**
     * btn_search is attached to this handler by BBHuiKuanTwoActivity_ViewBinding; it resets every
     * filter to empty strings, not to the default month.
     */
    @OnClick({R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search://清空查询条件

                // Empty dates mean the reset query has no date range, unlike the previous-month
                // range set in setUpView.
                dateQuery1 = "";
                dateShow1 = "";
                dateQuery2 = "";
                dateShow2 = "";
                dataIdStr = "";
                dataNameStr = "";
                partakeIdStr = "";
                partakeNameStr = "";

                dataItem.clear();//清空数据选项缓存
                partakeItem.clear();//清空参加人选项缓存

                //隐藏搜索条件
                ly_search_show.setVisibility(View.GONE);

                // Cleared so that an empty answer to the unfiltered query shows the plain empty
                // layout.
                isSearch = false;
                getData();
                break;
        }
    }

    /**
     * Condition bar views filled in onActivityResult; BBHuiKuanTwoActivity_ViewBinding assigns
     * them like the fields above.
     */
    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search_1)
    TextView tv_search_1;
    @BindView(R.id.tv_search_2)
    TextView tv_search_2;
    @BindView(R.id.tv_search_3)
    TextView tv_search_3;
}
