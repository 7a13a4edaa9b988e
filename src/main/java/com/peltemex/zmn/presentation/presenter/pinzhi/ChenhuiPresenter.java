package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface ChenhuiPresenter extends BasePresenter {


    /**
     * The deptId goes out as a decimal string with the dateQuery; the answer arrives through
     * OnChenhuiSuccessInfo.
     */
    void ChenhuiQry(int deptId, String dateQuery);

    interface ChenhuiView extends BaseView {

        void OnChenhuiSuccessInfo(BaseList model);

    }
}
