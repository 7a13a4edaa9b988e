package com.peltemex.zmn.presentation.presenter.gps;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G800002Presenter extends BasePresenter {
    /**
     * categoryId, like page and pageSize, is turned into a decimal string before sending.
     */
    void ShebeiListQry(int page, String keyword, int categoryId, int pageSize);

    interface G800002View extends BaseView {
        void G800002SuccessInfo(BaseList baseList);
    }
}
