/*
 * Share calls the appFunctionStatus service and passes the BaseList reply to the ShareView. A
 * loading message is shown first. The request runs on the IO scheduler and results arrive on the
 * main thread. The tag "appFunctionStatus" links the subscription to the matching case in
 * onSuccess, and failures go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SharePresenterImpl extends AbstractPresenter implements SharePresenter {
    private ShareView mView;
    private Activity activity;

    public SharePresenterImpl(Activity activity, ShareView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }


    @Override
    public void Share() {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .appFunctionStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "appFunctionStatus"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String ServiceName) {
        // Any other service name is ignored. This label must stay equal to the tag passed to
        // onBaseSuccess in Share, or the view is never notified.
        switch (ServiceName) {
            case "appFunctionStatus":
                mView.OnShareSuccessInfo(baseList);
                break;
        }
    }
}
