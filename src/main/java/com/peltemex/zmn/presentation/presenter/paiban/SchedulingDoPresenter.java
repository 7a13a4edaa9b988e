package com.peltemex.zmn.presentation.presenter.paiban;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface SchedulingDoPresenter extends BasePresenter {


    /**
     * All three ints are sent as decimal strings; for example, shiftId 2 goes out as "2".
     */
    void UpdatePaiBan(int id,String dateQuery,int shiftId,int type);

    interface SchedulingDoView extends BaseView {

        void SchedulingDoSuccessInfo(BaseList model);

    }
}
