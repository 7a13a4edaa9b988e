/*
 * Contract for sending an employee file for examination again: the screen passes userId and
 * receives the server's reply through StaffExamineSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface StaffExaminePresenter extends BasePresenter {

    /**
     * Submits the employee's file for examination again (resubmitExamine).
     */
    void resubmitExamine(int userId);

    interface StaffExamineView extends BaseView {
        void StaffExamineSuccessInfo(BaseList baseList);
    }
}
