/*
 * Contract with two stock-in calls for a material in an allocation, one without a quantity and one
 * with it. Each call has its own view callback, so the screen receives the two replies separately.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-调拨入库
 */
public interface WlAllotRukuPresenter extends BasePresenter {

    void WuliaoAllotRuku(int allotId, int materialId);

    void WuliaoAllotRukuNum(int allotId, int materialId, int sum);

    interface WlAllotRukuView extends BaseView {
        void AllotRukuSuccessInfo(BaseList baseList);

        void AllotRukuNumSuccessInfo(BaseList baseList);
    }
}
