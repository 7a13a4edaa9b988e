package com.peltemex.zmn.presentation.presenter;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface MSGPresenter extends BasePresenter {

    /**
     * deptId is sent as its decimal string, e.g. 2 becomes "2".
     */
    void QueryMyMsg(int deptId);

    interface MsgView extends BaseView {
        void OnMsgSuccessInfo(BaseList baseList);
    }
}
