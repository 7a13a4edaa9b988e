/*
 * Shows a two-pane cost-and-profit table. A request built from the current filter fields goes
 * through B300114Presenter, and its success callback fills a left and a right list with the same
 * rows. The filters are two month bounds, a comma list of selected ids and a sort flag, and every
 * getData call reads them, so each control changes these fields first and then refetches. The
 * search screen is opened for a result, and its reply replaces the filters, while the clear button
 * empties them. Tapping a data row opens a detail screen for that row.
 */
package com.peltemex.zmn.presentation.ui.baobiao.chenben;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.peltemex.zmn.presentation.presenter.baobiao.B300114Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300114PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.baobiao.chenben.Binder.BBCBDataAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.chenben.Binder.BBCBiLeftAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseMoreTitleActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BBCBOneActivity extends BaseMoreTitleActivity implements B300114Presenter.B300114View {
    /**
     * Request code passed to startActivityForResult for the search screen; onActivityResult
     * ignores replies that carry any other code.
     */
    private int RequestCode = 22;

    /**
     * Selected ids, each followed by a comma, sent as the id filter; empty when nothing is
     * selected.
     */
    private String dataIdStr = "";
    private String dataNameStr = "";
    /**
     * Query strings in "year-month" form, each with a display twin; set to a default month in
     * setUpView, then replaced by a search reply or emptied by clear.
     */
    private String dateQuery1 = "";
    private String dateShow1 = "";
    private String dateQuery2 = "";
    private String dateShow2 = "";
    /**
     * Sort flag sent with every request: 1 pairs with the rise icon, 2 with the drop icon.
     */
    private int sortType = 1;
    /**
     * True once a search reply has been applied; it decides which empty-state panel shows when no
     * rows come back.
     */
    private boolean isSearch = false;

    /**
     * Items picked on the search screen, passed back to it each time it opens; dataIdStr and
     * dataNameStr are built from this list.
     */
    private List<DataList> dataItem;
    private B300114Presenter b300114Presenter;

    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search_1)
    TextView tv_search_1;
    @BindView(R.id.tv_search_2)
    TextView tv_search_2;

    /**
     * This field is bound to view id ly_no_data, and it shows only for an empty result after a
     * search.
     */
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data_search;//搜索无数据
    @BindView(R.id.ly_no_data_bb)
    LinearLayout ly_no_data;//无数据
    @BindView(R.id.ly_data)
    LinearLayout ly_data;
    @BindView(R.id.btn_desc)
    TextView btn_desc;

    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;// 头部水平的列表视图
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;//全局水平的列表视图
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;//左边的Listview
    @BindView(R.id.lv_data)
    NoscrollListView mData;//右边的Listview
    private Drawable riseDrawable, dropDrawable;


    private BBCBiLeftAdapter leftAdapter;//左边的Adapter
    private BBCBDataAdapter dataAdapter;//右边的Adapter

    /**
     * Both lists get the same rows on each success, one list per adapter, so the left and right
     * panes hold matching rows.
     */
    private List<DataList> leftList, dataList;// 左边和右边的数据源


    /**
     * Both buttons reach this method through the view binding; each case changes the filter state
     * first and then refetches with getData.
     */
    @OnClick({R.id.btn_desc, R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_desc:
                // Toggles between 1 and 2 and swaps the end icon to match; setCompoundDrawables
                // shows the icon only because setUpView set its bounds.
                if (sortType == 1) {
                    sortType = 2;
                    btn_desc.setCompoundDrawables(null, null, dropDrawable, null);
                } else {
                    sortType = 1;
                    btn_desc.setCompoundDrawables(null, null, riseDrawable, null);
                }
                getData();
                break;
            case R.id.btn_search:
                // Clearing leaves the date fields empty rather than restoring the default month,
                // so the next request sends empty date strings.
                dateQuery1 = "";
                dateShow1 = "";
                dateQuery2 = "";
                dateShow2 = "";
                dataIdStr = "";
                dataNameStr = "";
                // dataItem is created in setUpView, so this clear depends on setUpView having run.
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
        setTitleContent("项目成本利润统计");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared AppContext.dataItem list is emptied before the search screen opens,
                // while this screen's own selection goes along as an extra.
                if (AppContext.dataItem != null) {
                    AppContext.dataItem.clear();
                }
                startActivityForResult(new Intent(BBCBOneActivity.this, BBSearchActivity.class)
                        .putExtra("dateQuery1", dateQuery1)
                        .putExtra("dateShow1", dateShow1)
                        .putExtra("dateQuery2", dateQuery2)
                        .putExtra("dateShow2", dateShow2)
                        .putExtra("lyType", 3)
                        .putExtra("dataItem", (Serializable) dataItem), RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        // setCompoundDrawables draws each drawable within its bounds, so the bounds are set once
        // here to the minimum size; without them the sort icon would not appear.
        riseDrawable = getResources().getDrawable(R.mipmap.rise);
        riseDrawable.setBounds(0, 0, riseDrawable.getMinimumWidth(), riseDrawable.getMinimumHeight());
        dropDrawable = getResources().getDrawable(R.mipmap.drop);
        dropDrawable.setBounds(0, 0, dropDrawable.getMinimumWidth(), dropDrawable.getMinimumHeight());
        // Each horizontal scroller is handed the other through setScrollView, which links the
        // header to the body.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);


        leftList = new ArrayList<>();
        leftAdapter = new BBCBiLeftAdapter(this, leftList);

        dataList = new ArrayList<>();
        dataAdapter = new BBCBDataAdapter(this, dataList);

        // The default range is one month on both ends. Example: getMonthUP() of 3 gives month "03"
        // and dateQuery "<year>-03"; 0 rolls back to the previous year with month "12"; 11 stays
        // "11" with no padding.
        dataItem = new ArrayList<>();
        String strYear;
        String month;
        if (DataUtils.getMonthUP() < 10) {
            if (DataUtils.getMonthUP() == 0) {
                strYear = String.valueOf(DataUtils.getYear() - 1);
                month = "12";
            } else {
                month = "0" + DataUtils.getMonthUP();
                strYear = DataUtils.getYear() + "";
            }

        } else {
            strYear = DataUtils.getYear() + "";
            month = DataUtils.getMonthUP() + "";
        }
        dateQuery1 = strYear + "-" + month;
        dateShow1 = strYear + "年" + month + "月";
        dateQuery2 = strYear + "-" + month;
        dateShow2 = strYear + "年" + month + "月";

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_cb_one;
    }

    @Override
    protected void setUpData() {
        // The presenter is created here, so getData, which calls it directly, cannot run before
        // this.
        b300114Presenter = new B300114PresenterImpl(this, this);
        getData();
    }

    private void getData() {
        // Sends the filter fields as they currently stand; the reply arrives in
        // B300114SuccessInfo.
        b300114Presenter.ReportForCostProfit(dataIdStr, dateQuery1, dateQuery2, sortType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply with isShow set to 1 changes anything; a null intent or any other value
        // keeps the current filters.
        if (requestCode == RequestCode && data != null) {
            if (data.getIntExtra("isShow", 0) == 1) {
                isSearch = true;
                if (dataItem != null) {
                    dataItem.clear();
                }
                dateQuery1 = data.getStringExtra("dateQuery1");
                dateShow1 = data.getStringExtra("dateShow1");
                dateQuery2 = data.getStringExtra("dateQuery2");
                dateShow2 = data.getStringExtra("dateShow2");
                // The returned items are copied into the existing list rather than replacing it,
                // so the field keeps the list created in setUpView.
                dataItem.addAll((List<DataList>) data.getSerializableExtra("dataItem"));
                dataIdStr = "";
                dataNameStr = "";
                // Example: items with ids 5 and 8 and names A and B give dataIdStr "5,8," and
                // dataNameStr "A B ", each ending with its separator.
                if (dataItem != null && dataItem.size() > 0) {
                    for (int i = 0; i < dataItem.size(); i++) {
                        dataIdStr = dataIdStr + dataItem.get(i).getDataId() + ",";
                        dataNameStr = dataNameStr + dataItem.get(i).getName() + " ";
                    }
                }
                ly_search_show.setVisibility(View.VISIBLE);
                // With no start date, the first line shows only the names; otherwise the first
                // line shows "start至end" and the second line shows the names.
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
    public void B300114SuccessInfo(BaseList baseList) {
        // Both lists are cleared before the empty check, so an empty reply also removes any rows
        // shown earlier.
        if (dataList != null) {
            dataList.clear();
        }
        if (leftList != null) {
            leftList.clear();
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data_search.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.GONE);
            ly_data.setVisibility(View.VISIBLE);
            leftList.addAll(baseList.getDataList());
            // The adapters are set again on every success, each over its own list holding the same
            // rows.
            mLeft.setAdapter(leftAdapter);
            leftAdapter.notifyDataSetChanged();

            dataList.addAll(baseList.getDataList());
            mData.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        } else {
            // All three panels are hidden first, then one no-data panel is shown: the search one
            // after a search, the plain one otherwise.
            ly_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.GONE);
            if (isSearch) {
                ly_no_data_search.setVisibility(View.VISIBLE);
            } else {
                ly_no_data.setVisibility(View.VISIBLE);
            }
        }
        // The click listener is registered again on each success and replaces the previous one.
        event();
    }

    private void event() {
        mData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 opens nothing; any other row passes its data id as deptId and its
                // item2 value as dateQuery.
                if (position > 0) {
                    Intent intent = new Intent(BBCBOneActivity.this, BBCBOneDetailsActivity.class);
                    intent.putExtra("deptId", dataList.get(position).getDataId());
                    intent.putExtra("dateQuery", dataList.get(position).getItem2());
                    startActivity(intent);
                }
            }
        });
    }
}
