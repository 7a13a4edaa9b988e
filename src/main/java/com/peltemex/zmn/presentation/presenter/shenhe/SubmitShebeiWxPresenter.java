package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/*设备维修审核*/

public interface SubmitShebeiWxPresenter extends BasePresenter {
    /**
     * id and status are passed as ints and converted to strings by the implementation.
     */
    void ShebeiWxExamine(int id,int status,String remark);


    /**
     * Receives the reply to ShebeiWxExamine.
     */
    interface ShebeiWxView extends BaseView{
        /*设备维修审核*/
        void SubmitSbWxSuccessInfo(BaseList list);
    }

}
