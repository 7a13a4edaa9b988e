/*
 * Pairs a presenter whose ReportForRole requests data for an id string and an int sex with a view
 * that receives the BaseList through B300104SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300104Presenter extends BasePresenter {
    interface B300104View extends BaseView {
        void B300104SuccessInfo(BaseList data);
    }
    void ReportForRole(String dataIdStr,int sex);

}
