/*
 * Declares a presenter contract: PraiseSet takes a report id and a praise state, and PraiseSetView
 * receives the BaseList reply through onPraiseSetSuccess.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 功    能 :点赞
 */

public interface ReportPraiseSetPresenter extends BasePresenter{
    void PraiseSet(int reportId,int praiseState);

    interface PraiseSetView extends BaseView{

        void onPraiseSetSuccess(BaseList baseList);

    }
}
