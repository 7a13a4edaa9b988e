/*
 * Contract for listing base data of a department: the presenter takes a deptId, and
 * G103706SuccessInfo receives the resulting BaseList.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103706Presenter extends BasePresenter {
    interface G103706View extends BaseView {
        void G103706SuccessInfo(BaseList baseList);
    }

    /**
     * 基础数据升级版列表
     */
    void DeptBaseDataQry(int deptId);
}
