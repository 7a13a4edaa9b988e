package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface AllReadPresenter extends BasePresenter {


    /**
     * Both type and dataId are sent to the server as decimal strings.
     */
    void AllRead(int type,int dataId);

    interface AllReadView extends BaseView {
        void onAllReadSuccessInfo(BaseList baseList);

    }
}
