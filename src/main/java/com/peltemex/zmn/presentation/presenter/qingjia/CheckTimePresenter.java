package com.peltemex.zmn.presentation.presenter.qingjia;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface CheckTimePresenter extends BasePresenter {
    /**
     * userId and shiftId are sent as decimal strings and dateStr is passed unchanged.
     */
    void CheckQingjiaTime(int userId, int shiftId, String dateStr);

    interface CheckTimeView extends BaseView {
        /**
         * Receives the reply to CheckQingjiaTime on the main thread.
         */
        void onCheckTimeSuccess(BaseList baseList);
    }
}
