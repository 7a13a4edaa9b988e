package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface StaffDetailsPresenter extends BasePresenter {

    /**
     * One employee's file (userInfoDetail); recordId is the examine record, or 0.
     */
    void RuZhiDetails(int userId, int recordId);

    interface StaffDetailsView extends BaseView {
        void StaffDetailsSuccessInfo(BaseList info);
    }
}
