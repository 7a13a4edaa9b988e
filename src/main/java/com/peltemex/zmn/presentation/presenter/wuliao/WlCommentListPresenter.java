/*
 * Contract for one page of ratings for a material; the page arrives through
 * WlCommentListSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.wuliao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 物料小程序-评价列表
 */
public interface WlCommentListPresenter extends BasePresenter {

    void WuliaoCommentListQry(int materialId, int page);

    interface WlCommentListView extends BaseView {
        void WlCommentListSuccessInfo(BaseList baseList);
    }
}
