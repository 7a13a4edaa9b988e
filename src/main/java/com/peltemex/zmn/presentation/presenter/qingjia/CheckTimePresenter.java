package com.peltemex.zmn.presentation.presenter.qingjia;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface CheckTimePresenter extends BasePresenter {
    /**
     * deptId and durationDay are sent as decimal strings and startTime is passed unchanged.
     */
    void CheckQingjiaTime(int deptId, int durationDay, String startTime);

    interface CheckTimeView extends BaseView {
        /**
         * Receives the reply to CheckQingjiaTime on the main thread.
         */
        void onCheckTimeSuccess(BaseList baseList);
    }
}
