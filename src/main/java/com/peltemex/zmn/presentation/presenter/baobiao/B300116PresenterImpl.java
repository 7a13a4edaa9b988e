/*
 * Passes an id string and a start and end date to the reportForCost service call and hands the
 * returned list to B300116SuccessInfo. The request is subscribed on IO and observed on the main
 * thread. Its success path is tagged "reportForCost" for onSuccess, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300116PresenterImpl extends AbstractPresenter implements B300116Presenter {
    private B300116Presenter.B300116View mView;
    private Activity activity;

    public B300116PresenterImpl(Activity activity, B300116Presenter.B300116View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void ReportForCost(String dataIdStr, String dateStart, String dateEnd) {
        mView.showLoading("\u6b63\u5728\u52a0\u8f7d\u4e2d...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .reportForCost(dataIdStr, dateStart, dateEnd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onBaseSuccess(it, "reportForCost"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String method) {
        // Only the "reportForCost" tag is handled; the switch has no default, so other tags do
        // nothing.
        switch (method) {
            case "reportForCost":
                mView.B300116SuccessInfo(data);
                break;
        }
    }
}
