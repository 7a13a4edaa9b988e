/*
 * Declares a request taking an id string and a start and end date, and the view callback that
 * receives the resulting list.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300119Presenter extends BasePresenter {

    void ReportForMonthlyReport(String dataIdStr, String dateStart, String dateEnd);

    interface B300119View extends BaseView {
        void B300119SuccessInfo(BaseList list);
    }
}
