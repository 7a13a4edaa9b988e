/*
 * Shows a salary report as a table with a header row, a fixed left column and a horizontally
 * scrolling data grid, loaded through a B300117Presenter. setUpView builds the empty lists and
 * adapters and sets both query dates to the month given by DataUtils.getMonthUP; setUpData then
 * creates the presenter and sends the first request. The title search button opens
 * BBSearchActivity for a result, and onActivityResult copies the returned dates and selections
 * into the filter fields before reloading, while btn_search clears every filter and reloads.
 * B300117SuccessInfo refills the shared lists in place and shows either the data view or one of
 * two empty-state views, chosen by isSearch.
 */
package com.peltemex.zmn.presentation.ui.baobiao.gongzi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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

public class BBGZOneActivity extends BaseMoreTitleActivity implements B300117Presenter.B300117View {
    @BindView(R.id.ly_search_show)
    LinearLayout ly_search_show;
    @BindView(R.id.tv_search_1)
    TextView tv_search_1;
    @BindView(R.id.tv_search_2)
    TextView tv_search_2;
    @BindView(R.id.tv_search_3)
    TextView tv_search_3;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data_search;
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

    /**
     * startActivityForResult and onActivityResult must use this same value, or search results are
     * ignored.
     */
    private int RequestCode = 22;
    /**
     * Built in onActivityResult by joining dataItem ids with a trailing comma: ids 3 and 7 give
     * "3,7,". Sent as the first argument of ReportForGongzi.
     */
    private String dataIdStr = "";
    private String dataNameStr = "";
    /**
     * Query dates use the "year-month" form built in setUpView, while the matching dateShow fields
     * hold the text shown to the user.
     */
    private String dateQuery1 = "";
    private String dateShow1 = "";
    private String dateQuery2 = "";
    private String dateShow2 = "";
    private int typeId = 0;
    /**
     * Comma-terminated ids from gzItem, built the same way as dataIdStr.
     */
    private String typeIdStr = "";
    private String typeNameStr = "";
    /**
     * Backs kqgzRecycAdapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<ContentList> dateList;
    private BBGZOneRecycAdapter kqgzRecycAdapter;

    private BBGZOneDetailsDataAdapter mMonthDataAdapter;
    private BBGZOneLeftAdapter mMonthLeftAdapter;
    /**
     * leftList and dataList are filled from the same getDataList() rows, so the left column and
     * the grid stay aligned row by row.
     */
    private List<DataList> leftList;
    private List<DataList> dataList;
    /**
     * Current selections from the search screen, sent back to it when it opens again and rebuilt
     * from its result.
     */
    private List<DataList> dataItem;
    private List<DataList> gzItem;
    /**
     * True after a search result is applied and false after reset; decides which empty-state view
     * B300117SuccessInfo shows.
     */
    private boolean isSearch = false;
    private B300117Presenter b300117Presenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_gz_one;
    }

    @Override
    protected void setUpView() {
        initTitle();
        showTitleLeft(true);
        showTitleMore(false);
        showTitleSearch(true);
        setTitleContent("项目工资统计");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        titleRightFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the shared AppContext selection list before the search screen opens.
                if(AppContext.dataItem != null){
                    AppContext.dataItem.clear();
                }
                Intent intent = new Intent(BBGZOneActivity.this, BBSearchActivity.class);
                intent.putExtra("dateQuery1", dateQuery1);
                intent.putExtra("dateShow1", dateShow1);
                intent.putExtra("dateQuery2", dateQuery2);
                intent.putExtra("dateShow2", dateShow2);
                intent.putExtra("lyType", 8);
                // The casts work because both fields hold ArrayList instances, which are
                // Serializable.
                intent.putExtra("dataItem", (Serializable) dataItem);
                intent.putExtra("gzItem", (Serializable) gzItem);
                intent.putExtra("typeId", typeId);
                startActivityForResult(intent, RequestCode);
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
            }
        });

        // Linked in both directions, so scrolling the header row moves the data grid and the grid
        // moves the header.
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        dateList = new ArrayList<>();
        // This layout manager refuses both scroll directions, and nested scrolling is turned off
        // as well, so the header row never scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL,
                false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                //禁止滑动
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lv_title.setLayoutManager(layoutManager);
        lv_title.setNestedScrollingEnabled(false);
        kqgzRecycAdapter = new BBGZOneRecycAdapter(this, dateList);

        leftList = new ArrayList<>();
        mMonthLeftAdapter = new BBGZOneLeftAdapter(this, leftList);
        dataList = new ArrayList<>();
        mMonthDataAdapter = new BBGZOneDetailsDataAdapter(this, dataList);

        dataItem = new ArrayList<>();
        gzItem = new ArrayList<>();

        String mYear = "";
        String mMonth = "";
        // With a month value of 0 in year Y the result is Y-1 and "12"; a value of 3 gives Y and
        // "03"; a value of 11 gives "11". The padding keeps the month at two digits.
        if (DataUtils.getMonthUP() < 10) {
            if (DataUtils.getMonthUP() == 0) {
                mYear = String.valueOf(DataUtils.getYear() - 1);
                mMonth = "12";
            } else {
                mYear = DataUtils.getYear() + "";
                mMonth = "0" + DataUtils.getMonthUP();
            }
        } else {
            mYear = DataUtils.getYear() + "";
            mMonth = DataUtils.getMonthUP() + "";
        }
        // Both ends of the range are the same month, so the first load covers a single month.
        dateQuery1 = mYear + "-" + mMonth;
        dateShow1 = mYear + "年" + mMonth + "月";
        dateQuery2 = mYear + "-" + mMonth;
        dateShow2 = mYear + "年" + mMonth + "月";
    }

    @Override
    protected void setUpData() {
        b300117Presenter = new B300117PresenterImpl(this, this);
        getData();
    }

    private void getData() {
        // Sends the current filter fields. It is called on the first load, after a search result,
        // and after a reset.
        b300117Presenter.ReportForGongzi(dataIdStr, dateQuery1, dateQuery2, 0, typeId, typeIdStr, "", "", "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the search screen that carries data and has isShow equal to 1 changes
        // the filters.
        if (requestCode == RequestCode && data != null) {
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
                // The id and name strings are cleared before rebuilding, so values from an earlier
                // search are not carried over.
                dataIdStr = "";
                dataNameStr = "";
                if (dataItem != null && dataItem.size() > 0) {
                    for (int i = 0; i < dataItem.size(); i++) {
                        // Each id is followed by a comma and each name by a space, so the strings
                        // end with one extra separator.
                        dataIdStr += dataItem.get(i).getDataId() + ",";
                        dataNameStr += dataItem.get(i).getName() + " ";
                    }
                }
                typeId = data.getIntExtra("typeId", 0);
                typeIdStr = "";
                typeNameStr = "";
                if (gzItem != null) {
                    gzItem.clear();
                }
                gzItem.addAll((List<DataList>) data.getSerializableExtra("gzItem"));
                if (gzItem != null && gzItem.size() > 0) {
                    for (int i = 0; i < gzItem.size(); i++) {
                        typeIdStr += gzItem.get(i).getDataId() + ",";
                        typeNameStr += gzItem.get(i).getName() + " ";
                    }
                }
                ly_search_show.setVisibility(View.VISIBLE);
                // With no date range, tv_search_2 is hidden and the names move into tv_search_1;
                // otherwise tv_search_1 shows the range joined by "至".
                if (TextUtils.isEmpty(dateShow1)) {
                    tv_search_2.setVisibility(View.GONE);
                    tv_search_1.setText(dataNameStr);
                    tv_search_3.setText(typeNameStr);
                } else {
                    tv_search_2.setVisibility(View.VISIBLE);
                    tv_search_1.setText(dateShow1 + "至" + dateShow2);
                    tv_search_2.setText(dataNameStr);
                    tv_search_3.setText(typeNameStr);
                }
                getData();
            }
        }
    }

    @OnClick({R.id.btn_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // Clears every filter and selection, hides the summary row and reloads with no
                // filters.
                dateQuery1 = "";
                dateShow1 = "";
                dateQuery2 = "";
                dateShow2 = "";
                dataIdStr = "";
                dataNameStr = "";
                dataItem.clear();
                typeId = 0;
                typeIdStr = "";
                typeNameStr = "";
                gzItem.clear();
                ly_search_show.setVisibility(View.GONE);
                isSearch = false;
                getData();
                break;
        }
    }

    @Override
    public void B300117SuccessInfo(BaseList baseList) {
        if (dateList != null) {
            dateList.clear();
        }
        // The header adapter is attached only when items exist, but it is notified in every case,
        // so an empty result also clears a header that was shown before.
        if (baseList.getItemList() != null && baseList.getItemList().size() > 0) {
            dateList.addAll(baseList.getItemList());
            lv_title.setAdapter(kqgzRecycAdapter);
        }
        kqgzRecycAdapter.notifyDataSetChanged();
        if (this.dataList != null) {
            this.dataList.clear();
        }
        if (this.leftList != null) {
            this.leftList.clear();
        }
        // All three state views are set on each response, so only one of them stays visible.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            ly_no_data_search.setVisibility(View.GONE);
            ly_data.setVisibility(View.VISIBLE);
            this.dataList.addAll(baseList.getDataList());
            this.leftList.addAll(baseList.getDataList());
            mLeft.setAdapter(mMonthLeftAdapter);
            mMonthLeftAdapter.notifyDataSetChanged();
            mData.setAdapter(mMonthDataAdapter);
            mMonthDataAdapter.notifyDataSetChanged();
        } else {
            // Hides both empty-state views first, then shows the one that fits: the search variant
            // when a filter is active, the plain one otherwise.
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
