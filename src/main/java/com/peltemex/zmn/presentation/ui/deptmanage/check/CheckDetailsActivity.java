package com.peltemex.zmn.presentation.ui.deptmanage.check;

import android.content.Intent;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * 检查详情, first layer (UIHelper.showCheckDetail: dataId, dateQuery). Nothing in the tree was made
 * for this screen beyond its entry, so it shows its title bar only.
 */
public class CheckDetailsActivity extends BaseTitelActivity {

    private int dataId = 0;
    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_check_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
    }
}
