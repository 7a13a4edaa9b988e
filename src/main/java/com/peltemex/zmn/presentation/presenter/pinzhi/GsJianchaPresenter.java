/*
 * Contract for listing one department's inspections for a date query; the view gets the reply as a
 * BaseList.
 */
package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface GsJianchaPresenter extends BasePresenter {
    void inspectionListQry(int deptId, String dateQuery);

    interface GsJianchaView extends BaseView {
        void onGsJianchaSuccess(BaseList baseList);
    }
}
