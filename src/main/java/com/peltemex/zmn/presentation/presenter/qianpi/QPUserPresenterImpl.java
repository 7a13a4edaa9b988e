/*
 * Queries the user list with a keyword and the userIdStr string, and hands the reply to
 * QPUserView. QianpiUserListQry shows the loading message and starts the request. The reply is
 * passed to onBaseSuccess tagged "qianpiUserListQry", which onSuccess matches to call
 * OnQPUserSuccessInfo. Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.qianpi;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QPUserPresenterImpl extends AbstractPresenter implements QPUserPresenter {

    private QPUserPresenter.QPUserView mView;
    private Activity activity;

    public QPUserPresenterImpl(Activity activity, QPUserPresenter.QPUserView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    /**
     * keyword and userIdStr go to qianpiUserListQry as given; the request runs on io and the reply
     * is observed on the main thread.
     */
    @Override
    public void QianpiUserListQry(String keyword,String userIdStr) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .qianpiUserListQry(keyword,userIdStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "qianpiUserListQry"), this::onFailed);
    }

    /**
     * Tags other than "qianpiUserListQry" fall through the switch and never reach the view.
     */
    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "qianpiUserListQry":
                mView.OnQPUserSuccessInfo(list);
                break;
        }
    }

}
