package com.peltemex.zmn.presentation.presenter.jouranl;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * Contract for the reportTempQry request: the blank template of a report type; the reply goes to
 * onReportTempQrySuccess.
 */
public interface ReportTempQryPresenter extends BasePresenter {

    void ReportTempQry(int type);

    interface ReportTempQryView extends BaseView {

        void onReportTempQrySuccess(BaseList model);

    }

}
