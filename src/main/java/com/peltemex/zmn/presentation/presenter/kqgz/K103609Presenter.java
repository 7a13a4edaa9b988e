package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103609Presenter extends BasePresenter {

    /**
     * deptId and userId are sent as decimal strings; date is passed through unchanged.
     */
    void UserGongziKaoqinDetails(int deptId, int userId, String date);

    interface K103609View extends BaseView {
        void K103609SuccessInfo(BaseList mInfo);
    }

}
