/*
 * Contract for logging in with an account and password, where the view receives the login response
 * as a BaseList through loginSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface LoginPresenter extends BasePresenter {
    /**
     * 登陆接口
     * @param account
     * @param password
     */
    void userLogin(String account, String password) ;
    interface LoginView extends BaseView{
        void loginSuccessInfo(BaseList loginData) ;
    }
}
