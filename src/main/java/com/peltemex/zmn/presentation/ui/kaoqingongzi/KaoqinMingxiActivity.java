/*
 * Shows one person's attendance details for a period, with a header and a list of rows. setUpData
 * reads the query values from the Intent, and onResume sends the query through
 * KaoqinMingxiPresenter each time the screen is shown, so returning from a detail screen reloads
 * it. kaoqinMingxiSuccessInfo fills the header, stores three display flags and rebuilds the list.
 * A row click opens KqGzDetailActivity with that row's date plus the stored ids and flags.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KaoqinMingxiPresenter;
import com.peltemex.zmn.presentation.presenter.kaoqingongzi.KaoqinMingxiPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder.KaoqinMingxiAdapter;

import java.util.ArrayList;
import java.util.List;

public class KaoqinMingxiActivity extends BaseTitelActivity implements KaoqinMingxiPresenter.kaoqinMingxiView {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.ly_zonghui)
    TextView ly_zonghui;
    @BindView(R.id.ly_day)
    TextView ly_day;
    @BindView(R.id.lv_data)
    ListView  lv_data;
    private KaoqinMingxiPresenter kqZiPresenter;
    private String dateQuery = "";
    private int deptId = 0;
    private int userId = 0;
    private int dataId = 0;
    /**
     * The three show flags are taken from the latest response and only forwarded to
     * KqGzDetailActivity; each stays 0 until the first response.
     */
    private int showBanci = 0;
    private int showGongzi = 0;
    private int showClock = 0;
    /**
     * Read from the Intent and only passed on to KqGzDetailActivity.
     */
    private int source=0;
    private List<DataList> dataList;
    private KaoqinMingxiAdapter adapter;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("工资明细");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        kqZiPresenter = new KaoqinMingxiPresenterImpl(this, this);
        // Created once; every adapter built later reads this same list.
        dataList = new ArrayList<>();
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dateQuery = intent.getStringExtra("dateQuery");
        deptId = intent.getIntExtra("deptId", 0);
        userId = intent.getIntExtra("userId", 0);
        dataId = intent.getIntExtra("dataId", 0);
        source=intent.getIntExtra("source",0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so the list is reloaded after any child
        // screen closes.
        requestData();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.kq_gz_kaoqin_mingxi;
    }

    private void requestData() {
        kqZiPresenter.kaoqinMingxiQuery(dateQuery, deptId, userId, dataId);
    }

    @Override
    public void kaoqinMingxiSuccessInfo(BaseList baseList) {
        tv_name.setText(baseList.getRealName());
        tv_date.setText(baseList.getDateShow());
        ly_zonghui.setText(baseList.getItemName());
        showBanci = baseList.getShowBanci();
        showGongzi = baseList.getShowGongzi();
        showClock = baseList.getShowClock();
        // The old rows are cleared and the old adapter told first, so a response with no rows
        // leaves the list empty rather than showing stale data.
        if (dataList != null) {
            dataList.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            dataList.addAll(baseList.getDataList());
            // A new adapter is built for each non-empty response, so event() must follow to put
            // the row click listener on this instance.
            adapter = new KaoqinMingxiAdapter(this, dataList);
            lv_data.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            event();
        }
    }

    /**
     * Sets the row click handler on the current adapter; it must run after the adapter exists.
     */
    private void event() {
        adapter.setonItemClickListener(new KaoqinMingxiAdapter.onItemClickListener() {

            @Override
            public void DataClick(View v, String date) {
                Intent intent = new Intent(KaoqinMingxiActivity.this, KqGzDetailActivity.class);
                intent.putExtra("deptId", deptId);
                // The clicked row's date replaces this screen's dateQuery for the detail query.
                intent.putExtra("dateQuery", date);
                intent.putExtra("userId", userId);
                intent.putExtra("showBanci", showBanci);
                intent.putExtra("showClock", showClock);
                intent.putExtra("showGongzi", showGongzi);
                intent.putExtra("source",source);
                startActivity(intent);
            }
        });
    }
}
