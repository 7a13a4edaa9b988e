/*
 * Sends the reportDelete request for one report id and passes the reply to ReportDeleteView.
 * ReportDelete shows a loading message, runs the call on the io scheduler and observes it on the
 * Android main thread. Errors go to onFailed, and replies go to onBaseSuccess tagged reportDelete.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功    能 : 删除指定报告
 */

public class ReportDeletePresenterImpl extends AbstractPresenter implements ReportDeletePresenter{

    private Activity activity;
    private ReportDeleteView mView;

    public ReportDeletePresenterImpl(Activity activity, ReportDeleteView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void ReportDelete(int reportId) {
        mView.showLoading("正在加载中...");
        // The id goes out as a decimal string, so report 42 is sent as "42".
        ApiManager.getApiInstance().getBaseApiService()
                .reportDelete(String.valueOf(reportId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "reportDelete"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {

        // Only the reportDelete tag is forwarded to the view; other tags do nothing.
        switch (tag) {
            case "reportDelete":
                getSuccessInfo(baseList);
                break;
        }

    }
    private void getSuccessInfo(BaseList baseList){
        mView.onReportDeleteSuccess(baseList);
    }
}
