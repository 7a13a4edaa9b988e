package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300119PresenterImpl extends AbstractPresenter implements B300119Presenter {
    private B300119Presenter.B300119View mView;
    private Activity activity;

    public B300119PresenterImpl(Activity activity, B300119Presenter.B300119View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void ReportForMonthlyReport(String dataIdStr, String dateStart, String dateEnd) {
        mView.showLoading("\u6b63\u5728\u52a0\u8f7d\u4e2d...");
        // dataIdStr and the dates pass through unchanged. The IO scheduler keeps the network call
        // off the main thread, and results are observed back on the main thread for the view.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .reportForMonthlyReport(dataIdStr, dateStart, dateEnd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onBaseSuccess(it, "reportForMonthlyReport"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String method) {
        // The tag must match "reportForMonthlyReport" above; anything else is ignored.
        switch (method) {
            case "reportForMonthlyReport":
                mView.B300119SuccessInfo(data);
                break;
        }
    }
}
