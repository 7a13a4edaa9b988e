package com.peltemex.zmn.presentation.ui.deptmanage.check;

import android.content.Intent;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * 点检首页 (UIHelper.showCheckMain; the messages tab, msgType 6, with the department in dataId,
 * dateQuery and mBtn 3). Nothing in the tree was made for this screen beyond its entries, so it
 * shows its title only.
 */
public class CheckMainActivity extends BaseTitelActivity {

    private int dataId = 0;
    private String dateQuery = "";
    private int mBtn = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_check_main;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("点检首页");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
        mBtn = intent.getIntExtra("mBtn", 0);
    }
}
