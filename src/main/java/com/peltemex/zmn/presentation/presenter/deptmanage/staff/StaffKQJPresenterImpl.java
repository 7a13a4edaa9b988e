/*
 * Serves two requests from one view: listing a user's attendance machines, and adding or removing
 * the user on one machine. Both show a loading message, run on an IO thread and return on the main
 * thread. onSuccess tells them apart by tag and calls a separate view method for each, while
 * failures from either go to the same inherited onFailed.
 */
package com.peltemex.zmn.presentation.presenter.deptmanage.staff;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StaffKQJPresenterImpl extends AbstractPresenter implements StaffKQJPresenter {

    private StaffKQJView mView;
    private Activity activity;

    public StaffKQJPresenterImpl(Activity activity, StaffKQJView mView) {
        super(activity, mView);
        this.mView = mView;
        this.activity = activity;
    }

    @Override
    public void kaoqinjiListQry(int userId) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance()
                .getBaseApiService()
                .kaoqinjiListQry(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "kaoqinjiListQry");
                }, this::onFailed);
    }

    @Override
    public void updateKaoqinJiInfo(int userId, int dataId, int type) {
        mView.showLoading("正在加载中...");
        // type is sent as its decimal string, so 1 becomes "1" and 0 becomes "0"; no check limits
        // it to those values here.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .updateKaoqinJiInfo(String.valueOf(userId), String.valueOf(dataId), String.valueOf(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    onBaseSuccess(list, "updateKaoqinJiInfo");
                }, this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String action) {
        // The two tags must stay distinct, since a shared tag would route an update reply to the
        // list callback.
        switch (action) {
            case "kaoqinjiListQry":
                mView.StaffKQJSuccessInfo(list);
                break;
            case "updateKaoqinJiInfo":
                mView.StaffKQJDoSuccessInfo(list);
                break;
        }
    }
}
