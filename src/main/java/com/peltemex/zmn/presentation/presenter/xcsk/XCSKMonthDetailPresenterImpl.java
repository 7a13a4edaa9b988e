/*
 * Fetches deptManagementDateDetail for an id and a date and delivers the ChartList to
 * onMonthDetailSuccess. It shows a loading message, sends the id as a decimal string and the date
 * unchanged, and runs the call on an IO thread. The result is observed on the main thread and
 * passed to onBaseSuccess tagged "deptManagementDateDetail". Failures go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.ChartAbstractPresenter;
import com.peltemex.zmn.model.ChartList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XCSKMonthDetailPresenterImpl extends ChartAbstractPresenter implements XCSKMonthDetailPresenter {

    private MonthDetailView mView;
    private Activity activity;

    public XCSKMonthDetailPresenterImpl(Activity activity, MonthDetailView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void DeptManagementDateDetail(int deptid, String date) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptManagementDateDetail(String.valueOf(deptid), date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chartList -> onBaseSuccess(chartList, "deptManagementDateDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(ChartList info, String method) {
        // Tags other than "deptManagementDateDetail" fall through the switch with no effect, so
        // this case and the subscribe tag must match.
        switch (method) {
            case "deptManagementDateDetail":
                getSuccessInfo(info);
                break;
        }
    }

    private void getSuccessInfo(ChartList chartList) {
        this.mView.onMonthDetailSuccess(chartList);
    }

}
