/*
 * Declares a query taking an int id and a date string, plus a view whose single callback receives
 * the ChartList it returns.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.ChartList;

public interface XCSKMonthDetailPresenter extends BasePresenter {
    void DeptManagementDateDetail(int deptid, String date);

    interface MonthDetailView extends BaseView {
        void onMonthDetailSuccess(ChartList info);
    }
}
