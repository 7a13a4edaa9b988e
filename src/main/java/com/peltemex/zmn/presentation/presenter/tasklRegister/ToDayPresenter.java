/*
 * Declares a list query that takes no arguments, along with the callback that receives its reply.
 */
package com.peltemex.zmn.presentation.presenter.tasklRegister;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface ToDayPresenter extends BasePresenter {
    void zuoyeListQry();

    interface ToDayView extends BaseView {
        /*列表页*/
        void onToDaySuccess(BaseList list);
    }
}
