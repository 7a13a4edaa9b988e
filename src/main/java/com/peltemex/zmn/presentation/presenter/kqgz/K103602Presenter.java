/*
 * Declares a query by dateQuery, deptId, shiftId and keyword, and the single view callback that
 * receives its result.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface K103602Presenter extends BasePresenter {
    void PaiBanInfoQry(String dateQuery, int deptId, int shiftId, String keyword);

    interface K103602View extends BaseView {
          void K103602SuccessInfo(BaseList info);
    }
}
