/*
 * A menu screen that reads a department id from its intent and forwards it to one of four UIHelper
 * screens, chosen by the button tapped.
 */
package com.peltemex.zmn.presentation.ui.kaoqinManage;

import android.view.View;

import butterknife.OnClick;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

public class KaoqinManageMainActivity extends BaseTitelActivity {
    private int deptId = 0;


    /**
     * Every branch passes the deptId read in setUpData, which is 0 before that or when the extra
     * is missing. btn_ly_2 opens the details target with 2 and 0. An id not listed here does
     * nothing.
     */
    @OnClick({R.id.btn_ly_1, R.id.btn_ly_2, R.id.btn_ly_3, R.id.btn_4})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ly_1:
                UIHelper.showKQLook(this, deptId);
                break;
            case R.id.btn_ly_2:
                UIHelper.showKQDetails(this, deptId, 2, 0);
                break;
            case R.id.btn_ly_3:
                UIHelper.showKaoqin(this, deptId);
                break;
            case R.id.btn_4:
                UIHelper.showGps4(KaoqinManageMainActivity.this, deptId, 0);
                break;
        }
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤管理");
        titleLeftFl.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kq_manage;
    }
}
