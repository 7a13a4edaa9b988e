package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-我的订单-操作按钮
 */
public interface W900008Presenter extends BasePresenter {

    /**
     * orderId is the only argument and is sent as a string.
     */
    void WuliaoOrderOperation(int orderId);

    interface W900008View extends BaseView {
        /**
         * Called with the server result of the operation.
         */
        void W900008SuccessInfo(BaseList baseList);
    }
}
