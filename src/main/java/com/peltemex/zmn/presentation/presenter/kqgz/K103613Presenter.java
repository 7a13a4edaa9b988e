package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103613Presenter extends BasePresenter {

    /**
     * All int arguments, including type, are sent as decimal strings; date goes unchanged.
     */
    void UserDakaDetailsQry(int deptId, int userId, String date, int shiftId, int type);

    interface K103613View extends BaseView {
        void K103613SuccessInfo(BaseList mInfo);
    }

}
