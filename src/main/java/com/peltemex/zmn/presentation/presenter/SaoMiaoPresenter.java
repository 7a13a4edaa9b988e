package com.peltemex.zmn.presentation.presenter;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface SaoMiaoPresenter extends BasePresenter {

    /**
     * dataId is sent as its decimal string, e.g. 1 becomes "1".
     */
    void Saoyisao(int dataId);

    interface SaoView extends BaseView {
        void OnSaoSuccessInfo(BaseList baseList);
    }
}
