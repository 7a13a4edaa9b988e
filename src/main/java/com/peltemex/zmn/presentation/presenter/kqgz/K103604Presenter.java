package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103604Presenter extends BasePresenter {

    /**
     * actionType and both user ids are sent as decimal strings; begin, end and reason go
     * unchanged.
     */
    void PaiBanUserChange(int actionType, int provideUserId, int takeUserId,String begin,String end,String reason);

    interface K103604View extends BaseView {
        void K103604SuccessInfo(BaseList mInfo);
    }

}
