package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103606Presenter extends BasePresenter {

    /**
     * deptId is sent as a decimal string; date is passed through unchanged.
     */
    void DeptKaoqinListQry(int deptId, String date);

    interface K103606View extends BaseView {
        void K103606SuccessInfo(BaseList mInfo);
    }

}
