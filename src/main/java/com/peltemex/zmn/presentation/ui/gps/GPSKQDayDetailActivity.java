/*
 * Shows one person's GPS records for a single day. setUpData reads userId and dateQuery from the
 * intent and sends the day query (103305) once. G103305SuccessInfo puts the person's name and the
 * response's day label in the header and fills the list through GpsListRows.adapter, showing the
 * no-data view when the response has no rows.
 */
package com.peltemex.zmn.presentation.ui.gps;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.gps.G103305Presenter;
import com.peltemex.zmn.presentation.presenter.gps.G103305PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * GPS月度GPS日详情: the GPS records of person "userId" on day "dateQuery".
 */
public class GPSKQDayDetailActivity extends BaseTitelActivity implements G103305Presenter.G103305View {

    private TextView tv_dateShow;
    private ListView lv_data;
    private View mNoData;
    private G103305Presenter g103305Presenter;
    private List<DataList> dataList = new ArrayList<>();

    private int userId = 0;
    /**
     * Passed to the query exactly as the caller gave it; the header shows the response's dateShow,
     * not this value.
     */
    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_kq_day;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        tv_dateShow = findViewById(R.id.tv_dateShow);
        lv_data = findViewById(R.id.lv_data);
        mNoData = findViewById(R.id.ly_no_data);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        g103305Presenter = new G103305PresenterImpl(this, this);
        // gpsKaoqinDayDetails(userId, dateQuery)
        g103305Presenter.GpsKaoqinDayDetails(userId, dateQuery);
    }

    @Override
    public void G103305SuccessInfo(BaseList baseList) {
        // Name and day label are joined with four spaces into one header line.
        tv_dateShow.setText(baseList.getRealName() + "    " + baseList.getDateShow());
        // Cleared first so each response replaces the rows rather than adding to them.
        dataList.clear();
        if (baseList.getDataList() != null) {
            dataList.addAll(baseList.getDataList());
        }
        lv_data.setAdapter(GpsListRows.adapter(this, dataList));
        mNoData.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
