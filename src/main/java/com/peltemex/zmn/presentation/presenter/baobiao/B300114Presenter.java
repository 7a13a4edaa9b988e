package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300114Presenter extends BasePresenter {

    /**
     * type is sent as its decimal string; for example, 2 becomes "2".
     */
    void ReportForCostProfit(String startDate, String endDate, String deptId, int type);

    interface B300114View extends BaseView {
        void B300114SuccessInfo(BaseList list);
    }
}
