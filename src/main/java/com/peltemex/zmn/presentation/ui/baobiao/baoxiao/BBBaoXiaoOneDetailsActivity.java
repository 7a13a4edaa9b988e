/*
 * Shows one row's reimbursement breakdown. setUpView prepares the title, the list and the adapter.
 * setUpData reads deptId and dateQuery from the starting intent, creates B300107Presenter and
 * requests ReportForFeeDetails. B300107SuccessInfo fills the header texts and the ListView from
 * the returned BaseList.
 */
package com.peltemex.zmn.presentation.ui.baobiao.baoxiao;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.baobiao.B300107Presenter;
import com.peltemex.zmn.presentation.presenter.baobiao.B300107PresenterImpl;
import com.peltemex.zmn.presentation.ui.baobiao.baoxiao.Binder.BBBaoXiaoOneDetailsAdapter;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: BBBaoXiaoOneDetailsActivity
 * @Description: 项目报销统计详情
 */
public class BBBaoXiaoOneDetailsActivity extends BaseTitelActivity implements B300107Presenter.B300107View {

    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_dateShow)
    TextView tv_dateShow;
    @BindView(R.id.tv_allMoney)
    TextView tv_allMoney;
    @BindView(R.id.lv_data)
    ListView lv_data;

    private List<DataList> dataList;
    private B300107Presenter b300107Presenter;
    private BBBaoXiaoOneDetailsAdapter detailsAdapter;

    private String dateQuery = "";
    /**
     * Stays 0 when the intent has no int deptId extra.
     */
    private int deptId =0;

    @Override
    protected void setUpView() {
        initTitle();
        setTitleContent("项目报销统计");
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener((view) -> onBackPressed());

        dataList = new ArrayList<>();
        detailsAdapter = new BBBaoXiaoOneDetailsAdapter(this, dataList);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);

        dateQuery = intent.getStringExtra("dateQuery");
        b300107Presenter = new B300107PresenterImpl(this, this);
        getData();
    }

    private void getData() {
        // Sends the month first and the department id second, the reverse of the field order
        // above.
        b300107Presenter.ReportForFeeDetails(dateQuery, deptId);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.bb_baoxiao_one_detials;
    }

    @Override
    public void B300107SuccessInfo(BaseList baseList) {
        // Header texts are set on every response, even when the list part is empty.
        tv_deptName.setText(baseList.getDeptName());
        tv_dateShow.setText("月份：" + baseList.getDateShow());
        tv_allMoney.setText("合计：" + baseList.getAllMoney());

        if (dataList != null) {
            dataList.clear();
        }
        // On an empty or missing list, dataList is only cleared; the adapter is neither attached
        // nor notified here.
        if (baseList.getDataList() != null && baseList.getDataList().size() > 0) {

            dataList.addAll(baseList.getDataList());
            lv_data.setAdapter(detailsAdapter);
            detailsAdapter.notifyDataSetChanged();
        }
    }
}
