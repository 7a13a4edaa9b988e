package com.peltemex.zmn.presentation.ui.deptSet;

import android.content.Intent;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * 部门监测 (MipcaActivityCapture, type 4: dataId and the scanned code in codeId). The scanner finishes
 * the open instance before it starts a new one. The screen shows its title only.
 */
public class DeptAddJCActivity extends BaseTitelActivity {

    /**
     * Static handle to the latest instance, assigned in setUpView.
     */
    public static DeptAddJCActivity instance;

    private int dataId = 0;
    private int codeId = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_dept_add_jc;
    }

    @Override
    protected void setUpView() {
        instance = this;
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("部门监测");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        codeId = intent.getIntExtra("codeId", 0);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
