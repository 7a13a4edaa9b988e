/*
 * Contract for the stocktaking list: the view requests one page of counts filtered by department,
 * date text, status and keyword, and receives it through WlPanDianListSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-盘点列表
 */
public interface WlPanDianListPresenter extends BasePresenter {

    void WuliaoPandianListQry(int deptId, String dateQuery, int status, String keyword, int page);

    interface WlPanDianListView extends BaseView {
        void WlPanDianListSuccessInfo(BaseList baseList);
    }
}
