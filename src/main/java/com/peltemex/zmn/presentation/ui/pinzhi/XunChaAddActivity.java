/*
 * Inspection registration screen built on ShouLiBaseActivity. It reads deptId, name and isMustImg,
 * shows the name in tv_desc, and sends the shared note, position and photo parts through
 * XunChaAddPresenter together with deptId. A success answer runs submitted().
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.content.Intent;

import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.pinzhi.XunChaAddPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.XunChaAddPresenterImpl;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 主管巡检登记：说明、照片和定位一起提交（type 1 登记，删除走 XunChaDetailsActivity 的 type 0）。
 */
public class XunChaAddActivity extends ShouLiBaseActivity implements XunChaAddPresenter.XunChaAddView {

    private XunChaAddPresenter doPresenter;
    private int deptId = 0;
    private String name = "";

    @Override
    protected String titleText() {
        return "巡查登记";
    }

    @Override
    protected void setUpPresenter(Intent intent) {
        deptId = intent.getIntExtra("deptId", 0);
        // getStringExtra returns null when the extra is absent, which replaces the empty default,
        // and tv_desc then shows nothing.
        name = intent.getStringExtra("name");
        isMustImg = intent.getIntExtra("isMustImg", 0);
        tv_desc.setText(name);
        doPresenter = new XunChaAddPresenterImpl(this, this);
    }

    @Override
    protected void send(String content, String lat, String lon, String locationAddress, Map<String, RequestBody> map) {
        // Unlike the complaint screen, this call passes deptId along with dataId.
        doPresenter.XunChaAdd(1, dataId, deptId, content, lat, lon, locationAddress, map);
    }

    @Override
    public void OnXunChaAddSuccessInfo(BaseList baseList) {
        submitted();
    }
}
