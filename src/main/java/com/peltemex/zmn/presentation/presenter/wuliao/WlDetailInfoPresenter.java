/*
 * Contract for loading one material's details for a department; the reply arrives through
 * WlDetailInfoSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-物料详情
 */
public interface WlDetailInfoPresenter extends BasePresenter {

    void WuliaoDetailInfo(int deptId, int materialId);

    interface WlDetailInfoView extends BaseView {
        void WlDetailInfoSuccessInfo(BaseList baseList);
    }
}
