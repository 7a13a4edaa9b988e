package com.peltemex.zmn.presentation.ui.deptmanage.deptMapping;

import android.content.Intent;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * Details of one entry ("dataId") of the department map; "codeId" is a scanned code, or 0.
 */
public class MappingDetailActivity extends BaseTitelActivity {

    /**
     * The scanner (MipcaActivityCapture, type 3) finishes this screen before it opens it again with
     * the scanned code.
     */
    public static MappingDetailActivity instance;
    private int dataId = 0;
    private int codeId = 0;   // 扫码得到的Id

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_mapping_detail;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("工序调配详情");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        instance = this;
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        codeId = intent.getIntExtra("codeId", 0);
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
