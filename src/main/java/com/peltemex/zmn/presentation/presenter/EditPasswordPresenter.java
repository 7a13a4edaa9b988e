/*
 * Contract for changing a password with six strings, among them a mobile number, SMS code and new
 * password, answered through editPasswordSuccess with a BaseList.
 */
package com.peltemex.zmn.presentation.presenter;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface EditPasswordPresenter extends BasePresenter {
    void editPassword(String a, String m, String mobile, String smsCode, String password, String type) ;
    interface EditPasswordView extends BaseView{
        void editPasswordSuccess(BaseList changePwdData) ;
    }
}
