/*
 * Declares two department list queries and a view with one success callback for each, so that the
 * two replies stay apart.
 */
package com.peltemex.zmn.presentation.presenter.bumen;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B700001Presenter extends BasePresenter {

    /**
     * The org units of type under dataId (departmentListQry).
     */
    void DepartmentListQry(int type, int dataId, String keyword, int statusId);

    /**
     * The departments under dataId (departmentByIdListQry).
     */
    void DepartmentByIdListQry(int dataId, String keyword, int statusId);

    /**
     * DepartmentListSuccessInfo answers DepartmentListQry, and DepartmentByIdListSuccessInfo
     * answers DepartmentByIdListQry; the implementation keeps this pairing through its request
     * tags.
     */
    interface B700001View extends BaseView {
        void DepartmentListSuccessInfo(BaseList baseList);

        void DepartmentByIdListSuccessInfo(BaseList baseList);
    }
}
