/*
 * Fetches one course detail (peixunDetail) and passes the reply to PeixunDetailSuccess.
 * PeixunDetail sends dataId and second as decimal strings, runs the call on an IO thread and
 * observes it on the main thread. onBaseSuccess returns the reply, tagged "peixunDetail", to
 * onSuccess, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.train;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PeixunDetailPresenterImpl extends AbstractPresenter implements PeixunDetailPresenter {

    private PeixunDetailView mView;

    public PeixunDetailPresenterImpl(Activity activity, PeixunDetailView view) {
        super(activity, view);
        this.mView = view;
    }

    @Override
    public void PeixunDetail(int dataId, int second) {
        mView.showLoading("正在加载中...");
        // The first API argument is always passed as null here; only the id and the seconds vary.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .peixunDetail(null, String.valueOf(dataId), String.valueOf(second))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "peixunDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "peixunDetail":
                mView.PeixunDetailSuccess(list);
                break;
        }
    }
}
