/*
 * Fetches a month's attendance details for a department and user. KqMonthlyDakaDetails shows a
 * loading message and calls kqMonthlyDakaDetails with deptId, userId, shiftId and type as strings
 * and dateQuery unchanged. The call is subscribed on io and observed on the main thread. The reply
 * goes to onBaseSuccess tagged "kqMonthlyDakaDetails", failures go to onFailed, and onSuccess
 * forwards that tagged list to K103915SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ClassName K103915PresenterImpl
 */
public class K103915PresenterImpl extends AbstractPresenter implements K103915Presenter {


    private Activity activity;
    /**
     * Typed view that receives the K103915SuccessInfo callback.
     */
    private K103915View mView;


    public K103915PresenterImpl(Activity activity, K103915View baseView) {

        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;

    }

    @Override
    public void KqMonthlyDakaDetails(int deptId, int userId, String dateQuery, int shiftId, int type) {
        mView.showLoading("正在加载中...");
        // shiftId and type go out as strings, e.g. shiftId 1 and type 10 become "1" and "10".
        // Nothing here checks them, so 0 or negatives are sent too.
        ApiManager.getApiInstance().getBaseApiService().kqMonthlyDakaDetails(String.valueOf(deptId),
                        String.valueOf(userId),dateQuery,String.valueOf(shiftId),String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "kqMonthlyDakaDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String method) {
        // A method tag other than "kqMonthlyDakaDetails" falls through without reaching the view.
        switch (method) {
            case "kqMonthlyDakaDetails":
                mView.K103915SuccessInfo(list);
                break;
        }
    }
}
