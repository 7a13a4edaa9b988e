package com.peltemex.zmn.presentation.ui.bumen;

import android.content.Intent;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * Picks the assisting (type 1) or leading (type 2) executing departments of "dataId" under "topId".
 */
public class BMChooseActivity extends BaseTitelActivity {

    private int topId = 0;
    private int dataId = 0;
    private int type = 0;   // 1：设置协助执行部门；2：设置主导执行部门

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_bm_choose;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        topId = intent.getIntExtra("topId", 0);
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);
        setTitleContent(type == 1 ? "设置协助执行部门" : "设置主导执行部门");
    }
}
