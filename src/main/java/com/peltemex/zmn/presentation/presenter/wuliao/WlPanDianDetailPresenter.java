/*
 * Contract for the stocktaking detail screen: the view asks for a count's lines filtered by
 * keyword and status, or records a quantity for one material, and each answer comes back through
 * the matching view callback.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-盘点详情
 */
public interface WlPanDianDetailPresenter extends BasePresenter {

    void WuliaoPandianDetail(int pandianId, String keyword, int status);

    void WuliaoPandianSumAdd(int pandianId, int materialId, int sum);

    interface WlPanDianDetailView extends BaseView {
        void PanDianDetailSuccessInfo(BaseList baseList);

        void PanDianSumAddSuccessInfo(BaseList baseList);
    }
}
