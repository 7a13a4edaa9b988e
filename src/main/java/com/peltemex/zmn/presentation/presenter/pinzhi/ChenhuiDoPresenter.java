/*
 * Declares a submission call that takes ids and counts as ints, location and description strings
 * and a map of multipart bodies, plus the view callback that receives the resulting BaseList.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

public interface ChenhuiDoPresenter extends BasePresenter {


    void ChenhuiDo(int type, int dataId, int deptId, String shiftIdStr, int total, int undone, String desc, String lat, String lon, String locationAddress, Map<String, RequestBody> file);

    interface ChenhuiDoView extends BaseView {

        void OnChenhuiDoSuccessInfo(BaseList model);

    }
}
