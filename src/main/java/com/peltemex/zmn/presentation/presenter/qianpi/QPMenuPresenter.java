/*
 * Contract for fetching the list of entry types with no arguments, delivered to QPMenuView through
 * OnQPMenuSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.qianpi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface QPMenuPresenter extends BasePresenter {

    void QPMenu();

    interface QPMenuView extends BaseView {

        void OnQPMenuSuccessInfo(BaseList list);
    }

}
