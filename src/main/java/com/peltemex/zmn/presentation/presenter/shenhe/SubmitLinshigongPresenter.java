package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * Submits a linshigong examine decision (id, status, remark); the view gets the reply.
 */
public interface SubmitLinshigongPresenter extends BasePresenter {
    void LinshigongExamine(int id,int status,String remark);
    interface  LinshigongView extends BaseView{
        void SubmitLsgSuccessInfo(BaseList list);
    }
}
