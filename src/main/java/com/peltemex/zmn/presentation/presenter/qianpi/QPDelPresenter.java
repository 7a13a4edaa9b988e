/*
 * Contract for deleting one entry by its int id, with QPDelView receiving the server reply through
 * OnQPDelSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.qianpi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface QPDelPresenter extends BasePresenter {

    void qianpiDel(int id);

    interface QPDelView extends BaseView {

        void OnQPDelSuccessInfo(BaseList list);

    }

}
