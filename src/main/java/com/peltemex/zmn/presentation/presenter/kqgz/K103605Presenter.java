/*
 * Contract for updating roster users from department, shift, type, a date string and a user id
 * string, with a view callback for the BaseList reply.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103605Presenter extends BasePresenter {

    void UpdatePaiBanUser(int deptId, int shiftId, int type,String dateStr,String userIdStr);

    interface K103605View extends BaseView {
        void K103605SuccessInfo(BaseList mInfo);
    }

}
