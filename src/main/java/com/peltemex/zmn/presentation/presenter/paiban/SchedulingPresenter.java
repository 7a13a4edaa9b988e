package com.peltemex.zmn.presentation.presenter.paiban;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface SchedulingPresenter extends BasePresenter {


    /**
     * path is passed on as given; page, type and handlerType are sent as decimal strings.
     */
    void PaiBanListQry(String path,int page,String token,int type,int handlerType);

    interface SchedulingView extends BaseView {

        void SchedulingSuccessInfo(BaseList model);

    }
}
