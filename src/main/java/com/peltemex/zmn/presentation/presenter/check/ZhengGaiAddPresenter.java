/*
 * Defines the rectification submission: a data id, coordinates, address text, a description and a
 * map of multipart RequestBody parts go in, and the nested view receives the server's BaseList
 * reply.
 */
package com.peltemex.zmn.presentation.presenter.check;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 整改提交：位置、说明及照片
 */
public interface ZhengGaiAddPresenter extends BasePresenter {

    void addZhengGai(int dataId, String lat, String lon, String locationAddress, String desc,
                     Map<String, RequestBody> map);

    interface ZGAddView extends BaseView {

        void OnZGAddSuccessInfo(BaseList baseList);
    }
}
