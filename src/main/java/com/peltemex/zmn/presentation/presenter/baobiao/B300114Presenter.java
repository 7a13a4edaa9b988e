/*
 * Declares a request that takes an id string, a start and end date and an int sort type, and the
 * view callback that receives the resulting list.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300114Presenter extends BasePresenter {

    /**
     * sortType is sent as its decimal string; for example, 2 becomes "2".
     */
    void ReportForCostProfit(String dataIdStr, String dateStart, String dateEnd, int sortType);

    interface B300114View extends BaseView {
        void B300114SuccessInfo(BaseList list);
    }
}
