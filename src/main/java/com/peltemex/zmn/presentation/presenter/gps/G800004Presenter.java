/*
 * Contract for fetching one device's details by id and type. The presenter passes the resulting
 * BaseList to the view.
 */
package com.peltemex.zmn.presentation.presenter.gps;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G800004Presenter extends BasePresenter {
    /**
     * deviceId comes before type, matching the request's argument order.
     */
    void ShebeiDetailQry(int deviceId, int type);

    interface G800004View extends BaseView {
        void G800004SuccessInfo(BaseList baseList);
    }
}
