/*
 * Lists the people of a department with their GPS attendance status for one month, with a month
 * picker on the header. The first query (103303) goes out from setUpData with an empty dateQuery.
 * Each response then sets dateQuery and the header from its own fields, so later taps and queries
 * use the month the server answered with. Choosing a month in the picker replaces dateQuery and
 * queries again; tapping a person opens the month detail with deptId, dateQuery, that person's
 * userId and type.
 */
package com.peltemex.zmn.presentation.ui.gps;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.gps.G103303Presenter;
import com.peltemex.zmn.presentation.presenter.gps.G103303PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * gps考勤: the people of department "deptId" with their GPS attendance for a month. A person opens
 * the month detail; "type" is handed on to it (1 edits through the attendance-and-wage screens).
 */
public class GpsKQActivity extends BaseTitelActivity implements G103303Presenter.G103303View {

    private TextView tv_dateShow;
    private ListView lv_data;
    private View mNoData;
    private CustomMonthPicker customMonthPicker;
    private G103303Presenter g103303Presenter;
    private List<DataList> dataList = new ArrayList<>();

    private int deptId = 0;
    private int type = 0;
    /**
     * Empty until the first response; afterwards holds the yyyy-MM month that queries and the
     * month-detail screen receive.
     */
    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_kq;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("GPS考勤");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        tv_dateShow = findViewById(R.id.tv_dateShow);
        lv_data = findViewById(R.id.lv_data);
        mNoData = findViewById(R.id.ly_no_data);

        // Captured once here, so the picker always opens at the time setUpView ran, not at the
        // currently selected month.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // The picker hands back a full date-time string; its first seven characters, the yyyy-MM
        // part, become the month queried.
        customMonthPicker = new CustomMonthPicker(this, time -> {
            dateQuery = time.substring(0, 7);
            getData();
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        customMonthPicker.showSpecificTime(false);
        tv_dateShow.setOnClickListener(v -> customMonthPicker.show(now));
        lv_data.setOnItemClickListener((parent, view, position, id) ->
                UIHelper.showGPSMonthDetial(this, deptId, dateQuery, dataList.get(position).getUserId(), type));
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        type = intent.getIntExtra("type", 0);
        g103303Presenter = new G103303PresenterImpl(this, this);
        getData();
    }

    // gpsKaoqinCheckList(dataId, dateQuery, keyword)
    private void getData() {
        // No keyword filter is sent from this screen.
        g103303Presenter.GpsKaoqinCheckList(deptId, dateQuery, "");
    }

    @Override
    public void G103303SuccessInfo(BaseList baseList) {
        // Overwrites the picked month with the one in the response, so the header and later taps
        // follow what the server returned.
        dateQuery = baseList.getDateQuery();
        tv_dateShow.setText(baseList.getDateShow());
        dataList.clear();
        if (baseList.getDataList() != null) {
            dataList.addAll(baseList.getDataList());
        }
        List<Map<String, Object>> maps = new ArrayList<>();
        for (DataList item : dataList) {
            Map<String, Object> map = new HashMap<>();
            map.put("realName", item.getRealName());
            map.put("gwName", item.getGwName());
            map.put("statusStr", item.getStatusStr());
            maps.add(map);
        }
        // Binds the position name (gwName) into the tv_realName slot of item_gps_device, unlike
        // the device lists, which put the bound person's name there.
        lv_data.setAdapter(new SimpleAdapter(this, maps, R.layout.item_gps_device,
                new String[]{"realName", "gwName", "statusStr"}, new int[]{R.id.tv_name, R.id.tv_realName, R.id.tv_statusStr}));
        mNoData.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
