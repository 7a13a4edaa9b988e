/*
 * Contract for saving a named item by type and record id with an isEdit flag, with the BaseList
 * reply given to the view.
 */
package com.peltemex.zmn.presentation.presenter.gps;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G800003Presenter extends BasePresenter {
    void AddShebei(int type, int dataId, String shebeiName, int isEdit);

    interface G800003View extends BaseView {
        void G800003SuccessInfo(BaseList baseList);
    }
}
