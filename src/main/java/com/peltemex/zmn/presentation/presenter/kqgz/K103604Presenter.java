package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103604Presenter extends BasePresenter {

    /**
     * deptId and both user ids are sent as decimal strings; dateQuery, userIdStr and dateStr go
     * unchanged.
     */
    void PaiBanUserChange(int deptId, int shiftId, int type,String dateQuery,String userIdStr,String dateStr);

    interface K103604View extends BaseView {
        void K103604SuccessInfo(BaseList mInfo);
    }

}
