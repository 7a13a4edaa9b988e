package com.peltemex.zmn.presentation.presenter.gps;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G800001Presenter extends BasePresenter {
    /**
     * page and pageSize are ints here and become decimal strings in the request.
     */
    void GpsListQry(int page, String keyword, String orderBy, int pageSize);

    interface G800001View extends BaseView {
        void G800001SuccessInfo(BaseList baseList);
    }
}
