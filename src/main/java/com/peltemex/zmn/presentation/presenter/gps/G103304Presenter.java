/*
 * Contract for a per-user detail query by department, user id and date text, whose BaseList result
 * goes to the view.
 */
package com.peltemex.zmn.presentation.presenter.gps;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103304Presenter extends BasePresenter {
    void GpsKaoqinDetails(int deptId, int userId, String dateQuery);

    interface G103304View extends BaseView {
        void G103304SuccessInfo(BaseList baseList);
    }
}
