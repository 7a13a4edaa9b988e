package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface GsJianchaDelPresenter extends BasePresenter {


    /**
     * Takes the same id and phoneType inputs as JcAddQry; the result goes to
     * OnGsJianchaDelSuccessInfo.
     */
    void jianchaDel(int id, int phoneType);

    interface GsJianchaDelView extends BaseView {

        void OnGsJianchaDelSuccessInfo(BaseList model);

    }
}
