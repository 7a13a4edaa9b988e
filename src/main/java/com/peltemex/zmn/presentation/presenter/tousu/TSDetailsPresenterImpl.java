/*
 * Fetches one record by id (tousuDetail) and passes it to onTSDetailsSuccess. TousuDetail sends
 * dataId as a decimal string, subscribes on an IO thread and observes on the main thread.
 * onBaseSuccess brings the reply back tagged "tousuDetail", and failures go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.tousu;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TSDetailsPresenterImpl extends AbstractPresenter implements TSDetailsPresenter {
    private Activity activity;
    private TSDetailsView mView;

    public TSDetailsPresenterImpl(Activity activity, TSDetailsView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void TousuDetail(int dataId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().tousuDetail(String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "tousuDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Only "tousuDetail" reaches the view; a null tag would throw in the string switch.
        switch (methodName) {
            case "tousuDetail":
                mView.onTSDetailsSuccess(baseList);
                break;
        }
    }
}
