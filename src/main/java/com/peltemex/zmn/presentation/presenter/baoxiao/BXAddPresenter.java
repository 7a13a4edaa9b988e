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
        void onBXAddSuccess(BaseList baseList);
    }


    /**
     * 报销申请
     */
    void FeiYongApplyAdd(int dataId, String allMoney, String nameStr, String typeIdStr, String moneyStr, String descriptionsStr, String delImgIdStr, int deptId,Map<String, RequestBody> attachment);
}
