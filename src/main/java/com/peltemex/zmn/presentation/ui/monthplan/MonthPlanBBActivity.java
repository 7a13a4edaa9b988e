/*
 * Shows one plan item taken from the launching intent and sends a written report on it. setUpData
 * fills the read-only labels from the item and creates the presenter. The title bar's save action
 * calls submit, which copies the item's own fields into the add call and adds only the typed
 * content. The presenter's success callback then closes the screen.
 */
package com.peltemex.zmn.presentation.ui.monthplan;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.monthplan.MonthPlanAddPresenter;
import com.peltemex.zmn.presentation.presenter.monthplan.MonthPlanAddPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Report on one monthly plan item ("dataList"): shows the item and sends the written report with
 * the item, as addMonthlyPlan of "type" 2.
 */
public class MonthPlanBBActivity extends BaseTitelActivity implements MonthPlanAddPresenter.MPAddView {

    private EditText ed_content;
    private MonthPlanAddPresenter mpAddPresenter;
    private DataList item;
    /**
     * Starts as 2 and is replaced in setUpData by the "type" extra, which also defaults to 2.
     */
    private int type = 2;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_month_plan_bb;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("月计划");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        ed_content = findViewById(R.id.ed_content);
        setTitleRightName("保存");
        titleRightFl.setOnClickListener(v -> submit());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 2);
        // The "dataList" extra is required, because the lines below use it without a null check.
        item = (DataList) intent.getSerializableExtra("dataList");
        ((TextView) findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) findViewById(R.id.tv_typeName)).setText(item.getTypeName());
        ((TextView) findViewById(R.id.tv_timeStr)).setText(item.getTimeStr());
        ((TextView) findViewById(R.id.tv_desc)).setText(item.getDesc());
        mpAddPresenter = new MonthPlanAddPresenterImpl(this, this);
    }

    private void submit() {
        Map<String, RequestBody> map = new HashMap<>();
        // Every submit sends this one part with an empty image/png body, so no picture goes with
        // the report. Latitude, longitude and address are sent as empty strings.
        map.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        // addMonthlyPlan(dataId, deptId, name, typeId, timeStr, content, type, lat, lon,
        // locationAddress, desc, map)
        mpAddPresenter.AddMonthlyPlan(item.getDataId(), item.getDeptId(), item.getName(), item.getTypeId(),
                item.getTimeStr(), ed_content.getText().toString().trim(), type, "", "", "", item.getDesc(), map);
    }

    @Override
    public void MPAddSuccessInfo(BaseList baseList) {
        // This is the only presenter callback the class implements, so only a successful save
        // finishes the screen here.
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
