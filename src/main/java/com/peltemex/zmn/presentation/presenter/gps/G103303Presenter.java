/*
 * Contract for a list query by department, date text and keyword, whose BaseList result the
 * presenter hands back to the view.
 */
package com.peltemex.zmn.presentation.presenter.gps;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103303Presenter extends BasePresenter {
    void GpsKaoqinCheckList(int deptId, String dateQuery, String keyword);

    interface G103303View extends BaseView {
        void G103303SuccessInfo(BaseList baseList);
    }
}
