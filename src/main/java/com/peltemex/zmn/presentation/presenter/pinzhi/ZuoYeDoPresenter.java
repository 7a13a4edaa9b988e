/*
 * Contract for submitting one item with a type, two ids, a description, latitude, longitude,
 * address text and a map of named request bodies. ZuoYeDoView receives the reply through
 * OnZuoYeDoSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * @Description:    处理作业
 * @Package:        com.peltemex.zmn.presentation.presenter.pinzhi
 */

public interface ZuoYeDoPresenter extends BasePresenter {

    void ZuoYeDo(int type, int dataId, int deptId, String desc, String lat, String lon, String locationAddress, Map<String, RequestBody> params);

    interface ZuoYeDoView extends BaseView {

        void OnZuoYeDoSuccessInfo(BaseList list);
    }

}
