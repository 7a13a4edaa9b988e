package com.peltemex.zmn.presentation.presenter.paiban;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface SchedulingPresenter extends BasePresenter {


    /**
     * dateQuery is passed on as given; deptId, shiftId and isDown are sent as decimal strings.
     */
    void PaiBanListQry(String dateQuery,int deptId,String keyword,int shiftId,int isDown);

    interface SchedulingView extends BaseView {

        void SchedulingSuccessInfo(BaseList model);

    }
}
