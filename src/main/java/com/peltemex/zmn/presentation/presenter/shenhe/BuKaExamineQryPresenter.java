/*
 * Declares the query BukaExamineListQry, filtered by keyword and status, and the view callback
 * BuKaSuccessInfo that receives its reply.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 补卡审核列表 (bukaExamineListQry).
 */
public interface BuKaExamineQryPresenter extends BasePresenter {

    void BukaExamineListQry(String keyword, int status);

    interface BuKaView extends BaseView {
        void BuKaSuccessInfo(BaseList baseList);
    }
}
