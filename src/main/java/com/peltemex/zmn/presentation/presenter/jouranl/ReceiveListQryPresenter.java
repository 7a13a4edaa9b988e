package com.peltemex.zmn.presentation.presenter.jouranl;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 功    能 : 收信列表
 */

public interface ReceiveListQryPresenter extends BasePresenter {
    /**
     * Requests the received items for dataId; the result comes back through
     * ReceiveListView.onReceiveListSuccess.
     */
    void ReceiveListQry(int dataId,int type);

    interface ReceiveListView extends BaseView {

        void onReceiveListSuccess(BaseList baseList);

    }
}
