/*
 * Pairs a presenter whose ReportForRank requests data for an id string and an int sex with a view
 * that receives the BaseList through B300103SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300103Presenter extends BasePresenter {
    interface B300103View extends BaseView {
        void B300103SuccessInfo(BaseList data);
    }
    void ReportForRank(String dataIdStr,int sex);

}
