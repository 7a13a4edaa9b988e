/*
 * Declares how a department's yearly cost-and-profit report is requested, by department id and
 * query date, and how the view receives the BaseList.
 */
package com.peltemex.zmn.presentation.presenter.CostProfit;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 利润费用-科室详情
 */
public interface CostProfitYearDetailPresenter extends BasePresenter {

    interface CostProfitYearDetailView extends BaseView {
        void onCostProfitYearDetailSuccess(BaseList baseList);
    }

    void DeptCostProfitYearReport(int deptId, String queryDate);
}
