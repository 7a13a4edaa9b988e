/*
 * Turns the record id into a string and calls jcRecordDetail on the IO scheduler, then handles the
 * outcome on the main thread. A success tagged "jcRecordDetail" goes to OnCheckScoreSuccessInfo
 * and an error goes to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.check;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads one inspection record (jcRecordDetail) for CheckScoreView.
 */
public class CheckScorePresenterImpl extends AbstractPresenter implements CheckScorePresenter {
    private Activity activity;
    private CheckScoreView mView;

    public CheckScorePresenterImpl(Activity activity, CheckScoreView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void JcRecordDetail(int dataId) {
        mView.showLoading("正在加载中...");
        // For dataId 42 the service receives "42". Zero and negative ids are sent as they are,
        // with no check here.
        ApiManager.getApiInstance().getBaseApiService()
                .jcRecordDetail(String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> onBaseSuccess(resultData, "jcRecordDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Tags other than "jcRecordDetail" are ignored.
        switch (methodName) {
            case "jcRecordDetail":
                mView.OnCheckScoreSuccessInfo(baseList);
                break;
        }
    }
}
