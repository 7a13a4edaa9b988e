/*
 * Pairs a view with a presenter for one department query: the presenter takes a date string,
 * department id, keyword and type, and returns the BaseList through G103701SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103701Presenter extends BasePresenter {
    interface G103701View extends BaseView {
        void G103701SuccessInfo(BaseList baseList);
    }

    /**
     * 月工资一览表
     */
    void DeptUserGongziQry(String dateQuery, int deptId, String keyword, int type);
}
