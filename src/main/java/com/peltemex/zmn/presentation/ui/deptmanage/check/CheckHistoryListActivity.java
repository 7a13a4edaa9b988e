package com.peltemex.zmn.presentation.ui.deptmanage.check;

import android.content.Intent;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * 追溯列表 (UIHelper.showCheckHistoryList: deptId, dateQuery). Nothing in the tree was made for this
 * screen beyond its entry, so it shows its title only.
 */
public class CheckHistoryListActivity extends BaseTitelActivity {

    private int deptId = 0;
    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_check_history_list;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("追溯列表");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        dateQuery = intent.getStringExtra("dateQuery");
    }
}
