/*
 * Contract where queryUserInfo takes no arguments and the view receives the response via
 * onInfoSuccess.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface QueryUserInfoPresenter extends BasePresenter {
    void queryUserInfo();
    interface InfoView extends BaseView {
        void onInfoSuccess(BaseList model);
    }
}
