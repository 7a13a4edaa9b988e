package com.peltemex.zmn.presentation.presenter.monthplan;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 月计划信息删除
 */
public interface MonthPlanDelPresenter extends BasePresenter {
    //删除月计划
    void DelMonthlyPlan(int planId);

    /**
     * Receives the delMonthlyPlan response. DelMonthlyPlan sends planId as a decimal string.
     */
    interface MPDelView extends BaseView{
        void MPDelSuccessInfo(BaseList baseList);
    }
}
