/*
 * Pairs a presenter whose ReportForFeeType requests data for an id string and a start and end date
 * with a view that receives the BaseList through B300108SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300108Presenter extends BasePresenter {
    interface B300108View extends BaseView {
        void B300108SuccessInfo(BaseList data);
    }
    void ReportForFeeType(String dataIdStr,String dateStart,String dateEnd);

}
