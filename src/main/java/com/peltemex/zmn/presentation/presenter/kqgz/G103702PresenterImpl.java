/*
 * Fetches one detail record by dataId and type. UserGongziDetail shows a loading message and
 * subscribes to the shared API service, with the inherited onBaseSuccess and onFailed as handlers.
 * onSuccess forwards the BaseList to G103702SuccessInfo only for the "userGongziDetail" tag.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class G103702PresenterImpl extends AbstractPresenter implements G103702Presenter {

    private G103702View mView;
    private Activity activity;

    public G103702PresenterImpl(Activity activity, G103702View view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void UserGongziDetail(int dataId, int type) {
        mView.showLoading("正在加载中...");
        // Both ints go as decimal strings, e.g. dataId 15 as "15". The request runs on an io
        // thread, and its result is observed on the Android main thread before the handlers run.
        ApiManager.getApiInstance().getBaseApiService()
                .userGongziDetail(String.valueOf(dataId), String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "userGongziDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "userGongziDetail":
                mView.G103702SuccessInfo(baseList);
                break;
            default:
                break;
        }
    }

}
