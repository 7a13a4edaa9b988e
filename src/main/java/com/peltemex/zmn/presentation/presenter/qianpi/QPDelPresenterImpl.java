/*
 * Deletes one entry by id and reports the reply to QPDelView. qianpiDel shows the loading message
 * and sends the id as a decimal string. The reply, tagged "qianpiDel", is routed by onSuccess to
 * OnQPDelSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.qianpi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QPDelPresenterImpl extends AbstractPresenter implements QPDelPresenter {

    private QPDelPresenter.QPDelView mView;
    private Activity activity;

    public QPDelPresenterImpl(Activity activity, QPDelView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    /**
     * Runs the delete on the io scheduler and observes on the main thread, so both subscribe
     * callbacks run on the main thread. Failures go to onFailed.
     */
    @Override
    public void qianpiDel(int id) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .qianpiDel(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "qianpiDel"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "qianpiDel":
                mView.OnQPDelSuccessInfo(list);
                break;
        }
    }
}
