/*
 * Deletes a monthly plan through the API and passes the reply to an MPDelView. DelMonthlyPlan
 * sends the plan id as a decimal string and runs the call on the IO scheduler, observing the
 * result on the main thread. Success is tagged "delMonthlyPlan" for onSuccess, and errors go to
 * onFailed.
 */
package com.peltemex.zmn.presentation.presenter.monthplan;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MonthPlanDelPresenterImpl extends AbstractPresenter implements MonthPlanDelPresenter {
    private MPDelView mView;
    private Activity activity;

    public MonthPlanDelPresenterImpl(Activity activity, MPDelView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }


    @Override
    public void DelMonthlyPlan(int planId) {
        mView.showLoading("正在加载中...");
        // planId 15 goes out as "15". A zero or negative id is sent unchanged, since nothing here
        // checks it.
        ApiManager.getApiInstance().getBaseApiService()
                .delMonthlyPlan(String.valueOf(planId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "delMonthlyPlan"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String ServiceName) {
        switch (ServiceName) {
            case "delMonthlyPlan":
                mView.MPDelSuccessInfo(baseList);
                break;
        }
    }
}
