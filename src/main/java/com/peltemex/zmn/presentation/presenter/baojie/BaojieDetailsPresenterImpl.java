/*
 * Calls the 保洁删除 request for one record and hands the reply to the view. BaojieDetails shows a
 * loading message and calls BaojieDel. The reply goes to onBaseSuccess under the tag
 * "baojieWorkListQry" and errors go to onFailed. onSuccess passes a result with that same tag to
 * OnBaojieDetailsSuccessInfo, so the two strings must stay equal.
 */
package com.peltemex.zmn.presentation.presenter.baojie;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 保洁删除
 */
public class BaojieDetailsPresenterImpl extends AbstractPresenter implements BaojieDetailsPresenter {
    private Activity activity;
    private BaojieDetailsView mView;

    public BaojieDetailsPresenterImpl(Activity context, BaojieDetailsPresenter.BaojieDetailsView view) {
        super(context, view);
        this.mView = view;
        this.activity = context;
    }

    @Override
    public void BaojieDetails(String dateQuery, int dataId,  String timeStr) {
        mView.showLoading("正在加载中...");
        // Sends dateQuery, dataId as a decimal string and timeStr to BaojieDel; the work runs on io
        // and the reply is observed on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .BaojieDel(dateQuery, String.valueOf(dataId),timeStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "baojieWorkListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            // Any tag other than "baojieWorkListQry" matches no case, so the view is not called.
            case "baojieWorkListQry": {
                mView.OnBaojieDetailsSuccessInfo(baseList);
            }
        }


    }

}
