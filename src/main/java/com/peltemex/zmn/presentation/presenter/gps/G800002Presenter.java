package com.peltemex.zmn.presentation.presenter.gps;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G800002Presenter extends BasePresenter {
    /**
     * categoryId, like deptId and type, is turned into a decimal string before sending.
     */
    void ShebeiListQry(int deptId, String keyword, int categoryId, int type);

    interface G800002View extends BaseView {
        void G800002SuccessInfo(BaseList baseList);
    }
}
