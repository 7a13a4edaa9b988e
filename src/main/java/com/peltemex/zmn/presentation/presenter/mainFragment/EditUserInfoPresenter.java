package com.peltemex.zmn.presentation.presenter.mainFragment;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface EditUserInfoPresenter extends BasePresenter {
    /**
     * type is sent as a decimal string, and keyword is sent as given. The result goes to
     * onInfoSuccess.
     */
    void EditUserInfo(int type,String keyword);
    interface InfoView extends BaseView {
        void onInfoSuccess(BaseList model);
    }
}
