package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300117Presenter extends BasePresenter {

    /**
     * type and typeId are sent as strings; the other eight string arguments pass through
     * unchanged.
     */
    void ReportForGongzi(String dataIdStr, String dateStart, String dateEnd, int type, int typeId, String typeIdStr, String rIdStr, String keyword, String uName, String identity);

    interface B300117View extends BaseView {
        void B300117SuccessInfo(BaseList list);
    }
}
