package com.peltemex.zmn.presentation.ui.clock;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * Clock-in (打卡, OA menu 11). The tree has no presenter for userClock/userClockAdd, so the screen shows its title only.
 */
public class ClockActivity extends BaseTitelActivity {

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_plain_title;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("打卡");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
    }
}
