/*
 * Posts a reply to a report (reportReplySet) and gives the server reply to onReplySetSuccess.
 * ReplySet shows the loading message and sends reportId, replyId and type as decimal strings, with
 * the content text unchanged. It subscribes on an IO thread and delivers the result on the main
 * thread.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportReplySetPresenterImpl extends AbstractPresenter implements ReportReplySetPresenter {

    private ReplySetView mView;

    public ReportReplySetPresenterImpl(Activity activity, ReplySetView view) {
        super(activity, view);
        this.mView = view;
    }

    @Override
    public void ReplySet(int reportId, int replyId, String content, int type) {
        mView.showLoading("正在加载中...");
        // Argument order matters here: reportId, replyId, content, type. Swapping the two int ids
        // still compiles but sends the wrong values.
        ApiManager.getApiInstance().getBaseApiService()
                .reportReplySet(String.valueOf(reportId), String.valueOf(replyId), content, String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "reportReplySet"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "reportReplySet":
                mView.onReplySetSuccess(list);
                break;
        }
    }
}
