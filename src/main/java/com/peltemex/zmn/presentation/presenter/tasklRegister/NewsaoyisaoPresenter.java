package com.peltemex.zmn.presentation.presenter.tasklRegister;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 扫一扫查询
 */

public interface NewsaoyisaoPresenter extends BasePresenter{
    /**
     * dataId is sent to newsaoyisao as a decimal string.
     */
    void newsaoyisaoQry(int dataId);
    /**
     * Receives the newsaoyisao reply.
     */
    interface newsaoyisaoQryView extends BaseView{
        /*扫一扫查询结果*/
        void newsaoyisaoQrySuccess(BaseList list);
    }
}
