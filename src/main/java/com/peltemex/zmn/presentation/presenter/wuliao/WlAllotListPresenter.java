/*
 * Contract for one page of the allocation list, filtered by department, type, date, status and
 * keyword; the page arrives through WlAllotListSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-调拨列表
 */
public interface WlAllotListPresenter extends BasePresenter {

    void WuliaoAllotListQry(int deptId, int type, String dateQuery, int status, String keyword, int page);

    interface WlAllotListView extends BaseView {
        void WlAllotListSuccessInfo(BaseList baseList);
    }
}
