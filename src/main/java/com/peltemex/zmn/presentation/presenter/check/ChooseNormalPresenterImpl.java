/*
 * Calls normalListQry with the checkpoint id as a string, away from the main thread on the IO
 * scheduler. Back on the main thread, a success tagged "normalListQry" is forwarded to the view
 * and an error goes to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.check;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 违反标准: the standards of a checkpoint (normalListQry).
 */
public class ChooseNormalPresenterImpl extends AbstractPresenter implements ChooseNormalPresenter {
    private ChooseNormalView mView;

    public ChooseNormalPresenterImpl(Activity activity, ChooseNormalView mView) {
        super(activity, mView);
        this.mView = mView;
    }

    @Override
    public void NormalListQry(int dataId) {
        // The loading state starts before the request is built, on whatever thread calls this
        // method.
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .normalListQry(String.valueOf(dataId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> onBaseSuccess(resultData, "normalListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Any other tag leaves the view untouched.
        switch (methodName) {
            case "normalListQry":
                mView.OnChooseNormalSuccessInfo(baseList);
                break;
        }
    }
}
