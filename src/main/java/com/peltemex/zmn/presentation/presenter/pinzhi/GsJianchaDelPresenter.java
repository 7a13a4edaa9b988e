package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface GsJianchaDelPresenter extends BasePresenter {


    /**
     * Takes the record's id and a type; the result goes to OnGsJianchaDelSuccessInfo.
     */
    void jianchaDel(int inspectionId, int type);

    interface GsJianchaDelView extends BaseView {

        void OnGsJianchaDelSuccessInfo(BaseList model);

    }
}
