/*
 * Defines the paged history query, which takes the same department, date filter, type and page
 * arguments as the rectification query and delivers its results to the nested view as a BaseList.
 */
package com.peltemex.zmn.presentation.presenter.check;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 追溯列表: the department's past checks, 20 a page
 */
public interface CheckHistoryListPresenter extends BasePresenter {

    void JianchaHistoryListQry(int deptId, String dateQuery, int type, int currentPage);

    interface CheckHistoryListView extends BaseView {

        void OnCheckHistoryListSuccessInfo(BaseList baseList);
    }
}
