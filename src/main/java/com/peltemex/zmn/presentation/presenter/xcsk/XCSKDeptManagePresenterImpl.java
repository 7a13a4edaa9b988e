/*
 * Fetches deptManagementDetail for one id and delivers the ChartList to onDeptSuccess. The id goes
 * out as a decimal string (12 becomes "12"), the call runs on an IO thread, and the result is
 * observed on the main thread and passed to onBaseSuccess with a tag. Failures go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.xcsk;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.ChartAbstractPresenter;
import com.peltemex.zmn.model.ChartList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XCSKDeptManagePresenterImpl extends ChartAbstractPresenter implements XCSKDeptManagePresenter {

    private DeptView mView;
    private Activity activity;

    public XCSKDeptManagePresenterImpl(Activity activity, DeptView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void DeptManagementDetail(int deptid) {
        mView.showLoading("正在加载中...");

        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptManagementDetail(String.valueOf(deptid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(chartList -> onBaseSuccess(chartList, "deptManagementDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(ChartList info, String method) {
        // Only the "deptManagementDetail" tag reaches onDeptSuccess. It must match the string
        // passed to onBaseSuccess, or the result is dropped here.
        switch (method) {
            case "deptManagementDetail":
                getSuccessInfo(info);
                break;
        }
    }

    private void getSuccessInfo(ChartList chartList) {
        this.mView.onDeptSuccess(chartList);
    }

}
