/*
 * Contract for creating a stock count: a preparatory call for the department, and a create call
 * with year-month and description. Each call is answered through its own view callback.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-新建盘点单
 */
public interface WlPanDianAddPresenter extends BasePresenter {

    void WuliaoPandianPreHandle(int deptId);

    void WuliaoPandianAdd(int deptId, String yearMonth, String desc);

    interface WlPanDianAddView extends BaseView {
        void PreHandleSuccessInfo(BaseList baseList);

        void PanDianAddSuccessInfo(BaseList baseList);
    }
}
