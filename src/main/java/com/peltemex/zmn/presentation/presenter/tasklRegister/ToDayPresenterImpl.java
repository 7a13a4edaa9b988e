/*
 * Loads a list through zuoyeListQry and shows it in a ToDayView. zuoyeListQry shows a loading
 * message, runs the request on the IO scheduler and observes it on the main thread. onSuccess then
 * forwards a reply tagged "zuoyeListQry" to onToDaySuccess through getSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.tasklRegister;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ToDayPresenterImpl extends AbstractPresenter implements ToDayPresenter {
    private Activity activity;
    private ToDayView mView;

    public ToDayPresenterImpl(Activity activity, ToDayView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void zuoyeListQry() {
        mView.showLoading("正在加载中...");
        // The request carries no parameters.
        ApiManager.getApiInstance().getBaseApiService()
                .zuoyeListQry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list,"zuoyeListQry"), this::onFailed);

    }
    @Override
    public void onSuccess(BaseList list, String tag) {
        // Any other tag is ignored.
        switch (tag) {
            case "zuoyeListQry":
                getSuccessInfo(list);
                break;

        }
    }

    private void getSuccessInfo(BaseList list) {
        mView.onToDaySuccess(list);
    }
}
