package com.peltemex.zmn.presentation.ui.deptSet;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.deptSet.DeptSetPresenter;
import com.peltemex.zmn.presentation.presenter.deptSet.DeptSetPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * 部门设置 (home menu 7, UIHelper.showDeptSet: deptId, type 0): the department's information
 * (departmentDetailInfoQry): its name, its shift and its description, which can be changed and saved
 * (departmentInfoChange). The shifts, responsible people and checkpoints that BaseApi also
 * declares are not offered here.
 */
public class DeptSetActivity extends BaseTitelActivity implements DeptSetPresenter.DeptSetView {

    /**
     * The item departmentInfoChange changes: the description. BaseApi names no values for it.
     */
    private static final int TYPE_DESC = 1;

    private TextView tv_deptName;
    private TextView tv_shiftName;
    private EditText ed_desc;

    private DeptSetPresenter deptSetPresenter;
    private int deptId = 0;
    private int type = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_dept_set;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("部门设置");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        tv_deptName = findViewById(R.id.tv_deptName);
        tv_shiftName = findViewById(R.id.tv_shiftName);
        ed_desc = findViewById(R.id.ed_desc);
        setTitleRightName("保存");
        titleRightFl.setOnClickListener(v ->
                deptSetPresenter.DepartmentInfoChange(deptId, TYPE_DESC, ed_desc.getText().toString().trim()));
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        type = intent.getIntExtra("type", 0);
        deptSetPresenter = new DeptSetPresenterImpl(this, this);
        deptSetPresenter.DepartmentDetailInfoQry(deptId);
    }

    @Override
    public void OnDeptInfoSuccess(BaseList baseList) {
        tv_deptName.setText(baseList.getDeptName());
        tv_shiftName.setText(baseList.getShiftName());
        ed_desc.setText(baseList.getDesc());
    }

    @Override
    public void OnDeptInfoChangeSuccess(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        deptSetPresenter.DepartmentDetailInfoQry(deptId);
    }
}
