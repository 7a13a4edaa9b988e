package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.content.Intent;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * Resignation (离职) of staff "userId", with the staff record "baseItem" and the flags "isShow16", "isMust17".
 */
public class StaffLizhiActivity extends BaseTitelActivity {

    private BaseList baseItem;
    private int userId = 0;
    private int isShow16 = 0;   // 员工编号是否显示
    private int isMust17 = 0;   // 统一社会信用代码是否必填

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_lizhi;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("离职");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        baseItem = (BaseList) intent.getSerializableExtra("baseItem");
        userId = intent.getIntExtra("userId", 0);
        isShow16 = intent.getIntExtra("isShow16", 0);
        isMust17 = intent.getIntExtra("isMust17", 0);
    }
}
