/*
 * Contract for deleting an allocation order by id; the reply comes back through
 * WlAllotDelSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-调拨单删除
 */
public interface WlAllotDelPresenter extends BasePresenter {

    void WuliaoAllotDel(int allotId);

    interface WlAllotDelView extends BaseView {
        void WlAllotDelSuccessInfo(BaseList baseList);
    }
}
