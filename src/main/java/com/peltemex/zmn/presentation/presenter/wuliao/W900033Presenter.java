/*
 * Contract for a return request on one material of an order, with quantity, type and data id; the
 * reply arrives through W900033SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-退货
 */
public interface W900033Presenter extends BasePresenter {

    void WuliaoTuihuo(int orderId, int materialId, int sum, int type, int dataId);

    interface W900033View extends BaseView {
        void W900033SuccessInfo(BaseList baseList);
    }
}
