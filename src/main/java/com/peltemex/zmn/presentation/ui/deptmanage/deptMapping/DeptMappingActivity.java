/*
 * Shows a department's mapping summary: its name, four counts and a list of entries, reloaded each
 * time the screen resumes. setUpData reads deptId from the intent and creates the presenter, and
 * setUpView creates an empty entry list and its adapter. onResume asks the presenter for the map
 * of deptId. OnMappingSuccessInfo then fills the texts, refills the entry list in place, switches
 * between the list and the empty view, and sets the handler for row taps. onResume calls the
 * presenter, so it depends on setUpData having created it first.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.deptMapping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.deptMapping.MappingPresenter;
import com.peltemex.zmn.presentation.presenter.deptMapping.MappingPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.deptMapping.Binder.MappDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeptMappingActivity extends BaseTitelActivity implements MappingPresenter.MappingManageView{


    @BindView(R.id.tv_deptName)
    TextView tv_deptName;
    @BindView(R.id.tv_sum1)
    TextView tv_sum1;
    @BindView(R.id.tv_sum2)
    TextView tv_sum2;
    @BindView(R.id.tv_sum3)
    TextView tv_sum3;
    @BindView(R.id.tv_sum4)
    TextView tv_sum4;

    @BindView(R.id.lv_data)
    ListView lv_data;
    @BindView(R.id.ly_no_data)
    LinearLayout mNoData;


    private MappingPresenter mappingPresenter;
    private List<DataList> dataList;
    private MappDetailAdapter mappDetailAdapter;
    /**
     * Stays 0 when the intent carries no "deptId" extra.
     */
    private int deptId=0;
    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume reloads the data when the user comes back from the details
        // screen.
        mappingPresenter.DeptManagementMap(deptId);
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("项目管理导图");
        titleLeftFl.setOnClickListener(view -> onBackPressed());

        dataList = new ArrayList<>();
        // The callback refills this same list object in place and then notifies the adapter,
        // rather than creating a new list.
        mappDetailAdapter = new MappDetailAdapter(this,dataList);
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId",0);
        mappingPresenter = new MappingPresenterImpl(this,this);
    }

    @Override
    public void OnMappingSuccessInfo(BaseList result) {
        tv_deptName.setText(result.getDeptName());
        // The counts read, for example, "岗位：3个" when sum1 is 3.
        tv_sum1.setText("岗位："+result.getSum1()+"个");
        tv_sum2.setText("检查点："+result.getSum2()+"个");
        tv_sum3.setText("作业扫码点："+result.getSum3()+"个");
        tv_sum4.setText("投诉点："+result.getSum4()+"个");

        //更新数据
        if (dataList!=null){
            // Clearing before addAll keeps rows from piling up when the data is reloaded on each
            // resume.
            dataList.clear();
        }

        // A null or empty result list hides the list and shows the no-data view.
        if (result.getDataList()!=null && result.getDataList().size()>0){
            lv_data.setVisibility(View.VISIBLE);
            mNoData.setVisibility(View.GONE);
            dataList.addAll(result.getDataList());
            lv_data.setAdapter(mappDetailAdapter);
            mappDetailAdapter.notifyDataSetChanged();
        }else{
            lv_data.setVisibility(View.GONE);
            mNoData.setVisibility(View.VISIBLE);
        }

        // A tap on a row opens the mapping details of that row's entry, with a fixed 0.
        mappDetailAdapter.setOperDetailClickListener(new MappDetailAdapter.OperDetailClickListener() {
            @Override
            public void onDetail(View view, int position) {
                // position indexes the activity's dataList, the list the callback refilled.
                UIHelper.showMappingDetails(DeptMappingActivity.this, dataList.get(position).getDataId(),0);
            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_dept_mapping;
    }

}
