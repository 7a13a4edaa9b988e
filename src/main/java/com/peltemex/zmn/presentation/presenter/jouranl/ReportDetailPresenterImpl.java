/*
 * Fetches one report's detail by id and passes the reply to ReportDetailView. ReportDetail shows a
 * loading message, runs the reportDetail call on the io scheduler and observes it on the Android
 * main thread. Errors go to onFailed, and replies go to onBaseSuccess tagged reportDetail.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功    能 : 查看报告详情
 */

public class ReportDetailPresenterImpl extends AbstractPresenter implements ReportDetailPresenter{

    private Activity activity;
    private ReportDetailView mView;

    public ReportDetailPresenterImpl(Activity activity, ReportDetailView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void ReportDetail(int reoprtId) {
        mView.showLoading("正在加载中...");
        // The id is sent as a decimal string, so report 7 becomes "7".
        ApiManager.getApiInstance().getBaseApiService()
                .reportDetail(String.valueOf(reoprtId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "reportDetail"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {

        // Only the reportDetail tag is forwarded to the view; other tags are ignored.
        switch (tag) {
            case "reportDetail":
                getSuccessInfo(baseList);
                break;
        }

    }

    private void getSuccessInfo(BaseList baseList){
        mView.onReportDetailSuccess(baseList);
    }
}
