package com.peltemex.zmn.presentation.presenter.rcbj;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface RCBJPresenter extends BasePresenter {

    /**
     * Queries the list for deptId filtered by dateQuery; results go to DeptSuccessInfo.
     */
    void BaojieListQry(int deptId ,String dateQuery);
    interface DeptView extends BaseView {
        void DeptSuccessInfo(BaseList baseList);
    }
}
