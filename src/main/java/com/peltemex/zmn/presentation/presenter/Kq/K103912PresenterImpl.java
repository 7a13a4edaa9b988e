/*
 * Requests a monthly attendance report. KqCheckInfoDetail shows a loading message and calls
 * kaoqinGongziCheckInfoDetail with deptId, userId and type as decimal strings and dateQuery
 * unchanged. The reply goes to onBaseSuccess tagged "kqCheckInfoDetail", and failures go to
 * onFailed. onSuccess forwards a reply with that tag to K103912SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ClassName K103912PresenterImpl
 */
public class K103912PresenterImpl extends AbstractPresenter implements K103912Presenter {


    private Activity activity;
    private K103912View mView;


    public K103912PresenterImpl(Activity activity, K103912View baseView) {

        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;

    }

    @Override
    public void KqCheckInfoDetail(int deptId, int userId, String dateQuery, int type) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().kaoqinGongziCheckInfoDetail(String.valueOf(deptId),
                        String.valueOf(userId),dateQuery, String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "kqCheckInfoDetail"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String method) {
        // This case label follows the tag given at subscribe, "kqCheckInfoDetail", not the service
        // method name, so the two strings must stay equal.
        switch (method) {
            case "kqCheckInfoDetail":
                mView.K103912SuccessInfo(list);
                break;
        }
    }
}
