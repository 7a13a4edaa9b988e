/*
 * Deletes one staff member by id through the main API service, running the call on an IO thread
 * and observing the reply on the main thread. onSuccess passes the reply to the view under the
 * "userDel" tag, and errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffDelPresenterImpl extends AbstractPresenter implements StaffDelPresenter {

    private StaffDelView mView;
    private Activity activity;

    public StaffDelPresenterImpl(Activity activity, StaffDelView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void userDel(int userId) {
        mView.showLoading("正在加载中...");
        // The id is sent as a decimal string, so userId 42 becomes "42"; no check on it happens
        // here.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .userDel(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "userDel");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "userDel":
                mView.StaffDelSuccessInfo(list);
                break;
        }
    }
}
