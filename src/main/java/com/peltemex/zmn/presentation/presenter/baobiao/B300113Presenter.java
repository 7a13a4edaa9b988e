package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300113Presenter extends BasePresenter {

    /**
     * Both id strings are sent to the server unchanged, and the result arrives through
     * B300113SuccessInfo.
     */
    void ReportForMaterialScore(String dataIdStr, String partakeIdStr);

    interface B300113View extends BaseView {
        void B300113SuccessInfo(BaseList list);
    }
}
