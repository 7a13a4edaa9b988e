/*
 * Shows one department's daily cleaning checks for a chosen day in a ListView. The list comes from
 * RCBJPresenter.BaojieListQry, using the "deptId" extra and the current dateQuery. Tapping the
 * date text opens a CustomDatePicker, and the picked date becomes dateQuery and triggers a new
 * request. Each successful response sets the shown date, takes the server's dateQuery and refills
 * the dataList the adapter was built with. It also sets the XunChaAdapter detail listener, which
 * opens RCBJDetailsActivity with the row id and the current dateQuery.
 */
package com.peltemex.zmn.presentation.ui.richabaojie;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.DateUtil.CustomDatePicker;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.rcbj.RCBJPresenter;
import com.peltemex.zmn.presentation.presenter.rcbj.RCBJPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.Binder.XunChaAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 现场手册-日常巡查: the department's cleaning checks of one day; a row opens its details.
 */
public class RCBJActivity extends BaseTitelActivity implements RCBJPresenter.DeptView {

    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.lv_data)
    ListView4ScrollView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private RCBJPresenter rcbjPresenter;
    /**
     * This is the same list instance the adapter was constructed with, so clearing and refilling
     * it here is what the adapter shows.
     */
    private List<DataList> dataList;
    private XunChaAdapter adapter;
    private CustomDatePicker customDatePicker;
    /**
     * The current time as "yyyy-MM-dd HH:mm", passed to the picker as its starting selection each
     * time it opens.
     */
    private String now;
    private int deptId = 0;
    /**
     * Empty until the first response or picked date, so the first request is sent with an empty
     * date.
     */
    private String dateQuery = "";

    @OnClick({R.id.tv_dateShow})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_dateShow) {
            customDatePicker.show(now);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.rcbj_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("日常巡查");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first ten characters, which is the "yyyy-MM-dd" part of the picker's
                // "yyyy-MM-dd HH:mm" result. A string shorter than ten characters would throw
                // here.
                dateQuery = time.substring(0, 10);
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择");
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
        dataList = new ArrayList<>();
        adapter = new XunChaAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        // Defaults to 0 when the intent carries no "deptId".
        deptId = getIntent().getIntExtra("deptId", 0);
        rcbjPresenter = new RCBJPresenterImpl(this, this);
        requestData();
    }

    private void requestData() {
        rcbjPresenter.BaojieListQry(deptId, dateQuery);
    }

    @Override
    public void DeptSuccessInfo(BaseList baseList) {
        tv_dateShow.setText(baseList.getDateShow());
        // The server's dateQuery replaces the local one, so later requests and the details screen
        // use the value the response returned.
        dateQuery = baseList.getDateQuery();
        dataList.clear();
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            mNoData.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(baseList.getDataList());
            // The adapter is attached only when rows exist. An empty first response leaves the
            // ListView without an adapter, but hidden.
            lv_data.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            mNoData.setVisibility(View.VISIBLE);
            lv_data.setVisibility(View.GONE);
        }
        // The listener is set again on every response. It reads dateQuery at tap time, so the
        // details screen gets the latest value.
        adapter.setOperDetailClickListener(new XunChaAdapter.OperDetailClickListener() {
            @Override
            public void onDetail(View view, int itemId) {
                Intent intent = new Intent(RCBJActivity.this, RCBJDetailsActivity.class);
                intent.putExtra("dataId", itemId);
                intent.putExtra("dateQuery", dateQuery);
                startActivity(intent);
            }
        });
    }
}
