/*
 * Fetches the message list and passes the reply to ReportMsgView. ReportMsgListQry shows a loading
 * message, runs the parameterless reportMsgListQry call on the io scheduler and observes it on the
 * Android main thread. Errors go to onFailed, and replies go to onBaseSuccess tagged
 * reportMsgListQry.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功    能 : 获取消息
 */

public class ReportMSGPresenterImpl extends AbstractPresenter implements ReportMSGPresenter{

    private Activity activity;
    private ReportMsgView mView;

    public ReportMSGPresenterImpl(Activity activity, ReportMsgView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void ReportMsgListQry() {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .reportMsgListQry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "reportMsgListQry"),
                        this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {

        // Only the reportMsgListQry tag, the one the request attaches, reaches the view; other
        // tags are ignored.
        switch (tag) {
            case "reportMsgListQry":
                getSuccessInfo(baseList);
                break;
        }

    }
    private void getSuccessInfo(BaseList baseList){
        mView.onReportMsgSuccess(baseList);
    }
}
