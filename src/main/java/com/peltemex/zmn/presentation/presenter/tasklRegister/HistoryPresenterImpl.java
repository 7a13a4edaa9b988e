/*
 * Loads the history list for a date query through zuoyeRecordListQry and shows it in a
 * HistoryView. The query method shows a loading message, runs the request on the IO scheduler and
 * observes it on the main thread. onSuccess then forwards a reply tagged "zuoyeRecordListQry" to
 * onHistorySuccess through getSuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.tasklRegister;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HistoryPresenterImpl extends AbstractPresenter implements HistoryPresenter {
    private Activity activity;
    private HistoryView mView;

    public HistoryPresenterImpl(Activity activity, HistoryView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void zuoyeRecordListQry(String dateQuery) {
        mView.showLoading("正在加载中...");
        // dateQuery is passed on unchanged.
        ApiManager.getApiInstance().getBaseApiService()
                .zuoyeRecordListQry(dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list,"zuoyeRecordListQry"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        // Only this tag reaches the view, and others are ignored.
        switch (tag) {
            case "zuoyeRecordListQry":
                getSuccessInfo(list);
                break;
        }
    }

    private void getSuccessInfo(BaseList list) {
        mView.onHistorySuccess(list);
    }
}
