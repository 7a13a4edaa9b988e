/*
 * Shows the GPS records of one day for the department given in the launching intent, and reloads
 * the list when another day is picked. setUpView wires the title, the date picker and the row
 * taps. setUpData reads deptId and makes the first request with an empty day and type 0. The
 * presenter answers through G800001SuccessInfo, which adopts the server's day and label and
 * refills the list. A tapped row opens the track screen with the same deptId and that row's type.
 */
package com.peltemex.zmn.presentation.ui.gps;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.peltemex.zmn.DateUtil.CustomDatePicker;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.gps.G800001Presenter;
import com.peltemex.zmn.presentation.presenter.gps.G800001PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * GPS首页: the department's GPS records of a day ("deptId"); a record opens the track of its kind.
 */
public class GpsMainActivity extends BaseTitelActivity implements G800001Presenter.G800001View {

    private TextView tv_dateShow;
    private ListView lv_data;
    private View mNoData;
    private CustomDatePicker customDatePicker;
    private G800001Presenter g800001Presenter;
    /**
     * Refilled in place on every response; row taps index into it, so it always matches the
     * adapter last set.
     */
    private List<DataList> dataList = new ArrayList<>();

    private int deptId = 0;
    /**
     * Empty for the first request, then the day the server reported or the one picked last.
     */
    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("GPS");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        tv_dateShow = findViewById(R.id.tv_dateShow);
        lv_data = findViewById(R.id.lv_data);
        mNoData = findViewById(R.id.ly_no_data);

        // Captured once, so the picker always opens at the time the screen was built.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customDatePicker = new CustomDatePicker(this, time -> {
            // The first ten characters are the yyyy-MM-dd part of a value shaped like the range
            // bounds below.
            dateQuery = time.substring(0, 10);
            getData();
        }, "2010-01-01 00:00", "2100-12-31 23:59", "日期选择");
        customDatePicker.showSpecificTime(false);
        tv_dateShow.setOnClickListener(v -> customDatePicker.show(now));
        // position indexes dataList, the same list the current adapter shows, so the tapped row's
        // type is the one passed on.
        lv_data.setOnItemClickListener((parent, view, position, id) ->
                UIHelper.showGpsLocus(this, deptId, dataList.get(position).getType()));
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        g800001Presenter = new G800001PresenterImpl(this, this);
        getData();
    }

    // gpsListQry(dataId, dateQuery, keyword, type)
    private void getData() {
        // This screen always queries with type 0; GpsLocusActivity sends the type of the tapped
        // record instead.
        g800001Presenter.GpsListQry(deptId, dateQuery, "", 0);
    }

    @Override
    public void G800001SuccessInfo(BaseList baseList) {
        // The server's day replaces the requested one, so a first query with an empty day still
        // ends with a concrete day for the next request.
        dateQuery = baseList.getDateQuery();
        tv_dateShow.setText(baseList.getDateShow());
        dataList.clear();
        if (baseList.getDataList() != null) {
            dataList.addAll(baseList.getDataList());
        }
        lv_data.setAdapter(GpsListRows.adapter(this, dataList));
        // An empty or null response list shows the no-data view.
        mNoData.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
