/*
 * Contract for one user's details on a single day, given as followCarDate text, with the BaseList
 * result delivered to the view.
 */
package com.peltemex.zmn.presentation.presenter.gps;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103305Presenter extends BasePresenter {
    void GpsKaoqinDayDetails(int userId, String followCarDate);

    interface G103305View extends BaseView {
        void G103305SuccessInfo(BaseList baseList);
    }
}
