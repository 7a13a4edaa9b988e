package com.peltemex.zmn.presentation.ui.ocr;

import com.peltemex.zmn.presentation.ui.WebMainActivity;

/**
 * The H5 OCR page: the page given by the "url" extra. LoginActivity closes it through instance
 * after a new sign-in.
 */
public class H5OCRActivity extends WebMainActivity {

    public static H5OCRActivity instance;

    @Override
    protected void setUpView() {
        instance = this;
        super.setUpView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
