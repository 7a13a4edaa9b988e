/*
 * Shows the monthly receivables detail for one paying party, chosen by the caller through the
 * dataId, name and dateQuery extras. setUpView links the two horizontal scroll views and creates
 * the adapters over fixed lists. setUpData reads the extras, writes the party and month into the
 * header and asks the B300118 presenter for rows, which come back through B300118SuccessInfo into
 * the left-column and data-area tables.
 */
package com.peltemex.zmn.presentation.ui.baobiao.huikuan;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.Diy.NoscrollListView;
import com.peltemex.zmn.Diy.SyncHorizontalScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.baobiao.B300118Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300118PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.Binder.BBHuiKuanDataRTwoDetailAdapter;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.Binder.BBHuiKuanLeftAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

public class BBHuiKuanTwoDetailsActivity  extends BaseTitelActivity implements B300118Presenter.B300118View {
    @BindView(R.id.header_horizontal)
    SyncHorizontalScrollView mHeaderHorizontal;
    @BindView(R.id.data_horizontal)
    SyncHorizontalScrollView mDataHorizontal;
    @BindView(R.id.lv_left)
    NoscrollListView mLeft;
    @BindView(R.id.lv_data)
    NoscrollListView mData;
    @BindView(R.id.ly_data)
    LinearLayout ly_data;
    @BindView(R.id.ly_no_data)
    LinearLayout ly_no_data;

    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;

    private BBHuiKuanLeftAdapter leftAdapter;
    private List<DataList> leftList;//左边数据
    private BBHuiKuanDataRTwoDetailAdapter dataAdapter;
    private List<DataList> dataList;//中间数据

    private List<DataList> dataItem;

    /**
     * Falls back to 0 when the caller sends no dataId extra.
     */
    private int dataId = 0;
    private String partakeName = "";
    /**
     * Expected in year-dash-month form, because setUpData cuts it by character position.
     */
    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_huikuan_two_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleContent("应收款（按甲方）");
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        mHeaderHorizontal.setScrollView(mDataHorizontal);
        // Each horizontal scroll view is linked to the other in both directions.
        mDataHorizontal.setScrollView(mHeaderHorizontal);

        //初始化左边数据
        leftList = new ArrayList<>();
        leftAdapter = new BBHuiKuanLeftAdapter(this, leftList);
        //初始化中间数据
        dataList = new ArrayList<>();
        // Both adapters keep these list objects, so later updates change the lists in place and
        // then notify.
        dataAdapter = new BBHuiKuanDataRTwoDetailAdapter(this, dataList);

        dataItem = new ArrayList<>();
    }

    private B300118Presenter b300118Presenter;

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Only the extras read here define the query; nothing else in this screen sets dataId or
        // dateQuery.
        dataId = intent.getIntExtra("dataId", 0);
        partakeName = intent.getStringExtra("name");
        dateQuery = intent.getStringExtra("dateQuery");

        b300118Presenter = new B300118PresenterImpl(this, this);
        tv_1.setText("付款方："+partakeName);
        // Takes characters 0–3 as the year and 5–6 as the month, so dateQuery needs at least seven
        // characters; e.g. "YYYY-03" is shown as YYYY年03月.
        tv_2.setText("月份："+dateQuery.substring(0,4)+"年"+dateQuery.substring(5,7)+"月");
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Sends only the party id and the month; this screen has no other filters.
        b300118Presenter.ReportForJiafangDetail(dataId,dateQuery);
    }

    @Override
    public void B300118SuccessInfo(BaseList baseList) {
        if (dataList != null) dataList.clear();
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            ly_no_data.setVisibility(View.GONE);
            ly_data.setVisibility(View.VISIBLE);

            leftList.addAll(baseList.getDataList());
            mLeft.setAdapter(leftAdapter);
            leftAdapter.notifyDataSetChanged();

            dataList.addAll(baseList.getDataList());
            mData.setAdapter(dataAdapter);
            dataAdapter.notifyDataSetChanged();
        } else {
            // A missing or empty list hides the table and shows ly_no_data.
            ly_data.setVisibility(View.GONE);
            ly_no_data.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({})
    public void onViewClick(View view) {
        switch (view.getId()) {
        }
    }
}
