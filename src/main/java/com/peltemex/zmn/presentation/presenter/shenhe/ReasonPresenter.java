/*
 * Declares the contract for fetching a list selected by the int lx, with the reply delivered to
 * the view through onReasonSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface ReasonPresenter extends BasePresenter {

    /**
     * 原因
     */
    void RenshiReasonListQry(int lx);

    interface ReasontView extends BaseView {
        /**
         * 原因成功
         * @param baseList
         */
        void onReasonSuccessInfo(BaseList baseList);

    }
}
