/*
 * Loads one employee's details by user id and record id, converting both to strings, on an IO
 * thread with the reply delivered on the main thread. onSuccess forwards it to the view under the
 * "userInfoDetail" tag, which matches the API call name rather than RuZhiDetails.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffDetailsPresenterImpl extends AbstractPresenter implements StaffDetailsPresenter {

    private StaffDetailsView mView;
    private Activity activity;

    public StaffDetailsPresenterImpl(Activity activity, StaffDetailsView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void RuZhiDetails(int userId, int recordId) {
        mView.showLoading("正在加载中...");
        // recordId 0 is still sent, as "0", so the caller's no-record case reaches the server as a
        // value rather than an absent field.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .userInfoDetail(String.valueOf(userId), String.valueOf(recordId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "userInfoDetail");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            case "userInfoDetail":
                mView.StaffDetailsSuccessInfo(list);
                break;
        }
    }
}
