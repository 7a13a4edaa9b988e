/*
 * Shows a loading message on the view, fetches birthday tips from the base API service and hands
 * the BaseList to the view. The request runs on RxJava's IO scheduler and its result is observed
 * on the Android main thread, so view callbacks run on the UI thread. Results go to the inherited
 * onBaseSuccess under a string tag, and errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BirthdayPresenterImpl extends AbstractPresenter implements BirthdayPresenter {
    private Activity activity;
    private BirthdayView mView;

    public BirthdayPresenterImpl(Activity activity, BirthdayView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void BirthdayTipsRead() {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .birthdayTipsRead()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "birthdayTipsRead"),
                        this::onFailed);

    }

    @Override
    public void onSuccess(BaseList result, String tag) {
        // Only the tag "birthdayTipsRead" reaches the view; any other tag is ignored.
        switch (tag) {
            case "birthdayTipsRead":
                mView.OnBirthdaySuccessInfo(result);
                break;
        }
    }
}
