package com.peltemex.zmn.presentation.presenter.baoxiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 报销申请 接口
 */
public interface BXAddPresenter extends BasePresenter {

    //接口回调
    interface BXAddView extends BaseView {
        //报销申请
        void onBXAddSuccess(BaseList onBXAddSuccess);
    }


    /**
     * 报销申请
     */
    void FeiYongApplyAdd(int type, String tAuditorId, String tTitle, String tOrdinaryValue, String tSpecialVal, String tExpand3, String tExpand4, int tExpand5,Map<String, RequestBody> attachment);
}
