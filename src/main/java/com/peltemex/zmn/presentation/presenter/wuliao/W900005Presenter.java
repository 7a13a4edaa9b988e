/*
 * Contract for submitting a cart order: item ids and quantities travel as the two prebuilt strings
 * dataIdStr and sumStr, and the reply comes back through W900005SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-购物车-提交订单
 */
public interface W900005Presenter extends BasePresenter {

    void WuliaoOrderAdd(int orderId, int deptId, String dateQuery, String desc, String dataIdStr, String sumStr);

    interface W900005View extends BaseView {
        void W900005SuccessInfo(BaseList baseList);
    }
}
