/*
 * Loads the details of one entry and hands them to QPDetailView. qianpiInfoDetail shows the
 * loading message and calls the matching service method. Its reply is passed to onBaseSuccess
 * tagged "qianpiInfoDetail", and onSuccess forwards the list to OnQPDetailSuccessInfo when that
 * tag matches. Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.qianpi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QPDetailPresenterImpl extends AbstractPresenter implements QPDetailPresenter {

    private QPDetailPresenter.QPDetailView mView;
    private Activity activity;

    public QPDetailPresenterImpl(Activity activity, QPDetailView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }


    /**
     * qianpiId and isCopyUser travel as decimal strings in that order; the request runs on io and
     * the reply is observed on the main thread.
     */
    @Override
    public void qianpiInfoDetail(int qianpiId,int isCopyUser) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .qianpiInfoDetail(String.valueOf(qianpiId),String.valueOf(isCopyUser))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "qianpiInfoDetail"), this::onFailed);
    }

    /**
     * Only the "qianpiInfoDetail" tag is handled, and other tags fall through the switch without
     * reaching the view.
     */
    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "qianpiInfoDetail":
                mView.OnQPDetailSuccessInfo(list);
                break;
        }
    }
}
