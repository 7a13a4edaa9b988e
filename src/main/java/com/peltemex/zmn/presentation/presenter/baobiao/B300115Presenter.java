/*
 * Declares a detail request taking an int dept id, a date, an int type and an int isDown flag, and
 * the view callback that receives the list.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300115Presenter extends BasePresenter {

    void ReportForCostProfitDetail(int deptId, String date, int type, int isDown);

    interface B300115View extends BaseView {
        void B300115SuccessInfo(BaseList list);
    }
}
