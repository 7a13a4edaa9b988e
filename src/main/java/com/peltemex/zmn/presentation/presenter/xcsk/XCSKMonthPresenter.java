package com.peltemex.zmn.presentation.presenter.xcsk;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface XCSKMonthPresenter extends BasePresenter {
    /**
     * deptid goes out as a decimal string and dateQuery is sent unchanged; the result reaches
     * onMonthSuccess.
     */
    void DeptJianChaMonthlyQry(int deptid, String dateQuery);

    interface MonthView extends BaseView {
        void onMonthSuccess(BaseList info);
    }
}
