package com.peltemex.zmn.presentation.ui.clock;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * My punch record of the month in the "dateQuery" extra (message type 5). The tree has no
 * presenter for userClockList, so the screen shows its title only.
 */
public class DakaMonthDetailsActivity extends BaseTitelActivity {

    private String dateQuery = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_plain_title;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("打卡记录");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        dateQuery = getIntent().getStringExtra("dateQuery");
    }
}
