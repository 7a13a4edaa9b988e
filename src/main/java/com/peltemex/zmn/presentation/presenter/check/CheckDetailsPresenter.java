/*
 * Defines the paged rectification query: a department id, a date filter, a type and a page number
 * go in, and the nested view receives the resulting BaseList through one callback.
 */
package com.peltemex.zmn.presentation.presenter.check;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 检查详情: the department's checks to rectify, 20 a page
 */
public interface CheckDetailsPresenter extends BasePresenter {

    void JianchaZhengGaiQry(int deptId, String dateQuery, int type, int currentPage);

    interface CheckDetailsView extends BaseView {

        void OnCheckDetailsSuccessInfo(BaseList baseList);
    }
}
