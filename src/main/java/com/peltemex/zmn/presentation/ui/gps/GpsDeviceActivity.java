/*
 * Lists the GPS devices of one department and kind, filtered by a keyword. The list query (800002)
 * runs from onResume and again on the keyboard's search action, so it repeats whenever the screen
 * returns from the add or details screens. G800002SuccessInfo refills dataList and rebuilds the
 * device adapter from it. This keeps row positions aligned with dataList for the item-click
 * handler, which opens the tapped device's details.
 */
package com.peltemex.zmn.presentation.ui.gps;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.gps.G800002Presenter;
import com.peltemex.zmn.presentation.presenter.gps.G800002PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * gps设备: the GPS devices of department "deptId" and kind "type", searchable by keyword. A device
 * opens its details; the title's right button creates a device.
 */
public class GpsDeviceActivity extends BaseTitelActivity implements G800002Presenter.G800002View {

    private EditText ed_keyword;
    private ListView lv_data;
    private View mNoData;
    private G800002Presenter g800002Presenter;
    private List<DataList> dataList = new ArrayList<>();

    private int deptId = 0;
    /**
     * Passed to the query and handed on unchanged to both the add and details screens.
     */
    private int type = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_device;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("GPS设备");
        setTitleRightName("新增");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // Create: dataId 0 makes the name screen send isEdit 0.
        titleRightFl.setOnClickListener(v -> UIHelper.showGpsNameAdd(this, 0, type));
        ed_keyword = findViewById(R.id.ed_keyword);
        lv_data = findViewById(R.id.lv_data);
        mNoData = findViewById(R.id.ly_no_data);
        // Returning true consumes only the search action; other actions keep their default
        // handling.
        ed_keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData();
                return true;
            }
            return false;
        });
        lv_data.setOnItemClickListener((parent, view, position, id) ->
                UIHelper.showGpsDeviceDetails(this, dataList.get(position).getDataId(), type));
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        deptId = intent.getIntExtra("deptId", 0);
        type = intent.getIntExtra("type", 0);
        g800002Presenter = new G800002PresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        // setUpData sends no query: onResume covers the first load as well as each return.
        super.onResume();
        getData();
    }

    // shebeiListQry(dataId, keyword, typeId, type)
    private void getData() {
        // typeId is always sent as 0 from this screen, and deptId fills the dataId slot.
        g800002Presenter.ShebeiListQry(deptId, ed_keyword.getText().toString().trim(), 0, type);
    }

    @Override
    public void G800002SuccessInfo(BaseList baseList) {
        // A null list from the response leaves the screen empty and shows the no-data view.
        dataList.clear();
        if (baseList.getDataList() != null) {
            dataList.addAll(baseList.getDataList());
        }
        lv_data.setAdapter(GpsListRows.deviceAdapter(this, dataList));
        mNoData.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
