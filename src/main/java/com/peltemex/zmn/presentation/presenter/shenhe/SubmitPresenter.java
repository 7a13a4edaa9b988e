package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 审核
 */

public interface SubmitPresenter extends BasePresenter{

    /**
     * 用户审核
     * @param userId
     * @param type
     * @param status
     * @param remark
     */
    void UserExamine(int userId,int type,int status,String remark);

    /**
     * View callbacks for UserExamine. SubmitSuccessInfo receives the server reply on the main
     * thread.
     */
    interface SubmitView extends BaseView {
        /*用户审核*/
        void SubmitSuccessInfo(BaseList list);

    }
}
