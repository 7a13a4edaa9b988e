/*
 * Shows a month-ranged usage report as a fixed left column beside a horizontally scrolled data
 * area whose header and rows scroll together. setUpView builds the title bar, lists and adapters
 * and sets both ends of the range to one default month. setUpData then creates the presenter and
 * loads. The search screen is opened for a result with the current dates and selections. On return
 * the dates are replaced, the type and supplier items are joined into id strings and summary
 * labels, and getData sends dates and ids together. B300112SuccessInfo fills both lists from the
 * same rows or shows the empty view that matches isSearch.
 */
package com.peltemex.zmn.presentation.ui.baobiao.wuliao;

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
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.baobiao.B300112Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300112PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.Binder.BBWuLiaoDataTwoAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.wuliao.Binder.BBWuLiaoLeftAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BBWuLiaoTwoActivity extends BaseMoreTitleActivity implements B300112Presenter.B300112View {

    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;

    @BindView(R.id.tv_search_1)
    TextView tv_search_1;

    @BindView(R.id.tv_search_2)
    TextView tv_search_2;

    /**
     * Shows the supplier names, or a fixed all-suppliers label when no supplier is selected.
     */
    @BindView(R.id.tv_search_3)
    TextView tv_search_3;

    /**
     * Bound to view id ly_no_data despite the field name; it is shown only when a load after an
     * applied search returns no rows.
     */
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data_search;

    /**
     * Bound to view id ly_no_data_bb; it is shown when a load at startup or after reset returns no
     * rows.
     */
    @BindView(R.id.ly_no_data_bb)
    LinearLayout ly_no_data;

    //滚动内容部分
    @BindView(R.id.ly_data)
    LinearLayout ly_data;

    //标题
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    /**
     * 数据部分的SyncHorizontalScrollView
     */
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;

    //左边标题
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;

    //右边列表
    @BindView(R.id.lv_data)
    NoscrollListView mData;
    /***************************************************/
    private List<DataList> leftList;
    private BBWuLiaoLeftAdapter leftAdapter;

    /**
     * Both lists receive the same rows and are refilled in place, because each adapter keeps the
     * list it was built with.
     */
    private List<DataList> dataList;
    private BBWuLiaoDataTwoAdapter dataAdapter;
    /***************************************************/
    private B300112Presenter b300112Presenter;


    private int RequestCode = 22;
    /**
     * Ids of the selected type items, each followed by a comma, e.g. ids 3 and 7 give "3,7,"; it
     * is empty when no type is selected.
     */
    private String dataIdStr = "";
    private String dataNameStr = "";

    /**
     * The query fields are sent as the start and end of the range in the form
     * year-dash-two-digit-month. The show fields hold the display text and decide the summary
     * layout.
     */
    private String dateQuery1 = "";
    private String dateShow1 = "";
    private String dateQuery2 = "";
    private String dateShow2 = "";

    /**
     * Supplier ids are joined like dataIdStr; the name field may instead hold the fixed
     * all-suppliers label.
     */
    private String partakeIdStr = "";
    private String partakeNameStr = "";
    private List<TypeList> typeItem;
    private List<TypeList> supplierItem;
    /**
     * True after a search result is applied and false after reset; it only chooses which empty
     * view B300112SuccessInfo shows.
     */
    private boolean isSearch = false;

    @OnClick({R.id.btn_search})
    public void onViewClick(View v) {
        // Unlike startup, reset clears the dates to empty strings, so the reload sends empty dates
        // rather than the default month. typeItem and supplierItem must exist, so setUpView has to
        // have run first.
        switch (v.getId()){
            case R.id.btn_search:
                dateQuery1 = "";
                dateShow1 = "";
                dateQuery2 = "";
                dateShow2 = "";
                dataIdStr = "";
                dataNameStr = "";
                partakeIdStr = "";
                partakeNameStr = "";
                typeItem.clear();
                supplierItem.clear();
                ly_search_show.setVisibility(View.GONE);
                isSearch = false;
                getData();
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        //是否显示返回键
        showTitleLeft(true);
        //是否显示更多
        showTitleMore(false);
        //是否显示搜索
        showTitleSearch(true);
        //内容
        setTitleContent("单品用量");
        //点击返回
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });
        //点击搜索
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared AppContext.dataItem list, when it is set, is emptied before each
                // launch of the search screen.
                if (AppContext.dataItem != null) {
                    AppContext.dataItem.clear();
                }
                Intent intent = new Intent(BBWuLiaoTwoActivity.this, BBSearchActivity.class);
                intent.putExtra("dateQuery1", dateQuery1);
                intent.putExtra("dateShow1", dateShow1);
                intent.putExtra("dateQuery2", dateQuery2);
                intent.putExtra("dateShow2", dateShow2);
                // lyType is 5 here and 6 in the Three activity; the dates and the current
                // selections go along so the search screen receives them.
                intent.putExtra("lyType", 5);
                intent.putExtra("typeItem", (Serializable) typeItem);
                intent.putExtra("supplierItem", (Serializable) supplierItem);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });
        // / 设置两个水平控件的联动
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);
        //左边
        leftList = new ArrayList<>();
        // The adapters are built once around lists that B300112SuccessInfo later refills.
        leftAdapter = new BBWuLiaoLeftAdapter(this, leftList);
        //右边
        dataList = new ArrayList<>();
        dataAdapter = new BBWuLiaoDataTwoAdapter(this, dataList);
        //月类型
        typeItem = new ArrayList<>();
        //供应商
        supplierItem = new ArrayList<>();
        //起止日期都取同一个月，月份补足两位
        int yearUp = DataUtils.getYear();
        String monthStartUp = "";
        // Months below 10 get a leading zero, e.g. 3 becomes "03" while 11 stays "11". A value of
        // 0 is taken as December of the year before, so year Y gives "(Y-1)-12".
        if (DataUtils.getMonthUP() < 10) {
            if (DataUtils.getMonthUP() == 0) {
                yearUp = yearUp - 1;
                monthStartUp = "12";
            } else {
                monthStartUp = "0" + DataUtils.getMonthUP();
            }
        } else {
            monthStartUp = "" + DataUtils.getMonthUP();
        }
        // Both ends get the same month, so the first load covers a single month.
        dateQuery1 = yearUp + "-" + monthStartUp;
        dateShow1 = yearUp + "年" + monthStartUp + "月";
        dateQuery2 = yearUp + "-" + monthStartUp;
        dateShow2 = yearUp + "年" + monthStartUp + "月";
    }

    @Override
    protected void setUpData() {
        // The activity is passed both as the first argument and as the view, so results come back
        // through B300112SuccessInfo.
        b300112Presenter = new B300112PresenterImpl(this, this);
        getData();
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_wuliao_two;
    }

    private void getData() {
        // The arguments go in this order: start date, end date, type ids, supplier ids. A
        // non-empty id string carries a trailing comma.
        b300112Presenter.ReportForMaterials(dateQuery1, dateQuery2, dataIdStr, partakeIdStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked; a result counts only when the returned intent carries isShow
        // equal to 1.
        if (requestCode == RequestCode) {//返回的
            if (data != null) {
                int isShow = data.getIntExtra("isShow", 0);
                if (isShow == 1) {
                    //已查询
                    isSearch = true;
                    // Old selections are dropped before the returned lists are added, so repeated
                    // searches do not pile up items.
                    if (typeItem != null) {
                        typeItem.clear();
                    }
                    if (supplierItem != null) {
                        supplierItem.clear();
                    }
                    //日期
                    dateQuery1 = data.getStringExtra("dateQuery1");
                    dateShow1 = data.getStringExtra("dateShow1");
                    dateQuery2 = data.getStringExtra("dateQuery2");
                    dateShow2 = data.getStringExtra("dateShow2");
                    //月
                    typeItem.addAll((List<TypeList>) data.getSerializableExtra("typeItem"));
                    //供应商
                    supplierItem.addAll((List<TypeList>) data.getSerializableExtra("supplierItem"));
                    // The id and name strings are rebuilt from scratch. Names are joined with
                    // spaces, e.g. types A and B give "A B ".
                    dataIdStr = "";
                    dataNameStr = "";
                    partakeIdStr = "";
                    partakeNameStr = "";
                    if (typeItem != null && typeItem.size() > 0) {
                        for (int a = 0; a < typeItem.size(); a++) {
                            dataIdStr = dataIdStr + typeItem.get(a).getDataId() + ",";
                            dataNameStr = dataNameStr + typeItem.get(a).getName() + " ";
                        }
                    }
                    if (supplierItem != null && supplierItem.size() > 0) {
                        for (int a = 0; a < supplierItem.size(); a++) {
                            partakeIdStr = partakeIdStr + supplierItem.get(a).getDataId() + ",";
                            partakeNameStr = partakeNameStr + supplierItem.get(a).getName() + " ";
                        }
                    } else {
                        // partakeIdStr stays empty here, so only the label changes when no
                        // supplier is chosen.
                        partakeNameStr = "全部供应商";
                    }
                    ly_search_show.setVisibility(View.VISIBLE);
                    // With no dates, only the type names show and tv_search_2 is hidden.
                    // tv_search_3 is written in both branches.
                    if (TextUtils.isEmpty(dateShow1)) {
                        tv_search_2.setVisibility(View.GONE);
                        tv_search_1.setText(dataNameStr);
                        tv_search_3.setText(partakeNameStr);
                    } else {
                        // With dates present, tv_search_1 shows the start, a fixed joining
                        // character, then the end, and the type names move down to tv_search_2.
                        tv_search_2.setVisibility(View.VISIBLE);
                        tv_search_1.setText(dateShow1 + "至" + dateShow2);
                        tv_search_2.setText(dataNameStr);
                        tv_search_3.setText(partakeNameStr);
                    }
                    getData();
                }
            }
        }
    }

    @Override
    public void B300112SuccessInfo(BaseList infoList) {
        // Both lists are cleared first, so a new result replaces the previous rows instead of
        // adding to them.
        if (dataList != null) {
            dataList.clear();
        }
        if (leftList != null) {
            leftList.clear();
        }
        // The same rows go to both adapters, and both adapters are set again on every non-empty
        // result before the notify call.
        if (infoList.getDataList() != null && infoList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_data.setVisibility(View.VISIBLE);
            leftList.addAll(infoList.getDataList());
            mLeft.setAdapter(leftAdapter);
            leftAdapter.notifyDataSetChanged();

            dataList.addAll(infoList.getDataList());
            mData.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        } else {
            // All three views are hidden first, and then exactly one empty view is shown: the
            // search one after an applied search, the plain one after startup or reset.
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
