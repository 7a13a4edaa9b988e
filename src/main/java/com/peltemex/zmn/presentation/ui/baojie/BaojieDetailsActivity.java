/*
 * Shows the details of one scan record. setUpData reads dataId, timeStr and dateQuery from the
 * launching intent and creates the presenter and the adapter. Each onResume sends those three
 * values to the presenter through requestData. OnBaojieDetailsSuccessInfo then fills four text
 * views and refills the shared list in place. setUpData must run before the first onResume,
 * because requestData uses the presenter it creates.
 */
package com.peltemex.zmn.presentation.ui.baojie;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.baojie.BaojieDetailsPresenter;
import com.peltemex.zmn.presentation.presenter.baojie.BaojieDetailsPresenterImpl;
import com.peltemex.zmn.presentation.ui.baojie.Binder.BaojieDetailsAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保洁扫码详情
 */
public class BaojieDetailsActivity extends BaseTitelActivity implements BaojieDetailsPresenter.BaojieDetailsView {

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_timeStr)
    TextView tv_timeStr;

    @BindView(R.id.tv_str1)
    TextView tv_str1;

    @BindView(R.id.tv_str2)
    TextView tv_str2;

    @BindView(R.id.listView)
    ListView4ScrollView lv_1_data;

    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private BaojieDetailsPresenter detailsPresenter;
    private List<DataList> dataList;
    private BaojieDetailsAdapter adapter;

    /**
     * dataId falls back to 0 when the intent lacks the extra. The two strings start empty, but
     * getStringExtra replaces them with null when their extras are absent.
     */
    private int dataId = 0;
    private String timeStr = "";
    private String dateQuery = "";

    @Override
    protected void onResume() {
        super.onResume();
        // The query runs on every resume, so returning to this screen from another one reloads the
        // record.
        requestData();
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("保洁扫码");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    public void requestData() {
        detailsPresenter.BaojieDetails(dateQuery, dataId, timeStr);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        timeStr = intent.getStringExtra("timeStr");
        dateQuery = intent.getStringExtra("dateQuery");
        // The adapter is built on this same dataList instance, so the clear and addAll calls in
        // the success callback change what it displays.
        detailsPresenter = new BaojieDetailsPresenterImpl(this, this);
        dataList = new ArrayList<>();
        adapter = new BaojieDetailsAdapter(this,  dataList);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.baojie_details;
    }

    @Override
    public void OnBaojieDetailsSuccessInfo(BaseList result) {
        tv_name.setText(result.getName());
        tv_timeStr.setText(result.getTimeStr());
        tv_str1.setText(result.getStr1());
        tv_str2.setText(result.getStr2());

        // The list is emptied and refilled in place rather than replaced, which keeps the adapter
        // bound to the same instance.
        if (dataList != null) {
            dataList.clear();
        }
        if (result.getDataList() != null && result.getDataList().size() > 0) {
            dataList.addAll(result.getDataList());
            // The adapter is attached only when the result has rows. If the first result is empty,
            // the list view never gets an adapter and only the no-data layout shows.
            lv_1_data.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            mNoData.setVisibility(View.GONE);
        } else {
            adapter.notifyDataSetChanged();
            mNoData.setVisibility(View.VISIBLE);
        }
    }
}
