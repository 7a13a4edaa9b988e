/*
 * Declares a presenter contract: ReportMsgListQry takes no arguments, and ReportMsgView receives
 * the BaseList reply through onReportMsgSuccess.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 功    能 : 获取消息
 */

public interface ReportMSGPresenter extends BasePresenter{

    void ReportMsgListQry();

    interface ReportMsgView extends BaseView{

        void onReportMsgSuccess(BaseList baseList);

    }
}
