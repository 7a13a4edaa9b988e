/*
 * Deletes an attendance exception by id. DelKqException shows a loading message and calls
 * delKqException with the id as a decimal string, so 42 is sent as "42". onSuccess then routes a
 * reply tagged "delKqException" to K103910SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ClassName K103910PresenterImpl
 */
public class K103910PresenterImpl extends AbstractPresenter implements K103910Presenter {


    private Activity activity;
    private K103910View mView;


    public K103910PresenterImpl(Activity activity, K103910View baseView) {

        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;

    }

    @Override
    public void DelKqException(int id) {
        mView.showLoading("正在加载中...");
        // subscribeOn(io) moves the request off the main thread, and observeOn(mainThread) brings
        // the onBaseSuccess and onFailed handlers back to it.
        ApiManager.getApiInstance().getBaseApiService().delKqException(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "delKqException"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String method) {
        // Only the "delKqException" tag reaches the view; any other tag falls through.
        switch (method) {
            case "delKqException":
                mView.K103910SuccessInfo(list);
                break;
        }
    }
}
