package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface BaoJieDetailsPresenter extends BasePresenter {


    /**
     * The id is sent as its decimal string together with the dateQuery.
     */
    void BaoJieDetailsQry(int id, String dateQuery);

    interface BaoJieDetailsView extends BaseView {

        void BaoJieDetailsSuccessInfo(BaseList model);

    }
}
