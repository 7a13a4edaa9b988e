/*
 * Declares a request that takes a department id, a material id and a count named sum, plus the
 * view callback that receives its BaseList result.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-加入购物车
 */
public interface W900009Presenter extends BasePresenter {

    void WuliaoAddCar(int deptId, int materialId, int sum);

    interface W900009View extends BaseView {
        void W900009SuccessInfo(BaseList baseList);
    }
}
