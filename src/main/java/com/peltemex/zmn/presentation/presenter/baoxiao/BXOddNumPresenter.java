package com.peltemex.zmn.presentation.presenter.baoxiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 订单号
 */
public interface BXOddNumPresenter extends BasePresenter {
    //接口回调
    interface BXOddNumView extends BaseView {
        //订单号
        void OnBXOddNumSuccessInfo(BaseList onBXOddNumSuccessInfo);
    }

    //订单号
    void FeeOddNum();
}
