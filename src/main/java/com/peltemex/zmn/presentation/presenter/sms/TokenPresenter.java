package com.peltemex.zmn.presentation.presenter.sms;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 修改密码
 */

public interface TokenPresenter extends BasePresenter{
    /**
     * Values are forwarded in this order to editPassword.
     */
    void smsToken(String phone, String smsCode, String password, String type);
    interface SMSTokenView extends BaseView{
        /*修改密码*/
        void smsTokenSuccess(BaseList list);
    }
}
