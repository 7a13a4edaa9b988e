/*
 * Contract for deleting a staff member by userId, with the server's reply returned through
 * StaffDelSuccessInfo as a BaseList.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface StaffDelPresenter extends BasePresenter {

    void userDel(int userId);

    interface StaffDelView extends BaseView {
        void StaffDelSuccessInfo(BaseList baseList);
    }
}
