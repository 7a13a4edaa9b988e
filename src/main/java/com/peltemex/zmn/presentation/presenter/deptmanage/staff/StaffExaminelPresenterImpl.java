/*
 * Resubmits one user's file for examination through the main API service, on an IO thread, with
 * the reply observed on the main thread. onSuccess forwards it to the view under the
 * "resubmitExamine" tag, and errors go to the inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffExaminelPresenterImpl extends AbstractPresenter implements StaffExaminePresenter {

    private StaffExamineView mView;
    private Activity activity;

    public StaffExaminelPresenterImpl(Activity activity, StaffExamineView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void resubmitExamine(int userId) {
        mView.showLoading("正在加载中...");
        // userId goes out as a decimal string, so 42 is sent as "42".
        ApiManager.getApiInstance()
                .getBaseApiService()
                .resubmitExamine(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "resubmitExamine");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        switch (action) {
            // Any tag other than the one set in resubmitExamine leaves the view without a
            // callback.
            case "resubmitExamine":
                mView.StaffExamineSuccessInfo(list);
                break;
        }
    }
}
