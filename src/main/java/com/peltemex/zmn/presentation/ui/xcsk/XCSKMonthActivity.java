/*
 * Shows monthly entries for the department whose deptId comes from the intent, and reloads them
 * when the user picks a month. setUpView records the current time for the picker and creates the
 * picker and the adapter. setUpData creates the presenter and loads the data with an empty
 * dateQuery. Picking a month keeps the first seven characters of the picked time and requests
 * again, and onMonthSuccess fills the labels and the list. Tapping a row opens the month detail
 * with that row's id and date string and the department name on screen.
 */
package com.peltemex.zmn.presentation.ui.xcsk;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKMonthPresenter;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKMonthPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.xcsk.Binder.XCSKMonthAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class XCSKMonthActivity extends BaseTitelActivity implements XCSKMonthPresenter.MonthView {

    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.lv_data)
    ListView lv_data;

    /**
     * Current time in yyyy-MM-dd HH:mm form. It is the position the picker starts at when tv_month
     * is tapped.
     */
    private String now;
    private CustomMonthPicker customMonthPicker;
    private XCSKMonthAdapter monthAdapter;
    private XCSKMonthPresenter monthPresenter;
    private int deptId = 0;
    /**
     * Empty on the first load. After a pick, it holds the first seven characters of the picked
     * time.
     */
    private String dateQuery = "";
    private List<DataList> dataList;

    @OnClick({R.id.tv_month})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_month:
                customMonthPicker.show(now);
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        setTitleContent("项目实况");
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        // Computed only once, here. The picker therefore always opens at this time, not at the
        // month chosen last.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        initDatePicker();
        dataList = new ArrayList<>();
        monthAdapter = new XCSKMonthAdapter(XCSKMonthActivity.this, dataList);
    }

    private void initDatePicker() {
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters, which are the year-month part of the
                // yyyy-MM-dd HH:mm pattern used for the picker range, then queries again.
                dateQuery = time.substring(0, 7);
                requestData();
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        // 不显示时和分
        customMonthPicker.showSpecificTime(false);
        // 允许循环滚动
        customMonthPicker.setIsLoop(true);
    }

    /**
     * Uses monthPresenter, which is created in setUpData.
     */
    private void requestData() {
        monthPresenter.DeptJianChaMonthlyQry(deptId, dateQuery);
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        monthPresenter = new XCSKMonthPresenterImpl(this, this);
        requestData();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_xcsk_month;
    }

    @Override
    public void onMonthSuccess(BaseList baseList) {
        tv_deptName.setText(baseList.getDeptName());
        // The month label shows the text from the response, not dateQuery.
        tv_month.setText(baseList.getDateShow());
        if (dataList != null) {
            dataList.clear();
        }
        // The adapter is attached only when rows arrive. The empty branch still notifies it, so an
        // already attached list drops the rows that were just cleared.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {
            dataList.addAll(baseList.getDataList());
            lv_data.setAdapter(monthAdapter);
            monthAdapter.notifyDataSetChanged();
        } else {
            monthAdapter.notifyDataSetChanged();
        }
        // The listener is set again after each load and reads dataList at tap time.
        event();
    }

    private void event() {
        lv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the department name currently shown in tv_deptName, which the last
                // successful load set.
                UIHelper.showXCSKMonthDetail(XCSKMonthActivity.this, dataList.get(i).getDataId(), dataList.get(i).getDateStr(), tv_deptName.getText().toString());
            }
        });
    }
}
