/*
 * Shows a salary breakdown list for one person, where each row carries a date, and opens the
 * detail screen for a tapped row. The filters read from the launching intent are sent to the
 * presenter on every onResume. The presenter answers through kaoqinMingxiSuccessInfo, which fills
 * the header texts, keeps the three show flags and rebuilds the list adapter over dataList.
 * Tapping a row forwards that row's date, the stored flags, deptId, userId and source to
 * KqGzDetailActivity.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KaoqinMingxiGzPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KaoqinMingxiGzPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KaoqinMingxiGzAdapter;

import java.util.ArrayList;
import java.util.List;

public class KaoqinMingxiGzActivity extends BaseTitelActivity implements KaoqinMingxiGzPresenter.kaoqinMingxiView{

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.ly_zonghui)
    TextView ly_zonghui;

    @BindView(R.id.lv_data)
    ListView4ScrollView lv_data;

    /**
     * Backing list shared with every adapter built here; it is cleared and refilled in place,
     * never replaced.
     */
    private List<DataList> dataList;

    private KaoqinMingxiGzAdapter adapter;

    private KaoqinMingxiGzPresenter kqZiPresenter;

    //是否显示班次 {1:显示，0:不显示}
    private int showBanci = 0;
    //是否显示工资 {1:显示，0:不显示}
    private int showGongzi = 0;
    //是否显示考勤 {1:显示，0:不显示}
    private int showClock = 0;
    //数据来源
    private int source = 0;
    //筛选条件日期
    private String dateQuery = "";
    //筛选条件部门
    private int deptId = 0;
    //筛选条件用户
    private int userId = 0;
    //筛选条件日期数据id
    private int dataId = 0;


    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("工资明细");
        titleLeftFl.setOnClickListener(view ->{onBackPressed();});

        kqZiPresenter = new KaoqinMingxiGzPresenterImpl(this, this);
        dataList = new ArrayList<>();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, which overwrites the empty-string
        // default; the int extras below fall back to 0.
        dateQuery = intent.getStringExtra("dateQuery");
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dataId = intent.getIntExtra("dataId", 0);
        source = intent.getIntExtra("source", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Because the query runs on every resume and not just once, the list reloads whenever the
        // user comes back from a screen opened on top of this one.
        requestData();
    }

    private void requestData() {
        // source is not part of this query; it is only forwarded to the detail screen.
        kqZiPresenter.kaoqinMingxiQuery(dateQuery, deptId, userId, dataId);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_kaoqin_mingxi_gz;
    }

    @Override
    public void kaoqinMingxiSuccessInfo(BaseList baseList) {
        tv_name.setText(baseList.getRealName());
        tv_date.setText(baseList.getDateShow());
        ly_zonghui.setText(baseList.getItemName());

        // These flags do not change this screen's layout; they are stored only so the row click
        // can pass them on.
        showBanci = baseList.getShowBanci();
        showGongzi = baseList.getShowGongzi();
        showClock = baseList.getShowClock();

        // Old rows are dropped and the current adapter is notified first, so an empty or missing
        // list in the response leaves the view empty instead of showing the previous result.
        if (dataList != null){
            dataList.clear();
            if (adapter != null){
                adapter.notifyDataSetChanged();
            }
        }

        if (baseList.getDataList() != null && baseList.getDataList().size() > 0){
            dataList.addAll(baseList.getDataList());
            adapter = new KaoqinMingxiGzAdapter(this, dataList);
            lv_data.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // The click listener belongs to the adapter instance, so it has to be attached again
            // each time a new adapter is created above.
            event();
        }
    }

    private void event() {
        adapter.setonItemClickListener(new KaoqinMingxiGzAdapter.onItemClickListener() {
            @Override
            public void DataClick(View v, String date) {
                // The tapped row's date replaces this screen's own dateQuery for the detail
                // screen, and dataId is not forwarded.
                Intent intent = new Intent(KaoqinMingxiGzActivity.this, KqGzDetailActivity.class);
                intent.putExtra("deptId", deptId);
                intent.putExtra("dateQuery", date);
                intent.putExtra("userId", userId);
                intent.putExtra("showBanci", showBanci);
                intent.putExtra("showClock", showClock);
                intent.putExtra("showGongzi", showGongzi);
                intent.putExtra("source", source);
                startActivity(intent);
            }
        });
    }

}
