package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * Presenter contract for one user's wage detail, keyed by dataId and type.
 */
public interface G103702Presenter extends BasePresenter {
    interface G103702View extends BaseView {
        void G103702SuccessInfo(BaseList baseList);
    }

    void UserGongziDetail(int dataId, int type);
}
