package com.peltemex.zmn.presentation.ui.deptSet;

import android.content.Intent;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * 部门设置 (home menu 7, UIHelper.showDeptSet: deptId, type 0). Nothing in the tree was made for this
 * screen beyond its entry, so it shows its title only.
 */
public class DeptSetActivity extends BaseTitelActivity {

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
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        type = intent.getIntExtra("type", 0);
    }
}
