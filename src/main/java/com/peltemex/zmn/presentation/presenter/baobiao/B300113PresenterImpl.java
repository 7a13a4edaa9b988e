/*
 * Sends two id strings to the reportForMaterialScore service call and hands the returned list to
 * the view. ReportForMaterialScore shows a loading message, runs the call on the IO scheduler and
 * observes it on the main thread. Its success path is tagged "reportForMaterialScore", which
 * onSuccess matches to call B300113SuccessInfo, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.baobiao;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class B300113PresenterImpl extends AbstractPresenter implements B300113Presenter {
    /**
     * Typed as B300113View so that B300113SuccessInfo can be called on it.
     */
    private B300113Presenter.B300113View mView;
    private Activity activity;

    public B300113PresenterImpl(Activity activity, B300113Presenter.B300113View mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void ReportForMaterialScore(String dataIdStr, String partakeIdStr) {
        mView.showLoading("\u6b63\u5728\u52a0\u8f7d\u4e2d...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .reportForMaterialScore(dataIdStr, partakeIdStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> onBaseSuccess(it, "reportForMaterialScore"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList data, String method) {
        // There is no default case, so a tag other than "reportForMaterialScore" does nothing
        // here.
        switch (method) {
            case "reportForMaterialScore":
                mView.B300113SuccessInfo(data);
                break;
        }
    }
}
