package com.peltemex.zmn.presentation.ui.my;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * Feedback (意见建议). The API has no feedback request, so the screen shows its title only.
 */
public class SuggestionActivity extends BaseTitelActivity {

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_plain_title;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("意见建议");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
    }
}
