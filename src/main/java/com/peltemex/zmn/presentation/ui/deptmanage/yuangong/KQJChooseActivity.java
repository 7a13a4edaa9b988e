package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.content.Intent;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * Attendance machines (考勤机) of staff "userId".
 */
public class KQJChooseActivity extends BaseTitelActivity {

    private int userId = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_kqj_choose;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("考勤机");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        userId = intent.getIntExtra("userId", 0);
    }
}
