package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300117Presenter extends BasePresenter {

    /**
     * deptId and pageSize are sent as strings; the other eight string arguments pass through
     * unchanged.
     */
    void ReportForGongzi(String startDate, String endDate, String category, int deptId, int pageSize, String info, String userType, String deptName, String empType, String nameSearch);

    interface B300117View extends BaseView {
        void B300117SuccessInfo(BaseList list);
    }
}
