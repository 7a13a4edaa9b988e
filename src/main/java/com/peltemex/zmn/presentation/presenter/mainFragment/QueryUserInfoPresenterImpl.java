/*
 * Calls the queryUserInfo service and hands the reply to an InfoView. queryUserInfo first shows a
 * loading message, then runs the request on RxJava's IO scheduler and delivers the result on the
 * Android main thread, tagged "queryUserInfo". onSuccess routes that tag to the view, and errors
 * go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.mainFragment;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 查询用户基本信息
 */
public class QueryUserInfoPresenterImpl extends AbstractPresenter implements QueryUserInfoPresenter {
    private QueryUserInfoPresenter.InfoView mView;
    private Activity activity;

    public QueryUserInfoPresenterImpl(Activity activity, InfoView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void queryUserInfo() {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .queryUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "queryUserInfo"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String ServiceName) {
        // Only the "queryUserInfo" tag reaches the view and other names are ignored. A null name
        // throws NullPointerException, because Java's string switch does not accept null.
        switch (ServiceName) {
            case "queryUserInfo":
                getSuccessInfo(baseList);
                break;
        }
    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onInfoSuccess(baseList);
    }


}
