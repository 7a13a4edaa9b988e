package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.content.Intent;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * Signature (签名) of staff "userId".
 */
public class StaffSignActivity extends BaseTitelActivity {

    private int userId = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_sign;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("签名");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);
    }
}
