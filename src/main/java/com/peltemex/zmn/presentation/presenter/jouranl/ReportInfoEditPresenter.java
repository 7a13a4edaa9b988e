/*
 * Declares a presenter contract: ReportInfoEdit takes a report id, and ReportInfoEditView receives
 * the BaseList reply through onReportInfoEditSuccess.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface ReportInfoEditPresenter extends BasePresenter{

    void ReportInfoEdit(int reportId);

    interface ReportInfoEditView extends BaseView{

        void onReportInfoEditSuccess(BaseList baseList);

    }

}
