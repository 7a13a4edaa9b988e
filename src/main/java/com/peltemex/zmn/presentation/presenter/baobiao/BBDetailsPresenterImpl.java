/*
 * Sends a dept id, a date and an isDown flag to the deptReportDetail service call and hands the
 * returned list to OnBBDSuccessInfo. DeptReportDetail shows a loading message, subscribes on IO
 * and observes on the main thread. Success is tagged "deptReportDetail" for onSuccess, and errors
 * go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BBDetailsPresenterImpl extends AbstractPresenter implements BBDetialsPresenter {
    /**
     * Typed as BBDView, the nested view of BBDetialsPresenter, so that OnBBDSuccessInfo can be
     * called on it.
     */
    private BBDView mView;
    private Activity activity;

    public BBDetailsPresenterImpl(Activity activity, BBDView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    /**
     * deptId and isDown are sent as decimal strings; for example, 4 and 1 become "4" and "1".
     */
    @Override
    public void DeptReportDetail(int deptId, String date, int isDown) {
        mView.showLoading("\u6b63\u5728\u52a0\u8f7d\u4e2d...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .deptReportDetail(deptId + "", date, isDown + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onBaseSuccess(it, "deptReportDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String method) {
        // The case label must stay equal to the tag in DeptReportDetail; with no default, other
        // tags are ignored.
        switch (method) {
            case "deptReportDetail":
                mView.OnBBDSuccessInfo(data);
                break;
        }
    }
}
