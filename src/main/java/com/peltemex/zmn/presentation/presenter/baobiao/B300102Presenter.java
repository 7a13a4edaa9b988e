/*
 * Pairs a presenter whose ReportForUserAge requests data for an id string and an int sex with a
 * view that receives the BaseList through B300102SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300102Presenter extends BasePresenter {
    interface B300102View extends BaseView {
        void B300102SuccessInfo(BaseList data);
    }
    void ReportForUserAge(String dataIdStr,int sex);

}
