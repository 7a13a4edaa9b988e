/*
 * Declares a query taking an int id and a date string, plus a view whose one callback receives the
 * BaseList result.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface XCSKDayDetailPresenter extends BasePresenter {
    void DeptJcdListQry(int dataId, String date);

    interface DayDetaiView extends BaseView {
        void onDayDetaiSuccess(BaseList info);
    }
}
