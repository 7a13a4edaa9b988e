/*
 * Shows one GPS device with its name, status, bound person and a list of positions, and links to
 * the rename and bind screens. setUpData only reads dataId and type and creates the presenter. The
 * detail query (800004) runs in onResume, so it repeats each time the screen comes back from those
 * screens and shows their changes. G800004SuccessInfo fills the text views, refills dataList and
 * rebuilds the position adapter.
 */
package com.peltemex.zmn.presentation.ui.gps;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.gps.G800004Presenter;
import com.peltemex.zmn.presentation.presenter.gps.G800004PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * gps设备详情: device "dataId" of kind "type" with its name, status, bound person and latest
 * positions. The name opens the rename screen, the bound person the choose screen.
 */
public class GPSDeviceDetailsActivity extends BaseTitelActivity implements G800004Presenter.G800004View {

    private TextView tv_name;
    private TextView tv_statusStr;
    private TextView tv_realName;
    private ListView lv_data;
    private G800004Presenter g800004Presenter;
    private List<DataList> dataList = new ArrayList<>();

    private int dataId = 0;
    /**
     * Not read from the intent: it is set from each detail response and stays 0 until the first
     * one arrives, so a tap on the choose button before then passes 0.
     */
    private int deptId = 0;
    private int type = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_device_details;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("设备详情");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        tv_name = findViewById(R.id.tv_name);
        tv_statusStr = findViewById(R.id.tv_statusStr);
        tv_realName = findViewById(R.id.tv_realName);
        lv_data = findViewById(R.id.lv_data);
        // Rename passes the current dataId, so the name screen edits this device rather than
        // creating one.
        findViewById(R.id.btn_name).setOnClickListener(v -> UIHelper.showGpsNameAdd(this, dataId, type));
        findViewById(R.id.btn_choose).setOnClickListener(v -> UIHelper.showGpsChoose(this, dataId, deptId, type));
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        type = intent.getIntExtra("type", 0);
        g800004Presenter = new G800004PresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // shebeiDetailQry(dataId, type)
        g800004Presenter.ShebeiDetailQry(dataId, type);
    }

    @Override
    public void G800004SuccessInfo(BaseList baseList) {
        // The response's department is kept for the choose screen, which lists that department's
        // people when type is 1.
        deptId = baseList.getDeptId();
        tv_name.setText(baseList.getName());
        tv_statusStr.setText(baseList.getStatusStr());
        tv_realName.setText(baseList.getRealName());
        dataList.clear();
        if (baseList.getDataList() != null) {
            dataList.addAll(baseList.getDataList());
        }
        lv_data.setAdapter(GpsListRows.adapter(this, dataList));
    }
}
