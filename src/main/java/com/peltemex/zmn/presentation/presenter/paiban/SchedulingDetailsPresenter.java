package com.peltemex.zmn.presentation.presenter.paiban;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface SchedulingDetailsPresenter extends BasePresenter {


    /**
     * The id goes to the server as its decimal string; the dateQuery is passed on as given.
     */
    void UserPaiBanDetails(int id,String dateQuery);

    interface SchedulingView extends BaseView {

        void SchedulingSuccessInfo(BaseList model);

    }
}
