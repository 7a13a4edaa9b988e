/*
 * Shows one temporary worker's wage details for a month. setUpView sets the title, the back
 * handling and the list adapter. setUpData reads deptId, dataId and dateQuery from the launching
 * intent and asks the G103717 presenter to query. The presenter answers through
 * G103717SuccessInfo, which fills the header texts and then shows either the rows or the empty
 * state.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.gps.G103717Presenter;
import com.peltemex.zmn.presentation.presenter.gps.G103717PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder.LsgGzDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class LsgGzDetailActivity extends BaseTitelActivity implements G103717Presenter.G103717View {
    @BindView(R.id.tv_date_show)
    TextView tv_date_show;

    @BindView(R.id.tv_realName)
    TextView tv_realName;

    @BindView(R.id.tv_heji)
    TextView tv_heji;

    @BindView(R.id.tv_zongheji)
    TextView tv_zongheji;

    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;

    @BindView(R.id.ll_heji)
    LinearLayout ll_heji;

    @BindView(R.id.v_xian)
    View v_xian;

    @BindView(R.id.search_data)
    ScrollRecyclerView searchRecyclerView;

    @BindView(R.id.ly_no_data)
    LinearLayout no_data;
    /**
     * Built over dataList, which the success callback fills.
     */
    private LsgGzDetailAdapter chooseAdapter;
    private G103717Presenter gzQryPresenter;
    /**
     * Rows are appended here and never cleared in this class; the query is started only from
     * setUpData.
     */
    private List<DataList> dataList = new ArrayList<>();

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("临时用工工资");

        // The back arrow behaves like the system back key.
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        chooseAdapter = new LsgGzDetailAdapter(LsgGzDetailActivity.this, dataList);
    }

    @Override
    protected void setUpData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LsgGzDetailActivity.this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        searchRecyclerView.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, an enclosing scroll container carries the scrolling instead
        // of this list.
        searchRecyclerView.setNestedScrollingEnabled(false);

        gzQryPresenter = new G103717PresenterImpl(this, this);
        Intent intent = getIntent();
        // Missing int extras default to 0; a missing dateQuery arrives as null and is passed on
        // unchanged.
        int deptId = intent.getIntExtra("deptId", 0);
        int dataId = intent.getIntExtra("dataId", 0);
        String dateQuery = intent.getStringExtra("dateQuery");
        gzQryPresenter.lsgGzQry(deptId, dataId, dateQuery);
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.lsg_gz_details;
    }

    @Override
    public void G103717SuccessInfo(BaseList baseList) {
        tv_date_show.setText(baseList.getDateShow());
        tv_realName.setText(baseList.getRealName());
        // tv_heji receives the response's date string, not an amount.
        tv_heji.setText(baseList.getDateStr());
        tv_zongheji.setText(baseList.getAllMoney());

        // A null or empty row list takes the empty branch. That branch hides the tab header, the
        // total row and the divider, but does not hide the recycler itself.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            searchRecyclerView.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
            dataList.addAll(baseList.getDataList());
        } else {
            ll_tab.setVisibility(View.GONE);
            ll_heji.setVisibility(View.GONE);
            v_xian.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
        // The adapter is attached here on every response, after any rows are added, in both
        // branches.
        searchRecyclerView.setAdapter(chooseAdapter);
        chooseAdapter.notifyDataSetChanged();
    }
}
