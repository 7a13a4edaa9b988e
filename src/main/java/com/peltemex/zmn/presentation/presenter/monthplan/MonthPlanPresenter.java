package com.peltemex.zmn.presentation.presenter.monthplan;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * Contract for querying monthly plans by department, date, type and an isDown value. MPView
 * receives the list reply through MPSuccessInfo.
 */
public interface MonthPlanPresenter extends BasePresenter {

    //查询月计划
    void MonthlyPlanListQry(int deptId,String dateQuery,int typeId,int isDown);
    interface MPView extends BaseView{
        void MPSuccessInfo(BaseList baseList);
    }
}
