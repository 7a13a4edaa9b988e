/*
 * Calls the appShareQRCode service and forwards the BaseList reply to the ShareQRCodeView. A
 * loading message is shown first, and the request runs on the IO scheduler. The reply is observed
 * on the main thread, so the view callback runs there. Failures go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareQRCodePresenterImpl extends AbstractPresenter implements ShareQRCodePresenter {
    private ShareQRCodeView mView;
    private Activity activity;

    public ShareQRCodePresenterImpl(Activity activity, ShareQRCodeView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }


    @Override
    public void ShareQRCode() {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .appShareQRCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "appShareQRCode"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String ServiceName) {
        // Matches only the "appShareQRCode" tag set in ShareQRCode. Renaming one without the other
        // stops the view from being notified.
        switch (ServiceName) {
            case "appShareQRCode":
                mView.OnShareQRCodeSuccessInfo(baseList);
                break;
        }
    }
}
