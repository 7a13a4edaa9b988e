/*
 * Contract for loading cart details: the screen passes department, date filter, order and type,
 * and gets the response back through W900004SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-购物车
 */
public interface W900004Presenter extends BasePresenter {

    void WuliaoShoppingDetails(int deptId, String dateQuery, int orderId, int type);

    interface W900004View extends BaseView {
        void W900004SuccessInfo(BaseList baseList);
    }
}
