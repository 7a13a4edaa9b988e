/*
 * Pairs a presenter whose ReportForFeeDetails requests data for a query date and an int deptId
 * with a view that receives the BaseList through B300107SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface B300107Presenter extends BasePresenter {
    interface B300107View extends BaseView {
        void B300107SuccessInfo(BaseList data);
    }
    void ReportForFeeDetails(String dateQuery,int deptId);

}
