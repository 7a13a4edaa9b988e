/*
 * Sends a multipart part together with a dept id and date through the monthlyReportSign service
 * call and passes the returned list to BBSignSuccessInfo. The request runs on the IO scheduler and
 * is observed on the main thread. Success is tagged "monthlyReportSign" for onSuccess, and errors
 * go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BBSignPresenterImpl extends AbstractPresenter implements BBSignPresenter {
    private BBSignView mView;
    private Activity activity;

    public BBSignPresenterImpl(Activity activity, BBSignView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void MonthlyReportSign(int deptId, String date, MultipartBody.Part multipartBody) {
        mView.showLoading("\u6b63\u5728\u52a0\u8f7d\u4e2d...");
        // deptId is sent as its decimal string, so 12 goes out as "12". The part is passed to the
        // service as given.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .monthlyReportSign(deptId + "", date, multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onBaseSuccess(it, "monthlyReportSign"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String method) {
        switch (method) {
            case "monthlyReportSign":
                mView.BBSignSuccessInfo(data);
                break;
        }
    }
}
