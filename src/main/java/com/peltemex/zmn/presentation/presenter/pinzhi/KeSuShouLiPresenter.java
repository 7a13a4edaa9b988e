/*
 * Contract for submitting a handling record with type, record id, description, coordinates,
 * address and a map of request-body parts; the view gets the reply as a BaseList.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface KeSuShouLiPresenter extends BasePresenter {

    void keSuShouLi(int type,int dataId,String desc,String lat,String lon,String locationAddress,Map<String, RequestBody> params);
    interface KeSuShouLiView extends BaseView {

        void OnKeSuShouLiSuccessInfo(BaseList baseList);
    }
}
