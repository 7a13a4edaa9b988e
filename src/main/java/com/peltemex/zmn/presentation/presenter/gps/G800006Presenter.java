package com.peltemex.zmn.presentation.presenter.gps;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G800006Presenter extends BasePresenter {
    /**
     * deptId is sent as a string, and keyword is passed through unchanged.
     */
    void GpsUserListQry(int deptId, String keyword);

    interface G800006View extends BaseView {
        void G800006SuccessInfo(BaseList baseList);
    }
}
