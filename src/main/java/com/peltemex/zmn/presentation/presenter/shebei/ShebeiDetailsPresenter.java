package com.peltemex.zmn.presentation.presenter.shebei;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface ShebeiDetailsPresenter extends BasePresenter {

    /**
     * All three ints are sent as decimal strings in this order: dataId, seeType, type.
     */
    void ShebeiInfo(int dataId, int seeType,int type);
    interface ShebeiView extends BaseView {
        void OnShebeiDetailsSuccessInfo(BaseList baseList);
    }
}
