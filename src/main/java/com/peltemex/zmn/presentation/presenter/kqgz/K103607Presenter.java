/*
 * Contract for a user query by department, date, shift and a user id string, with a view callback
 * for the BaseList reply.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103607Presenter extends BasePresenter {

    void KaoqinGongizUserQry(int deptId, String date, int shiftId, String userIdStr);

    interface K103607View extends BaseView {
        void K103607SuccessInfo(BaseList mInfo);
    }

}
