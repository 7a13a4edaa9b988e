package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface BBDetialsPresenter extends BasePresenter {

    /**
     * Implementations send the first int as the request's dept id and the last one as isDown.
     */
    void DeptReportDetail(int deptId, String date, int isDown);

    interface BBDView extends BaseView {
        void OnBBDSuccessInfo(BaseList list);
    }
}
