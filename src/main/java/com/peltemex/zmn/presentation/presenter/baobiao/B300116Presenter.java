package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300116Presenter extends BasePresenter {

    /**
     * The three strings are passed through as they are, and the result arrives through
     * B300116SuccessInfo.
     */
    void ReportForCost(String dataIdStr, String dateStart, String dateEnd);

    interface B300116View extends BaseView {
        void B300116SuccessInfo(BaseList list);
    }
}
