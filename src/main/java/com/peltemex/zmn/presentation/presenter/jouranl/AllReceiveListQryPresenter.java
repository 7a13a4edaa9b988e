package com.peltemex.zmn.presentation.presenter.jouranl;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 功    能 : 全部收信
 */

public interface AllReceiveListQryPresenter extends BasePresenter {

    /**
     * Implemented as the allReceiveListQry request for dataId and keyword; the reply arrives
     * through onAllReceiveSuccess.
     */
    void AllReceiveListQry(int dataId,String keyword);

    interface AllReceiveView extends BaseView{

        void onAllReceiveSuccess(BaseList baseList);

    }

}
