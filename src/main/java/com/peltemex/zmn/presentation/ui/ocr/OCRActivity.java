package com.peltemex.zmn.presentation.ui.ocr;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * OCR (OA menu 18). The tree has no presenter that the screen can call (OpenPhoPresenterImpl belongs to another OCR version), so the screen shows its title only.
 */
public class OCRActivity extends BaseTitelActivity {

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_plain_title;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("OCR");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
    }
}
