/*
 * Declares TousuHandle and the view callback OnTSAddSuccessInfo for its reply. TousuHandle sends a
 * type, a data id, a location given as strings, a description and a map of request bodies.
 */
package com.peltemex.zmn.presentation.presenter.tousu;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 投诉处理
 */
public interface TSAddPresenter extends BasePresenter {

    void TousuHandle(int type, int dataId, String lat, String lon, String locationAddress, String desc, Map<String, RequestBody> map);

    interface TSAddView extends BaseView {

        void OnTSAddSuccessInfo(BaseList baseList);
    }
}
