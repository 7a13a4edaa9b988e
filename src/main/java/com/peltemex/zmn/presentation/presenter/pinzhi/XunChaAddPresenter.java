/*
 * Contract for adding a record with type, record id, department, description, coordinates, address
 * and a map of request-body parts; the view receives the reply as a BaseList.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface XunChaAddPresenter extends BasePresenter {

    void XunChaAdd(int type,int dataId,int deptId,String desc,String lat,String lon,String locationAddress,Map<String, RequestBody> files);
    interface XunChaAddView extends BaseView {

        void OnXunChaAddSuccessInfo(BaseList baseList);
    }
}
