/*
 * Looks up one item by dataId through newsaoyisao and shows the result in a newsaoyisaoQryView.
 * newsaoyisaoQry shows a loading message, sends dataId as a decimal string and tags the reply
 * "zuoyeDetailQry". onSuccess forwards that tag through getSuccessInfo to newsaoyisaoQrySuccess.
 */
package com.peltemex.zmn.presentation.presenter.tasklRegister;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsaoyisaoPresenterImpl extends AbstractPresenter implements NewsaoyisaoPresenter {
    private Activity activity;
    private newsaoyisaoQryView mView;

    public NewsaoyisaoPresenterImpl(Activity activity, newsaoyisaoQryView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void newsaoyisaoQry(int dataId) {
        mView.showLoading("正在加载中...");
        // For example, dataId 8 goes out as "8", and the reply is observed on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .newsaoyisao(String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list,"zuoyeDetailQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // This tag is the same text DetailsPresenterImpl uses. Here it must match the tag set in
        // newsaoyisaoQry.
        switch (tag) {
            case "zuoyeDetailQry":
                getSuccessInfo(list);
                break;
        }
    }

    private void getSuccessInfo(BaseList list) {
        mView.newsaoyisaoQrySuccess(list);
    }
}
