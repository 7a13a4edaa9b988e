/*
 * Collects a plan item's name, type, date, content and remark and sends them through the
 * presenter's add call, either as a new item or as changes to an existing one. setUpData reads the
 * mode, department and selectable types from the intent; when editing, it also preloads the form
 * and the ids from the item. The type and date pickers write the chosen typeId and timeStr into
 * fields that submit sends as they stand, and a successful save closes the screen.
 */
package com.peltemex.zmn.presentation.ui.monthplan;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.addapp.pickers.picker.SinglePicker;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.DateUtil.CustomDatePicker;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.presentation.presenter.monthplan.MonthPlanAddPresenter;
import com.peltemex.zmn.presentation.presenter.monthplan.MonthPlanAddPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 月计划新增 / 编辑: "type" 0 adds a plan item to department "deptId", 1 edits the item "dataList".
 * The plan types to choose from come in "typeList".
 */
public class MonthPlanDoActivity extends BaseTitelActivity implements MonthPlanAddPresenter.MPAddView {

    private EditText ed_name;
    private TextView tv_type;
    private TextView tv_time;
    private EditText ed_content;
    private EditText ed_desc;

    private MonthPlanAddPresenter mpAddPresenter;
    private CustomDatePicker customDatePicker;
    private List<TypeList> typeList;

    /**
     * Along with the typed text, submit sends type, dataId, deptId, typeId and timeStr. For a new
     * item dataId stays 0, and typeId and timeStr stay 0 and an empty string until the user picks
     * a type and a date.
     */
    private int type = 0;
    private int dataId = 0;
    private int deptId = 0;
    private int typeId = 0;
    private String timeStr = "";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_month_plan_do;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        titleLeftFl.setOnClickListener(v -> onBackPressed());

        ed_name = findViewById(R.id.ed_name);
        tv_type = findViewById(R.id.tv_type);
        tv_time = findViewById(R.id.tv_time);
        ed_content = findViewById(R.id.ed_content);
        ed_desc = findViewById(R.id.ed_desc);

        // Taken once when the view is built, so the date picker always opens at the time the
        // screen was created.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        customDatePicker = new CustomDatePicker(this, time -> {
            // Keeping the first ten characters stores only the date part of a "yyyy-MM-dd HH:mm"
            // value, which is the format of now and of the picker's bounds.
            timeStr = time.substring(0, 10);
            tv_time.setText(timeStr);
        }, "2010-01-01 00:00", "2100-12-31 23:59", "日期选择");
        customDatePicker.showSpecificTime(false);
        tv_time.setOnClickListener(v -> customDatePicker.show(now));
        tv_type.setOnClickListener(v -> chooseType());
        setTitleRightName("保存");
        titleRightFl.setOnClickListener(v -> submit());
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        deptId = intent.getIntExtra("deptId", 0);
        typeList = (List<TypeList>) intent.getSerializableExtra("typeList");
        // A missing "typeList" extra becomes an empty list, and chooseType then returns without
        // opening a picker.
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        setTitleContent("月计划");
        // In edit mode the item's ids replace the "deptId" extra. The "dataList" extra must be
        // present, since it is used without a check.
        if (type == 1) {
            DataList item = (DataList) intent.getSerializableExtra("dataList");
            dataId = item.getDataId();
            deptId = item.getDeptId();
            typeId = item.getTypeId();
            timeStr = item.getTimeStr();
            ed_name.setText(item.getName());
            tv_type.setText(item.getTypeName());
            tv_time.setText(item.getTimeStr());
            ed_content.setText(item.getContent());
            ed_desc.setText(item.getDesc());
        }
        mpAddPresenter = new MonthPlanAddPresenterImpl(this, this);
    }

    private void chooseType() {
        if (typeList.size() == 0) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (TypeList item : typeList) {
            names.add(item.getName());
        }
        SinglePicker<String> picker = new SinglePicker<>(this, names);
        // The names were built in typeList order, so the picked index finds the matching type and
        // its data id.
        picker.setOnItemPickListener((index, item) -> {
            typeId = typeList.get(index).getDataId();
            tv_type.setText(item);
        });
        picker.show();
    }

    private void submit() {
        String name = ed_name.getText().toString().trim();
        Map<String, RequestBody> map = new HashMap<>();
        map.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        // addMonthlyPlan(dataId, deptId, name, typeId, timeStr, content, type, lat, lon,
        // locationAddress, desc, map)
        mpAddPresenter.AddMonthlyPlan(dataId, deptId, name, typeId, timeStr,
                ed_content.getText().toString().trim(), type, "", "", "",
                ed_desc.getText().toString().trim(), map);
    }

    @Override
    public void MPAddSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
