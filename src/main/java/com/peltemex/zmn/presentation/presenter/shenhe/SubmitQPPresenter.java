package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/*签批审核*/
public interface SubmitQPPresenter extends BasePresenter {
    /**
     * id and status are sent as decimal strings by SubmitQPPresenterImpl.
     */
    void QianpiExamine(int id,int status,String remark);
    /**
     * Receives the reply to QianpiExamine.
     */
    interface SubmitQPView extends BaseView{
        /*零时工签批*/
        void SubmitQPSuccessInfo(BaseList list);
    }
}
