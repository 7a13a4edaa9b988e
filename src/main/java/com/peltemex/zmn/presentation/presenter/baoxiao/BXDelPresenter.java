package com.peltemex.zmn.presentation.presenter.baoxiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 删除报销
 */
public interface BXDelPresenter extends BasePresenter {
    //接口回调
    interface BXDelView extends BaseView {
        //删除报销
        void OnBXDelSuccessInfo(BaseList onBXDelSuccessInfo);
    }

    //删除报销
    void FeeDel(int FeeId);
}
