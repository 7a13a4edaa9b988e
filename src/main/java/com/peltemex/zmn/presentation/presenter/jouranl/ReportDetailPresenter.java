/*
 * Declares a presenter contract: ReportDetail takes a report id, and ReportDetailView receives the
 * server's BaseList reply through onReportDetailSuccess.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 功    能 : 查看报告详情
 */

public interface ReportDetailPresenter extends BasePresenter{

    void ReportDetail(int reoprtId);

    interface ReportDetailView extends BaseView{
        void onReportDetailSuccess(BaseList baseList);
    }

}
