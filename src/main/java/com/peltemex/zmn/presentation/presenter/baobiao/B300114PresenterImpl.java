/*
 * Sends an id string, a date range and an int sort type to the reportForCostProfit service call
 * and delivers the list to B300114SuccessInfo. ReportForCostProfit shows a loading message before
 * it subscribes. The success path is tagged "reportForCostProfit" for onSuccess, and failures go
 * to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300114PresenterImpl extends AbstractPresenter implements B300114Presenter {
    private B300114Presenter.B300114View mView;
    private Activity activity;

    public B300114PresenterImpl(Activity activity, B300114Presenter.B300114View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void ReportForCostProfit(String dataIdStr, String dateStart, String dateEnd, int sortType) {
        // The loading message is shown before the request is built, so it appears before any
        // network work starts.
        mView.showLoading("\u6b63\u5728\u52a0\u8f7d\u4e2d...");
        // The fifth argument is always the string "0", and sortType is converted the same way. The
        // call runs on the IO scheduler and callbacks run on the main thread.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .reportForCostProfit(dataIdStr, dateStart, dateEnd, sortType + "", 0 + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onBaseSuccess(it, "reportForCostProfit"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String method) {
        // The case label must equal the tag passed in ReportForCostProfit, or the view is never
        // told of the result; any other tag is ignored.
        switch (method) {
            case "reportForCostProfit":
                mView.B300114SuccessInfo(data);
                break;
        }
    }
}
