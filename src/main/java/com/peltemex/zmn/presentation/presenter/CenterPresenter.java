package com.peltemex.zmn.presentation.presenter;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * userCenter arguments go to the service unchanged; the result arrives via centerSuccess.
 */
public interface CenterPresenter  extends BasePresenter {
    void userCenter(String userName, String password, String PHONE, String Sex) ;
    interface CenterView extends BaseView{
        void centerSuccess(BaseList loginData) ;
    }
}
