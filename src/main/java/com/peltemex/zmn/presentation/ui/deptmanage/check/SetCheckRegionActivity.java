package com.peltemex.zmn.presentation.ui.deptmanage.check;

import android.content.Intent;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * 设置点检路线 (UIHelper.showSetCheck: deptId). Nothing in the tree was made for this screen beyond its
 * entry, so it shows its title only.
 */
public class SetCheckRegionActivity extends BaseTitelActivity {

    private int deptId = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_set_check_region;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("设置点检路线");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
    }
}
