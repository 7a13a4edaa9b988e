package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface GsJianchaAddPresenter extends BasePresenter {


    /**
     * The six int arguments are sent as decimal strings; the other strings and the file map are
     * passed on unchanged, in the order declared here.
     */
    void addJc(int id, int phoneType, int result, int type, int ifHost, int ty, String name, String time, String remark, String remarkTwo, String ph, String address, String path, Map<String, RequestBody> file);

    interface JianchaAddView extends BaseView {

        void OnJianchaAddSuccessInfo(BaseList model);

    }
}
