package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300111Presenter extends BasePresenter {
    interface B300111View extends BaseView {
        void B300111SuccessInfo(BaseList data);
    }
    /**
     * Starts the report request; the int pageSize is sent last, and the result reaches
     * B300111SuccessInfo.
     */
    void ReportForDeptMaterial(String dataIdStr,String dateStart,String dateEnd,int pageSize);

}
