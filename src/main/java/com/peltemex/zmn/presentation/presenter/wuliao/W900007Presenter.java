/*
 * Declares a detail request keyed by orderId, in a one-argument form and a form that also takes a
 * type, plus the view callback that receives the BaseList result.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-我的订单-订单详情
 */
public interface W900007Presenter extends BasePresenter {

    /**
     * Short form for callers without a type value.
     */
    void WuliaoOrderDetail(int orderId);

    void WuliaoOrderDetail(int orderId, int type);

    interface W900007View extends BaseView {
        void W900007SuccessInfo(BaseList baseList);
    }
}
