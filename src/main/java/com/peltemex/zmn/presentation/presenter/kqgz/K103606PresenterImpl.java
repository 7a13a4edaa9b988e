/*
 * Fetches a department attendance list for one date and delivers it to the view. A loading message
 * is shown first. The result is passed to onBaseSuccess under deptKaoqinListQry, and onSuccess
 * forwards a BaseList to K103606SuccessInfo only for that key. Errors go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103606PresenterImpl extends AbstractPresenter implements K103606Presenter{


    private Activity activity;
    private K103606Presenter.K103606View mView;
    public K103606PresenterImpl(Activity context, K103606View view) {
        super(context, view);
        mView = view;
        activity = context;
    }


    @Override
    public void DeptKaoqinListQry(int deptId, String date) {
        mView.showLoading("正在加载中...");
        // deptId is stringified, e.g. 5 becomes "5". The request runs on io and delivery happens
        // on the main thread.
        ApiManager.getApiInstance().getBaseApiService()
                .deptKaoqinListQry(String.valueOf(deptId),date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // This key must match the case label in onSuccess.
                    onBaseSuccess(list,"deptKaoqinListQry");
                },this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String type) {
        switch (type) {
            // No other type is handled, so a different key reaches no view callback.
            case "deptKaoqinListQry":
                mView.K103606SuccessInfo(list);
                break;
        }
    }
}
