/*
 * Sends a roster change for a department, shift and type on a date, with user and date strings,
 * and returns the reply to the view. Loading is shown first. The result is tagged paiBanUserChange
 * for onBaseSuccess, and onSuccess forwards a BaseList to K103604SuccessInfo only under that key.
 * Failures go to onFailed.
 */
package com.peltemex.zmn.presentation.presenter.kqgz;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class K103604PresenterImpl extends AbstractPresenter implements K103604Presenter{


    private Activity activity;
    private K103604Presenter.K103604View mView;
    public K103604PresenterImpl(Activity context, K103604View view) {
        super(context, view);
        // mView is what both the request method and onSuccess use, so it must be set before either
        // runs.
        mView = view;
        activity = context;
    }


    @Override
    public void PaiBanUserChange(int deptId, int shiftId, int type, String dateQuery, String userIdStr, String dateStr) {
        mView.showLoading("正在加载中...");
        // Network work runs on io and delivery on the main thread. dateQuery, userIdStr and dateStr
        // are three adjacent Strings, so swapping them still compiles.
        ApiManager.getApiInstance().getBaseApiService()
                .paiBanUserChange(String.valueOf(deptId),String.valueOf(shiftId),String.valueOf(type),dateQuery,userIdStr,dateStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // paiBanUserChange must match the case label below exactly.
                    onBaseSuccess(list,"paiBanUserChange");
                },this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String type) {
        switch (type) {
            // Any other type string is ignored and the view gets no callback.
            case "paiBanUserChange":
                mView.K103604SuccessInfo(list);
                break;
        }
    }
}
