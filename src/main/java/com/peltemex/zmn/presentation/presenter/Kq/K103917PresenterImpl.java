/*
 * Queries one user's attendance for a day. KqUserDayQry shows a loading message and calls
 * kqUserDayQry with deptId, userId and shiftId as decimal strings and dateQuery unchanged,
 * subscribed on io and observed on the main thread. The reply reaches onBaseSuccess tagged
 * "kaoqinDayDetails", and errors reach onFailed. onSuccess forwards a list with that tag to
 * K103917SuccessInfo.
 */
package com.peltemex.zmn.presentation.presenter.Kq;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ClassName K103917PresenterImpl
 */
public class K103917PresenterImpl extends AbstractPresenter implements K103917Presenter {


    private Activity activity;
    private K103917View mView;


    public K103917PresenterImpl(Activity activity, K103917View baseView) {

        super(activity, baseView);
        this.mView = baseView;
        this.activity = activity;

    }

    @Override
    public void KqUserDayQry(int deptId, int userId, int shiftId, String dateQuery) {
        mView.showLoading("正在加载中...");
        ApiManager.getApiInstance().getBaseApiService().kqUserDayQry(String.valueOf(deptId),
                        String.valueOf(userId),String.valueOf(shiftId),dateQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "kaoqinDayDetails"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String method) {
        switch (method) {
            // This label must equal the "kaoqinDayDetails" tag set at subscribe, which differs
            // from the service method name kqUserDayQry.
            case "kaoqinDayDetails":
                mView.K103917SuccessInfo(list);
                break;
        }
    }
}
