/*
 * Shows the 部门首页 title bar with a back button and keeps the department id that the caller passes
 * in the dataId extra.
 */
package com.peltemex.zmn.presentation.ui.deptmanage;

import android.content.Intent;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * Department home (部门首页) of department "dataId".
 */
public class DeptManageActivity extends BaseTitelActivity {

    private int dataId = 0;   // 部门Id

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_dept_manage;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("部门首页");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // getIntExtra falls back to 0, so a caller that leaves out dataId yields department 0
        // rather than an error.
        dataId = intent.getIntExtra("dataId", 0);
    }
}
