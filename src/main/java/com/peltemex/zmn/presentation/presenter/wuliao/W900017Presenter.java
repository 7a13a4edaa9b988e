/*
 * Contract for setting a material's hidden flag within a department; the reply comes back through
 * W900017SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-入库记录-隐藏物料
 */
public interface W900017Presenter extends BasePresenter {

    void WuliaoSetHide(int deptId, int materialId, int isHide);

    interface W900017View extends BaseView {
        void W900017SuccessInfo(BaseList baseList);
    }
}
