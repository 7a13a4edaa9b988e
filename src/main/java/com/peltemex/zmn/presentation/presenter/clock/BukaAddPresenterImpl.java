/*
 * Forwards the missed-punch fields to userClockBukaAdd, converting the two ids to strings and
 * passing the time and description through. The work runs on the IO scheduler and results arrive
 * on the main thread, where a success tagged "userClockBukaAdd" goes to BukaAddSuccess.
 */
package com.peltemex.zmn.presentation.presenter.clock;

import android.app.Activity;

import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.base.AbstractPresenter;
import com.peltemex.zmn.model.BaseList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BukaAddPresenterImpl extends AbstractPresenter implements BukaAddPresenter {

    private BukaAddView mView;

    public BukaAddPresenterImpl(Activity activity, BukaAddView view) {
        super(activity, view);
        this.mView = view;
    }

    @Override
    public void UserClockBukaAdd(int dataId, int typeId, String timeStr, String descriptions) {
        mView.showLoading("正在加载中...");
        // timeStr is sent unparsed, so its format is whatever the caller builds; nothing here
        // checks it.
        ApiManager.getApiInstance()
                .getBaseApiService()
                .userClockBukaAdd(String.valueOf(dataId), String.valueOf(typeId), timeStr, descriptions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onBaseSuccess(list, "userClockBukaAdd"), this::onFailed);
    }

    @Override
    public void onSuccess(BaseList list, String tag) {
        switch (tag) {
            case "userClockBukaAdd":
                mView.BukaAddSuccess(list);
                break;
        }
    }
}
