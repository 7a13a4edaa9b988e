package com.peltemex.zmn.presentation.presenter.mainFragment;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface EditUserInfoPresenter extends BasePresenter {
    /**
     * userId is sent as a decimal string, and userInfo is sent as given. The result goes to
     * onInfoSuccess.
     */
    void EditUserInfo(int userId,String userInfo);
    interface InfoView extends BaseView {
        void onInfoSuccess(BaseList model);
    }
}
