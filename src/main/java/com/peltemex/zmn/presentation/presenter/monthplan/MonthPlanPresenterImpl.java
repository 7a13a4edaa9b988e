/*
 * Queries the monthly plan list and delivers the result to an MPView. MonthlyPlanListQry shows a
 * loading message, then sends its filters to the service on the IO scheduler and observes the
 * reply on the main thread. onSuccess forwards only the "monthlyPlanListQry" tag to the view, and
 * errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.monthplan;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MonthPlanPresenterImpl extends AbstractPresenter implements MonthPlanPresenter {
    private MPView mView;
    private Activity activity;

    public MonthPlanPresenterImpl(Activity activity, MPView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }


    @Override
    public void MonthlyPlanListQry(int deptId,String dateQuery,int typeId,int isDown) {
        mView.showLoading("正在加载中...");
        // deptId, typeId and isDown are sent as decimal strings, so deptId 2 goes out as "2". The
        // dateQuery is sent as given, including null or empty.
        ApiManager.getApiInstance().getBaseApiService()
                .monthlyPlanListQry(String.valueOf(deptId),dateQuery,String.valueOf(typeId),String.valueOf(isDown))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "monthlyPlanListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String ServiceName) {
        // A null service name makes this string switch throw NullPointerException. Unrecognised
        // names fall through with no view call.
        switch (ServiceName) {
            case "monthlyPlanListQry":
                mView.MPSuccessInfo(baseList);
                break;
        }
    }
}
