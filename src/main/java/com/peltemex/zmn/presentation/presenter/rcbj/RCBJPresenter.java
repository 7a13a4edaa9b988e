package com.peltemex.zmn.presentation.presenter.rcbj;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface RCBJPresenter extends BasePresenter {

    /**
     * Queries one page of the list filtered by pname; results go to DeptSuccessInfo.
     */
    void BaojieListQry(int page ,String pname);
    interface DeptView extends BaseView {
        void DeptSuccessInfo(BaseList baseList);
    }
}
