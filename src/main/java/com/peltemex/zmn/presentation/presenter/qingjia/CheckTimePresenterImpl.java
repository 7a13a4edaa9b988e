/*
 * Checks a leave time for a user, shift and date and passes the returned BaseList to the
 * CheckTimeView. CheckQingjiaTime shows a loading message, runs the request on an IO thread and
 * observes it on the main thread. It hands a result to onBaseSuccess with a tag and an error to
 * onFailed, and onSuccess forwards only that tag to the view.
 */
package com.peltemex.zmn.presentation.presenter.qingjia;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckTimePresenterImpl extends AbstractPresenter implements CheckTimePresenter {

    private CheckTimeView mView;
    private Activity activity;


    public CheckTimePresenterImpl(Activity activity, CheckTimeView view) {
        super(activity, view);

        this.mView = view;
        this.activity = activity;

    }

    @Override
    public void CheckQingjiaTime(int userId, int shiftId, String dateStr) {

        mView.showLoading("正在加载中...");


        ApiManager.getApiInstance()
                .getBaseApiService()
                .checkQingjiaTime(String.valueOf(userId), String.valueOf(shiftId), dateStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseList -> {

                    // This tag must equal the case label in onSuccess, or the result falls to the
                    // default branch and the view is not told.
                    onBaseSuccess(baseList, "checkQingjiaTime");

                }, throwable -> {

                    onFailed(throwable);

                });


    }

    @Override
    public void onSuccess(BaseList baseList, String tag) {
        /**
         * 获取结果
         */
        switch (tag) {

            case "checkQingjiaTime":

                getSuccessInfo(baseList);

                return;

            default:
                break;

        }

    }

    private void getSuccessInfo(BaseList baseList) {
        mView.onCheckTimeSuccess(baseList);
    }

}
