package com.peltemex.zmn.presentation.presenter.qianpi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface QPUserPresenter extends BasePresenter {

    /**
     * keyword and userIdStr are sent unchanged; results arrive through OnQPUserSuccessInfo.
     */
    void QianpiUserListQry(String keyword,String userIdStr);


    interface QPUserView extends BaseView {
          void OnQPUserSuccessInfo(BaseList list);
    }

}
