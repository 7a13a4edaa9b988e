/*
 * Sets up only the title bar, with a back action on its left frame and a fixed title. setUpData is
 * empty, so no extra such as deptId is read and nothing is requested.
 */
package com.peltemex.zmn.presentation.ui.richabaojie;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * 设置点检路线 (UIHelper.showSetJC, which passes deptId). It shows its title only.
 */
public class SetCheckActivity extends BaseTitelActivity {

    @Override
    protected int setLayoutResourceID() {
        return R.layout.rcbj_set_check;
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
    }
}
