package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface BaoJiePresenter extends BasePresenter {


    /**
     * The deptId is sent as a decimal string with the dateQuery; the result goes to
     * OnBaoJieSuccessInfo.
     */
    void BaoJieQry(int deptId, String dateQuery);

    interface BaoJieView extends BaseView {

        void OnBaoJieSuccessInfo(BaseList model);

    }
}
