package com.peltemex.zmn.presentation.presenter.paiban;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface SchedulingDoPresenter extends BasePresenter {


    /**
     * All three ints are sent as decimal strings; for example, type 2 goes out as "2".
     */
    void UpdatePaiBan(int id,String note,int type,int handlerType);

    interface SchedulingDoView extends BaseView {

        void SchedulingDoSuccessInfo(BaseList model);

    }
}
