/*
 * Lists the candidates a GPS device can be bound to and binds the tapped one. setUpData reads the
 * intent extras, creates the three presenters and runs the first query. getData picks the people
 * query (800006, by department and keyword) when type is 1 and the vehicle query (800007, keyword
 * only) otherwise. Both query callbacks go through showList, which refills dataList and the
 * adapter. A tap sends the bind request (800005) with the row's dataId, and its success callback
 * shows a toast and closes the screen.
 */
package com.peltemex.zmn.presentation.ui.gps;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.presenter.gps.G800005Presenter;
import com.peltemex.zmn.presentation.presenter.gps.G800005PresenterImpl;
import com.peltemex.zmn.presentation.presenter.gps.G800006Presenter;
import com.peltemex.zmn.presentation.presenter.gps.G800006PresenterImpl;
import com.peltemex.zmn.presentation.presenter.gps.G800007Presenter;
import com.peltemex.zmn.presentation.presenter.gps.G800007PresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备绑定人员: binds device "dataId" to one person of department "deptId" (kind "type" 1) or to one
 * vehicle (other kinds). The list is searchable by keyword; tapping an entry binds it.
 */
public class GPSChooseActivity extends BaseTitelActivity implements G800005Presenter.G800005View,
        G800006Presenter.G800006View, G800007Presenter.G800007View {

    private EditText ed_keyword;
    private ListView lv_data;
    private View mNoData;
    private G800005Presenter g800005Presenter;
    private G800006Presenter g800006Presenter;
    private G800007Presenter g800007Presenter;
    /**
     * Holds the rows currently shown, in adapter order, so the item-click handler can look up the
     * tapped row's dataId by position; showList keeps the two in step by rebuilding the adapter
     * from this same list.
     */
    private List<DataList> dataList = new ArrayList<>();

    /**
     * Device being bound; together with type it is sent unchanged in the bind request.
     */
    private int dataId = 0;
    private int deptId = 0;
    private int type = 0;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_gps_choose;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("设备绑定");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        ed_keyword = findViewById(R.id.ed_keyword);
        lv_data = findViewById(R.id.lv_data);
        mNoData = findViewById(R.id.ly_no_data);
        // The keyboard's search action reruns the query with the current keyword and returns true
        // to consume the event; other editor actions fall through to the default handling.
        ed_keyword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getData();
                return true;
            }
            return false;
        });
        // editShebei(dataId, type, linkId)
        lv_data.setOnItemClickListener((parent, view, position, id) ->
                g800005Presenter.EditShebei(dataId, type, dataList.get(position).getDataId()));
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        dataId = intent.getIntExtra("dataId", 0);
        deptId = intent.getIntExtra("deptId", 0);
        type = intent.getIntExtra("type", 0);
        g800005Presenter = new G800005PresenterImpl(this, this);
        g800006Presenter = new G800006PresenterImpl(this, this);
        g800007Presenter = new G800007PresenterImpl(this, this);
        getData();
    }

    private void getData() {
        String keyword = ed_keyword.getText().toString().trim();
        // type 1 lists the people of deptId, and any other value lists vehicles; type 2, for
        // example, leaves deptId out of the request entirely.
        if (type == 1) {
            // gpsUserListQry(dataId, keyword)
            g800006Presenter.GpsUserListQry(deptId, keyword);
        } else {
            g800007Presenter.GpsCarListQry(keyword);
        }
    }

    /**
     * A null list from the response leaves dataList empty, which shows the no-data view.
     */
    private void showList(BaseList baseList) {
        dataList.clear();
        if (baseList.getDataList() != null) {
            dataList.addAll(baseList.getDataList());
        }
        lv_data.setAdapter(GpsListRows.deviceAdapter(this, dataList));
        mNoData.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void G800006SuccessInfo(BaseList baseList) {
        showList(baseList);
    }

    @Override
    public void G800007SuccessInfo(BaseList baseList) {
        showList(baseList);
    }

    /**
     * Bind succeeded: finishing returns to the screen that opened this one, such as the device
     * details, whose onResume reloads and shows the new binding.
     */
    @Override
    public void G800005SuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
