/*
 * Contract for loading one allocation's details for a given type; the reply arrives through
 * WlAllotDetailSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-调拨详情
 */
public interface WlAllotDetailPresenter extends BasePresenter {

    void WuliaoAllotDetail(int allotId, int type);

    interface WlAllotDetailView extends BaseView {
        void WlAllotDetailSuccessInfo(BaseList baseList);
    }
}
