/*
 * Declares the submit call and its view callback, which receives the server's BaseList.
 */
package com.peltemex.zmn.presentation.presenter.check;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 检查提交：评分、违反标准、说明、位置及照片
 */
public interface CheckAddPresenter extends BasePresenter {

    /**
     * Only dataId and score are ints; lat and lon arrive as strings, and the map of RequestBody
     * values is passed through unchanged.
     */
    void addJianchaInfo(int dataId, int score, String normalIdStr, String desc, String lat, String lon,
                        String locationAddress, Map<String, RequestBody> map);

    interface CheckAddView extends BaseView {

        void OnCheckAddSuccessInfo(BaseList bean);
    }
}
