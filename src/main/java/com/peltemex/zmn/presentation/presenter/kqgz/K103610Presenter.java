package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103610Presenter extends BasePresenter {

    /**
     * deptId, userId and type are sent as decimal strings; date goes unchanged.
     */
    void KaoqinGongziCheckInfoDetail(int deptId, int userId, String date, int type);

    interface K103610View extends BaseView {
        void K103610SuccessInfo(BaseList mInfo);
    }

}
