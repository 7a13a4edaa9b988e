/*
 * Shows the name, type, time and status of one missed-punch request taken from the intent. When
 * status is 1, the refuse and agree buttons are shown. Each button opens the submit screen for
 * this request's dataId. The static instance lets another screen finish this one, and onDestroy
 * clears it only if it still points here.
 */
package com.peltemex.zmn.presentation.ui.Shenhe;

import android.view.View;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.ClockList;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * One missed-punch request (the "oneItem" extra). With "status" 1 (to review) it shows the refuse
 * and agree buttons, which open SubmitActivity (TypeStr 2); SubmitActivity closes this screen
 * through instance when the decision is sent.
 */
public class BuKaExamineDetailActivity extends BaseTitelActivity {

    /**
     * Holds the open detail screen, or null. It is set in setUpView and cleared in onDestroy.
     */
    public static BuKaExamineDetailActivity instance;

    private ClockList oneItem;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_buka_examine_detail;
    }

    @Override
    protected void setUpView() {
        instance = this;
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("补卡详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void setUpData() {
        oneItem = (ClockList) getIntent().getSerializableExtra("oneItem");
        // A missing "status" becomes 0, and then the buttons stay hidden.
        int status = getIntent().getIntExtra("status", 0);
        ((TextView) findViewById(R.id.tv_name)).setText(oneItem.getName());
        ((TextView) findViewById(R.id.tv_type)).setText(oneItem.getTypeName());
        ((TextView) findViewById(R.id.tv_regtime)).setText(oneItem.getRegtime());
        ((TextView) findViewById(R.id.tv_status)).setText(oneItem.getExamineStatusStr());
        findViewById(R.id.ly_examine).setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        // The two buttons make the same call except for the fourth argument: 1 for refuse and 2
        // for agree. The listeners are attached even when the buttons are hidden.
        findViewById(R.id.btn_refuse).setOnClickListener(v -> UIHelper.showSubmit(this, oneItem.getDataId(), 0, 1, 2));
        findViewById(R.id.btn_agree).setOnClickListener(v -> UIHelper.showSubmit(this, oneItem.getDataId(), 0, 2, 2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a newer detail screen's reference intact when an older screen is
        // destroyed after it was opened.
        if (instance == this) {
            instance = null;
        }
    }
}
