/*
 * Declares a query taking an int id, plus a view whose one callback receives the ChartList result
 * of that query.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.ChartList;

public interface XCSKDeptManagePresenter extends BasePresenter {
    void DeptManagementDetail(int deptid);

    interface DeptView extends BaseView {
        void onDeptSuccess(ChartList info);
    }
}
