/*
 * Contract for a user-center request taking four strings, among them a user name and password,
 * with the view receiving the BaseList through centerSuccess.
 */
package com.peltemex.zmn.presentation.presenter;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface CenterPresenter  extends BasePresenter {
    void userCenter(String a, String m, String userName, String password) ;
    interface CenterView extends BaseView{
        void centerSuccess(BaseList baseList) ;
    }
}
