/*
 * Declares one query taking a dataId and a deptId, and the view callback that receives its result.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface G103713Presenter extends BasePresenter {
    void UserBaseDataIemQry(int dataId, int deptId);

    interface G103713View extends BaseView {
        void G103713SuccessInfo(BaseList info);
    }
}
