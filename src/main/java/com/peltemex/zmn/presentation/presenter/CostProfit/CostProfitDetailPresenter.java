/*
 * Declares how a department's cost-and-profit detail is requested, by department id, query date
 * and month count, and how the view receives the resulting BaseList.
 */
package com.peltemex.zmn.presentation.presenter.CostProfit;

import com.i100c.openlib.common.base.presenter.BasePresenter;
import com.i100c.openlib.common.base.presenter.BaseView;
import com.peltemex.zmn.model.BaseList;

/**
 * 利润费用-科室详情
 */
public interface CostProfitDetailPresenter extends BasePresenter {

    interface CostProfitDetailView extends BaseView {
        void onCostProfitDetailSuccess(BaseList baseList);
    }

    void DeptCostProfitDetail(int deptId, String queryDate, int monthCount);
}
