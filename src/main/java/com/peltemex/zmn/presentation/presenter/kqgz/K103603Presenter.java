/*
 * Contract for a query that takes department, type, shift, date and keyword filters, and a view
 * callback that receives the resulting BaseList.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103603Presenter extends BasePresenter {

    void PaiBanUserListQry(int deptId, int type, int shiftId, String dateQuery, String keyword);


    interface K103603View extends BaseView {
        void K103603SuccessInfo(BaseList mInfo);
    }

}
