/*
 * Declares the contract for adding a cleaning work record. The view receives the reply through
 * OnBaojieAddSuccessInfo, and BaojieAdd takes the form fields, the coordinates as strings and a
 * map of multipart attachment bodies.
 */
package com.peltemex.zmn.presentation.presenter.baojie;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 保洁作业添加
 */
public interface BaojieAddPresenter extends BasePresenter {

    interface BaojieAddView extends BaseView {
        //保洁作业添加
        void OnBaojieAddSuccessInfo(BaseList baseList);
    }

    /**
     * 保洁作业添加
     */
    void BaojieAdd(int type, String timeStr, int dataId, String desc, String lat, String lon, String locationAddress,Map<String, RequestBody> attachment);
}
