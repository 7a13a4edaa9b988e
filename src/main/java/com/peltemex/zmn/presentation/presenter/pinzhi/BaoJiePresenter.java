package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface BaoJiePresenter extends BasePresenter {


    /**
     * The id is sent as a decimal string with the token; the result goes to OnBaoJieSuccessInfo.
     */
    void BaoJieQry(int id, String token);

    interface BaoJieView extends BaseView {

        void OnBaoJieSuccessInfo(BaseList model);

    }
}
