/*
 * Sets up a title bar with a back button and then stores the dataId and type extras, each of which
 * is 0 when the starter leaves it out.
 */
package com.peltemex.zmn.presentation.ui.deptSet;

import android.content.Intent;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * 部门管理-流程基础 (UIHelper.showJCSet: dataId, type). The screen shows its title only.
 */
public class DeptJCSetActivity extends BaseTitelActivity {

    private int dataId = 0;
    private int type = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_dept_jc_set;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("流程基础");
        // The left title button goes through onBackPressed, so it behaves exactly like the system
        // back key.
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);
    }
}
