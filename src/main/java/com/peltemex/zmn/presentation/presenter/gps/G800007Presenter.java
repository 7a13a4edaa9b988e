/*
 * Contract for a keyword search of a car list, whose BaseList result the presenter returns to the
 * view.
 */
package com.peltemex.zmn.presentation.presenter.gps;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G800007Presenter extends BasePresenter {
    void GpsCarListQry(String keyword);

    interface G800007View extends BaseView {
        void G800007SuccessInfo(BaseList baseList);
    }
}
