package com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 考勤人员: the people of a department for one day and shift, with their attendance.
 */
public interface KaoqinUserListPresenter extends BasePresenter {

    void KaoqinUserList(int deptId, String dateStr, int shiftId, String userIdStr);

    interface KaoqinUserView extends BaseView {
        void KaoqinUserSuccessInfo(BaseList baseList);
    }
}
