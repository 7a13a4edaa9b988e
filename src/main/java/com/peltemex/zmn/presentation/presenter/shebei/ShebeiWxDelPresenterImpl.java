/*
 * Sends one request for an id through the shared API service and passes the reply list to
 * ShebeiWxDelSuccessInfo. ShebeiWxDel shows a loading message, runs the call on io and observes on
 * the main thread. Success is tagged "delJiQi", and errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.shebei;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShebeiWxDelPresenterImpl extends AbstractPresenter implements ShebeiWxDelPresenter {
    private ShebeiWxDelView mView;
    private Activity activity;

    public ShebeiWxDelPresenterImpl(Activity activity, ShebeiWxDelView view) {
        super(activity, view);
        mView = view;
        this.activity = activity;
    }

    @Override
    public void ShebeiWxDel(int id) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .shebeiWxDel(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "delJiQi"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String typeTag) {
        // Only the "delJiQi" tag reaches the view, and a null tag would throw in this string
        // switch.
        switch (typeTag) {
            case "delJiQi":
                mView.ShebeiWxDelSuccessInfo(baseList);
                break;
        }
    }

}
