/*
 * Sends the reportRead request for one user id and hands the reply to AllReadView. AllRead shows a
 * loading message, runs the call on the io scheduler and delivers the result or error on the
 * Android main thread. Errors go to onFailed, and replies go to onBaseSuccess tagged
 * reportAllRead.
 */
package com.peltemex.zmn.presentation.presenter.jouranl;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReportAllReadPresenterImpl extends AbstractPresenter implements ReportAllReadPresenter {
    private Activity activity;
    private AllReadView mView;

    public ReportAllReadPresenterImpl(Activity activity, AllReadView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void AllRead(int userId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .reportRead(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "reportAllRead"),
                        this::onFailed);
    }


    @Override
    public void onSuccess(BaseList baseList, String tag) {

        // Only the tag reportAllRead, the one AllRead attaches, reaches the view; any other tag is
        // ignored.
        switch (tag) {
            case "reportAllRead":
                mView.onAllReadSuccessInfo(baseList);
                break;
        }
    }

}
