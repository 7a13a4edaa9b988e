/*
 * Requests a list for the given lx value and passes the reply to the view. RenshiReasonListQry
 * shows a loading message, calls the service on an IO thread and handles the reply on the main
 * thread tagged "renshiReasonListQry", which onSuccess sends to onReasonSuccessInfo. Errors go to
 * onFailed.
 */
package com.peltemex.zmn.presentation.presenter.shenhe;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReasonPresenterImpl extends AbstractPresenter implements ReasonPresenter {

    private ReasontView mView;
    private Activity activity;

    public ReasonPresenterImpl(Activity activity, ReasontView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }


    @Override
    public void RenshiReasonListQry(int lx) {

        mView.showLoading("正在加载中...");
        // lx is sent as a decimal string, so 2 becomes "2".
        ApiManager.getApiInstance().getBaseApiService().renshiReasonListQry(String.valueOf(lx))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {
                    onBaseSuccess(baseList, "renshiReasonListQry");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            case "renshiReasonListQry":
                mView.onReasonSuccessInfo(baseList);
        }
    }

}
