/*
 * Pairs a presenter whose ReportForJiafangCollection requests data for an id string, a start and
 * end date and a partakeIdStr with a view that receives the BaseList through B300110SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300110Presenter extends BasePresenter {
    interface B300110View extends BaseView {
        void B300110SuccessInfo(BaseList data);
    }
    void ReportForJiafangCollection(String dataIdStr,String dateStart,String dateEnd,String partakeIdStr);

}
