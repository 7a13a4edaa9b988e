package com.peltemex.zmn.presentation.ui.train;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * Training and exams (培训, OA menu 15). The tree has no presenter for the training requests, so the screen shows its title only.
 */
public class TrainMainActivity extends BaseTitelActivity {

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_plain_title;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("职前培训");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
    }
}
