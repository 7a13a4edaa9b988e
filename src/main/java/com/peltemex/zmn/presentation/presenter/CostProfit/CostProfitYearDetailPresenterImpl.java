/*
 * Fetches one department's yearly cost-and-profit report and passes it to the view.
 * DeptCostProfitYearReport shows a loading message and sends deptId as a decimal string, with
 * queryDate unchanged. The call runs on an IO thread and its result is observed on the main
 * thread. A reply goes to onBaseSuccess tagged "deptCostProfitYearReport", and onSuccess forwards
 * it through getSuccessInfo. A failure goes to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.CostProfit;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 利润费用 - 科室详情
 */
public class CostProfitYearDetailPresenterImpl extends AbstractPresenter implements CostProfitYearDetailPresenter {

    private CostProfitYearDetailView mView;
    private Activity activity;

    public CostProfitYearDetailPresenterImpl(Activity activity, CostProfitYearDetailPresenter.CostProfitYearDetailView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void DeptCostProfitYearReport(int deptId, String queryDate) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptCostProfitYearReport(String.valueOf(deptId), queryDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "deptCostProfitYearReport"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String reqType) {
        // Only the "deptCostProfitYearReport" tag reaches the view; any other tag falls through
        // with no callback, so both literals must match exactly.
        switch (reqType) {
            case "deptCostProfitYearReport":
                getSuccessInfo(baseList);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onCostProfitYearDetailSuccess(baseList);
    }


}
