/*
 * Contract for sending a kaoqin examine decision with id, type, status and opinion, with the reply
 * list delivered to the view.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface SubmitBuKaPresenter extends BasePresenter {
    void KaoqinExamine(int id,int type,int status,String opinion);
    interface  SubmitBuKaView extends BaseView{
        void SubmitBuKaSuccessInfo(BaseList list);
    }
}
