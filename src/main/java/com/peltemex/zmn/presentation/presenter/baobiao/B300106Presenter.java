/*
 * Pairs a presenter whose ReportForFee requests data for an id string and a start and end date
 * with a view that receives the BaseList through B300106SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300106Presenter extends BasePresenter {
    interface B300106View extends BaseView {
        void B300106SuccessInfo(BaseList data);
    }
    void ReportForFee(String dataIdStr,String dateStart,String dateEnd);

}
