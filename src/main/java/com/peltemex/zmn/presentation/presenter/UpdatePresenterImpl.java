/*
 * Calls the base API service's preUpdate and forwards the BaseList to the view through
 * OnUpdateSuccessInfo. The request runs on RxJava's IO scheduler and is observed on the Android
 * main thread; errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdatePresenterImpl extends AbstractPresenter implements UpdatePresenter {
    private Activity activity;
    private UpdateView mView;

    public UpdatePresenterImpl(Activity activity, UpdateView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void PreUpdate() {
        // Unlike the other presenters here, no showLoading call comes before this request.
        ApiManager.getApiInstance().getBaseApiService()
                .preUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "preUpdate"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList result, String tag) {
        // Only the tag "preUpdate" passed above reaches the view; other tags are ignored.
        switch (tag) {
            case "preUpdate":
                mView.OnUpdateSuccessInfo(result);
                break;
        }
    }
}
