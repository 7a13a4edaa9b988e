/*
 * Collects the month and remark of a new stocktaking order for the department id taken from the
 * intent. On start, the presenter's pre-handle call fills in the month shown. The user may pick
 * another month with a month-only picker, and save sends the department id, the month and the
 * trimmed remark. A successful add closes the screen.
 */
package com.peltemex.zmn.presentation.ui.wuliao;

import android.widget.TextView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.i100c.openlib.common.view.widget.ClearEditText;
import com.peltemex.zmn.DateUtil.CustomMonthPicker;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.wuliao.WlPanDianAddPresenter;
import com.peltemex.zmn.presentation.presenter.wuliao.WlPanDianAddPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 物料盘点单添加: month and remark of a new stocktaking order. The server's pre-handle answer gives
 * the month to start with.
 */
public class WlPdOrderAddActivity extends BaseTitelActivity implements WlPanDianAddPresenter.WlPanDianAddView {

    private TextView tv_dateShow;
    private ClearEditText ed_desc;
    private CustomMonthPicker customMonthPicker;

    private WlPanDianAddPresenter wlPanDianAddPresenter;
    private int deptId = 0;
    /**
     * Month in yyyy-MM form sent on save; it is empty until the pre-handle answer or a pick sets
     * it, and whichever of the two comes last wins.
     */
    private String yearMonth = "";
    private String now;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.wl_pd_order_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("盘点单");
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        tv_dateShow = findViewById(R.id.tv_dateShow);
        ed_desc = findViewById(R.id.ed_desc);

        // Captured once when the view is built, so the picker opens at that same moment every
        // time.
        now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customMonthPicker = new CustomMonthPicker(this, new CustomMonthPicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters of the picker's yyyy-MM-dd HH:mm text, which is
                // the yyyy-MM part.
                yearMonth = time.substring(0, 7);
                tv_dateShow.setText(yearMonth);
            }
        }, "2010-01-01 00:00", "2100-12-31 23:59", "月份选择", false);
        // Hides the time columns and lets the wheels wrap around at their ends.
        customMonthPicker.showSpecificTime(false);
        customMonthPicker.setIsLoop(true);
        tv_dateShow.setOnClickListener(v -> customMonthPicker.show(now));
        findViewById(R.id.btn_save).setOnClickListener(v ->
                wlPanDianAddPresenter.WuliaoPandianAdd(deptId, yearMonth, ed_desc.getText().toString().trim()));
    }

    @Override
    protected void setUpData() {
        deptId = getIntent().getIntExtra("deptId", 0);
        wlPanDianAddPresenter = new WlPanDianAddPresenterImpl(this, this);
        // Asks for the starting month; PreHandleSuccessInfo shows the answer.
        wlPanDianAddPresenter.WuliaoPandianPreHandle(deptId);
    }

    @Override
    public void PreHandleSuccessInfo(BaseList result) {
        // Overwrites the month even when the user has already picked one.
        yearMonth = result.getYearMonth();
        tv_dateShow.setText(yearMonth);
    }

    @Override
    public void PanDianAddSuccessInfo(BaseList result) {
        ToastUtil.showToast(this, "操作成功", "");
        // Closes after a successful add, so the previous screen shows again.
        finish();
    }
}
