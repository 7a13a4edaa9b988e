/*
 * Fetches one user's attendance details for a period, converting the two ids to strings for the
 * API, running the request on an IO thread and returning the result on the main thread. A success
 * reaches the view only through the tagged dispatch in onSuccess, and errors go to the inherited
 * onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.kaoqin;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KaoqinMonthDetailPresenterImpl extends AbstractPresenter implements KaoqinMonthDetailPresenter {

    private KaoqinMonthDetailView mView;
    private Activity activity;

    public KaoqinMonthDetailPresenterImpl(Activity activity, KaoqinMonthDetailView view) {
        super(activity, view);
        this.mView = view;
        this.activity = activity;
    }

    @Override
    public void UserKaoqinDetails(int deptId, int userId, String dateQuery) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService()
                .userKaoqinDetails(String.valueOf(deptId), String.valueOf(userId), dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> onBaseSuccess(baseList, "userKaoqinDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        switch (tag) {
            // The tag must equal the "userKaoqinDetails" string given to onBaseSuccess; otherwise
            // the switch skips and the view gets no callback.
            case "userKaoqinDetails":
                mView.KaoqinMonthDetailSuccessInfo(baseList);
                break;
        }
    }
}
