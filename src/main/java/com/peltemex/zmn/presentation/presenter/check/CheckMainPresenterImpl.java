/*
 * Sends the department id as a string and the date filter unchanged to jianchaZhuGuanQry,
 * subscribing on the IO scheduler and observing on the main thread. A success is tagged
 * "jianchaZhuGuanQry" and passed to the view.
 */
package com.peltemex.zmn.presentation.presenter.check;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 点检首页: the department's checks of the month (jianchaZhuGuanQry).
 */
public class CheckMainPresenterImpl extends AbstractPresenter implements CheckMainPresenter {
    private CheckMainView mView;

    public CheckMainPresenterImpl(Activity activity, CheckMainView mView) {
        super(activity, mView);
        this.mView = mView;
    }

    @Override
    public void JianchaZhuGuanQry(int deptId, String dateQuery) {
        mView.showLoading("正在加载中...");
        // Unlike the list presenters, this call sends no page size or page number.
        ApiManager.getApiInstance().getBaseApiService()
                .jianchaZhuGuanQry(String.valueOf(deptId), dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultData -> onBaseSuccess(resultData, "jianchaZhuGuanQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String methodName) {
        // Only "jianchaZhuGuanQry" reaches OnCheckMainSuccessInfo; other tags fall through without
        // effect.
        switch (methodName) {
            case "jianchaZhuGuanQry":
                mView.OnCheckMainSuccessInfo(baseList);
                break;
        }
    }
}
