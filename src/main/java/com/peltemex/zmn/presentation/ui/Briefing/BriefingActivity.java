package com.peltemex.zmn.presentation.ui.Briefing;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * Daily briefing (每日简报, report menu 22 and message type 8). It has no presenter, so the screen shows its title only.
 */
public class BriefingActivity extends BaseTitelActivity {

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_plain_title;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("每日简报");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
    }
}
