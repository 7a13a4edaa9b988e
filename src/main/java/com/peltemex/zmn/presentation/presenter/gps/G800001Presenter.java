package com.peltemex.zmn.presentation.presenter.gps;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G800001Presenter extends BasePresenter {
    /**
     * deptId and type are ints here and become decimal strings in the request.
     */
    void GpsListQry(int deptId, String dateQuery, String keyword, int type);

    interface G800001View extends BaseView {
        void G800001SuccessInfo(BaseList baseList);
    }
}
