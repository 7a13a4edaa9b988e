/*
 * Contract for an open request taking four strings, among them a client device and uid, answered
 * through OpenSuccess with a BaseList.
 */
package com.peltemex.zmn.presentation.presenter;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface OpenPresenter extends BasePresenter {
    void OPEN(String a, String m, String clientDevice, String uid) ;
    interface OpenView extends BaseView{
        void OpenSuccess(BaseList openData) ;
    }
}
