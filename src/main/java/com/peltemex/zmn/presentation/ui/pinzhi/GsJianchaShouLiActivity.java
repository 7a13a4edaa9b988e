/*
 * Supplies the hooks ShouLiBaseActivity needs for the acceptance screen: the title, the presenter
 * setup, and how the form is sent. send forwards the content, the location and the photo map to
 * GsJianchaAddPresenterImpl. The success callback then calls the inherited submitted().
 */
package com.peltemex.zmn.presentation.ui.pinzhi;

import android.content.Intent;
import android.view.View;

import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaAddPresenter;
import com.peltemex.zmn.presentation.presenter.pinzhi.GsJianchaAddPresenterImpl;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 公司检查受理（type 4）：整改说明、照片和定位一起提交。
 */
public class GsJianchaShouLiActivity extends ShouLiBaseActivity implements GsJianchaAddPresenter.JianchaAddView {

    private GsJianchaAddPresenter doPresenter;

    @Override
    protected String titleText() {
        return "受理";
    }

    @Override
    protected void setUpPresenter(Intent intent) {
        // Hides tv_desc and creates doPresenter, which send depends on.
        tv_desc.setVisibility(View.GONE);
        doPresenter = new GsJianchaAddPresenterImpl(this, this);
    }

    @Override
    protected void send(String content, String lat, String lon, String locationAddress, Map<String, RequestBody> map) {
        doPresenter.addJc(4, dataId, 0, 0, 0, 0, "", "", "", lat, lon, locationAddress, content, map);
    }

    @Override
    public void OnJianchaAddSuccessInfo(BaseList baseList) {
        submitted();
    }
}
