/*
 * Declares a request keyed by an order id and a material id, plus the view callback that receives
 * its BaseList result.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-我的订单-订单入库
 */
public interface W900011Presenter extends BasePresenter {

    void WuliaoOrderRuku(int orderId, int materialId);

    interface W900011View extends BaseView {
        void W900011SuccessInfo(BaseList baseList);
    }
}
