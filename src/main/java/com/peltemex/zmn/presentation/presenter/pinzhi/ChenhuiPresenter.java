package com.peltemex.zmn.presentation.presenter.pinzhi;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface ChenhuiPresenter extends BasePresenter {


    /**
     * The id goes out as a decimal string with the token; the answer arrives through
     * OnChenhuiSuccessInfo.
     */
    void ChenhuiQry(int id, String token);

    interface ChenhuiView extends BaseView {

        void OnChenhuiSuccessInfo(BaseList model);

    }
}
