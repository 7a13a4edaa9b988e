/*
 * Sends device and version details to the base API service's queryMeal call and forwards the
 * BaseList to the view through OnQueryMealSuccessInfo. A loading message is shown before the call.
 * The request runs on RxJava's IO scheduler and is observed on the Android main thread; results
 * pass through the inherited onBaseSuccess and errors through onFailed.
 */
package com.peltemex.zmn.presentation.presenter;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QueryMealPresenterImpl extends AbstractPresenter implements QueryMealPresenter {
    private Activity activity;
    /**
     * The same view passed to super, kept with its QueryMealView type so onSuccess can call
     * OnQueryMealSuccessInfo.
     */
    private QueryMealView mView;

    public QueryMealPresenterImpl(Activity activity, QueryMealView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void QueryMeal(String deviceTokens, String clientDevice, String verName, String regId,int mobileType) {
        mView.showLoading("正在加载中...");
        // Argument order is deviceTokens, clientDevice, verName, regId, mobileType, and mobileType 1
        // goes out as "1". The tag must match the case in onSuccess.
        ApiManager.getApiInstance().getBaseApiService()
                .queryMeal(deviceTokens,clientDevice,verName,regId,String.valueOf(mobileType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "queryMeal"),
                        this::onFailed);

    }

    @Override
    public void onSuccess(BaseList result, String tag) {
        // Only "queryMeal" reaches the view; any other tag is dropped, and a null tag would throw
        // NullPointerException from the string switch.
        switch (tag) {
            case "queryMeal":
                mView.OnQueryMealSuccessInfo(result);
                break;
        }
    }
}
