/*
 * Shows one department's figures for one date. setUpData reads deptId, dateQuery and deptName from
 * the Intent, titles the screen with the department name and asks the presenter for that day's
 * detail. The presenter answers through onMonthDetailSuccess, which writes the counts into the
 * labels and fills or hides the checkpoint list. It also sets the click handler that opens a day
 * detail for a tapped row.
 */
package com.peltemex.zmn.presentation.ui.xcsk;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.ChartList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKMonthDetailPresenter;
import com.peltemex.zmn.presentation.presenter.xcsk.XCSKMonthDetailPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.xcsk.Binder.XCSKDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目实况-月度数据部门详情: the department's figures and checkpoints on one day of the month.
 */
public class XCSKMonthDetailActivity extends BaseTitelActivity implements XCSKMonthDetailPresenter.MonthDetailView {

    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.tv_zgSum)
    TextView tv_zgSum;
    @BindView(R.id.tv_tsSum)
    TextView tv_tsSum;
    @BindView(R.id.tv_sum1)
    TextView tv_sum1;
    @BindView(R.id.tv_sum2)
    TextView tv_sum2;
    @BindView(R.id.tv_sum3)
    TextView tv_sum3;
    @BindView(R.id.tv_sum4)
    TextView tv_sum4;
    @BindView(R.id.lv_data)
    ListView4ScrollView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;

    private XCSKMonthDetailPresenter monthDetailPresenter;
    private List<DataList> dataList;
    private XCSKDetailAdapter detailAdapter;
    private int deptId = 0;
    private String dateQuery = "";
    private String deptName = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.xcsk_month_detail;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        dataList = new ArrayList<>();
        // The adapter shares dataList by reference, so it sees the rows added in
        // onMonthDetailSuccess once notified.
        detailAdapter = new XCSKDetailAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // Missing extras give deptId 0 and null for dateQuery and deptName; a null deptName then
        // reaches setTitleContent.
        deptId = intent.getIntExtra("deptId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        deptName = intent.getStringExtra("deptName");
        setTitleContent(deptName);
        monthDetailPresenter = new XCSKMonthDetailPresenterImpl(this, this);
        monthDetailPresenter.DeptManagementDateDetail(deptId, dateQuery);
    }

    @Override
    public void onMonthDetailSuccess(ChartList chartList) {
        tv_dateShow.setText(chartList.getDateShow());
        // Each count is joined to a unit suffix by string concatenation. For example, a zgSum of 3
        // shows as 3项, and a sum2 of 12 shows as 检查点：12个.
        tv_zgSum.setText(chartList.getZgSum() + "项");
        tv_tsSum.setText(chartList.getTsSum() + "项");
        tv_sum1.setText("岗位/区域：" + chartList.getSum1() + "个");
        tv_sum2.setText("检查点：" + chartList.getSum2() + "个");
        tv_sum3.setText("作业扫码：" + chartList.getSum3() + "个");
        tv_sum4.setText("投诉点：" + chartList.getSum4() + "个");

        // Cleared before refilling so repeated replies do not stack rows. With no records, the
        // empty-state view replaces the list.
        dataList.clear();
        if (chartList.getDataList() != null && chartList.getDataList().size() > 0) {
            mNoData.setVisibility(View.GONE);
            lv_data.setVisibility(View.VISIBLE);
            dataList.addAll(chartList.getDataList());
            lv_data.setAdapter(detailAdapter);
            detailAdapter.notifyDataSetChanged();
        } else {
            mNoData.setVisibility(View.VISIBLE);
            lv_data.setVisibility(View.GONE);
        }
        // Set anew on every success, replacing the previous listener. A tap passes the row's
        // dataId together with the dateQuery from the launching Intent.
        detailAdapter.setOperDetailClickListener(new XCSKDetailAdapter.OperDetailClickListener() {
            @Override
            public void onDetail(View v, int dataId) {
                UIHelper.showXCSKDayDetail(XCSKMonthDetailActivity.this, dataId, dateQuery, 0);
            }
        });
    }
}
