/*
 * Pairs a presenter whose ReportForWorkSum requests data for an id string and a query date with a
 * view that receives the BaseList result through B300101SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300101Presenter extends BasePresenter {
    interface B300101View extends BaseView {
        void B300101SuccessInfo(BaseList data);
    }
    void ReportForWorkSum(String dataIdStr,String dateQuery);

}
