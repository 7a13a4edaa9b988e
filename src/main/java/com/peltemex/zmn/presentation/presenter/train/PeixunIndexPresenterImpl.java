/*
 * Loads one page of courses (peixunIndexQry) and hands the reply to PeixunIndexSuccess.
 * PeixunIndexQry holds no page state: the caller picks the page, which goes out as a decimal
 * string along with AppConfig.PAGE_SIZE. The call runs on an IO thread, results arrive on the main
 * thread, and errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.train;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.application.AppConfig;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PeixunIndexPresenterImpl extends AbstractPresenter implements PeixunIndexPresenter {

    private PeixunIndexView mView;

    public PeixunIndexPresenterImpl(Activity activity, PeixunIndexView view) {
        super(activity, view);
        this.mView = view;
    }

    @Override
    public void PeixunIndexQry(int page) {
        mView.showLoading("正在加载中...");
        // A null filter leaves its key out of the request.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .peixunIndexQry(null, null, null, null, null, null, null, String.valueOf(AppConfig.PAGE_SIZE), String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "peixunIndexQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Only "peixunIndexQry" is forwarded; other tags reach no view method.
        switch (tag) {
            case "peixunIndexQry":
                mView.PeixunIndexSuccess(list);
                break;
        }
    }
}
