/*
 * Pairs a presenter whose ReportForDeptCollection requests data for an id string and a start and
 * end date with a view that receives the BaseList through B300109SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300109Presenter extends BasePresenter {
    interface B300109View extends BaseView {
        void B300109SuccessInfo(BaseList data);
    }
    void ReportForDeptCollection(String dataIdStr,String dateStart,String dateEnd);

}
