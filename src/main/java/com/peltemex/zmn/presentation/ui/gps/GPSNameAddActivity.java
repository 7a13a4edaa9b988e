/*
 * Sends a name for a GPS device: a create when dataId is 0, or a rename of device dataId
 * otherwise. The title's 保存 button calls submit, which sends the add request (800003) with the
 * trimmed text; on success the screen shows a toast and closes.
 */
package com.peltemex.zmn.presentation.ui.gps;

import android.content.Intent;
import android.widget.EditText;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.gps.G800003Presenter;
import com.peltemex.zmn.presentation.presenter.gps.G800003PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

/**
 * gps创建设备名称: names a new GPS device of kind "type" ("dataId" 0) or renames device "dataId".
 */
public class GPSNameAddActivity extends BaseTitelActivity implements G800003Presenter.G800003View {

    private EditText ed_name;
    private G800003Presenter g800003Presenter;

    private int dataId = 0;
    private int type = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_name_add;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("设备名称");
        setTitleRightName("保存");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        titleRightFl.setOnClickListener(v -> submit());
        ed_name = findViewById(R.id.ed_name);
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);
        g800003Presenter = new G800003PresenterImpl(this, this);
    }

    // addShebei(type, dataId, name, isEdit): isEdit 1 renames device dataId
    private void submit() {
        // isEdit comes from dataId: GpsDeviceActivity's add button passes 0, giving isEdit 0,
        // while the details screen passes its device id, for example 15, giving isEdit 1.
        g800003Presenter.AddShebei(type, dataId, ed_name.getText().toString().trim(), dataId == 0 ? 0 : 1);
    }

    @Override
    public void G800003SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
