/*
 * Declares the contract for fetching counts without any arguments, with the result delivered to
 * the view through CountSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

public interface CountPresenter extends BasePresenter {

    /**
     * 审核数量
     */
    void ExamineCountQry();

    interface CountView extends BaseView {
        /**
         * 总数成功
         * @param baseList
         */
        void CountSuccessInfo(BaseList baseList);

    }
}
