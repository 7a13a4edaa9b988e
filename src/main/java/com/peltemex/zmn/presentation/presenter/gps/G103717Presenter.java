/*
 * Contract for a detail query by department, record id and date text, returning the resulting
 * BaseList to the view.
 */
package com.peltemex.zmn.presentation.presenter.gps;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103717Presenter extends BasePresenter {
    void lsgGzQry(int deptId, int dataId, String dateQuery);

    interface G103717View extends BaseView {
        void G103717SuccessInfo(BaseList baseList);
    }
}
