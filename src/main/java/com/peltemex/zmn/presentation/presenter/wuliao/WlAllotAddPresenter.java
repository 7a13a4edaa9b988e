/*
 * Contract for saving an allocation order from one department to a receiving department. Item ids
 * and quantities arrive as the prebuilt strings dataIdStr and sumStr.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-调拨单保存
 */
public interface WlAllotAddPresenter extends BasePresenter {

    void WuliaoAllotAdd(int allotId, int deptId, int recevieDeptId, String desc, String dataIdStr, String sumStr);

    interface WlAllotAddView extends BaseView {
        void WlAllotAddSuccessInfo(BaseList baseList);
    }
}
