/*
 * Declares a presenter contract: ReportDelete takes a report id, and ReportDeleteView receives the
 * server's BaseList reply through onReportDeleteSuccess.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 功    能 :删除指定报告
 */

public interface ReportDeletePresenter extends BasePresenter {

    void ReportDelete(int reportId);

    interface ReportDeleteView extends BaseView{
        void onReportDeleteSuccess(BaseList baseList);
    }
}
