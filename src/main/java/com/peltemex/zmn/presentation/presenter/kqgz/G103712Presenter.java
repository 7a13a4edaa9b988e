/*
 * Contract for fetching one user's record within a department: the presenter takes userId and
 * deptId, and G103712SuccessInfo receives the returned BaseList.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103712Presenter extends BasePresenter {
    interface G103712View extends BaseView {
        void G103712SuccessInfo(BaseList baseList);
    }

    /**
     * 获取用户的月工资基础信息详情
     */
    void UserGongziBaseDataDetail(int userId, int deptId);
}
