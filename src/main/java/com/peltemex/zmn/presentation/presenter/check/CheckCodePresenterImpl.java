/*
 * Sends the three scan identifiers as strings to the jcdScanCode service. The request runs on the
 * IO scheduler and its outcome is handled on the Android main thread. A success is passed on under
 * the tag "jcdScanCode", which onSuccess routes to the view.
 */
package com.peltemex.zmn.presentation.presenter.check;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the scanned checkpoint (jcdScanCode) for CheckCodeView.
 */
public class CheckCodePresenterImpl extends AbstractPresenter implements CheckCodePresenter {
    private Activity activity;
    private CheckCodeView mView;

    public CheckCodePresenterImpl(Activity activity, CheckCodeView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void JcdScanCode(int dataId, int type, int deptId) {
        // The message is shown synchronously, on the caller's thread, before the request is even
        // built.
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .jcdScanCode(String.valueOf(dataId), String.valueOf(type), String.valueOf(deptId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> onBaseSuccess(resultData, "jcdScanCode"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Only the "jcdScanCode" tag reaches the view and any other tag is ignored; a null tag
        // throws NullPointerException in this string switch.
        switch (methodName) {
            case "jcdScanCode":
                mView.OnCheckCodeSuccessInfo(baseList);
                break;
        }
    }
}
